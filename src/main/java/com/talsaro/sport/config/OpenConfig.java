package com.talsaro.sport.config;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.openutils.IOpenConfig;

/**
 * The app's ids at WeChat and QQ for sign-in and share. The ids are placeholders: the real ones
 * are issued by the platforms to the app's publisher.
 */
public class OpenConfig implements IOpenConfig {
    @Override
    public String appName() {
        // Read from the app's label on each call, so it follows the installed name and the current
        // locale.
        return ShadowApp.context().getApplicationInfo().loadLabel(ShadowApp.context().getPackageManager()).toString();
    }

    @Override
    public String wechatAppId() {
        return "WECHAT_APP_ID_PLACEHOLDER";
    }

    @Override
    public String wechatScope() {
        // snsapi_userinfo asks WeChat for the user's profile, not only the openid.
        return "snsapi_userinfo";
    }

    @Override
    public String tencentAppId() {
        return "TENCENT_APP_ID_PLACEHOLDER";
    }

    @Override
    public String tencentScope() {
        return "all";
    }
}
