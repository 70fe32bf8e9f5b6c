/*
 * Callback that reports a whitelist operation's success message or error.
 */
package com.elririo.bluetoothconnect.callback;

public interface WhiteListCallBack {

    void onSucces(String success);

    void onError(String message, String error);

}
