/*
 * Storage contract for blood-oxygen readings: insert one value per device and time, query via
 * cursor.
 */
package com.talsaro.yuebase.imodule.hardware;

import android.database.Cursor;

public interface BloodOxygenDBDelegate {
    public long insert(String did, int spo2,long time);
    public Cursor query(String[] projection, String selection, String[] selectionArgs,
                        String sortOrder);

}
