/*
 * Offers two static ways to open a WeChat mini program through the shared WechatAuth API. The
 * overload with a listener goes through WechatAuth's launch helper, so the not-installed error and
 * the reply's extra message reach that listener. The overload without a listener sends the request
 * directly, with no install check and no new helper. Its reply therefore goes to whatever launch
 * listener an earlier call left stored.
 */
package com.talsaro.open.wechat;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.talsaro.openutils.YDOpen;

public class WechatMiniProgram {

    public static void jumpWxMiniProgram(String userName, String path, int miniprogramType, WechatAuth.LaunchMiniProgramListener listener) {
        WechatAuth.instance().LaunchMiniProgram(userName, path, miniprogramType, listener);
    }

    /**
     * 跳转微信小程序
     *
     * @param miniProgramUserName 小程序原始Id
     * @param miniProgramPath     跳转的页面路径
     * @param miniProgramType     小程序类型
     */
    public static void jumpWxMiniProgram(String miniProgramUserName, String miniProgramPath, int miniProgramType) {
        // The manufacturer match is case-insensitive, and the grant is made before sendReq is
        // called.
        if (Build.MANUFACTURER.toLowerCase().contains("meizu")){// 魅族机型额外授予微信provider的读权限
            Uri uri = Uri.parse("content://com.tencent.mm.sdk.comm.provider/launchWXMiniprogram");
            YDOpen.instance().getAppContext().grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramUserName;
        req.path = miniProgramPath;
        req.miniprogramType = miniProgramType;
        // Uses the API already registered by the singleton, so no separate registration is needed.
        WechatAuth.instance().api().sendReq(req);
    }
}
