/*
 * Stores sport records for the current user in a SQLite table whose name ends with that user's
 * uid, and keeps per-user, per-device sync markers in one shared second table. setTabName derives
 * both table names from AppInstance.uid(). onCreate and the two user-switch methods call it before
 * creating or migrating the record table, and getTableInfoName calls it only while the name is
 * still empty. Remote records are split by reportId into inserts and localId-keyed updates. Reads
 * over a ts window run two passes, flag 0 rows and then status 1 / flag 1 rows, and join their
 * results; most read paths swallow exceptions and return empty, zero or null defaults.
 */
package com.talsaro.sport.newsport.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.newsport.bean.NewSportBaseBean;
import com.talsaro.sport.newsport.bean.SportHistoryBean;
import com.talsaro.yuebase.controller.db.DBUtil;
import com.talsaro.yuebase.imodule.health.HealthUpdateInfo;
import com.talsaro.yuebase.util.YDCursorUtil;

import java.util.ArrayList;
import java.util.List;

public class NewSportDatabaseHelp extends SQLiteOpenHelper {
    public static final String DB_NAME = "NEW_SPORT_TEALTH_DB";
    public static final int DB_VERSION = 1;
    public static final String HEALTH_INFO_TABLE = "newsport_info_table";
    /**
     * Not suffixed with a uid, so all users share this table; rows are told apart by the userId
     * column, and every lookup below also matches deviceId.
     */
    public static final String HEALTH_UPDATE_TABLE = "newsport__update_table";
    /**
     * Joins the base record-table name and the uid, so uid 1001 gives "newsport_info_table_1001".
     */
    private static final String SEPARATOR = "_";
    private static final String TAG = NewSportDatabaseHelp.class.getSimpleName();
    /**
     * Starts empty; getTableInfoName treats an empty value as not yet set and fills it from the
     * current uid.
     */
    private String tableInfoName = "";
    private String tableUpdateName = "";

    /**
     * Column names of the per-user record table; createHealthTb builds its schema from them and
     * every query filters or orders by them.
     */
    public static class DataColumns {

        public static final String USER_ID = "userId";

        public static final String REPORT_ID = "reportId";

        /**
         * Declared integer PRIMARY KEY, so it is SQLite's rowid alias; update paths use it to find
         * the row to overwrite.
         */
        public static final String LOCAL_ID = "localId";

        /**
         * Defaults to 1; the read queries select on status 1 (with flag 1), and queryHealthTime
         * also counts status 0.
         */
        public static final String STATUS = "status";

        public static final String KIND_ID = "kind_id";

        public static final String ACTIVITY_TIME = "activity_time";

        public static final String HEALTH_SCORE = "health_score";

        public static final String EXTRA = "extra";

        public static final String DATE = "date";

        /**
         * Defaults to 0, and createHealthTb adds it with the same default to older tables, so
         * existing rows read as flag 0 and fall into the first read pass.
         */
        public static final String FLAG = "flag";

        public static final String HOUR = "hour";

        /**
         * Every range query filters on this column and orders by it, newest first.
         */
        public static final String TS = "ts";


    }


    /**
     * Columns of the shared sync-marker table; lookups, updates and deletes identify a row by the
     * userId and deviceId pair, never by _id.
     */
    public static class UpdateDataColumns {
        public static final String _ID = "_id";

        public static final String USER_ID = "userId";

        public static final String DEVICE_ID = "deviceId";

        public static final String BUSINESS_ID = "businessId";

        public static final String INSERTLAST_ID = "insertLastId";
    }


