/*
 * Maps LogItem objects to rows of one SQLite table that holds a time column and the item's JSON
 * text. create makes the table, insert stores one item, querySortByTimeAsc loads and parses every
 * row ordered by time, and removeAll empties the table.
 */
package com.talsaro.common.error;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TableLog
{
	private static final String kTableName = "yd_error_log";
	private static final String kColLocalId = "_id";
	private static final String kColInfo = "info";
	private static final String kColTime = "time";

	private static String[] kQueryCols = {kColInfo, kColTime};

	public static void create(final SQLiteDatabase db) {
		// SQLite fills in _id itself as an integer primary key, because insert never sets it.
		final String sql = "create table if not exists "
				+ kTableName + "("
				+ kColLocalId + " integer primary key, "
				+ kColTime + " integer, "
				+ kColInfo + " text not null);";
		db.execSQL(sql);
	}
	public static long insert(final SQLiteDatabase db, final LogItem item) {
		final ContentValues r = new ContentValues();

		r.put(kColTime, item.getTime());
		r.put(kColInfo, item.toJson().toString());
		// Returns the new row id, or -1 if SQLite could not store the row.
		return db.insert(kTableName, null, r);
	}
	public static ArrayList<LogItem> querySortByTimeAsc(final SQLiteDatabase db) {
		final ArrayList<LogItem> arr_items = new ArrayList<LogItem>();
		final Cursor query_result = db.query(kTableName, kQueryCols, null, null, null, null, kColTime + " ASC");
		// An empty table skips the loop and returns an empty list.
		if (query_result.moveToFirst()) {
			final int info_col_idx = query_result.getColumnIndex(kColInfo);
			final int time_col_idx = query_result.getColumnIndex(kColTime);
			do {
				final String info_raw_str = query_result.getString(info_col_idx);
				final long error_time = query_result.getLong(time_col_idx);
				try {
					// A row whose text is not valid JSON is dropped without notice.
					final JSONObject json_log_item = new JSONObject(info_raw_str);
					arr_items.add(new LogItem(json_log_item, error_time));
				} catch (final JSONException e) {
				}
			} while (query_result.moveToNext());
		}
		query_result.close();
		return arr_items;
	}
	public static void removeAll(final SQLiteDatabase db) {
		db.delete(kTableName, null, null);
	}
}
