/*
 * Storage contract for respiratory readings: insert one value per device and time, query via
 * cursor.
 */
package com.talsaro.yuebase.imodule.hardware;

import android.database.Cursor;

public interface RespriatoryDBDelegate {
    public long insert(String did, int respiratory,long time);
    public Cursor query(String[] projection, String selection, String[] selectionArgs,
                        String sortOrder);

}
