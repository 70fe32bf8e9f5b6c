/*
 * Five static readers share one pattern: look up the column's index by name on every call, then
 * read the current row with the getter for that type. None of them moves the cursor, so it must
 * already sit on a row.
 */
package com.talsaro.yuebase.util;

import android.database.Cursor;

/**
 * Reads a column of the cursor's current row by name; a column the cursor lacks gives 0 or null.
 */
public class YDCursorUtil {
    public static int getColumnIntValue(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // getColumnIndex gives -1 for a name the cursor lacks, so any negative index short-cuts to
        // the default before a getter can throw.
        return index < 0 ? 0 : cursor.getInt(index);
    }

    public static long getColumnLongValue(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0 : cursor.getLong(index);
    }

    public static float getColumnFloatValue(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0 : cursor.getFloat(index);
    }

    public static double getColumnDoubleValue(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0 : cursor.getDouble(index);
    }

    public static String getColumnStringValue(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }
}
