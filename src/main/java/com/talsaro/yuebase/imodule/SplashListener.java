/*
 * Callbacks reporting an ad's load failure, load, click and close.
 */
package com.talsaro.yuebase.imodule;

public interface SplashListener {
    public void onAdFailed();
    public void onAdLoaded();
    public void onAdClick();
    public void onAdClose();
}
