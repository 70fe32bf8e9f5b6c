/*
 * Stores error reports in a local SQLite log and reads them back. Every public method first calls
 * initDB, which opens one shared handle in sDB on first use. Writers wrap their input in a LogItem
 * for TableLog.insert, and readers load all rows oldest first. The writers and clear catch every
 * Throwable, so logging does not throw to callers.
 */
package com.talsaro.common.error;

import android.database.sqlite.SQLiteDatabase;

import com.talsaro.common.uibase.ShadowApp;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.json.JSONArray;

public class ErrorLog
{
	private static SQLiteDatabase sDB;

	public static void clear() {
		try {
			initDB();
			TableLog.removeAll(sDB);
		} catch (final Throwable any) {
		}
	}
	public static void dumpFile(final File out_file) {
		// initDB sits outside the try, so a database failure here reaches the caller.
		initDB();
		final List<LogItem> arr_items = TableLog.querySortByTimeAsc(sDB);
		// An empty log writes no file at all.
		if (!arr_items.isEmpty()) {
			try {
				final FileOutputStream out_stream = new FileOutputStream(out_file);
				final DataOutputStream out_data_stream = new DataOutputStream(out_stream);

				// writeChar and writeChars emit two bytes per character. Every item, the last
				// included, is followed by a comma and a newline.
				out_data_stream.writeChar('[');
				for (final LogItem json_item : arr_items) {
					out_data_stream.writeChars(json_item.toJson().toString());
					out_data_stream.writeChars(",\n");
				}
				out_data_stream.writeChar(']');

				out_data_stream.close();
				out_stream.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	private static void initDB() {
		if (sDB == null) {
			sDB = (new DBHelper(ShadowApp.application(), "error_log")).getReadableDatabase();
		}
	}
	public static JSONArray jsonErrors() {
		initDB();
		final List<LogItem> arr_items = TableLog.querySortByTimeAsc(sDB);
		// Returns null, not an empty array, when nothing is logged.
		if (arr_items.isEmpty()) return null;

		final JSONArray arr = new JSONArray();
		for (final LogItem item : arr_items) {
			arr.put(item.toJson());
		}
		return arr;
	}
    /**
     * A call with a single String argument picks this overload over the varargs one.
     */
    public static void logError(final String message) {
		try {
			initDB();
			TableLog.insert(sDB, new LogItem(message));
		} catch (final Throwable any) {
		}
    }
	public static void logException(final Exception e) {
		try {
			initDB();
			TableLog.insert(sDB, new LogItem(e));
		} catch (final Throwable any) {
		}
	}
	public static void logError(final Object ... details) {
		try {
			initDB();
			TableLog.insert(sDB, new LogItem(details));
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
