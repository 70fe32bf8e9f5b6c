/*
 * Drops a named table if it exists, doing nothing for a null database or an empty name, and prints
 * any SQL error without rethrowing it.
 */
package com.talsaro.sport.run.outer.db;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

public class TableBase {
	public static void dropTable(final String tablename,SQLiteDatabase db){
		if(db == null || TextUtils.isEmpty(tablename))
			return;
		
		String sql = "drop table if exists  "+tablename;
		
		try{
			db.execSQL(sql);
		}catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
