/*
 * Keeps health readings and per-device sync markers in a local SQLite database through
 * SQLiteOpenHelper. Readings live in a table named after the signed-in uid, while sync markers
 * share one table and are told apart by their userId and deviceId columns. Both table names sit in
 * fields that stay empty until setTabName runs, so onCreate, the create methods and the name
 * getters call it before any table is touched; a later uid change is picked up only when
 * setTabName runs again, directly or through getTableUpdateName, createHealthTbByUserId or
 * chageTbByUserId. Writes pass beans through toContentValues or toUpdateContentValues, and reads
 * turn rows back into beans with parseCursorToHealthInfoBean. Many query methods swallow errors
 * and answer with null, an empty list or false.
 */
package com.talsaro.yuebase.imodule.health;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.controller.db.DBUtil;
import com.talsaro.yuebase.util.YDCursorUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HealthDatabaseHelp extends SQLiteOpenHelper {
    private static final String SEPARATOR = "_";
    private static final String TAG = HealthDatabaseHelp.class.getSimpleName();

    public static final String DB_NAME = "HEALTH_TEALTH_DB";
    /**
     * Passed in as the version, a value higher than the one stored in the database file makes
     * SQLiteOpenHelper call onUpgrade, which drops every table, readings of all users included.
     */
    public static final int DB_VERSION = 1;
    public static final String HEALTH_INFO_TABLE = "health_info_table";
    /**
     * Sync markers of every account share this one table and are separated by the userId column,
     * not by table name.
     */
    public static final String HEALTH_UPDATE_TABLE = "health_update_table";//批量更新数据
    // 本地tableName，根据用户id变化
    private String tableInfoName = "";
    /**
     * Both names start empty and are filled by setTabName; tableInfoName becomes
     * health_info_table_ plus the uid, so uid 1024 gives health_info_table_1024, while
     * tableUpdateName is always HEALTH_UPDATE_TABLE.
     */
    private String tableUpdateName = "";


    /**
     * Column names used by the CREATE and ALTER statements, by toContentValues and by the cursor
     * reads; a name changed here changes all of them at once, and an existing table gains a new
     * column only through the ALTER branch of createHealthTb.
     */
    public static class DataColumns {
        public static final String REPORT_ID = "reportId";//报告id,用于服务端与本地区分
        public static final String LOCAL_ID = "localId";//本身的id，用于于服务端结果区分
        //普通字段
        public static final String USER_ID = "userId";
        public static final String STATUS = "status";
        public static final String HEART_RATE = "heartRate";
        public static final String S_PRESSURE = "Spressure";
        public static final String D_PRESSURE = "dPressure";
        public static final String B_OXYGEN = "bloodOxygen";
        public static final String B_VISCOSITY = "bloodViscosity";
        public static final String PULSE = "pulse";
        public static final String TIME = "ts";
        public static final String DATE = "date";
        public static final String SEX = "sex";
        public static final String JUMP_URL = "jump_url";//跳转url
        public static final String NATIVE_FLAG = "native_flag";//原生跳转标示位
        public static final String BMI = "bmi";//BMI字段
    }


    /**
     * Turns a bean into a row for the per-user table. The timestamp falls back to the current time
     * when the bean's time is 0 or negative, and localId falls back to that same timestamp, so a
     * new reading with neither set gets ts and localId equal to the current milliseconds. userId
     * is always the signed-in uid, never a value from the bean.
     */
    public static ContentValues toContentValues(HealthInfoBean healthInfoBean) {
        long time = System.currentTimeMillis();
        if (healthInfoBean.getTime() > 0) {
            time = healthInfoBean.getTime();
        }
        ContentValues cv = new ContentValues();
        cv.put(DataColumns.REPORT_ID, healthInfoBean.getReportId());
        // localId is the INTEGER PRIMARY KEY of the table, so each row needs a distinct value;
        // beans without one take the timestamp, which then must itself be unique within the table.
        if (healthInfoBean.getLocalId() > 0) {
            cv.put(DataColumns.LOCAL_ID, healthInfoBean.getLocalId());
        } else {
            cv.put(DataColumns.LOCAL_ID, time);
        }
        cv.put(DataColumns.USER_ID, AppInstance.uid());
        cv.put(DataColumns.STATUS, healthInfoBean.getStatus());
        cv.put(DataColumns.HEART_RATE, healthInfoBean.gethRNumber());
        cv.put(DataColumns.S_PRESSURE, healthInfoBean.getsPNumber());
        cv.put(DataColumns.D_PRESSURE, healthInfoBean.getdPNumber());
        cv.put(DataColumns.B_OXYGEN, healthInfoBean.getbONumber());
        cv.put(DataColumns.B_VISCOSITY, healthInfoBean.getbVNumber());
        cv.put(DataColumns.PULSE, healthInfoBean.getPluse());
        cv.put(DataColumns.TIME, time);
        // DATE holds the timestamp's year and month as one integer: tsToDate yields the digits in
        // yyyyMM form and Integer.valueOf parses them, and queryDataByDay and queryExistDataMonth
        // match and group on this value.
        cv.put(DataColumns.DATE, Integer.valueOf(tsToDate(time)));
        cv.put(DataColumns.SEX, healthInfoBean.getSex());
        cv.put(DataColumns.JUMP_URL, healthInfoBean.getJumpUrl());
        cv.put(DataColumns.NATIVE_FLAG, healthInfoBean.getNativeFlag());
        cv.put(DataColumns.BMI, healthInfoBean.getBmi());
        return cv;
    }


    /**
     * 数据更新保存字段
     */
    public static class UpdateDataColumns {
        /**
         * Columns of the shared sync-marker table; every column but _id is created as varchar, so
         * businessId and lastInsertId are stored and read back as strings.
         */
        public static final String _ID = "_id";
        public static final String USER_ID = "userId";
        public static final String DEVICE_ID = "deviceId";
        public static final String BUSINESS_ID = "businessId";
        public static final String INSERTLAST_ID = "insertLastId";
    }

    /**
     * Builds the sync-marker row. _id is left out so SQLite assigns it on insert, and the userId
     * written goes through resolveUpdateUserId so it equals the value that updateUpdateData,
     * deleteUpdateItem and isExsitUpdateData put in their WHERE clauses.
     */
    public static ContentValues toUpdateContentValues(HealthUpdateInfo healthUpdateInfo) {
        ContentValues cv = new ContentValues();
        cv.put(UpdateDataColumns.DEVICE_ID, healthUpdateInfo.getDeviceId());
        cv.put(UpdateDataColumns.USER_ID, resolveUpdateUserId(healthUpdateInfo));
        cv.put(UpdateDataColumns.BUSINESS_ID, healthUpdateInfo.getBusniessId());
        cv.put(UpdateDataColumns.INSERTLAST_ID, healthUpdateInfo.getLastInsertId());
        return cv;
    }

    /**
     * Uses the bean's userId when it has text; null or an empty string falls back to the signed-in
     * uid in decimal form, so markers saved without a userId are filed under the current account.
     */
    private static String resolveUpdateUserId(HealthUpdateInfo healthUpdateInfo) {
        String userId = healthUpdateInfo.getUserId();
        return userId == null || userId.isEmpty() ? String.valueOf(AppInstance.uid()) : userId;
    }


    /**
     * Formats a millisecond timestamp as year then month in the default time zone. A fresh
     * SimpleDateFormat per call means no formatter state is shared between threads, and
     * Locale.ENGLISH keeps the digits ASCII, which Integer.valueOf in toContentValues needs.
     */
    public static String tsToDate(long ts) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM", Locale.ENGLISH);
        return sdf.format(new Date(ts));
    }


    /**
     * The factory argument is not used; null goes to SQLiteOpenHelper, which then uses its default
     * cursor factory.
     */
    public HealthDatabaseHelp(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, null, version);
    }


    /**
     * Creates the per-user readings table or, when it already exists, brings it up to the current
     * column set. It relies on tableInfoName having been set by setTabName beforehand.
     */
    private void createHealthTb(SQLiteDatabase db) {
        // tableIsExist comes from DBUtil; its answer picks between the full CREATE statement and
        // the column-by-column ALTER path.
        if (!DBUtil.getInstance().tableIsExist(db, tableInfoName)) {
            //创建healthtable
            StringBuffer sql = new StringBuffer();
            try {
                sql.append("create table if not exists " + tableInfoName + " (");
                sql.append(DataColumns.REPORT_ID + " integer  default 0,");
                // Being the INTEGER PRIMARY KEY, localId is the rowid; toContentValues always
                // supplies it, so SQLite does not pick one itself for rows written through this
                // class.
                sql.append(DataColumns.LOCAL_ID + " integer PRIMARY KEY ,");
                sql.append(DataColumns.USER_ID + " varchar,");
                sql.append(DataColumns.STATUS + " integer default 1,");
                sql.append(DataColumns.HEART_RATE + " integer default 0,");
                sql.append(DataColumns.S_PRESSURE + " integer default 0,");
                sql.append(DataColumns.D_PRESSURE + " integer default 0,");
                sql.append(DataColumns.B_OXYGEN + " integer default 0,");
                sql.append(DataColumns.B_VISCOSITY + " double default 0.00,");
                sql.append(DataColumns.PULSE + " varchar,");
                sql.append(DataColumns.DATE + " integer,");
                sql.append(DataColumns.SEX + " integer,");
                sql.append(DataColumns.TIME + " integer,");
                sql.append(DataColumns.JUMP_URL + " varchar,");
                sql.append(DataColumns.NATIVE_FLAG + " integer,");
                sql.append(DataColumns.BMI + " double default 0.00");
                sql.append(" )");
                db.execSQL(sql.toString());
            } catch (SQLException e2) {
                e2.printStackTrace();
            }
        }else {//给数据库添加列
            // Each column is added only when isColumnExist reports it missing. Columns added here
            // get plain types without the defaults of the CREATE branch, so rows already present
            // hold NULL in them. One Throwable catch wraps all checks, so the first failure skips
            // every column after it.
            try {
                if (!DBUtil.getInstance().isColumnExist(db,tableInfoName,DataColumns.REPORT_ID)) {
                    db.execSQL("alter table " + tableInfoName + " add column " + DataColumns.REPORT_ID + " integer");
                }
                if (!DBUtil.getInstance().isColumnExist(db, tableInfoName, DataColumns.LOCAL_ID)) {
                    db.execSQL("alter table " + tableInfoName + " add column " + DataColumns.LOCAL_ID + " integer");
                }
                if (!DBUtil.getInstance().isColumnExist(db, tableInfoName, DataColumns.USER_ID)) {
                    db.execSQL("alter table " + tableInfoName + " add column " + DataColumns.USER_ID + " varchar");
                }
                if (!DBUtil.getInstance().isColumnExist(db, tableInfoName, DataColumns.STATUS)) {
                    db.execSQL("alter table " + tableInfoName + " add column " + DataColumns.STATUS + " integer");
                }
                if (!DBUtil.getInstance().isColumnExist(db, tableInfoName, DataColumns.HEART_RATE)) {
                    db.execSQL("alter table " + tableInfoName + " add column " + DataColumns.HEART_RATE + " integer");
                }
                if (!DBUtil.getInstance().isColumnExist(db, tableInfoName, DataColumns.S_PRESSURE)) {
                    db.execSQL("alter table " + tableInfoName + " add column " + DataColumns.S_PRESSURE + " integer");
                }
                if (!DBUtil.getInstance().isColumnExist(db, tableInfoName, DataColumns.D_PRESSURE)) {
                    db.execSQL("alter table " + tableInfoName + " add column " + DataColumns.D_PRESSURE + " integer");
                }
                if (!DBUtil.getInstance().isColumnExist(db, tableInfoName, DataColumns.B_OXYGEN)) {
                    db.execSQL("alter table " + tableInfoName + " add column " + DataColumns.B_OXYGEN + " integer");
                }
                if (!DBUtil.getInstance().isColumnExist(db, tableInfoName, DataColumns.B_VISCOSITY)) {
                    db.execSQL("alter table " + tableInfoName + " add column " + DataColumns.B_VISCOSITY + " double");
                }
                if (!DBUtil.getInstance().isColumnExist(db, tableInfoName, DataColumns.PULSE)) {
                    db.execSQL("alter table " + tableInfoName + " add column " + DataColumns.PULSE + " varchar");
                }
                if (!DBUtil.getInstance().isColumnExist(db, tableInfoName, DataColumns.DATE)) {
                    db.execSQL("alter table " + tableInfoName + " add column " + DataColumns.DATE + " integer");
                }
                if (!DBUtil.getInstance().isColumnExist(db, tableInfoName, DataColumns.SEX)) {
                    db.execSQL("alter table " + tableInfoName + " add column " + DataColumns.SEX + " integer");
                }
                if (!DBUtil.getInstance().isColumnExist(db, tableInfoName, DataColumns.TIME)) {
                    db.execSQL("alter table " + tableInfoName + " add column " + DataColumns.TIME + " integer");
                }

                if (!DBUtil.getInstance().isColumnExist(db, tableInfoName, DataColumns.JUMP_URL)) {
                    db.execSQL("alter table " + tableInfoName + " add column " + DataColumns.JUMP_URL + " varchar");
                }
                if (!DBUtil.getInstance().isColumnExist(db, tableInfoName, DataColumns.NATIVE_FLAG)) {
                    db.execSQL("alter table " + tableInfoName + " add column " + DataColumns.NATIVE_FLAG + " integer");
                }
                if (!DBUtil.getInstance().isColumnExist(db, tableInfoName, DataColumns.BMI)) {
                    db.execSQL("alter table " + tableInfoName + " add column " + DataColumns.BMI + " double");
                }
            }catch (Throwable e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Creates the shared sync-marker table; IF NOT EXISTS makes a repeat call leave an existing
     * table and its rows untouched, and only SQLException is caught.
     */
    private void createHealthUpdateTb(SQLiteDatabase db) {
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("create table if not exists " + tableUpdateName + " (");
            sql.append(UpdateDataColumns._ID + " integer primary key,");//主键
            sql.append(UpdateDataColumns.USER_ID + " varchar,");//用户id
            sql.append(UpdateDataColumns.DEVICE_ID + " varchar,");//设备Id
            sql.append(UpdateDataColumns.BUSINESS_ID + " varchar,");//业务Id
            sql.append(UpdateDataColumns.INSERTLAST_ID + " varchar");//上次提交的id
            sql.append(")");
            db.execSQL(sql.toString());
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }


    /**
     * 获取所有的表
     *
     * @param db
     * @return list<String></String>
     */
    private ArrayList<String> getAllTable(SQLiteDatabase db) {
        // Lists every table name found in sqlite_master, not only the two managed here, in name
        // order; onUpgrade drops whatever this returns. An error leaves the list as filled so far.
        ArrayList<String> list = new ArrayList<>();
        Cursor c = null;
        try {
            String sql = "select name from sqlite_master where type='table' order by name";
            c = db.rawQuery(sql, null);
            while (c.moveToNext()) {
                list.add(c.getString(0));// 存放表名
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return list;
    }


    /**
     * Joins the readings prefix and the uid with an underscore, so uid 1024 gives
     * health_info_table_1024 and each account gets its own table within the one database file.
     */
    private String getTableName(long uid) {
        return HEALTH_INFO_TABLE + SEPARATOR + uid;
    }

    /**
     * Asks sqlite_master how many tables carry the trimmed name; a count above zero means it
     * exists. A null name, an empty cursor or any exception all give false, which makes
     * createHealthTbByUserId go on to create the table.
     */
    private boolean isExsitHealthTb(SQLiteDatabase db, String tableName) {
        if (tableName == null) {
            return false;
        }
        Cursor cursor = null;
        boolean result = false;
        try {
            String sql = "select count(*) as c from Sqlite_master  where type ='table' and name =? ";
            cursor = db.rawQuery(sql, new String[]{tableName.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }


    /**
     * SQLiteOpenHelper calls this when the database file has no version yet, and onUpgrade calls
     * it after dropping tables. setTabName comes first because both create methods read the name
     * fields, which are empty until it runs.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        setTabName();
        createHealthTb(db);
        //创建健康数据更新表
        createHealthUpdateTb(db);
    }

    /**
     * Drops every table returned by getAllTable, readings of all uids and sync markers alike, then
     * rebuilds through onCreate, which recreates only the current uid's readings table; other
     * accounts get theirs back when createHealthTbByUserId or chageTbByUserId runs under their
     * uid. The version numbers are not consulted, so every upgrade wipes all stored data.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            ArrayList<String> list = getAllTable(db);
            if (!list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    db.execSQL("DROP TABLE IF EXISTS " + list.get(i));
                }
            }
            onCreate(db);
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the row at the cursor's current position into a new bean by column name through
     * YDCursorUtil; the caller positions and closes the cursor. Type is fixed to 1 for rows coming
     * from this table, and any Throwable while reading gives null, which the list queries skip.
     */
    public HealthInfoBean parseCursorToHealthInfoBean(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        try {
            //需要设置的逐个赋值
            int status = YDCursorUtil.getColumnIntValue(cursor, DataColumns.STATUS);//设备状态
            int hRNumber = YDCursorUtil.getColumnIntValue(cursor, DataColumns.HEART_RATE);//心率值
            int sPNumber = YDCursorUtil.getColumnIntValue(cursor, DataColumns.S_PRESSURE);//高压
            int dPNumber = YDCursorUtil.getColumnIntValue(cursor, DataColumns.D_PRESSURE);//低压
            int bONumber = YDCursorUtil.getColumnIntValue(cursor, DataColumns.B_OXYGEN);//血氧
            double bVNumber = YDCursorUtil.getColumnDoubleValue(cursor, DataColumns.B_VISCOSITY);//血粘度
            String pulse = YDCursorUtil.getColumnStringValue(cursor, DataColumns.PULSE);//脉搏
            long time = YDCursorUtil.getColumnLongValue(cursor, DataColumns.TIME);//time
            long reportid = YDCursorUtil.getColumnLongValue(cursor, DataColumns.REPORT_ID);//reportId
            int sex = YDCursorUtil.getColumnIntValue(cursor, DataColumns.SEX);//sex
            long localId = YDCursorUtil.getColumnLongValue(cursor, DataColumns.LOCAL_ID);
            String jumpUrl = YDCursorUtil.getColumnStringValue(cursor, DataColumns.JUMP_URL);
            int nativeFlag = YDCursorUtil.getColumnIntValue(cursor, DataColumns.NATIVE_FLAG);
            double bmi = YDCursorUtil.getColumnDoubleValue(cursor, DataColumns.BMI);
            HealthInfoBean healthInfoBean = new HealthInfoBean();
            healthInfoBean.setStatus(status);
            healthInfoBean.sethRNumber(hRNumber);
            healthInfoBean.setsPNumber(sPNumber);
            healthInfoBean.setdPNumber(dPNumber);
            healthInfoBean.setbONumber(bONumber);
            healthInfoBean.setbVNumber(bVNumber);
            healthInfoBean.setPluse(pulse);
            healthInfoBean.setTime(time);
            healthInfoBean.setType(1);//本地数据
            healthInfoBean.setReportId(reportid);
            healthInfoBean.setSex(sex);
            healthInfoBean.setLocalId(localId);
            healthInfoBean.setJumpUrl(jumpUrl);
            healthInfoBean.setNativeFlag(nativeFlag);
            healthInfoBean.setBmi(bmi);
            return healthInfoBean;
        } catch (Throwable e) {
            return null;
        }
    }


    //单独提出每个数值
    public HealthInfoBean parseSingleHealthInfoBean(Cursor cursor, HealthMode healthMode) {
        // Fills a bean with only the fields a HealthMode asks for: Total delegates to
        // parseCursorToHealthInfoBean and so may return null, while every other mode sets one
        // field, or both pressures for BloodPress, on a fresh bean and leaves the rest at their
        // defaults. A mode without a case returns that empty bean, and a null healthMode makes the
        // switch throw a NullPointerException.
        HealthInfoBean healthInfoBean = null;
        if (cursor == null) {
            return null;
        }
        healthInfoBean = new HealthInfoBean();
        switch (healthMode) {
            case Total:
                healthInfoBean = parseCursorToHealthInfoBean(cursor);
                break;
            case Rate:
                int hRNumber = YDCursorUtil.getColumnIntValue(cursor, DataColumns.HEART_RATE);//心率值
                healthInfoBean.sethRNumber(hRNumber);
                break;
            case BloodPress:
                int sPNumber = YDCursorUtil.getColumnIntValue(cursor, DataColumns.S_PRESSURE);//高压
                int dPNumber = YDCursorUtil.getColumnIntValue(cursor, DataColumns.D_PRESSURE);//低压
                healthInfoBean.setsPNumber(sPNumber);
                healthInfoBean.setdPNumber(dPNumber);
                break;
            case BVNumber:
                double bVNumber = YDCursorUtil.getColumnDoubleValue(cursor, DataColumns.B_VISCOSITY);//血粘度
                healthInfoBean.setbVNumber(bVNumber);
                break;
            case BoNumber:
                int bONumber = YDCursorUtil.getColumnIntValue(cursor, DataColumns.B_OXYGEN);//血氧
                healthInfoBean.setbONumber(bONumber);
                break;
            case Pluse:
                String pulse = YDCursorUtil.getColumnStringValue(cursor, DataColumns.PULSE);//脉搏
                healthInfoBean.setPluse(pulse);
                break;
            default:
                break;
        }
        return healthInfoBean;
    }


    /**
     * Every read and write below goes through this getter; the first call opens the file and may
     * run onCreate or onUpgrade, and SQLiteOpenHelper then hands back the same open database on
     * later calls.
     */
    public SQLiteDatabase getSqLiteDatabase() {
        return getWritableDatabase();
    }

    //设置表名
    public void setTabName() {
        // Re-reads the uid on each call, so the readings table follows whichever account
        // AppInstance reports at that moment.
        tableInfoName = getTableName(AppInstance.uid());
        tableUpdateName = HEALTH_UPDATE_TABLE;
    }


    /**
     * Fills the name only while it is empty, so once set it keeps the uid it was built from; a
     * switched account is seen only after setTabName runs again.
     */
    public String getTableInfoName() {
        if (tableInfoName == null || tableInfoName.isEmpty()) {
            setTabName();
        }
        return tableInfoName;
    }

    /**
     * Always calls setTabName, which also refreshes tableInfoName to the current uid, so any
     * sync-marker call moves later reading queries to the current account's table as a side
     * effect.
     */
    public String getTableUpdateName() {
        setTabName();
        return tableUpdateName;
    }


    /**
     * Points the names at the current uid and creates the readings table only if isExsitHealthTb
     * finds it absent; an existing table is left as is, without the column additions that
     * chageTbByUserId performs.
     */
    public void createHealthTbByUserId() {
        setTabName();
        if (!isExsitHealthTb(getSqLiteDatabase(), tableInfoName)) {
            createHealthTb(getSqLiteDatabase());
        }
    }


    /**
     * Points the names at the current uid and always runs createHealthTb, which either creates the
     * table or adds any columns it lacks, so an existing table made with fewer columns is brought
     * up to the current set.
     */
    public void chageTbByUserId() {
        setTabName();
        createHealthTb(getSqLiteDatabase());
    }




    //获取最新的limitCount条数据
    public List<HealthInfoBean> queryLatestData(int limitCount) {
        // Returns at most limitCount rows, newest ts first, with the count passed to SQLite as
        // LIMIT text. The list stays null when the table is empty or the query throws, so callers
        // must handle null rather than an empty list; rows that fail to parse are left out, so the
        // list can be shorter than the rows read.
        String limit = String.valueOf(limitCount);
        List<HealthInfoBean> listHealthInfoBean = null;
        Cursor cursor = null;
        try {
            cursor = getSqLiteDatabase().query(getTableInfoName(), null, null, null, null, null,
                    DataColumns.TIME + " desc", limit);
            if (cursor != null && cursor.getCount() > 0) {
                listHealthInfoBean = new ArrayList<>();
                while (cursor.moveToNext()) {
                    HealthInfoBean healthInfoBean = parseCursorToHealthInfoBean(cursor);
                    if (healthInfoBean != null) {
                        listHealthInfoBean.add(healthInfoBean);
                    }
                }
            }
        } catch (Throwable e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listHealthInfoBean;
    }

    //根据日期前缀查询数据
    public List<HealthInfoBean> queryDataByDay(int dateTime) {
        // Matches DATE by text prefix with LIKE, so the yyyyMM integer is compared as digits: a
        // six-digit year-month matches that month only, while the four year digits alone match
        // every month of that year. Results come newest first, and no match or an error leaves the
        // result null.
        List<HealthInfoBean> listHealthInfoBean = null;
        Cursor cursor = null;
        try {
            cursor = getSqLiteDatabase().query(getTableInfoName(), null, DataColumns.DATE + " like ?",
                    new String[]{String.valueOf(dateTime) + "%"}, null, null, DataColumns.TIME + " desc");
            if (cursor != null && cursor.getCount() > 0) {
                listHealthInfoBean = new ArrayList<>();
                while (cursor.moveToNext()) {
                    HealthInfoBean healthInfoBean = parseCursorToHealthInfoBean(cursor);
                    if (healthInfoBean != null) {
                        listHealthInfoBean.add(healthInfoBean);
                    }
                }
            }
        } catch (Throwable e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listHealthInfoBean;
    }


    //全部数据
    public List<HealthInfoBean> queryDataAll() {
        // Whole readings table, newest first; null rather than empty when there are no rows or the
        // query fails.
        Cursor cursor = null;
        List<HealthInfoBean> listHealthInfoBean = null;
        try {
            cursor = getSqLiteDatabase().query(getTableInfoName(), null, null, null, null, null,
                    DataColumns.TIME + " desc");
            if (cursor != null && cursor.getCount() > 0) {
                listHealthInfoBean = new ArrayList<>();
                while (cursor.moveToNext()) {
                    HealthInfoBean healthInfoBean = parseCursorToHealthInfoBean(cursor);
                    if (healthInfoBean != null) {
                        listHealthInfoBean.add(healthInfoBean);
                    }
                }
            }
        } catch (Throwable e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listHealthInfoBean;
    }

    //时间间隔range内的数据
    public List<HealthInfoBean> queryDataAllDateToDate(long dateTimeStart, long dateTimeEnd) {
        // Both bounds are exclusive and compared with ts in milliseconds, so a reading exactly at
        // dateTimeStart or dateTimeEnd is left out. Unless dateTimeEnd is at least dateTimeStart
        // plus 2 nothing can match, and the result is then null.
        Cursor cursor = null;
        List<HealthInfoBean> listHealthInfoBean = null;
        try {
            cursor = getSqLiteDatabase().query(getTableInfoName(), null, DataColumns.TIME + ">?" +
                            " and " + DataColumns.TIME + "<?",
                    new String[]{String.valueOf(dateTimeStart), String.valueOf(dateTimeEnd)}, null, null,
                    DataColumns.TIME + " desc");
            if (cursor != null && cursor.getCount() > 0) {
                listHealthInfoBean = new ArrayList<>();
                while (cursor.moveToNext()) {
                    HealthInfoBean healthInfoBean = parseCursorToHealthInfoBean(cursor);
                    if (healthInfoBean != null) {
                        listHealthInfoBean.add(healthInfoBean);
                    }
                }
            }
        } catch (Throwable e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listHealthInfoBean;
    }

    //本地方式查询所有有数据的月
    public List<Long> queryExistDataMonth() {
        // One ts per distinct DATE value, so one per month holding data, newest first. Grouping by
        // DATE while selecting a bare ts lets SQLite take ts from some row of each group, so the
        // value is a reading inside that month but not necessarily its first or last. Unlike the
        // other list queries this returns an empty list, never null, and reads through
        // getReadableDatabase.
        Cursor cursor = null;
        List<Long> listHealthInfoBean = new ArrayList<>();
        try {
            String sql = "select " + DataColumns.TIME + " from " + getTableInfoName() + " group by " + DataColumns.DATE +
                    " order by " + DataColumns.TIME + " desc ";
            // The statement is logged at error level on every call.
            YDLog.logError(TAG, "sql:" + sql);
            SQLiteDatabase db = getReadableDatabase();
            cursor = db.rawQuery(sql, null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    long time = YDCursorUtil.getColumnLongValue(cursor, DataColumns.TIME);//time
                    listHealthInfoBean.add(time);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            YDLog.logError(TAG, "err:" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listHealthInfoBean;
    }


    //根据reportid获取单个healthinfobean
    public HealthInfoBean getHealthInfoBeanByReportId(long report_id) {
        // Returns the first row with this reportId, or null when none exists or it fails to parse.
        // The query itself runs outside the try, so an error from it, such as a missing table,
        // reaches the caller.
        HealthInfoBean healthInfoBean = null;
        Cursor cursor = getSqLiteDatabase().query(getTableInfoName(), null, DataColumns.REPORT_ID + " = ?",
                new String[]{String.valueOf(report_id)}, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    healthInfoBean = parseCursorToHealthInfoBean(cursor);
                    break;
                }
            } catch (Throwable e) {
            } finally {
                cursor.close();
            }
        }
        return healthInfoBean;
    }


    //根据localid获取healthinfobean
    public HealthInfoBean getHealthInfoBeanByLocalId(long localId) {
        // Same lookup as by reportId but on localId, the primary key, so at most one row can
        // match.
        HealthInfoBean healthInfoBean = null;
        Cursor cursor = getSqLiteDatabase().query(getTableInfoName(), null, DataColumns.LOCAL_ID + " = ?",
                new String[]{String.valueOf(localId)}, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    healthInfoBean = parseCursorToHealthInfoBean(cursor);
                    break;
                }
            } catch (Throwable e) {
            } finally {
                cursor.close();
            }
        }
        return healthInfoBean;
    }


    //根据status获取healthinfolist
    public List<HealthInfoBean> getHealthInfoBeanByStatus(int status) {
        // Collects every row whose status equals the argument, in table order with no sort; the
        // list is empty, never null, when nothing matches or the query fails.
        List<HealthInfoBean> healthInfoBeans = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getSqLiteDatabase().query(getTableInfoName(), null, DataColumns.STATUS + " = ?",
                    new String[]{String.valueOf(status)}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    HealthInfoBean healthInfoBean = parseCursorToHealthInfoBean(cursor);
                    if (healthInfoBean != null) {
                        healthInfoBeans.add(healthInfoBean);
                    }
                }
            }
        } catch (Throwable e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return healthInfoBeans;
    }

    //根据localId更新数据
    public boolean updateHealthInfoBeanByLocalId(HealthInfoBean healthInfoBean) {
        // Rewrites the row whose localId equals the bean's. Every column is overwritten from
        // toContentValues, so userId becomes the current uid and DATE is recomputed from the
        // bean's time, or from now when that time is not positive. True only means nothing threw:
        // a localId absent from the table still returns true.
        try {
            getSqLiteDatabase().update(getTableInfoName(), toContentValues(healthInfoBean), DataColumns.LOCAL_ID + "=?",
                    new String[]{String.valueOf(healthInfoBean.getLocalId())});
        } catch (Throwable e) {
            return false;
        }
        return true;
    }


    //本地方式获取更新数据
    public HealthUpdateInfo queryUpdateDataByDeviceId(String usrId, String deviceId) {
        // Looks up the marker for one user and device and copies the first matching row into a new
        // HealthUpdateInfo, or returns null when none match. usrId is used as given, without the
        // fallback of resolveUpdateUserId, and the query runs outside the try, so its errors reach
        // the caller.
        HealthUpdateInfo healthUpdateInfo = null;
        Cursor cursor = getSqLiteDatabase().query(getTableUpdateName(), null, UpdateDataColumns.USER_ID + "=? and " +
                UpdateDataColumns.DEVICE_ID + "=?", new String[]{usrId, deviceId}, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            try {
                healthUpdateInfo = new HealthUpdateInfo();
                while (cursor.moveToNext()) {
                    String deviceIdValue = YDCursorUtil.getColumnStringValue(cursor, UpdateDataColumns.DEVICE_ID);
                    String usrIdValue = YDCursorUtil.getColumnStringValue(cursor, UpdateDataColumns.USER_ID);
                    String busniessIdValue = YDCursorUtil.getColumnStringValue(cursor, UpdateDataColumns.BUSINESS_ID);
                    String insertIdValue = YDCursorUtil.getColumnStringValue(cursor, UpdateDataColumns.INSERTLAST_ID);
                    healthUpdateInfo.setDeviceId(deviceIdValue);
                    healthUpdateInfo.setUserId(usrIdValue);
                    healthUpdateInfo.setBusniessId(busniessIdValue);
                    healthUpdateInfo.setLastInsertId(insertIdValue);
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return healthUpdateInfo;
    }

    //根据userId获取所有HealthUpdateInfo
    public List<HealthUpdateInfo> queryUpdateDataByUserId(String usrId) {
        // Returns every marker stored under usrId, one HealthUpdateInfo per row, or null when
        // there are none. A read error mid-loop is printed and the rows collected up to then are
        // still returned.
        List<HealthUpdateInfo> listHealthUpdateInfo = null;
        Cursor cursor = getSqLiteDatabase().query(getTableUpdateName(), null, UpdateDataColumns.USER_ID + "=?",
                new String[]{usrId}, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            try {
                listHealthUpdateInfo = new ArrayList<>();
                while (cursor.moveToNext()) {
                    String deviceIdValue = YDCursorUtil.getColumnStringValue(cursor, UpdateDataColumns.DEVICE_ID);
                    String usrIdValue = YDCursorUtil.getColumnStringValue(cursor, UpdateDataColumns.USER_ID);
                    String busniessIdValue = YDCursorUtil.getColumnStringValue(cursor, UpdateDataColumns.BUSINESS_ID);
                    String insertIdValue = YDCursorUtil.getColumnStringValue(cursor, UpdateDataColumns.INSERTLAST_ID);
                    HealthUpdateInfo healthUpdateInfo = new HealthUpdateInfo();
                    healthUpdateInfo.setDeviceId(deviceIdValue);
                    healthUpdateInfo.setUserId(usrIdValue);
                    healthUpdateInfo.setBusniessId(busniessIdValue);
                    healthUpdateInfo.setLastInsertId(insertIdValue);
                    listHealthUpdateInfo.add(healthUpdateInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return listHealthUpdateInfo;
    }


    //插入更新数据操作
    public void insertUpdateData(HealthUpdateInfo healthUpdateInfo) {
        // Plain insert with no duplicate check; updateUpdateData is the path that first looks for
        // an existing userId and deviceId pair. SQLiteDatabase.insert signals a failed insert by
        // returning -1, and that value is not read here.
        try {
            getSqLiteDatabase().insert(getTableUpdateName(), null, toUpdateContentValues(healthUpdateInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //更新更新数据
    public void updateUpdateData(HealthUpdateInfo healthUpdateInfo) {
        // Check then write: an existing row for the resolved userId and deviceId is updated,
        // otherwise a new row is inserted. The check and the write are not wrapped in a
        // transaction.
        boolean exsitHealthUpdate = isExsitUpdateData(healthUpdateInfo);
        if (exsitHealthUpdate) {
            try {
                // The update matches on userId and deviceId, so only this user's row for that
                // deviceId is rewritten.
                getSqLiteDatabase().update(getTableUpdateName(), toUpdateContentValues(healthUpdateInfo),
                        UpdateDataColumns.USER_ID + "=? and " + UpdateDataColumns.DEVICE_ID + "=?",
                        new String[]{resolveUpdateUserId(healthUpdateInfo), healthUpdateInfo.getDeviceId()});
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {//插入
            insertUpdateData(healthUpdateInfo);
        }
    }


    //删除某条更新数据
    public boolean deleteUpdateItem(HealthUpdateInfo healthUpdateInfo) {
        // Removes the marker of the resolved userId and deviceId. True means the delete ran
        // without throwing, even when no row matched.
        try {
            getSqLiteDatabase().delete(getTableUpdateName(), UpdateDataColumns.USER_ID + "=? and " + UpdateDataColumns.DEVICE_ID + "=?",
                    new String[]{resolveUpdateUserId(healthUpdateInfo), healthUpdateInfo.getDeviceId()});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    //检查是否存在远程的记录
    public boolean isExsitRemoteHealthData(HealthInfoBean healthInfoBean) {
        // True when any row holds the bean's reportId; a query error is printed and counts as not
        // found. A bean with reportId 0, the column default, matches any stored row that also
        // holds 0.
        Cursor cursor = null;
        boolean result = false;
        try {
            cursor = getSqLiteDatabase().query(getTableInfoName(), null, DataColumns.REPORT_ID + "=?",
                    new String[]{String.valueOf(healthInfoBean.getReportId())}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }


    //insert更新数据是否存在
    public boolean isExsitUpdateData(HealthUpdateInfo healthUpdateInfo) {
        // True when a marker exists for the resolved userId and the bean's deviceId, the same pair
        // that updateUpdateData and deleteUpdateItem select on; errors count as not found.
        Cursor cursor = null;
        boolean result = false;
        try {
            cursor = getSqLiteDatabase().query(getTableUpdateName(), null, UpdateDataColumns.USER_ID + "=? and " +
                    UpdateDataColumns.DEVICE_ID + "=?", new String[]{resolveUpdateUserId(healthUpdateInfo),
                    healthUpdateInfo.getDeviceId()}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }


    //单个插入数据,根据reportId判断是否已存在
    public boolean insertRemoteHealthInfoBean(HealthInfoBean healthInfoBean) {
        // Upserts one reading keyed on reportId. It returns false only when something throws;
        // update and insert report a missed row or a failed insert through return values that are
        // not read, so true does not prove a row was written.
        try {
            // Existence is decided by reportId, and the update selects the row by reportId too.
            if (isExsitRemoteHealthData(healthInfoBean)) {
                getSqLiteDatabase().update(getTableInfoName(), toContentValues(healthInfoBean), DataColumns.REPORT_ID + "=?",
                        new String[]{String.valueOf(healthInfoBean.getReportId())});
            } else {
                getSqLiteDatabase().insert(getTableInfoName(), null, toContentValues(healthInfoBean));
            }
        } catch (Throwable e) {
            return false;
        }
        return true;
    }




    //批量更新数据,根据ReportId
    public boolean batchUpdateHealthInfoBeanByReportId(List<HealthInfoBean> listHealthInfoBean) {
        // A null or empty list counts as success. All updates share one transaction: a throw skips
        // setTransactionSuccessful, so endTransaction in the finally rolls every update back and
        // false is returned. Items whose reportId is not stored change nothing and are not
        // inserted, unlike in batchInsertRemoteHealthInfoBean.
        if (listHealthInfoBean == null || listHealthInfoBean.isEmpty()) {
            return true;
        }
        SQLiteDatabase db = getSqLiteDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < listHealthInfoBean.size(); i++) {
                HealthInfoBean healthInfoBeanItem = listHealthInfoBean.get(i);
                db.update(getTableInfoName(), toContentValues(healthInfoBeanItem), DataColumns.REPORT_ID + "=?",
                        new String[]{String.valueOf(healthInfoBeanItem.getReportId())});
            }
            db.setTransactionSuccessful();
        } catch (Throwable e) {
            return false;
        } finally {
            db.endTransaction();
        }
        return true;
    }




    //批量插入数据,存在会进行更新
    public boolean batchInsertRemoteHealthInfoBean(List<HealthInfoBean> listHealthInfoBean) {
        // A null or empty list returns false here, the opposite of
        // batchUpdateHealthInfoBeanByReportId. Each item is first sorted by
        // isExsitRemoteHealthData into inserts and updates; all these checks run before any write,
        // so two items sharing a reportId that is not yet stored both land in the insert list.
        if (listHealthInfoBean == null || listHealthInfoBean.isEmpty()) {
            return false;
        }
        List<HealthInfoBean> listInsertInfoBean = new ArrayList<>();
        List<HealthInfoBean> listUpdateInfoBean = new ArrayList<>();
        for (int i = 0; i < listHealthInfoBean.size(); i++) {
            HealthInfoBean healthInfoBeanItem = listHealthInfoBean.get(i);
            boolean existRemote = isExsitRemoteHealthData(healthInfoBeanItem);
            if (existRemote) {//存在则跟更新新数据
                listUpdateInfoBean.add(healthInfoBeanItem);
            } else {
                listInsertInfoBean.add(healthInfoBeanItem);
            }
        }
        boolean result = true;
        if (!listInsertInfoBean.isEmpty()) {//插入数据
            SQLiteDatabase db = getSqLiteDatabase();
            try {
                // Inserts and updates run in two separate transactions. A failure in one is
                // logged and makes the method return false, but the other still runs.
                db.beginTransaction();
                for (int i = 0; i < listInsertInfoBean.size(); i++) {
                    // getSqLiteDatabase hands back the same open database held in db, so these
                    // inserts run inside the transaction begun on it.
                    getSqLiteDatabase().insert(getTableInfoName(), null, toContentValues(listInsertInfoBean.get(i)));
                }
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            } finally {
                db.endTransaction();
            }
        }
        if (!listUpdateInfoBean.isEmpty()) {//更新数据
            SQLiteDatabase db = getSqLiteDatabase();
            try {
                db.beginTransaction();
                for (int i = 0; i < listUpdateInfoBean.size(); i++) {
                    // Update rows are picked by reportId, as they were sorted, as in
                    // insertRemoteHealthInfoBean.
                    getSqLiteDatabase().update(getTableInfoName(), toContentValues(listUpdateInfoBean.get(i)),
                            DataColumns.REPORT_ID + "=?", new String[]{String.valueOf(listUpdateInfoBean.get(i).getReportId())});
                }
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            } finally {
                db.endTransaction();
            }
        }
        return result;
    }


}
