/*
 * Callback interface through which an exception is handed to a listener.
 */
package com.elririo.bluetoothconnect.classic.listener;

/**
 * 异常回调
 */
public interface IErrorListener {
    void onError(Exception e);
}
