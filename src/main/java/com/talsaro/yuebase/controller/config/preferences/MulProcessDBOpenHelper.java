/*
 * Opens the local database file for the preferences store at schema version 1. The table is
 * created in onOpen, not onCreate, using a create-if-not-exists statement, so every open makes
 * sure the table exists. onCreate and onUpgrade do nothing.
 */
package com.talsaro.yuebase.controller.config.preferences;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class MulProcessDBOpenHelper extends SQLiteOpenHelper {
    public static final String kDBName = "mul_process_preference";
    private static final int kVersion = 1;

    public MulProcessDBOpenHelper(Context con) {
        super(con, kDBName, null, kVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        MulProcessDBPreferences.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
