/*
 * Declares four user check callbacks; three of them pass a string, such as a url.
 */
package com.talsaro.sport.controller.user;

public interface CheckAdUserCallBack {
    void normalUser();
    void adUser(final String url);
    void wainingTips(final String content);
    void appealing(final String contnet);
}
