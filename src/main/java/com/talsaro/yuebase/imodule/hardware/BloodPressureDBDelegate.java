/*
 * Storage contract for blood-pressure readings: one systolic and diastolic pair per device and
 * time, read back through cursors.
 */
package com.talsaro.yuebase.imodule.hardware;

import android.database.Cursor;

public interface BloodPressureDBDelegate {
    public long insert(String did, int systolic,int diastolic,long time);

    public Cursor query(String[] projection, String selection, String[] selectionArgs,
                        String sortOrder);
}
