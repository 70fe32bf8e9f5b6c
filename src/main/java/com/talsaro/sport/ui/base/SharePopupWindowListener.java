/*
 * Two callbacks for share popup events: playing a video and clicking to share.
 */
package com.talsaro.sport.ui.base;

public interface SharePopupWindowListener {

    public void onPlayVideo();

    public void OnClickToShare();
}
