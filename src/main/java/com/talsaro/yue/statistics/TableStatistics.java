/*
 * Holds the SQL for the queued-event table: create() builds it, insert() adds one event stamped
 * with the current time, query() reads all events back in insertion order, and delete() removes
 * one user's events up to a timestamp. The column names below are shared by all four methods, so
 * renaming one changes the schema and every query at once. Each method takes the caller's open
 * database.
 */
package com.talsaro.yue.statistics;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedList;

/**
 * The table of queued events: who (uid), what (event, label, extra) and when (ts, milliseconds).
 */
public class TableStatistics {
    /**
     * Column names used by create, insert, query and delete alike.
     */
    static final String kTable = "statistics";
    static final String kId = "_id";
    static final String kUid = "uid";
    static final String kEvent = "event";
    static final String kLabel = "label";
    static final String kExtra = "extra";
    static final String kTs = "ts";

    public static class Action {
        public String uid;
        public String eventId;
        public String label;
        public String extra;
        public long ts;
    }

    static void create(SQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated call harmless; the AUTOINCREMENT _id is what query()
        // sorts on.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + kTable + " (" + kId + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + kUid + " TEXT, " + kEvent + " TEXT, " + kLabel + " TEXT, " + kExtra + " TEXT, " + kTs + " INTEGER)");
    }

    public static long insert(SQLiteDatabase db, String uid, String eventId, String label, String extra) {
        ContentValues cv = new ContentValues();
        cv.put(kUid, uid);
        cv.put(kEvent, eventId);
        cv.put(kLabel, label);
        cv.put(kExtra, extra);
        // The timestamp is taken here at insert time, so callers cannot backdate an event;
        // delete() compares against it.
        cv.put(kTs, System.currentTimeMillis());
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
        return db.insert(kTable, null, cv);
    }

    /**
     * Every queued event, oldest first.
     */
    public static LinkedList<Action> query(SQLiteDatabase db) {
        LinkedList<Action> actions = new LinkedList<>();
        // Ordering by _id gives insertion order; the column indexes read below follow this
        // projection.
        Cursor cursor = db.query(kTable, new String[]{kUid, kEvent, kLabel, kExtra, kTs},
                null, null, null, null, kId);
        try {
            while (cursor.moveToNext()) {
                Action action = new Action();
                action.uid = cursor.getString(0);
                action.eventId = cursor.getString(1);
                action.label = cursor.getString(2);
                action.extra = cursor.getString(3);
                action.ts = cursor.getLong(4);
                actions.add(action);
            }
        } finally {
            // The cursor is closed even when a read throws.
            cursor.close();
        }
        return actions;
    }

    /**
     * Deletes the events of uid up to and including maxTs.
     */
    public static int delete(SQLiteDatabase db, String uid, long maxTs) {
        // ts has INTEGER affinity, so SQLite compares the bound text as a number. Example: one
        // uid's events at 100, 200 and 300 with maxTs 200 removes two; other uids' rows stay.
        // Returns the count removed.
        return db.delete(kTable, kUid + " = ? AND " + kTs + " <= ?", new String[]{uid, String.valueOf(maxTs)});
    }
}
