/*
 * Wraps one int health time, set at construction and publicly writable.
 */
package com.talsaro.sport.controller.eventbus;

/**
 * 健康时间变化 event bus
 */
public class RunRecordHealthTimeUpdate {

    public int healthTime;

    public RunRecordHealthTimeUpdate(int time) {
        this.healthTime = time;
    }
}
