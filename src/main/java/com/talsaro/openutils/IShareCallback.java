/*
 * Outcome of a share: success, an error with its message, or a cancel.
 */
package com.talsaro.openutils;

public interface IShareCallback {
    void onSuccess();

    void onError(String msg);

    void onCancel();
}
