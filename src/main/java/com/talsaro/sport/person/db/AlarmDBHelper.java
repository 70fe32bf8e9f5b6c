/*
 * Keeps alarm settings in a one-table SQLite database named alarm and returns them as Alarm
 * objects through one lazily created shared instance. getAlarmList reads every row with its
 * implicit rowid. When the table is empty, it seeds two default rows (clock 1 and 2) and reads
 * again. modifyAlarm finds rows by the clock column, while deleteAlarm finds them by rowid.
 * Raising the schema version makes onUpgrade drop and recreate the table, which clears stored
 * alarms until the next read seeds them again.
 */
package com.talsaro.sport.person.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talsaro.sport.person.domain.Alarm;
import com.talsaro.yuebase.util.YDCursorUtil;

import java.util.ArrayList;
import java.util.List;

public class AlarmDBHelper extends SQLiteOpenHelper {

    private static final String HOUR = "hour";
    private static final String MINUTE = "minute";
    private static final String STATUS = "status";
    private static final String REPEATE_MODE = "repeate_mode";
    private static final String CLOCK = "clock";
    private static AlarmDBHelper dbHelper;
    private static Object object = new Object();
    /**
     * Bumping this number drops all stored alarms through onUpgrade.
     */
    private static final int verson = 5;
    private static final String DBname = "alarm";
    private static final String table_name = "alarm";
    /**
     * No primary key is declared, so rows are identified by SQLite's implicit rowid, which
     * getAlarmList selects explicitly.
     */
    private String sql = "CREATE TABLE " + table_name + " ( " + HOUR + " INTEGER, " + MINUTE + " INTEGER, "
            + REPEATE_MODE + " INTEGER, " + CLOCK + " INTEGER, " + STATUS + " INTEGER );";

    private AlarmDBHelper(Context context) {
        super(context, DBname, null, verson);
    }

    private synchronized void addAlarm(Alarm alarm) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(STATUS, alarm.getState());
        contentValues.put(REPEATE_MODE, alarm.getRepeateMode());
        getWritableDatabase().insert(table_name, null, contentValues);
    }

    /**
     * Creation is checked twice, the second time under the object lock; the context from the first
     * call is the one kept for every later call.
     */
    public static AlarmDBHelper getInstance(Context context) {
        if (dbHelper == null) {
            synchronized (object) {
                if (dbHelper == null) {
                    dbHelper = new AlarmDBHelper(context);

                }
            }
        }
        return dbHelper;
    }

    /**
     * Seeds two alarms at 00:00 with status 1, one for clock 1 and one for clock 2.
     */
    private void init() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(CLOCK, 1);
        contentValues.put(HOUR, 0);
        contentValues.put(MINUTE, 0);
        contentValues.put(REPEATE_MODE, 62);
        contentValues.put(STATUS, 1);
        getWritableDatabase().insert(table_name, null, contentValues);

        ContentValues contentValues2 = new ContentValues();
        contentValues2.put(CLOCK, 2);
        contentValues2.put(HOUR, 0);
        contentValues2.put(MINUTE, 0);
        contentValues2.put(REPEATE_MODE, 62);
        contentValues2.put(STATUS, 1);
        getWritableDatabase().insert(table_name, null, contentValues2);
    }

    public void deleteAlarm(int alarmId) {
        // The id is the rowid that getAlarmList stores through Alarm.setId; an id with no matching
        // row deletes nothing.
        getWritableDatabase().delete(table_name, "rowid = ?", new String[]{alarmId + ""});
    }

    public synchronized List<Alarm> getAlarmList() {
        List<Alarm> list = new ArrayList<Alarm>();
        Cursor cursor = getReadableDatabase().rawQuery(
                "select rowid," + CLOCK + "," + HOUR + "," + MINUTE + "," + STATUS + "," + REPEATE_MODE + " from "
                        + table_name + ";", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Alarm alarm = new Alarm();
                alarm.setClock(YDCursorUtil.getColumnIntValue(cursor, CLOCK));
                alarm.setHour(YDCursorUtil.getColumnIntValue(cursor, HOUR));
                alarm.setMinute(YDCursorUtil.getColumnIntValue(cursor, MINUTE));
                alarm.setState(YDCursorUtil.getColumnIntValue(cursor, STATUS));
                alarm.setRepeateMode(YDCursorUtil.getColumnIntValue(cursor, REPEATE_MODE));
                alarm.setId(YDCursorUtil.getColumnIntValue(cursor, "rowid"));
                list.add(alarm);
            }
            cursor.close();
        }
        // An empty table is seeded and the query repeated, so the second pass returns the two
        // default rows.
        if (list.size() == 0) {
            init();
            return getAlarmList();
        }
        return list;
    }

    public synchronized void modifyAlarm(Alarm alarm) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(HOUR, alarm.getHour());
        contentValues.put(MINUTE, alarm.getMinute());
        contentValues.put(REPEATE_MODE, alarm.getRepeateMode());
        // A repeat mode of 0 forces status 1 in both the saved row and the caller's Alarm object;
        // for example, an alarm with mode 0 and state 0 is saved with state 1 and left holding
        // state 1.
        if (alarm.getRepeateMode() == 0)
            alarm.setState(1);
        contentValues.put(STATUS, alarm.getState());
        // Rows are matched by clock, not by rowid, so every row with that clock value gets the new
        // hour, minute, repeat mode and status.
        getWritableDatabase().update(table_name, contentValues, "clock = ?", new String[]{alarm.getClock() + ""});
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(sql);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrades discard all rows instead of migrating them; getAlarmList seeds the defaults
        // again on its next call.
        db.execSQL("DROP TABLE IF EXISTS " + table_name);
        onCreate(db);
    }

}
