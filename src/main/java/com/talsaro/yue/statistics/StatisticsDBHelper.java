/*
 * Opens the statistics event database at schema version 1 and leaves the table layout to
 * TableStatistics, whose create() runs when the database is first created.
 */
package com.talsaro.yue.statistics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The queue of statistics events waiting to be pushed ("yd_statistics.db").
 */
public class StatisticsDBHelper extends SQLiteOpenHelper {
    private static final String kDbName = "yd_statistics.db";

    public StatisticsDBHelper(Context context) {
        // No cursor factory; version 1 means onCreate runs only for a new database file.
        super(context, kDbName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        TableStatistics.create(db);
    }

    /**
     * Runs only when the version passed to the constructor is raised; the existing table is left
     * untouched.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
