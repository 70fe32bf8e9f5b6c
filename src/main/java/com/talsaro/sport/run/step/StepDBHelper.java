/*
 * Keeps each user's daily step, distance, calorie and peak-title records in a local SQLite
 * database, with one table per account named "step" plus the absolute user id. Many readers and
 * every record writer first call createTableName, which uses a cached list of table names from
 * sqlite_master to create the table or add the user_peak column. Rows are keyed in practice by the
 * TIME column, which holds seconds; public range and day methods take milliseconds and divide by
 * 1000 before querying. Writes either upsert one row by TIME, merge JSON rows, or wipe the table
 * and bulk insert inside transactions.
 */
package com.talsaro.sport.run.step;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.run.outer.domain.RunObject;
import com.talsaro.yuebase.controller.db.DBUtil;
import com.talsaro.yuebase.util.YDCursorUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Single shared helper whose database file and table prefix are both "step"; obtain it through
 * getInstance.
 */
public class StepDBHelper extends SQLiteOpenHelper {


    public static final String DBname = "step";

    public static final int cacheSize = 4;

    private static volatile StepDBHelper dbHelper;

    /**
     * Log tag used by the insert, delete and query debug messages below.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Column names shared by the CREATE, SELECT and ContentValues code, so a rename here changes
     * every query at once.
     */
    private String TIME = "time";// 时间

    private String STEP = "step";// 步数

    private String DISTANCE = "distance";// 距离

    private String CALORIC = "caloric";// 卡路里

    private String DAY = "day";// 日期

    private String USER_PEAK = "user_peak";

    private static final String table_name = "step";

    private static final int verson = 1;

    /**
     * Set only from the onCreate, onUpgrade and onDowngrade callbacks; while null the overridden
     * getters fall back to the normal SQLiteOpenHelper path.
     */
    private SQLiteDatabase mDefaultWritableDatabase = null;

    private SQLiteDatabase mDefaultReadableDatabase = null;

    /**
     * Cache of table names read from sqlite_master; it is filled only while empty, so a non-empty
     * list is read once and never refreshed.
     */
    private List<String> table_names = new ArrayList();

