/*
 * Receives raw 7-byte AA 01 frames forwarded by DataHelper2's notify callback.
 */
package com.talsaro.app_macrotellect.blutooth;

public interface ReceiveMsgListener {
    public void onReceiveMsg(byte[] msg);
}
