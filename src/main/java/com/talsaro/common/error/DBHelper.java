/*
 * Opens the SQLite database behind the error log. The first time the database file is made, it
 * creates the log table through TableLog. The schema version is fixed at 1 and upgrades do
 * nothing.
 */
package com.talsaro.common.error;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper
{
	private static final int kDbVersion = 1;

	@TargetApi(11)
	public DBHelper(final Context context, final String dbName, final DatabaseErrorHandler errorHandler) {
		// Passes a null cursor factory, so SQLite's default cursors are used.
		super(context, dbName, null, kDbVersion, errorHandler);
	}
	public DBHelper(final Context context, final String dbName) {
		super(context, dbName, null, kDbVersion);
	}
	@Override
	public void onCreate(final SQLiteDatabase db) {
		TableLog.create(db);
	}

	@Override
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
	}
}
