/*
 * Event carrying one order id, stored exactly as passed in.
 */
package com.talsaro.yuebase.imodule.base;

import com.talsaro.yuebase.controller.base.EventBase;

public class EventRewardOrder extends EventBase {
    public int orderId;

    public EventRewardOrder(int orderId) {
        this.orderId = orderId;
    }
}
