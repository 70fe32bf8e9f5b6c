/*
 * Wraps a one-table SQLite database whose phone column is the primary key. insert writes the phone
 * with the current time and, on conflict, replaces the old row, so the phone gets a fresh ts.
 * Callers must call openToWrite before insert; close releases the helper and drops the handle.
 */
package com.talsaro.sport.register.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The phone numbers that have logged in on this device ("login_phone.db"), newest last. A number
 * is kept once; logging in again moves it to the end.
 */
public class SQLiteAdapter {
    private static final String kDbName = "login_phone.db";
    private static final String kTable = "login_phone";
    private static final String kPhone = "phone";
    private static final String kTs = "ts";

    private final PhoneDBHelper helper;
    private SQLiteDatabase db;

    public SQLiteAdapter(Context context) {
        helper = new PhoneDBHelper(context.getApplicationContext());
    }

    /**
     * Returns this so calls can chain, e.g. new SQLiteAdapter(ctx).openToWrite().insert(phone).
     */
    public SQLiteAdapter openToWrite() {
        db = helper.getWritableDatabase();
        return this;
    }

    public long insert(String phone) {
        ContentValues values = new ContentValues();
        values.put(kPhone, phone);
        values.put(kTs, System.currentTimeMillis());
        // Returns the new row id, or -1 when SQLite fails to insert.
        return db.insertWithOnConflict(kTable, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void close() {
        helper.close();
        db = null;
    }

    private static class PhoneDBHelper extends SQLiteOpenHelper {
        PhoneDBHelper(Context context) {
            super(context, kDbName, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // ts holds the System.currentTimeMillis() of the last insert for that phone.
            db.execSQL("CREATE TABLE " + kTable + " (" + kPhone + " TEXT PRIMARY KEY, " + kTs + " INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
