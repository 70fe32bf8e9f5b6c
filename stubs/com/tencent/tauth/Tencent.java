// Stand-in for the QQ Connect SDK's Tencent (com.tencent.tauth), a sign-in and share service that cannot be had
// here. It keeps the session the app gives it (open id, token, expiry) and answers isSessionValid from it,
// but it signs no one in and shares nothing: login and share report an error when QQ is not installed,
// otherwise that the user cancelled, and so does any activity result handed back. It never reports success.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Tencent {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final int ERROR_NOT_INSTALLED = -6;

    private String openId;
    private String accessToken;
    private long expiresAt;

    public static Tencent createInstance(String appId, Context context, String authorities) {
        // Each call makes a fresh instance with no session and ignores its arguments, unlike the
        // SDK, which keeps one instance per app id.
        return new Tencent();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        answer(activity, listener);
        // The scope is ignored, and the return value is always 0 here.
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        answer(activity, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        answer(activity, listener);
    }

    public void logout(Context context) {
        openId = null;
        accessToken = null;
        expiresAt = 0;
    }

    public boolean isSessionValid() {
        return accessToken != null && !accessToken.isEmpty() && System.currentTimeMillis() < expiresAt;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** expiresIn: seconds from now, as the sign-in result gives it. */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        try {
            expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
        } catch (NumberFormatException e) {
            expiresAt = 0;
        }
    }

    /** No request of this stand-in reaches QQ, so a result handed back can only be a cancel. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        listener.onCancel();
        return true;
    }

    /** Takes the results of sign-in (11101), API (10100) and share (10103 QQ, 10104 Qzone) requests. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != 11101 && requestCode != 10100 && requestCode != 10103 && requestCode != 10104) {
            return false;
        }
        return handleResultData(data, listener);
    }

    private static void answer(Context context, IUiListener listener) {
        if (listener == null) {
            return;
        }
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onError(new UiError(ERROR_NOT_INSTALLED, "QQ is not installed", null));
            return;
        }
        listener.onCancel();
    }
}
