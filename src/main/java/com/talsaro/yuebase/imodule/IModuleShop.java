/*
 * Declares three abstract calls with no state: an init that takes a callback, a login that takes
 * no arguments, and an open call that takes an Activity, a String and a WebView.
 */
package com.talsaro.yuebase.imodule;

import android.app.Activity;
import android.webkit.WebView;

import com.talsaro.yuebase.imodule.shop.TaobaoInitCallback;

public abstract class IModuleShop {
    public abstract void baiChuanInit(TaobaoInitCallback cb);

    public abstract void login();

    /**
     * The final modifier on hash is not part of the method signature, so an overriding method may
     * leave it out.
     */
    public abstract void openByUrl(Activity activity, final String hash, WebView webview);
}
