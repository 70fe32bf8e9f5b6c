/*
 * Contract with one no-argument, no-result method for notifying that the implementer is destroyed.
 */
package com.talsaro.common.base;

//被销毁时主动回调观察者.
public interface OnDestroyObserver {
    public void onDestroy();
}
