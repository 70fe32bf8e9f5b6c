/*
 * Storage contract for sleep states per device: insert a state with time and duration, then query
 * all rows, one device's day, or a time span.
 */
package com.talsaro.yuebase.imodule.hardware;

import android.database.Cursor;

public interface SleepDBDelegate {
    public long insert(String did,int state,long time, long duration);
    public Cursor query(String[] projection, String selection, String[] selectionArgs,
                        String sortOrder);
    public Cursor queryByDay(long beginOfDay,String did);
    public Cursor queryByDuration(long begin,long duration);
}
