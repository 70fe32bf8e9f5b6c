/*
 * Receives a progress dialog's show count when its timeout fires.
 */
package com.talsaro.sport.common.widget;

public interface TimeLimitedProgressDialogCb {
    public void onTimeOutCb(int flag);
}
