/*
 * Outcomes of IOpenAuth.tryAuth: success, an error with its message, or a cancel by the user.
 */
package com.talsaro.openutils;

public interface IOpenAuthListener {
    void onSuccess();

    void onError(String msg);

    void onUserCancel();
}
