package com.talsaro.common.utils.log;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * A provider that other processes write log lines to through update(); the subclass names a file
 * logger per model and writes each line. It serves no reads.
 */
public abstract class WLogBaseProvider extends ContentProvider {

    /**
     * The IWLogImpl that writes the file for this name. Subclasses must also implement update(),
     * which this class leaves abstract.
     */
    protected abstract IWLogImpl getWLogerence(String name);

    protected abstract void persistString(String wLogModel, ContentValues contentValues);

    @Override
    public boolean onCreate() {
        // Nothing to set up; true tells the system the provider loaded.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No reads: every query gets a null cursor, and insert and getType also return null.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is ever deleted; 0 rows affected.
        return 0;
    }
}
