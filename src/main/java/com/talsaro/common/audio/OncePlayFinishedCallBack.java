/*
 * Callback that BatchAudioPlayer calls once when its queue empties, then drops.
 */
package com.talsaro.common.audio;

public interface OncePlayFinishedCallBack {
    public void onOncePlayFinish();
}