    /**
     * Formats the DAY text column as year-month-day in setToadyStep.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    private StepDBHelper() {
        // Opens database file "step", version 1, with the default cursor factory.
        super(ShadowApp.context(), table_name, null, verson);
    }

    /**
     * Loads all table names into table_names, but only when the cache is empty; on a fresh
     * database the query finds none and reruns on each call, and any error leaves the list partial
     * without raising.
     */
    private void checkHasTable() {
        if (table_names.size() == 0) {
            Cursor cursor = null;
            try {
                String showTableSql = "SELECT name FROM sqlite_master WHERE type = 'table';";

                cursor = getReadableDatabase().rawQuery(showTableSql, null);
                while (cursor != null && cursor.moveToNext()) {
                    String table_name = YDCursorUtil.getColumnStringValue(cursor, "name");
                    table_names.add(table_name);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
    }

    /**
     * Ensures the user's table exists, then runs a statement that returns no rows; failures are
     * printed and dropped.
     */
    private void exceDelSql(String strSQL) {
        createTableName();
        try {
            SQLiteDatabase db = getReadableDatabase();
            if (db != null)
                db.execSQL(strSQL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ensures the table exists and returns an open cursor that the caller must close, or null when
     * the database is missing or the query throws.
     */
    private Cursor exceSql(String strSql) {
        createTableName();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            if (db != null)
                cursor = db.rawQuery(strSql, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return cursor;
    }

    /**
     * Checks a column by selecting zero rows and reading only the result's column layout; any
     * failure, such as a missing table, counts as absent.
     */
    private boolean existsColumnInTable(SQLiteDatabase inDatabase, String inTable, String columnToCheck) {
        Cursor mCursor = null;
        try {
            // Query no rows, only the column layout
            mCursor = inDatabase.rawQuery("SELECT * FROM " + inTable + " LIMIT 0", null);

            // getColumnIndex() will return the index of the column
            // if it exists, otherwise it returns -1
            if (mCursor.getColumnIndex(columnToCheck) != -1)
                return true;
            else
                return false;
        } catch (Exception Exp) {
            return false;
        } finally {
            if (mCursor != null) mCursor.close();
        }
    }

    /**
     * Sums calories for rows with from <= TIME < to, converting millisecond bounds to seconds by
     * integer division, e.g. 1700000000999 becomes 1700000000; any error yields 0.
     */
    private int getCalCount(long from, long to) {
        Cursor cursor = null;
        int result = 0;
        try {
            SQLiteDatabase db = getReadableDatabase();
            if (db != null) {
                cursor = db.rawQuery("select sum( " + CALORIC + " )  from " + getCurTableName() + " where " + TIME + " >= "
                        + from / 1000 + " and " + TIME + " < " + (to / 1000), null);
                if (cursor != null && cursor.moveToFirst())
                    result = cursor.getInt(0);
            }
        } catch (Throwable e) {
        } finally {
            if (cursor != null) cursor.close();
        }
        return result;
    }

    /**
     * Builds the per-user table name, e.g. uid -42 gives "step42"; because of Math.abs, uids 42
     * and -42 map to the same table.
     */
    private String getCurTableName() {
        StringBuilder builder = new StringBuilder();
        builder.append(table_name);
        builder.append(Math.abs(AppInstance.uid()));
        return builder.toString();
    }

    /**
     * Lazy singleton using double-checked locking on the volatile field, so only one helper is
     * built even under concurrent first calls.
     */
    public static StepDBHelper getInstance(Context context) {
        if (dbHelper == null) {
            synchronized (StepDBHelper.class) {
                if (dbHelper == null) {
                    dbHelper = new StepDBHelper();
                }
            }
        }

        return dbHelper;
    }

    /**
     * Same half-open seconds range as getCalCount, but sums the STEP column.
     */
    private int getStepCount(long from, long to) {
        Cursor cursor = null;
        int result = 0;
        try {
            SQLiteDatabase db = getReadableDatabase();
            if (db != null) {
                cursor = db.rawQuery("select sum( " + STEP + " )  from " + getCurTableName() + " where " + TIME + " >= "
                        + from / 1000 + " and " + TIME + " < " + (to / 1000), null);
                if (cursor != null && cursor.moveToFirst())
                    result = cursor.getInt(0);
            }
        } catch (Throwable e) {
        } finally {
            if (cursor != null) cursor.close();
        }
        return result;
    }

    public void clearAllData() {
    }

    /**
     * Returns the current user's table name after making sure it exists. A name missing from the
     * cache runs CREATE TABLE IF NOT EXISTS; the name is not added to the cache, so later calls
     * repeat the create, which IF NOT EXISTS turns into a no-op. A cached table gains the
     * user_peak column if it lacks it, and a failing ALTER is ignored.
     */
    public String createTableName() {
        String curTableName = getCurTableName();
        checkHasTable();
        if (!table_names.contains(curTableName)) {
            StringBuilder sqlBuilder = new StringBuilder();
            sqlBuilder.append("CREATE TABLE IF NOT EXISTS ")
                    .append(curTableName).append(" ( ")
                    .append(TIME).append(" INTEGER NOT NULL DEFAULT 0, ")// 时间
                    .append(STEP).append(" INTEGER NOT NULL DEFAULT 0, ")// 步数
                    .append(DISTANCE).append(" INTEGER, ")// 距离
                    .append(CALORIC).append(" INTERGER, ")// 卡路里
                    .append(DAY).append(" TEXT, ")// 日期
                    .append(USER_PEAK).append(" TEXT").append(");");
            getWritableDatabase().execSQL(sqlBuilder.toString());
        } else {
            if (!DBUtil.getInstance().isColumnExist(getWritableDatabase(), curTableName, USER_PEAK)) {
                try {
                    getWritableDatabase().execSQL("alter table "
                            + curTableName + " add column " + USER_PEAK + " TEXT");
                } catch (Exception e) {
                }
            }
        }
        return curTableName;
    }

    /**
     * 删除步数
     *
     * @param step
     */
    public void deleteStepRecord(int step) {
        // Matches on the step value, not on time, so every row with exactly that step count is
        // removed.
        String sql = " DELETE FROM " + getCurTableName() + " WHERE step = " + step + " ;";
        try {
            exceDelSql(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads every row for the user into RunObject entries tagged with kind id 2; this path does
     * not create the table, so a missing table is caught and gives an empty list.
     */
    public List<RunObject> getAllStepInfo() {
        SQLiteDatabase db = getReadableDatabase();
        List<RunObject> list = new ArrayList();
        Cursor cursor = null;
        if (db != null) {
            try {
                cursor = db.rawQuery("select * from " + getCurTableName(), null);
                while (cursor.moveToNext()) {
                    RunObject runObject = new RunObject();
                    runObject.setTime(YDCursorUtil.getColumnLongValue(cursor, TIME));
                    runObject.setDistance(YDCursorUtil.getColumnDoubleValue(cursor, DISTANCE));
                    runObject.setSteps(YDCursorUtil.getColumnIntValue(cursor, STEP));
                    runObject.setKind_id(2L);
                    list.add(runObject);
                }

            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return list;
    }

    /**
     * 最大记录
     *
     * @return
     */
    public int getBestRecoder() {
        // Highest single-row step count via max(step); an empty table or a failed query leaves the
        // result at 0.
        Cursor cursor = null;
        int result = 0;
        try {
            try {
                cursor = exceSql("select max(step)  from  " + getCurTableName() + ";");
                if (cursor != null && cursor.moveToFirst())
                    result = cursor.getInt(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return result;
    }

    /**
     * Snaps the time to its day start and sums steps over the following 86,400,000 ms, i.e. one
     * 24-hour day.
     */
    public int getDayStep(long dayMS) {
        dayMS = TimeUtil.dayBeginningOf(dayMS);
        return getStepCount(dayMS, dayMS + 86400000L);
    }

    /*
     * 返回第一次跑步的时间戳
     */
    public long getFirstDayTs() {
        // Defaults to the current time so a failed query still returns a usable timestamp; the
        // stored minimum is in seconds and is multiplied by 1000.
        createTableName();
        long result = System.currentTimeMillis();
        SQLiteDatabase db = getReadableDatabase();
        if (db != null) {
            Cursor cursor = null;
            try {

                cursor = db.rawQuery("select min(" + TIME + ") as min_ts from  " + getCurTableName() + ";", null);
                while (cursor.moveToNext()) {
                    result = YDCursorUtil.getColumnLongValue(cursor, "min_ts") * 1000L;
                }

            } catch (Exception e) {

            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return result;
    }

    /**
     * Returns the newest and oldest TIME values converted to milliseconds; on any failure it
     * returns MaxMinTs(0, 0) rather than null.
     */
    public MaxMinTs getMaxMinTs() {
        SQLiteDatabase db = getReadableDatabase();
        MaxMinTs result = null;

        if (db != null) {
            Cursor cursor = null;
            try {

                cursor = db.rawQuery("select max(" + TIME + "), min(" + TIME + ") from " + getCurTableName(), null);
                if (cursor.moveToFirst()) {
                    long maxTs = cursor.getLong(0);
                    long minTs = cursor.getLong(1);
                    result = new MaxMinTs(maxTs * 1000L, minTs * 1000L);
                }
            } catch (Exception e) {
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }

        if (result == null)
            result = new MaxMinTs(0, 0);

        return result;
    }

    /**
     * Month span is the month start plus dayCount days, e.g. a 30-day month covers 30 * 86,400,000
     * = 2,592,000,000 ms; the long literal keeps the product from overflowing int.
     */
    public int getMonthCal(long dayMS) {
        long from = TimeUtil.monthBeginMSec(dayMS);
        int year = TimeUtil.yearOfTime(dayMS);
        int month = TimeUtil.monthOfTime(dayMS);
        int days = TimeUtil.dayCountOfMonth(year, month);

        return getCalCount(from, from + days * 86400000L);
    }

    public int getMonthStep(long dayMS) {
        long from = TimeUtil.monthBeginMSec(dayMS);
        int year = TimeUtil.yearOfTime(dayMS);
        int month = TimeUtil.monthOfTime(dayMS);
        int days = TimeUtil.dayCountOfMonth(year, month);

        return getStepCount(from, from + days * 86400000L);
    }

    /**
     * Inside onCreate, onUpgrade or onDowngrade the database is still being opened, and calling
     * the superclass getter there would try to open it recursively, so the handle passed to those
     * callbacks is returned instead, and is kept for all later calls.
     */
    @Override
    public SQLiteDatabase getReadableDatabase() {
        return mDefaultReadableDatabase == null ? super.getReadableDatabase()
                : mDefaultReadableDatabase;
    }

    /**
     * Counts rows whose TIME falls in the half-open range, with millisecond bounds turned into
     * seconds; errors give 0.
     */
    public int getRecordCount(long from, long to) {
        Cursor cursor = null;
        int result = 0;
        try {
            cursor = exceSql("select count(*)  from  " + getCurTableName() + " where " + TIME + " >= " + from / 1000 + " and " + TIME + " < " + (to / 1000));
            if (cursor != null && cursor.moveToFirst())
                result = cursor.getInt(0);
        } catch (Exception e) {
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return result;
    }

    public List<GroupRunStep> getStepInfo(long day_time) {
        createTableName();
        // Clears the calendar, then zeroes hour, minute and second; leftover milliseconds are
        // dropped by the later division by 1000.
        Calendar calStart = Calendar.getInstance();
        calStart.clear();
        calStart.setTimeInMillis(day_time);
        calStart.set(Calendar.HOUR_OF_DAY, 0);
        calStart.set(Calendar.MINUTE, 0);
        calStart.set(Calendar.SECOND, 0);

        SQLiteDatabase db = getReadableDatabase();
        List<GroupRunStep> list = new ArrayList();
        Cursor cursor = null;
        if (db != null) {
            try {
                // Binds the day start and day start plus 24 hours as seconds strings, e.g.
                // 00:00:00.500 becomes the second of midnight and the upper bound is 86,400
                // seconds later.
                cursor = db.rawQuery("select * from "
                                + getCurTableName() + " where " + TIME + " >= ? and " + TIME + " < ? ;",
                        new String[]{calStart.getTimeInMillis() / 1000 + "", ((calStart.getTimeInMillis() + (24 * 60 * 60 * 1000)) / 1000) + ""});
                while (cursor.moveToNext()) {
                    GroupRunStep groupRunStep = new GroupRunStep();
                    groupRunStep.setTime(YDCursorUtil.getColumnLongValue(cursor, TIME));
                    groupRunStep.setDistance(YDCursorUtil.getColumnDoubleValue(cursor, DISTANCE));
                    groupRunStep.setCaloric(YDCursorUtil.getColumnIntValue(cursor, CALORIC));
                    groupRunStep.setDay(YDCursorUtil.getColumnStringValue(cursor, DAY));
                    groupRunStep.setStep(YDCursorUtil.getColumnIntValue(cursor, STEP));
                    groupRunStep.setUserPeak(YDCursorUtil.getColumnStringValue(cursor, USER_PEAK));
                    list.add(groupRunStep);
                }
            } catch (Throwable e) {
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return list;
    }

    public double getStepInfoDistance(long ts) {
        return getDayStep(ts);
    }

    /**
     * Returns rows in the half-open millisecond range in ascending time order; bounds are bound as
     * seconds strings.
     */
    public List<GroupRunStep> getStepInfos(long begin_time, long end_time) {
        createTableName();

        SQLiteDatabase db = getReadableDatabase();
        List<GroupRunStep> list = new ArrayList();
        Cursor cursor = null;
        if (db != null) {
            try {
                cursor = db.rawQuery("select * from "
                                + getCurTableName() + " where " + TIME + " >= ? and " + TIME + " < ? order by " + TIME + " ;",
                        new String[]{Long.toString(begin_time / 1000), Long.toString(end_time / 1000)});
                while (cursor.moveToNext()) {
                    GroupRunStep groupRunStep = new GroupRunStep();
                    groupRunStep.setTime(YDCursorUtil.getColumnLongValue(cursor, TIME));
                    groupRunStep.setDistance(YDCursorUtil.getColumnDoubleValue(cursor, DISTANCE));
                    groupRunStep.setCaloric(YDCursorUtil.getColumnIntValue(cursor, CALORIC));
                    groupRunStep.setDay(YDCursorUtil.getColumnStringValue(cursor, DAY));
                    groupRunStep.setStep(YDCursorUtil.getColumnIntValue(cursor, STEP));
                    groupRunStep.setUserPeak(YDCursorUtil.getColumnStringValue(cursor, USER_PEAK));
                    list.add(groupRunStep);
                }
            } catch (Exception e) {
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return list;
    }

    /**
     * A count of zero or less returns an empty list without touching the database.
     */
    public List<GroupRunStep> getStepInfosLimtCount(int count) {
        List<GroupRunStep> list = new ArrayList();
        if (count <= 0) return list;

        createTableName();

        SQLiteDatabase db = getReadableDatabase();

        Cursor cursor = null;
        if (db != null) {
            try {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("select * from ");
                stringBuilder.append(getCurTableName());
                stringBuilder.append(" where ");
                // Only rows with more than zero steps qualify (the 0 is bound below); results are
                // the newest first, capped at count.
                stringBuilder.append(STEP);
                stringBuilder.append(" > ? ");
                stringBuilder.append(" order by ");
                stringBuilder.append(TIME);
                stringBuilder.append(" desc ");// 根据时间降序
                stringBuilder.append("LIMIT ");
                stringBuilder.append(count);
                YDLog.logDebeg(TAG, "getStepInfosLimtCount:", stringBuilder.toString());
                cursor = db.rawQuery(stringBuilder.toString(),
                        new String[]{Integer.toString(0)});
                while (cursor.moveToNext()) {
                    GroupRunStep groupRunStep = new GroupRunStep();
                    groupRunStep.setTime(YDCursorUtil.getColumnLongValue(cursor, TIME));
                    groupRunStep.setDistance(YDCursorUtil.getColumnDoubleValue(cursor, DISTANCE));
                    groupRunStep.setCaloric(YDCursorUtil.getColumnIntValue(cursor, CALORIC));
                    groupRunStep.setDay(YDCursorUtil.getColumnStringValue(cursor, DAY));
                    groupRunStep.setStep(YDCursorUtil.getColumnIntValue(cursor, STEP));
                    groupRunStep.setUserPeak(YDCursorUtil.getColumnStringValue(cursor, USER_PEAK));
                    list.add(groupRunStep);
                }
            } catch (Exception e) {
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return list;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return mDefaultWritableDatabase == null ? super.getWritableDatabase()
                : mDefaultWritableDatabase;
    }

    /**
     * Year bounds come from TimeUtil; the query treats the end as exclusive.
     */
    public int getYearCal(long dayMS) {
        long from = TimeUtil.yearBeginMsec(dayMS);
        long to = TimeUtil.yearEndMsec(dayMS);

        return getCalCount(from, to);
    }

    public int getYearStep(long dayMS) {
        long from = TimeUtil.yearBeginMsec(dayMS);
        long to = TimeUtil.yearEndMsec(dayMS);

        return getStepCount(from, to);
    }

    /**
     * Stores the handle first, because createTableName calls the overridden getters, and without
     * it they would reopen the database recursively.
     */
    @Override
    public void onCreate(SQLiteDatabase holder) {
        mDefaultWritableDatabase = holder;
        mDefaultReadableDatabase = holder;
        createTableName();
    }

    /**
     * Only records the handle; schema changes for older tables happen in createTableName's ALTER
     * branch, not here.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        mDefaultWritableDatabase = db;
        mDefaultReadableDatabase = db;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        mDefaultWritableDatabase = db;
        mDefaultReadableDatabase = db;
    }

    /**
     * Writes today's total as one row keyed by day start in seconds. Distance is step / 2 + 0.5
     * and calories use integer math, e.g. 1000 steps give 500.5 and 30, while 99 steps give 50.0
     * and 2970 / 1000 = 2. The upsert keeps one row per day.
     */
    public void setToadyStep(int step) {
        GroupRunStep groupRunStep = new GroupRunStep();
        groupRunStep.setStep(step);
        long time = System.currentTimeMillis();
        groupRunStep.setTime(TimeUtil.dayBeginningOf(time) / 1000);
        groupRunStep.setDay(sdf.format(new Date(time)));
        groupRunStep.setDistance((step / 2.0) + 0.5);
        groupRunStep.setCaloric(step * 30 / 1000);
        updateStepData(groupRunStep);
    }

    /**
     * Merges JSON rows one by one: each row's "time" is compared directly with TIME, so it must
     * already be in seconds; a matching row is updated, otherwise one is inserted. A missing time
     * is treated as 0.
     */
    public void updateLastStepData(JSONArray array) {
        if (array == null) return;
        JSONObject jectItem;
        int len = array.length();
        if (len == 0) return;
        createTableName();
        SQLiteDatabase db = getReadableDatabase();
        for (int i = 0; i < len; i++) {
            jectItem = array.optJSONObject(i);
            boolean exist = false;
            if (db != null) {
                Cursor cursor = null;
                try {
                    cursor = db.rawQuery("select * from  " + getCurTableName()
                            + " where " + TIME + " = " + jectItem.optLong("time", 0) + ";", null);
                    if (cursor.moveToNext()) {
                        exist = true;
                    }
                } catch (Throwable e) {
                    exist = false;
                } finally {
                    if (cursor != null)
                        cursor.close();
                }
            }
            ContentValues values = new ContentValues();
            values.put(TIME, jectItem.optLong("time", 0));// 时间
            values.put(DAY, jectItem.optString("day"));// 日期时间
            values.put(CALORIC, jectItem.optInt("caloric"));// 卡路里
            values.put(DISTANCE, jectItem.optDouble("distance"));// 距离
            values.put(STEP, jectItem.optInt("step"));// 步数
            values.put(USER_PEAK, jectItem.optString("user_peak"));

            if (exist) {
                getWritableDatabase().update(getCurTableName(), values, TIME + " = ?", new String[]{jectItem.optLong("time", 0) + ""});
            } else {
                getWritableDatabase().insert(getCurTableName(), null, values);
            }
        }
    }

    /*
     * 更新数据
     */
    public void updateStepData(JSONArray jsonArray, boolean clear) {
        // Does nothing for a null or empty array. With clear set, the whole table is emptied in
        // its own transaction first; then all items are inserted in a second transaction with no
        // existence check, so without clear a time already stored gains another row.
        if (jsonArray == null) return;
        JSONObject jsonItem;
        int len = jsonArray.length();
        if (len == 0) return;
        SQLiteDatabase db = null;
        db = getWritableDatabase();
        createTableName();

        if (clear) {
            try {
                String table_name = createTableName();
                db.beginTransaction();
                try {
                    db.execSQL("delete from  " + table_name);
                } catch (Throwable e) {
                    e.printStackTrace();
                    YDLog.logWannig(TAG, "delete table error : " + e.getMessage());
                }
                db.setTransactionSuccessful();
                db.endTransaction();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        try {
            db.beginTransaction();
            for (int i = 0; i != len; i++) {
                jsonItem = jsonArray.optJSONObject(i);
                ContentValues values = new ContentValues();
                values.put(TIME, jsonItem.optLong("time", 0));// 时间
                values.put(DAY, jsonItem.optString("day"));// 日期时间
                values.put(CALORIC, jsonItem.optInt("caloric"));// 卡路里
                values.put(DISTANCE, jsonItem.optDouble("distance"));// 距离
                values.put(STEP, jsonItem.optInt("step"));// 步数
                values.put(USER_PEAK, jsonItem.optString("user_peak"));

                // A failed insert is logged and skipped so the remaining items still land in the
                // same transaction.
                try {
                    db.insert(getCurTableName(), null, values);
                } catch (Throwable e) {
                    e.printStackTrace();
                    YDLog.logWannig(TAG, "insert error : " + e.getMessage());
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes only the peak title onto existing day rows; a peak whose day has no row is dropped.
     * ts is in seconds, so it is scaled to milliseconds for dayBeginningOf and back to seconds to
     * match TIME.
     */
    public void updateStepPeak(List<StepPeak> stepPeaks) {
        if (stepPeaks == null || stepPeaks.isEmpty()) return;

        createTableName();

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        for (int i = 0; i < stepPeaks.size(); i++) {
            StepPeak stepPeak = stepPeaks.get(i);
            boolean exist = false;
            if (db != null) {
                try {
                    cursor = db.rawQuery("select * from  " + getCurTableName() + " where "
                            + TIME + " = " + TimeUtil.dayBeginningOf(stepPeak.ts * 1000L) / 1000L + ";", null);
                    if (cursor.moveToNext()) {
                        exist = true;
                    }
                } catch (Throwable e) {
                    exist = false;
                } finally {
                    if (cursor != null)
                        cursor.close();
                }
            }
            ContentValues values = new ContentValues();
            values.put(USER_PEAK, stepPeak.peakTitle);
            if (exist) {
                try {
                    getWritableDatabase().update(getCurTableName(), values, TIME + " = ?",
                            new String[]{(TimeUtil.dayBeginningOf(stepPeak.ts * 1000L) / 1000L) + ""});
                } catch (Throwable e) {
                }
            }

        }
    }

    /**
     * Replaces the user's data entirely: one transaction deletes every row, a second inserts the
     * list; a null or empty list leaves the table untouched.
     */
    public void updateStepData(List<GroupRunStep> listStep) {
        if (listStep == null || listStep.isEmpty()) return;
        String table_name = createTableName();
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.execSQL("delete from  " + table_name);
        } catch (Throwable e) {
            e.printStackTrace();
            YDLog.logWannig(TAG, "delete table error : " + e.getMessage());
        }
        db.setTransactionSuccessful();
        db.endTransaction();

        db.beginTransaction();
        for (GroupRunStep groupRunStep : listStep) {
            ContentValues values = new ContentValues();
            values.put(TIME, groupRunStep.getTime());// 时间
            values.put(DAY, groupRunStep.getDay());// 日期时间
            values.put(CALORIC, groupRunStep.getCaloric());// 卡路里
            values.put(DISTANCE, groupRunStep.getDistance());// 距离
            values.put(STEP, groupRunStep.getStep());// 步数
            values.put(USER_PEAK, groupRunStep.getUserPeak());

            try {
                db.insert(getCurTableName(), null, values);
            } catch (Throwable e) {
                e.printStackTrace();
                YDLog.logWannig(TAG, "insert error : " + e.getMessage());
            }
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Upserts a single row keyed by TIME: the lookup decides between update and insert, and a
     * failed lookup falls through to insert.
     */
    public void updateStepData(GroupRunStep groupRunStep) {
        createTableName();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        boolean exist = false;

        if (db != null) {
            try {
                cursor = db.rawQuery("select * from  " + getCurTableName() + " where " + TIME + " = " + groupRunStep.time + ";", null);
                if (cursor.moveToNext())
                    exist = true;

            } catch (Throwable e) {
                exist = false;
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        ContentValues values = new ContentValues();
        values.put(TIME, groupRunStep.getTime());// 时间
        values.put(DAY, groupRunStep.getDay());// 日期时间
        values.put(CALORIC, groupRunStep.getCaloric());// 卡路里
        values.put(DISTANCE, groupRunStep.getDistance());// 距离
        values.put(STEP, groupRunStep.getStep());// 步数
        values.put(USER_PEAK, groupRunStep.getUserPeak());

        if (exist) {
            getWritableDatabase().update(getCurTableName(), values, TIME + " = ?", new String[]{groupRunStep.getTime() + ""});
        } else {
            getWritableDatabase().insert(getCurTableName(), null, values);
        }
    }

    /**
     * Holds newest and oldest record times in milliseconds; both are 0 when the query gave no
     * result.
     */
    public static class MaxMinTs {
        public final long maxTsMSec;
        public final long minTsMSec;

        MaxMinTs(long maxTsMSec, long minTsMSec) {
            this.maxTsMSec = maxTsMSec;
            this.minTsMSec = minTsMSec;
        }
    }
}
