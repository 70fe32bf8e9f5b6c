/*
 * Storage contract for scale records, with a query for rows still waiting to upload.
 */
package com.talsaro.yuebase.imodule.hardware;

import android.database.Cursor;

public interface IntelligentScaleDBDelegate {
    Cursor queryWaitUpload();
    Cursor query(String[] projection, String selection, String[] selectionArgs,
                        String sortOrder);
}
