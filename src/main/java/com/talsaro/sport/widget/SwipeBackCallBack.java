/*
 * Callbacks for a swipe-back gesture: changes, finish and touch release.
 */
package com.talsaro.sport.widget;

public interface SwipeBackCallBack {
    public void onChange();
    public void onChange(int things,int range);
    public void onFinish();
    public void onTouchUp();
}