    /**
     * The factory argument is dropped and null is passed, so SQLite's default cursor factory is
     * used whatever the caller supplies.
     */
    public NewSportDatabaseHelp(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must run first: the table-name fields start empty and both create methods read them.
        setTabName();
        createHealthTb(db);
        createHealthUpdateTb(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 升级时重新执行onCreate，onCreate需要支持重复调用
        onCreate(db);
    }

    /**
     * Creates the current user's record table, or if it already exists adds the flag and hour
     * columns when they are missing, so repeated calls from onUpgrade or a user switch are
     * harmless. Errors are printed and swallowed, leaving the table as it was.
     */
    private void createHealthTb(SQLiteDatabase db) {
        try {
            if (!DBUtil.getInstance().tableIsExist(db, tableInfoName)) {
                StringBuffer createHealthInfoTbSql = new StringBuffer();
                createHealthInfoTbSql.append("create table if not exists " + tableInfoName + " (")
                        .append(DataColumns.REPORT_ID).append(" integer  default 0,")
                        .append(DataColumns.LOCAL_ID).append(" integer PRIMARY KEY ,")
                        .append(DataColumns.USER_ID).append(" varchar,")
                        .append(DataColumns.STATUS).append(" integer default 1,")
                        .append(DataColumns.ACTIVITY_TIME).append(" integer default 0,")  //运动时间
                        .append(DataColumns.HEALTH_SCORE).append(" integer default 0,")//health score
                        .append(DataColumns.KIND_ID).append(" integer default 0,") //运动的类型
                        .append(DataColumns.EXTRA).append(" varchar,")
                        .append(DataColumns.DATE).append(" integer,")
                        .append(DataColumns.TS).append(" integer,")
                        .append(DataColumns.FLAG).append(" integer default 0,")
                        .append(DataColumns.HOUR).append(" integer default null").append(" )");
                db.execSQL(createHealthInfoTbSql.toString());
            } else {

                // Added with default 0 so rows that existed before the column read back as flag 0,
                // the same as rows in a freshly created table.
                boolean flagExist = DBUtil.getInstance().isColumnExist(db, tableInfoName, DataColumns.FLAG);
                if (!flagExist) {
                    StringBuffer createHealthInfoTbSql = new StringBuffer();
                    createHealthInfoTbSql.append("alter table ").append(tableInfoName).append(" add column ")
                            .append(DataColumns.FLAG).append(" integer default 0");
                    db.execSQL(createHealthInfoTbSql.toString());
                }

                // Added without a default, so existing rows get null, which matches the "default
                // null" of a newly created table.
                boolean hourExist = DBUtil.getInstance().isColumnExist(db, tableInfoName, DataColumns.HOUR);
                if (!hourExist) {

                    StringBuffer createHealthInfoTbSql = new StringBuffer();
                    createHealthInfoTbSql.append("alter table ").append(tableInfoName).append(" add column ")
                            .append(DataColumns.HOUR).append(" integer");
                    db.execSQL(createHealthInfoTbSql.toString());
                }

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Example: uid 42 yields "newsport_info_table_42"; each user therefore gets a separate record
     * table.
     */
    private String getTableName(long uid) {
        return HEALTH_INFO_TABLE + SEPARATOR + uid;
    }

    /**
     * Has no existence check of its own; "if not exists" is what lets onCreate run again from
     * onUpgrade without failing.
     */
    private void createHealthUpdateTb(SQLiteDatabase db) {
        try {
            StringBuffer createHealthInfoTbSql = new StringBuffer();
            createHealthInfoTbSql.append("create table if not exists " + tableUpdateName + " (")
                    .append(UpdateDataColumns._ID).append(" integer primary key,").append(UpdateDataColumns.USER_ID).append(" varchar,")
                    .append(UpdateDataColumns.DEVICE_ID).append(" varchar,")
                    .append(UpdateDataColumns.BUSINESS_ID).append(" varchar,")
                    .append(UpdateDataColumns.INSERTLAST_ID).append(" varchar").append(")");
            db.execSQL(createHealthInfoTbSql.toString());
        } catch (Throwable e) {
            e.printStackTrace();

        }
    }


    /**
     * 切换用户的时候需要改变tablename
     */
    public void chageTbByUserId() {
        // Re-reads the uid and then creates the new user's table or brings its columns up to date,
        // so later reads and writes go to that user's table.
        setTabName();
        createHealthTb(getSqLiteDatabase());
    }

    /**
     * 切换到对应用户的表 不存在则创建
     */
    public void createHealthTbByUserId() {
        setTabName();
        // When NewSportDatabaseUtil reports the table exists, createHealthTb is skipped, so the
        // flag/hour column checks it would make are not run on this path.
        if (!NewSportDatabaseUtil.isExsitHealthTb(getSqLiteDatabase(), tableInfoName)) {
            createHealthTb(getSqLiteDatabase());
        }
    }


    public void setTabName() {
        // Both fields are rewritten on every call; the record-table name follows the current uid
        // while the update-table name is a constant.
        this.tableInfoName = getTableName(AppInstance.uid());
        this.tableUpdateName = HEALTH_UPDATE_TABLE;
    }


    public SQLiteDatabase getSqLiteDatabase() {
        // SQLiteOpenHelper keeps the opened database and returns it on later calls; the first call
        // is what triggers onCreate or onUpgrade.
        return this.getWritableDatabase();
    }

    /******************************************************
     * ========================操作=====================
     ******************************************************/

    /**
     * 插入和更新
     *
     * @param listHealthInfoBean
     * @return
     */
    public boolean batchInsertRemoteHealthInfoBean(List<NewSportBaseBean> listHealthInfoBean) {
        // Null or empty input returns false; any other input returns true, whatever the inserts
        // and updates below actually did.
        if (listHealthInfoBean == null || listHealthInfoBean.isEmpty()) {
            return false;
        }
        List<NewSportBaseBean> waitUpdateList = new ArrayList<>();
        List<NewSportBaseBean> waitInsetList = new ArrayList<>();
        for (int i = 0; i < listHealthInfoBean.size(); i++) {
            NewSportBaseBean infoBean = listHealthInfoBean.get(i);
            //reportId存在的 走更新
            if (isExsitRemoteHealthData(infoBean)) {
                YDLog.logError(TAG, "isExsitRemoteHealthData waitUpdateList" + infoBean.toString());
                waitUpdateList.add(infoBean);
            } else {
                waitInsetList.add(infoBean);
                YDLog.logError(TAG, "isExsitRemoteHealthData waitInsetList" + infoBean.toString());
            }
        }

        // All new rows go in one transaction; an exception skips setTransactionSuccessful, so
        // endTransaction rolls back every insert in this batch. SQLiteDatabase.insert reports
        // constraint errors by returning -1 rather than throwing, so those do not abort the batch.
        if (!waitInsetList.isEmpty()) {
            try {
                // 开启事务
                getSqLiteDatabase().beginTransaction();
                for (int i = 0; i < waitInsetList.size(); i++) {
                    getSqLiteDatabase().insert(getTableInfoName(), null, NewSportDatabaseUtil.toContentValues(waitInsetList.get(i), false));
                }
                getSqLiteDatabase().setTransactionSuccessful();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                // Must run in finally so that every beginTransaction is matched even when an
                // insert throws; otherwise the database would stay inside an open transaction.
                getSqLiteDatabase().endTransaction();
            }
        }

        if (!waitUpdateList.isEmpty()) {
            try {
                getSqLiteDatabase().beginTransaction(); // 开启事务
                for (int i = 0; i < waitUpdateList.size(); i++) {
                    // The row was found by reportId but is overwritten by the bean's localId, so
                    // the bean must carry the stored row's localId. Example: a bean with reportId
                    // 77 and localId 0 matches no row unless one has localId 0.
                    long localId = waitUpdateList.get(i).getLocalId();
                    YDLog.logError(TAG, "update :localId" + localId);
                    getSqLiteDatabase().update(getTableInfoName(), NewSportDatabaseUtil.toContentValues(waitUpdateList.get(i), true), NewSportDatabaseHelp.DataColumns.LOCAL_ID + "=?", new String[]{localId + ""});
                    YDLog.logError(TAG, "update :reportId" + waitUpdateList.get(i).getReportId());
                }

                getSqLiteDatabase().setTransactionSuccessful();
            } catch (Throwable e) {
            } finally {
                getSqLiteDatabase().endTransaction();
            }
        }

        return true;
    }

    /**
     * 是否存在reportId
     *
     * @param healthInfoBean
     * @return
     */
    public boolean isExsitRemoteHealthData(NewSportBaseBean healthInfoBean) {
        // Example: since reportId defaults to 0, a bean with reportId 0 counts as existing as soon
        // as any stored row has reportId 0. Returns false when the query throws.
        boolean isExist = false;
        Cursor cursor = null;
        try {
            cursor = getSqLiteDatabase().query(getTableInfoName(), null, NewSportDatabaseHelp.DataColumns.REPORT_ID + "=?", new String[]{healthInfoBean.getReportId() + ""}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                isExist = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return isExist;
    }

    /**
     * 更新
     *
     * @param healthInfoBean
     * @return
     */

    public boolean updateHealthInfoBeanByLocalId(NewSportBaseBean healthInfoBean) {
        // Returns true whenever update does not throw, including when no row has that localId,
        // because the affected-row count is not checked.
        boolean isSuccess = false;
        try {
            YDLog.logError(TAG, "updateHealthInfoBeanByLocalId :localId" + healthInfoBean.getLocalId());
            getSqLiteDatabase().update(getTableInfoName(), NewSportDatabaseUtil.toContentValues(healthInfoBean, true), NewSportDatabaseHelp.DataColumns.LOCAL_ID + "=?", new String[]{healthInfoBean.getLocalId() + ""});
            isSuccess = true;
        } catch (Throwable e) {
        }

        return isSuccess;
    }


    /**
     * Bounds are strict (ts > start and ts < end), so rows exactly on either bound are left out.
     * The result is all flag 0 rows newest first, followed by status 1 / flag 1 rows newest first,
     * so the whole list is not sorted by ts. Rows with flag 1 and a status other than 1 are never
     * returned, and rows the parser turns into null are skipped.
     */
    public List<NewSportBaseBean> queryWeekDateToDateList(long tsTimeStart, long tsTimeEnd) {
        List<NewSportBaseBean> infoBeanList = new ArrayList<>();
        Cursor cursorServer = null;
        try {
            cursorServer = getSqLiteDatabase().query(getTableInfoName(), null, DataColumns.TS + ">? and " + DataColumns.TS + "<? and " + DataColumns.FLAG + "=?", new String[]{String.valueOf(tsTimeStart), String.valueOf(tsTimeEnd), String.valueOf(0)}, null, null, DataColumns.TS + " desc");
            if (cursorServer != null && cursorServer.getCount() > 0) {
                while (cursorServer.moveToNext()) {
                    NewSportBaseBean healthInfoBean = NewSportDatabaseUtil.parseCursorToHealthInfoBean(cursorServer);
                    if (healthInfoBean != null) {
                        infoBeanList.add(healthInfoBean);
                    }
                }
            }
        } catch (Throwable e) {
        } finally {
            if (cursorServer != null) {
                cursorServer.close();
            }
        }


        Cursor cursorLocal = null;
        try {
            // Second pass, appended after the first; a failure in either pass drops only that
            // pass's rows.
            cursorLocal = getSqLiteDatabase().query(getTableInfoName(), null, DataColumns.TS + ">? and " + DataColumns.TS + "<? and " + DataColumns.STATUS + "=? and " + DataColumns.FLAG + "=?", new String[]{String.valueOf(tsTimeStart), String.valueOf(tsTimeEnd), String.valueOf(1), String.valueOf(1)}, null, null, DataColumns.TS + " desc");
            if (cursorLocal != null && cursorLocal.getCount() > 0) {
                while (cursorLocal.moveToNext()) {
                    NewSportBaseBean healthInfoBean = NewSportDatabaseUtil.parseCursorToHealthInfoBean(cursorLocal);
                    if (healthInfoBean != null) {
                        infoBeanList.add(healthInfoBean);
                    }
                }
            }
        } catch (Throwable e) {
        } finally {
            if (cursorLocal != null) {
                cursorLocal.close();
            }
        }
        return infoBeanList;
    }


    /**
     * Sums activity_time and health_score over both passes into a new bean whose other fields keep
     * their defaults. Example: flag 0 rows with times 10 and 20 plus a status 1 / flag 1 row with
     * 5 give a total activity time of 35.
     */
    public NewSportBaseBean queryTodayAllDateToDate(long tsTimeStart, long tsTimeEnd) {
        int totalActivitTime = 0;
        int totalHealthScore = 0;

        NewSportBaseBean healthInfoData = new NewSportBaseBean();
        Cursor cursorServer = null;
        NewSportBaseBean healthServerData = new NewSportBaseBean();

        try {
            cursorServer = getSqLiteDatabase().query(getTableInfoName(), null, DataColumns.TS + ">? and " + DataColumns.TS + "<? and " + DataColumns.FLAG + "=?", new String[]{String.valueOf(tsTimeStart), String.valueOf(tsTimeEnd), String.valueOf(0)}, null, null, DataColumns.TS + " desc");
            if (cursorServer != null && cursorServer.getCount() > 0) {
                int i = 0;
                while (cursorServer.moveToNext()) {
                    NewSportBaseBean healthInfoBean = NewSportDatabaseUtil.parseCursorToHealthInfoBean(cursorServer);
                    if (healthInfoBean != null) {
                        if (i == 0) {
                            // Keeps the newest parsed flag 0 row, since the cursor is ordered by
                            // ts descending.
                            healthServerData = healthInfoBean;
                        }
                        i++;
                        int activityTime = healthInfoBean.getActivity_time();
                        totalActivitTime += activityTime;
                        int healthScore = healthInfoBean.getHealth_score();
                        totalHealthScore += healthScore;
                    }
                }
                YDLog.logError(TAG, "server  Today totalActivityTime" + totalActivitTime + "Server totalHealthScore" + totalHealthScore);
                // The totals are set only when a pass found rows; the second pass writes the
                // running totals again, so the bean ends up with the sum over both passes, or its
                // defaults when neither pass found rows.
                healthInfoData.setTotalActivityTime(totalActivitTime);
                healthInfoData.setTotalHealthScore(totalHealthScore);
            }
        } catch (Throwable e) {
        } finally {
            if (cursorServer != null) {
                cursorServer.close();
            }
        }

        if (healthServerData != null) {
            long day_hour = healthServerData.getDay_hour();
        }

        Cursor cursorLocal = null;

        try {
            cursorLocal = getSqLiteDatabase().query(getTableInfoName(), null, DataColumns.TS + ">? and " + DataColumns.TS + "<? and " + DataColumns.STATUS + "=? and " + DataColumns.FLAG + "=?", new String[]{String.valueOf(tsTimeStart), String.valueOf(tsTimeEnd), String.valueOf(1), String.valueOf(1)}, null, null, DataColumns.TS + " desc");
            if (cursorLocal != null && cursorLocal.getCount() > 0) {
                while (cursorLocal.moveToNext()) {
                    NewSportBaseBean healthInfoBean = NewSportDatabaseUtil.parseCursorToHealthInfoBean(cursorLocal);
                    if (healthInfoBean != null) {
                        int activityTime = healthInfoBean.getActivity_time();
                        totalActivitTime += activityTime;

                        int healthScore = healthInfoBean.getHealth_score();
                        totalHealthScore += healthScore;
                    }
                }
                YDLog.logError(TAG, "local  Today totalActivityTime " + totalActivitTime + "local totalHealthScore" + totalHealthScore);
                healthInfoData.setTotalActivityTime(totalActivitTime);
                healthInfoData.setTotalHealthScore(totalHealthScore);

            }
        } catch (Throwable e) {
        } finally {
            if (cursorLocal != null) {
                cursorLocal.close();
            }
        }


        YDLog.logError(TAG, "Today totalActivityTime" + totalActivitTime + "Server totalHealthScore" + totalHealthScore);

        return healthInfoData;
    }

    /**
     * queryTodayAllDateToDateList 1、获取今天得数据 2、转化成本地的天数据
     *
     * @param tsTimeStart
     * @param tsTimeEnd
     * @return
     */

    public List<NewSportBaseBean> queryTodayAllDateToDateList(long tsTimeStart, long tsTimeEnd) {
        // Returns the same rows in the same order as queryWeekDateToDateList; the total score
        // worked out at the end is only logged, and the returned beans are not changed.
        List<NewSportBaseBean> infoBeanList = new ArrayList<>();
        Cursor cursorServer = null;
        NewSportBaseBean healthServerData = new NewSportBaseBean();
        try {
            cursorServer = getSqLiteDatabase().query(getTableInfoName(), null, DataColumns.TS + ">? and " + DataColumns.TS + "<? and " + DataColumns.FLAG + "=?", new String[]{String.valueOf(tsTimeStart), String.valueOf(tsTimeEnd), String.valueOf(0)}, null, null, DataColumns.TS + " desc");
            if (cursorServer != null && cursorServer.getCount() > 0) {
                int i = 0;
                while (cursorServer.moveToNext()) {
                    NewSportBaseBean healthInfoBean = NewSportDatabaseUtil.parseCursorToHealthInfoBean(cursorServer);
                    if (healthInfoBean != null) {
                        infoBeanList.add(healthInfoBean);
                        //获取当天的数据用来转换计算成分数据
                        if (i == 0) {
                            healthServerData = healthInfoBean;
                        }
                        i++;
                    }
                }
            }
        } catch (Throwable e) {
        } finally {
            if (cursorServer != null) {
                cursorServer.close();
            }
        }


        if (healthServerData != null) {
            long day_hour = healthServerData.getDay_hour();
        }


        Cursor cursorLocal = null;
        try {
            // Same status 1 / flag 1 filter as the other read methods, appended after the flag 0
            // rows.
            cursorLocal = getSqLiteDatabase().query(getTableInfoName(), null, DataColumns.TS + ">? and " + DataColumns.TS + "<? and " + DataColumns.STATUS + "=? and " + DataColumns.FLAG + "=?", new String[]{String.valueOf(tsTimeStart), String.valueOf(tsTimeEnd), String.valueOf(1), String.valueOf(1)}, null, null, DataColumns.TS + " desc");
            if (cursorLocal != null && cursorLocal.getCount() > 0) {
                while (cursorLocal.moveToNext()) {
                    NewSportBaseBean healthInfoBean = NewSportDatabaseUtil.parseCursorToHealthInfoBean(cursorLocal);
                    if (healthInfoBean != null) {

                        infoBeanList.add(healthInfoBean);
                    }
                }
            }
        } catch (Throwable e) {
        } finally {
            if (cursorLocal != null) {
                cursorLocal.close();
            }
        }

        // Sums health_score over both passes only for the log line below.
        int allScore = 0;
        for (int i = 0; i < infoBeanList.size(); i++) {
            int healthScore = infoBeanList.get(i).getHealth_score();
            allScore += healthScore;
        }
        YDLog.logError(TAG, "queryTodayAllDateToDateList Today totalScore" + allScore);
        return infoBeanList;
    }


    /**
     * Unlike the list queries, the bounds here are inclusive (>= and <=) and the filter is status
     * 0, or status 1 with flag 0. Example: with start 1000 and end 2000, a row at ts 2000 counts
     * here but is excluded by the strict-bound queries. The long bounds are concatenated into the
     * SQL as numbers.
     */
    public int queryHealthTime(long tsTimeStart, long tsTimeEnd) {
        String sql = "select sum(" + NewSportDatabaseHelp.DataColumns.ACTIVITY_TIME + ") as sum_time from " + getTableInfoName() +
                " where " + NewSportDatabaseHelp.DataColumns.TS + " >= "
                + tsTimeStart + " and " + NewSportDatabaseHelp.DataColumns.TS + " <= " + tsTimeEnd +
                " and (" + NewSportDatabaseHelp.DataColumns.STATUS + " = 0 or (" + NewSportDatabaseHelp.DataColumns.STATUS + "=1 and " +
                NewSportDatabaseHelp.DataColumns.FLAG + "=0))";
        YDLog.logDebeg(TAG, "sql:", sql);

        int totalTimes = 0;
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(sql, null);
            if (cursor != null) {
                // An aggregate query returns a single row, so moving to the first row is enough to
                // read sum_time.
                cursor.moveToFirst();
                totalTimes = YDCursorUtil.getColumnIntValue(cursor, "sum_time");
            }
        } catch (Throwable t) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return totalTimes;

    }


    /**
     * 按状态获取一页数据
     *
     * @param status
     * @param offset
     * @return
     */

    public List<NewSportBaseBean> getHealthInfoBeanByPage(int status, int offset) {
        // Rows of one status, newest first, with the LIMIT string built by
        // NewSportDatabaseUtil.getLimit from 0 and the offset argument; returns an empty list on
        // error or when nothing matches.
        List<NewSportBaseBean> listHealthInfoBean = new ArrayList<NewSportBaseBean>();
        Cursor cursor = null;
        try {
            cursor = getSqLiteDatabase().query(getTableInfoName(), null, NewSportDatabaseHelp.DataColumns.STATUS + " = ?",
                    new String[]{String.valueOf(status)}, null, null, NewSportDatabaseHelp.DataColumns.TS + " desc",
                    NewSportDatabaseUtil.getLimit(0, offset));
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    NewSportBaseBean healthInfoBean = NewSportDatabaseUtil.parseCursorToHealthInfoBean(cursor);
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


    /**
     * 插入UpdateBean
     *
     * @param healthUpdateInfo
     */
    public void insertUpdateData(HealthUpdateInfo healthUpdateInfo) {
        try {
            // Inserts without checking for an existing row for the same user and device;
            // updateUpdateData does that check first.
            getSqLiteDatabase().insert(getTableUpdateName(), null, toUpdateContentValues(healthUpdateInfo));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新UpdateBean
     *
     * @param healthUpdateInfo
     */
    public void updateUpdateData(HealthUpdateInfo healthUpdateInfo) {
        //先查 若有就更新 没有就插入
        if (isExsitUpdateData(healthUpdateInfo)) {
            try {
                // Overwrites every column given by toUpdateContentValues on the rows that match
                // the bean's userId and deviceId; _id is not in the values, so it is kept.
                getSqLiteDatabase().update(getTableUpdateName(), toUpdateContentValues(healthUpdateInfo), NewSportDatabaseHelp.UpdateDataColumns.USER_ID + "=? and " + NewSportDatabaseHelp.UpdateDataColumns.DEVICE_ID + "=?", new String[]{healthUpdateInfo.getUserId(), healthUpdateInfo.getDeviceId()});
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            insertUpdateData(healthUpdateInfo);
        }

    }

    /**
     * 是否存在UpdateBean
     *
     * @param healthUpdateInfo
     * @return
     */
    public boolean isExsitUpdateData(HealthUpdateInfo healthUpdateInfo) {
        // True when at least one row matches the userId and deviceId pair; false when none matches
        // or the query throws.
        boolean isExist = false;
        Cursor cursor = null;
        try {
            cursor = getSqLiteDatabase().query(getTableUpdateName(), null, UpdateDataColumns.USER_ID + "=? and " + UpdateDataColumns.DEVICE_ID + "=?", new String[]{healthUpdateInfo.getUserId(), healthUpdateInfo.getDeviceId()}, null, null, null);

            if (cursor != null && cursor.getCount() > 0) {
                isExist = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return isExist;
    }

    /**
     * 通过deviceId查询更新
     *
     * @param fromDeviceId
     * @return
     */
    public HealthUpdateInfo queryUpdateDataByDeviceId(String userId, String fromDeviceId) {
        // Returns null when no row matches; with several matches only the first row the cursor
        // yields is read.
        Cursor cursor = getSqLiteDatabase().query(getTableUpdateName(), null, UpdateDataColumns.USER_ID + "=? and " + UpdateDataColumns.DEVICE_ID + "=?", new String[]{userId, fromDeviceId}, null, null, null);
        cursor.getCount();

        HealthUpdateInfo info = null;
        int cursorCount = cursor.getCount();
        if (cursorCount > 0) {
            try {
                // Built before the row is read, so a read that throws part way still returns a
                // non-null object with some fields unset.
                info = new HealthUpdateInfo();
                if (cursor.moveToNext()) {
                    String curDeviceId = YDCursorUtil.getColumnStringValue(cursor, UpdateDataColumns.DEVICE_ID);
                    String curUserId = YDCursorUtil.getColumnStringValue(cursor, UpdateDataColumns.USER_ID);
                    String curBusinessId = YDCursorUtil.getColumnStringValue(cursor, UpdateDataColumns.BUSINESS_ID);
                    String curLastInsertId = YDCursorUtil.getColumnStringValue(cursor, UpdateDataColumns.INSERTLAST_ID);

                    info.setDeviceId(curDeviceId);
                    info.setUserId(curUserId);
                    info.setBusniessId(curBusinessId);
                    info.setLastInsertId(curLastInsertId);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return info;
    }

    /**
     * 通过userId查询更新
     *
     * @param fromUserId
     * @return
     */
    public List<HealthUpdateInfo> queryUpdateDataByUserId(String fromUserId) {
        // Returns null rather than an empty list when the user has no rows; otherwise one
        // HealthUpdateInfo per stored device row.
        Cursor cursor = getSqLiteDatabase().query(getTableUpdateName(), null, UpdateDataColumns.USER_ID + "=?", new String[]{fromUserId}, null, null, null);
        List<HealthUpdateInfo> luckeyUpdateInfos = null;
        if (cursor != null && cursor.getCount() > 0) {
            luckeyUpdateInfos = new ArrayList<>();
            try {
                while (cursor.moveToNext()) {
                    String curDeviceId = YDCursorUtil.getColumnStringValue(cursor, UpdateDataColumns.DEVICE_ID);
                    String curUserId = YDCursorUtil.getColumnStringValue(cursor, UpdateDataColumns.USER_ID);
                    String curBusinessId = YDCursorUtil.getColumnStringValue(cursor, UpdateDataColumns.BUSINESS_ID);
                    String curLastInsertId = YDCursorUtil.getColumnStringValue(cursor, UpdateDataColumns.INSERTLAST_ID);

                    HealthUpdateInfo info = new HealthUpdateInfo();
                    info.setDeviceId(curDeviceId);
                    info.setUserId(curUserId);
                    info.setBusniessId(curBusinessId);
                    info.setLastInsertId(curLastInsertId);
                    luckeyUpdateInfos.add(info);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return luckeyUpdateInfos;
    }

    /**
     * 删除 fromDeviceId
     *
     * @param healthUpdateInfo
     * @return
     */
    public boolean deleteUpdateItem(HealthUpdateInfo healthUpdateInfo) {
        // Removes every row for the bean's userId and deviceId pair; returns true whenever delete
        // does not throw, even when no row matched.
        boolean succeed = false;
        try {
            getSqLiteDatabase().delete(getTableUpdateName(), NewSportDatabaseHelp.UpdateDataColumns.USER_ID + "=? and " + UpdateDataColumns.DEVICE_ID + "=?", new String[]{healthUpdateInfo.getUserId(), healthUpdateInfo.getDeviceId()});
            succeed = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return succeed;
    }


    /**
     * A null or empty userId is replaced with AppInstance.uid(), so stored rows always have a
     * user. _id is never set, so SQLite assigns it on insert because it is the integer primary
     * key.
     */
    public static ContentValues toUpdateContentValues(HealthUpdateInfo healthUpdateInfo) {
        ContentValues values = new ContentValues();
        values.put(NewSportDatabaseHelp.UpdateDataColumns.DEVICE_ID, healthUpdateInfo.getDeviceId());
        if (healthUpdateInfo.getUserId() != null && !healthUpdateInfo.getUserId().isEmpty()) {
            values.put(NewSportDatabaseHelp.UpdateDataColumns.USER_ID, healthUpdateInfo.getUserId());
        } else {
            values.put(NewSportDatabaseHelp.UpdateDataColumns.USER_ID, AppInstance.uid());
        }
        values.put(NewSportDatabaseHelp.UpdateDataColumns.BUSINESS_ID, healthUpdateInfo.getBusniessId());
        values.put(NewSportDatabaseHelp.UpdateDataColumns.INSERTLAST_ID, healthUpdateInfo.getLastInsertId());
        return values;

    }

    /**
     * Single insert with no reportId check and no transaction; the false argument to
     * toContentValues matches the batch insert path. The null check only guards the log line.
     */
    public void insertDataItem(NewSportBaseBean infoBean) {
        try {
            getSqLiteDatabase().insert(getTableInfoName(), null, NewSportDatabaseUtil.toContentValues(infoBean, false));
            if(infoBean!=null){
                YDLog.logError(TAG, "insertDataItem  db:" + infoBean.toString());
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The name is derived only once, while the field is empty. Example: after a switch from user A
     * to user B it still points at A's table until setTabName runs again through onCreate, a
     * user-switch method or getTableUpdateName.
     */
    public String getTableInfoName() {
        if (tableInfoName.isEmpty()) {
            setTabName();
        }
        return tableInfoName;
    }


    public String getTableUpdateName() {
        // Calling setTabName here also re-points tableInfoName to the current uid, so any use of
        // the update table moves record reads and writes to the current user's table.
        setTabName();
        return tableUpdateName;
    }


    public List<SportHistoryBean> queryDataAllDateToDate
            (long tsTimeStart, long tsTimeEnd, NewSportDatabaseManager.DateEnum dateEnum, int queryType) {
        List<SportHistoryBean> timuDateList;
        // Both branches get the same two-pass rows for the window, because the two list queries
        // use identical filters and order; only the dateEnum passed to converDateToData changes
        // how they are grouped.
        if (dateEnum == NewSportDatabaseManager.DateEnum.DAY) { //天转化时分和当天一样,所以就直接拿当天 = 不一样,周 转为天
            List<NewSportBaseBean> newSportBaseBeans = queryTodayAllDateToDateList(tsTimeStart, tsTimeEnd);
            timuDateList = NewSportDatabaseUtil.converDateToData(newSportBaseBeans, dateEnum, queryType);
        } else {
            List<NewSportBaseBean> newSportBaseBeans = queryWeekDateToDateList(tsTimeStart, tsTimeEnd);
            timuDateList = NewSportDatabaseUtil.converDateToData(newSportBaseBeans, dateEnum, queryType);
        }
        return timuDateList;
    }
}
