/*
 * Storage contract for heart-rate measurement sessions, each keyed by device and measurement time
 * with a duration in seconds, which can be inserted, updated or queried.
 */
package com.talsaro.yuebase.imodule.hardware;

import android.database.Cursor;

public interface HeartRateMeasureRecordDelegate {
    public long insert(String did, long mtime, long durationInSec);
    public long update(String did, long mtime, long durationInSec);

    public Cursor query(String[] projection, String selection, String[] selectionArgs,
                        String sortOrder);
}
