/*
 * Answers two schema questions against an open database, whether a table exists and whether a
 * table has a column, so helpers can decide whether to create or alter. Both methods close their
 * cursor in every case and answer false on any exception.
 */
package com.talsaro.yuebase.controller.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Schema checks that the database helpers make before they create or alter a table.
 */
public class DBUtil {
    /**
     * Eager singleton; it holds no state, so sharing it across threads changes nothing.
     */
    private static final DBUtil sInstance = new DBUtil();

    public static DBUtil getInstance() {
        return sInstance;
    }

    public boolean tableIsExist(SQLiteDatabase db, String tableName) {
        Cursor cursor = null;
        try {
            // sqlite_master lists the schema; the table name is bound as an argument, and a count
            // above 0 means it exists.
            cursor = db.rawQuery("select count(*) from sqlite_master where type='table' and name=?", new String[]{tableName});
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } catch (Throwable e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public boolean isColumnExist(SQLiteDatabase db, String tableName, String columnName) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("PRAGMA table_info(\"" + tableName.replace("\"", "\"\"") + "\")", null);
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                // SQLite column names are case-insensitive, so the match is too; an unknown table
                // yields no rows and so false.
                if (columnName.equalsIgnoreCase(cursor.getString(nameIndex))) {
                    return true;
                }
            }
            return false;
        } catch (Throwable e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
