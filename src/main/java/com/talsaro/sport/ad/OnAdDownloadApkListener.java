/*
 * Callbacks reporting when an ad APK download starts and finishes.
 */
package com.talsaro.sport.ad;

public interface OnAdDownloadApkListener {
    public void onBeginDownloadApk(boolean downloading);
    public void onFinishedDownloadApk();
}
