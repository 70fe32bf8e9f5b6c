/*
 * Event carrying the Record that was removed; the no-arg constructor leaves record null.
 */
package com.talsaro.yuebase.controller.data.event;

import com.talsaro.sport.controller.record.Record;
import com.talsaro.yuebase.controller.base.EventBase;

public class EventRecordRemoved extends EventBase {
    public Record record;
    public EventRecordRemoved() { }
    public EventRecordRemoved(Record rd) {
        record = rd;
    }
}
