/*
 * Lazily builds one process-wide holder of the WebView user-agent string. On API 17 and up, the
 * value comes from WebSettings' default. Below that, a value cached in multi-process preferences
 * is reused, and only if it is empty is a WebView created to read it. The result is saved when
 * running in the main process. Double-checked locking on a volatile field keeps construction to
 * one instance, so the Context passed to later calls is ignored.
 */
package com.talsaro.sport.controller.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.controller.config.preferences.IMulProcessPreferences;

public class WebViewUseAgent {
    private volatile static WebViewUseAgent sInstance;
    private String useAgent;
    private WebViewUseAgent(Context con) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)  {
            useAgent = WebSettings.getDefaultUserAgent(ShadowApp.context());
        } else {
            IMulProcessPreferences preferences = AppInstance.mulProcessPreferences();
            useAgent = preferences.getString("yd_use_agent", "");
            if (TextUtils.isEmpty(useAgent)) {
                useAgent = new WebView(con.getApplicationContext()).
                        getSettings().getUserAgentString();
                // Only the main process writes the cache; other processes read it and build their
                // own value whenever it is empty.
                if (!TextUtils.isEmpty(useAgent) && ShadowApp.isMainProcess()) {
                    preferences.setString("yd_use_agent", useAgent);
                }
            }

        }

    }
    public String getUseAgent() {
        return useAgent;
    }
    public static WebViewUseAgent instance(Context con) {
        if (sInstance == null) {
            synchronized (WebViewUseAgent.class) {
                if (sInstance == null) {
                    sInstance = new WebViewUseAgent(con);
                }
            }
        }
        return sInstance;
    }
}
