/*
 * Callback reporting the success of initialization and of login as separate events.
 */
package com.talsaro.yuebase.imodule.shop;

public interface TaobaoInitCallback {
    void onInited(boolean success);

    void onLogin(boolean success);
}
