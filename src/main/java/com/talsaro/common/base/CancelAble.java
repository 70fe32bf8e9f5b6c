/*
 * Contract with one no-argument method for cancelling an implementer's ongoing work.
 */
package com.talsaro.common.base;

public interface CancelAble {
    /**
     * 取消
     */
    public void cancel();
}
