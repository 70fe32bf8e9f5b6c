/*
 * Storage contract for heart-rate readings: insert one value per device and time, query via
 * cursor.
 */
package com.talsaro.yuebase.imodule.hardware;

import android.database.Cursor;

public interface HeartRateDBDelegate {
    public long insert(String did, int heartrate,long time);

    public Cursor query(String[] projection, String selection, String[] selectionArgs,
                        String sortOrder);

}
