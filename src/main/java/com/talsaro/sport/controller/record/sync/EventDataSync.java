/*
 * EventBus message for the start, success or failure of a record or step push; action is fixed at
 * creation and syncData is 0 until set.
 */
package com.talsaro.sport.controller.record.sync;

public class EventDataSync {
    public enum Action {
        kPushRecordSuccess,
        kPushStepSuccess,
        kPushRecordFail,
        kPushStepFail,
        kPushRecordStart,
        kPushStepStart
    }

    public final Action action;
    public int syncData = 0;

    public EventDataSync(final Action _action) {
        action = _action;
    }

    public void setSyncData(int data){
        syncData = data;
    }
}
