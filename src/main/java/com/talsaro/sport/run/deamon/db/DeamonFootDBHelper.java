/*
 * Stores step segments in SQLite, one table per user per day, named from the absolute user id and
 * the yyyyMMdd date, and answers daily totals, durations and pending-upload queries over them.
 * Sensor batches enter through stepInc, which filters overlapping batches and steps the health
 * platform already counted, adds them to stepCnt and writes the open segment currFootObject as one
 * row through saveSection and saveFootObject. That write happens when the count reaches the
 * section size, the day changes or saveStep forces it. Steps from other sources are written at
 * once as single rows by saveAddStep. For upload, getWaitUploadData collects status-0 rows from
 * the last uploaded day through today, updateDeamonsPushed sets them to status 1, and
 * signStepPushSuccess records today as the new starting day.
 */
package com.talsaro.sport.run.deamon.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.format.DateUtils;

import com.litesuits.android.async.TaskExecutor;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.StrUtil;
import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.common.StepMeterConfig;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.stepdetect.StepDetectListenerHub;
import com.talsaro.sport.run.deamon.DeamonFootObject;
import com.talsaro.sport.run.deamon.FootType;
import com.talsaro.yuebase.imodule.IModuleStepDetector;
import com.talsaro.yuebase.imodule.ModuleHub;
import com.talsaro.yuebase.util.YDCursorUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Callers share one instance from getInstance, and its in-memory segment state (stepCnt,
 * currFootObject, lastEndTimeMillis) lives only as long as that instance.
 */
public class DeamonFootDBHelper extends SQLiteOpenHelper {

    private final String TAG = "DeamonFootDBHelper";

    private static final String END_TIME = "end_time";
    private static final String START_TIME = "start_time";
    private static final String FOOT_TYPE = "foot_type";
    /**
     * Column holding the step count of a row; summed for daily totals and compared against zero
     * when picking rows to upload.
     */
    private static final String MEARSURE = "measure";
    /**
     * 0 means the row still waits for upload and 1 means it was pushed or must not be uploaded;
     * the column defaults to 0 when an insert leaves it out.
     */
    private static final String STATUS = "status";
    private static final String RUN_ID = "run_id";
    private static final String CALORIE = "calorie";
    private static final String TABLE_DEAMON_FOOT_INFO_PREFIX = "deamon_foot_info_";


    /**
     * Lazily built by getInstance under lock.
     */
    private static DeamonFootDBHelper dbHelper = null;
    /**
     * Raising this schema version runs onUpgrade on the next open, which drops only tables whose
     * name contains "collect".
     */
    private static final int verson = 8;

    public static final String DBname = "deamon_foot_record";
    /**
     * Steps gathered for the open segment but not yet written; zero means no segment is open, and
     * saveSection does nothing then.
     */
    private AtomicInteger stepCnt = new AtomicInteger(0);
    /**
     * Both cached handles end up pointing to the same SQLiteDatabase once either getter or onOpen
     * has run.
     */
    private SQLiteDatabase mDefaultWritableDatabase = null;
    private SQLiteDatabase mDefaultReadableDatabase = null;
    /**
     * End of the last accepted sensor batch in milliseconds; used to drop overlapping batches, to
     * detect a day change and as the end time of a flushed segment.
     */
    private long lastEndTimeMillis;
    /**
     * When true, the next stepInc writes the open segment whatever its size.
     */
    private boolean bSaveStep = false;

    private static Object lock = new Object();
    /**
     * Static, so it sets the type of every segment this process saves; saveSection reads it at
     * write time, not when the segment opened.
     */
    private static FootType deamonFootType = FootType.still;
    /**
     * Names read once from sqlite_master and then extended by createDayRecordTable, so repeated
     * calls skip the CREATE statement.
     */
    private List<String> table_names = null;
    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so every use goes through
     * formatDay, which synchronizes on it.
     */
    private static final SimpleDateFormat table_day_format = new SimpleDateFormat("yyyyMMdd");
    //start huawei hihealth step
    private static final String kKeyUserLastUploadStepDbDayTs = "user_last_upload_step_db_day_ts";
    /**
     * End time in milliseconds of the last health-platform batch that added steps; 0 means none,
     * and stepInc then makes no platform adjustment.
     */
    private long huaweiHiHealthStepEt = 0;
    private int huaweiHiHealthCurrentTodayStep = 0;//华为健康平台截至到这个步数
    //end
    private String todayRecordTableName = null;
    private long todayDayBegin = 0;
    private StepDetectListenerHub stepDetectListenerHub = null;

    /**
     * Step count at which stepInc writes the open segment as a row.
     */
    private int mStepSectionCnt = StepMeterConfig.getInstance().getStepSectionCnt();
    /**
     * Lets signStepPushSuccess write the upload-day preference at most once per instance.
     */
    private boolean bToadyTsSave = false;

    /**
     * The segment object is built before the database is first touched; getTodayLastDataTs opens
     * it and seeds lastEndTimeMillis so that batches overlapping rows saved earlier today are
     * rejected.
     */
    private DeamonFootDBHelper(Context context) {
        super(context, DBname, null, verson);
        currFootObject = new DeamonFootObject();
        currFootObject.setFootType(deamonFootType);
        currFootObject.setStartTime(System.currentTimeMillis() / 1000);
        lastEndTimeMillis = getTodayLastDataTs();
        // Any failure while probing the step-detector module is swallowed, leaving the foot type
        // unchanged.
        try {
            IModuleStepDetector stepDetector = ModuleHub.moduleStepDetector();
            if (stepDetector != null && stepDetector.supportHardwareStepDetect()
                    && stepDetector.isHardwareStepDetectorEnable()) {
                setDeamFootType(FootType.stillHardwareStep);
                YDLog.logInfo(TAG, "user hardwarestep");
            }
        } catch (Throwable t) {

        }

    }

    /**
     * Loads table names only while the cache is empty; if the query fails the list stays empty and
     * the next call tries again.
     */
    private synchronized void checkHasTable() {
        if (null == table_names) {
            table_names = new ArrayList<String>();
        }

        if (table_names.size() == 0) {
            Cursor cursor = null;
            try {
                cursor = getReadableDatabase().rawQuery("SELECT name FROM sqlite_master WHERE type = 'table';", null);
                while (null != cursor && cursor.moveToNext()) {
                    String tableName = YDCursorUtil.getColumnStringValue(cursor, "name");
                    table_names.add(tableName);
                }
            } catch (Throwable throwable) {
                YDLog.logError(TAG, throwable.getMessage() == null ? " null " : throwable.getMessage());
            } finally {
                if (null != cursor) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Double-checked creation, so only the first call builds the helper from the application
     * context.
     */
    public static DeamonFootDBHelper getInstance() {
        if (dbHelper == null) {
            synchronized (lock) {
                if (dbHelper == null) {
                    dbHelper = new DeamonFootDBHelper(ShadowApp.context());
                }
            }
        }
        return dbHelper;
    }

    public static void setDeamFootType(FootType footType) {
        deamonFootType = footType;
    }

    /**
     * Left empty so a lower schema version keeps the existing tables; the base SQLiteOpenHelper
     * implementation would throw instead.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Day tables are created on demand by createDayRecordTable, so a new database starts with
     * none.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Day tables are named "_<uid>deamon_foot_info_<yyyyMMdd>", with no "collect" in them, so
        // they survive the upgrade; android_metadata is skipped explicitly.
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table';", null);
        while (cursor.moveToNext()) {
            String table = YDCursorUtil.getColumnStringValue(cursor, "name");
            if (!table.equalsIgnoreCase("android_metadata")) {
                if (table.indexOf("collect") != -1) {
                    db.execSQL("DROP TABLE IF EXISTS " + table);
                }
            }
        }
        cursor.close();
        onCreate(db);
    }

    /**
     * Refreshes after a full day in milliseconds has passed since the cached day begin; with
     * todayDayBegin at midnight, a call at 23:59 keeps the name and a call at the next midnight
     * rebuilds it.
     */
    private String todayRecordTable() {
        long currTime = System.currentTimeMillis();
        if (null == todayRecordTableName || currTime - todayDayBegin >= DateUtils.DAY_IN_MILLIS) {
            todayRecordTableName = createDayRecordTable(new Date());
            todayDayBegin = TimeUtil.dayBeginningOf(currTime);
        }
        return todayRecordTableName;
    }

    /**
     * Writes the open segment as one row ending at et, with the start set in stepInc and the foot
     * type current at this moment, then clears the counter so the next batch opens a new segment.
     */
    private void saveSection(long et) {
        if (stepCnt.get() == 0) {
            return;
        }

        FootType footType = deamonFootType;
        currFootObject.setEndTime(et / 1000);
        currFootObject.setMeasure(stepCnt.get());
        currFootObject.setFootType(footType);
        YDLog.logInfo(TAG, "new footobject st:", currFootObject.getStartTime(), " , et : ", et / 1000, " ,step : ", stepCnt.get(), " , footType : ", footType);
        saveFootObject(currFootObject);
        resetSample();
    }

    /**
     * Reused for every segment: stepInc sets its start when the counter is zero, and saveSection
     * sets end, measure and type just before writing.
     */
    private DeamonFootObject currFootObject;

    public void setStepDetectListener(StepDetectListenerHub listener) {
        stepDetectListenerHub = listener;
    }

    public void checkDeamonFootSaveData() {
    }


    /**
     * Sums end_time minus start_time in seconds over every row of the day; the table is created
     * first so a day with no data yields a query on an empty table instead of an error.
     */
    public int getDayStepsDuration(Date date) {
        int duration = 0;
        Cursor cursor = null;
        try {
            String day_table = createDayRecordTable(date);
            String duration_sum = "select sum( end_time - start_time ) as duration from " + day_table + " ;";
            SQLiteDatabase d = getReadableDatabase();
            cursor = d.rawQuery(duration_sum, null);
            if (null != cursor) {
                cursor.moveToFirst();
                duration = YDCursorUtil.getColumnIntValue(cursor, "duration");
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return duration;
    }

    /**
     * Starts at -1 and keeps it when the query throws or no cursor comes back, so callers can tell
     * a failed read from a real total of 0.
     */
    public int getDaySteps(long timeMillis) {
        int steps = -1;
        Cursor cursor = null;
        try {
            String day_table = createDayRecordTable(new Date(timeMillis));
            String sum = "select sum( measure ) as steps from " + day_table + " ;";
            SQLiteDatabase d = getReadableDatabase();
            cursor = d.rawQuery(sum, null);
            if (null != cursor) {
                if (!cursor.moveToFirst()) {
                    YDLog.logInfo(TAG, "query step is null");
                    steps = 0;
                } else {
                    steps = YDCursorUtil.getColumnIntValue(cursor, "steps");
                }
            } else {
                YDLog.logInfo(TAG, "cursor null, rawQuery:", sum);
            }
        } catch (Throwable ex) {
            YDLog.logWannig(TAG, "get Day Steps:" + (ex.getMessage() == null ? "null" : ex.getMessage()));
        } finally {

            if (null != cursor) {
                cursor.close();
            }
        }
        return steps;
    }

    /**
     * Same query and result as getDayStepsDuration.
     */
    public int getSyncQQDayStepsDuration(Date date) {
        int duration = 0;
        Cursor cursor = null;
        try {
            String day_table = createDayRecordTable(date);
            String duration_sum = "select sum( end_time - start_time ) as duration from " + day_table + " ;";
            SQLiteDatabase d = getReadableDatabase();
            cursor = d.rawQuery(duration_sum, null);
            if (null != cursor) {
                cursor.moveToFirst();
                duration = YDCursorUtil.getColumnIntValue(cursor, "duration");
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return duration;
    }

    /**
     * The platform gives a cumulative total for the day, so only the part beyond what the day
     * table already sums is stored; with step 5000 and a table sum of 4200, one zero-length row of
     * 800 steps is written at et, and st is not used.
     */
    public boolean saveHealthPlatformOneDayData(int step, long st, long et) {
        YDLog.logDebeg(TAG, "saveHealthPlatformOneDayData,step:", step, ",st:", st, ",et:", et);

        int oneDayStep = getDaySteps(et);
        if (oneDayStep < 0) {
            oneDayStep = 0;
        }
        int addStep = step - oneDayStep;
        YDLog.logError(TAG, "step:", step, ",oneDayStep:", oneDayStep, ",addStep:", addStep);
        if (addStep > 0) {
            DeamonFootObject deamonFootObject = new DeamonFootObject();
            // Status 0 leaves the row for upload.
            deamonFootObject.setStatus(0);
            deamonFootObject.setFootType(FootType.huaweihihealth);
            deamonFootObject.setMeasure(addStep);
            deamonFootObject.setStartTime(et / 1000);
            deamonFootObject.setEndTime(et / 1000);

            // Kept for stepInc, which subtracts this total from later sensor batches of the same
            // day that end at or before et.
            huaweiHiHealthStepEt = et;
            huaweiHiHealthCurrentTodayStep = step;
            saveAddStep(deamonFootObject);
            return true;
        } else {
            // With no new steps the total is still recorded when it belongs to today, so stepInc
            // discounts the same amount.
            if (TimeUtil.isSameDay(et, System.currentTimeMillis())) {
                huaweiHiHealthCurrentTodayStep = step;
            }
            return false;
        }
    }

    /**
     * The boolean result of the save is dropped.
     */
    public void saveHealthPlatformCurrentDayStep(int step, long st, long et) {
        saveHealthPlatformOneDayData(step, st, et);
    }

    public void getDeamonFootObjectsNoMerge(String tableName, LinkedList<DeamonFootObject> lstFootObjects) {
        Cursor cursor = null;
        // rowid is selected so each returned object can be marked later by updateDeamonsPushed;
        // rows with zero steps or already pushed are left out.
        String countQuery = "select rowid,* from " + tableName + " where status = 0 and measure > 0 ;";
        try {
            SQLiteDatabase database = getReadableDatabase();
            cursor = database.rawQuery(countQuery, null);
            if (null != cursor) {
                // A missing table makes the query throw; the catch below logs it and leaves the
                // list as it was.
                getObjectData(cursor, tableName, lstFootObjects);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            YDLog.logError(TAG, "getDeamonFootObjectsNoMerge : ", throwable.getLocalizedMessage());
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
    }

    public LinkedList<DeamonFootObject> getWaitUploadData() {
        // Called first so today's table exists and todayDayBegin is set, which signStepPushSuccess
        // later stores.
        todayRecordTable();
        LinkedList<DeamonFootObject> lstFootObject = new LinkedList<DeamonFootObject>();
        long dayBegin = TimeUtil.dayBeginningOf(System.currentTimeMillis());
        // Defaults to today's beginning, so without a stored value only today's table is read.
        long userLastUploadDayTs = UserInstance.userMulProcessPreferences().getLong(kKeyUserLastUploadStepDbDayTs, dayBegin);
        // Walks one day at a time, today included; a stored value three days back reads four
        // tables. getDayTableName is used so days without data do not get empty tables created.
        while (userLastUploadDayTs <= dayBegin) {
            try {
                String dayTableName = getDayTableName(new Date(userLastUploadDayTs));
                YDLog.logInfo(TAG, "waitupload data table name :", dayTableName);
                getDeamonFootObjectsNoMerge(dayTableName, lstFootObject);
                userLastUploadDayTs += DateUtils.DAY_IN_MILLIS;
            } catch (Throwable throwable) {
            }
        }
        return lstFootObject;
    }

    /**
     * Raises today's total to at least step by adding the gap as a run row; with step 6000 and
     * 5500 already stored, a 500-step row is added at the current time.
     */
    public void checkTodayRunStep(int step) {
        step = Math.max(step, 0);
        if (step > 0) {
            long currTimeStampMillis = System.currentTimeMillis();
            int todayStep = getDaySteps(currTimeStampMillis);
            if (todayStep < step) {
                addRunStep(step - todayStep, currTimeStampMillis, currTimeStampMillis);
            }
        }
    }

    public void addWechatSyncDeamonStep(int step, long timeStampmillis) {
        // Zero or negative counts are dropped; the row is zero-length at the given time, and
        // status 0 marks it for upload.
        step = Math.max(step, 0);
        if (step > 0) {
            YDLog.logInfo(TAG+" ", "addWechatSyncDeamonStep step : ", step);

            DeamonFootObject deamonFootObject = new DeamonFootObject();

            deamonFootObject.setStartTime(timeStampmillis / 1000);
            deamonFootObject.setEndTime(timeStampmillis / 1000);
            deamonFootObject.setFootType(FootType.wechat);
            deamonFootObject.setStatus(0);
            deamonFootObject.setMeasure(step);

            saveAddStep(deamonFootObject);
        }
    }

    /**
     * 添加运动步数
     */
    public void addDeamonStep(int step, long timeStampmillis) {
        // Zero or negative counts are ignored.
        step = Math.max(step, 0);
        if (step > 0) {
            YDLog.logInfo(TAG+" ", "addDeamonStep step : ", step);

            DeamonFootObject deamonFootObject = new DeamonFootObject();

            deamonFootObject.setStartTime(timeStampmillis / 1000);
            deamonFootObject.setEndTime(timeStampmillis / 1000);
            deamonFootObject.setFootType(FootType.checkAdd);
            // Status 1 keeps these rows out of the upload query, and their checkAdd type keeps
            // them out of getTodayLastDataTs.
            deamonFootObject.setStatus(1);
            deamonFootObject.setMeasure(step);

            saveAddStep(deamonFootObject);
        }
    }

    public void addRunStep(int step, long stTimeMillis, long eTimeMillis) {
        // Start and end are converted from milliseconds to the seconds stored in the table.
        step = Math.max(step, 0);
        if (step > 0) {
            YDLog.logInfo(TAG+" ", "addRunStep step : ", step);

            DeamonFootObject deamonFootObject = new DeamonFootObject();

            deamonFootObject.setStartTime(stTimeMillis / 1000);
            deamonFootObject.setEndTime(eTimeMillis / 1000);
            deamonFootObject.setFootType(FootType.run);
            deamonFootObject.setStatus(0);
            deamonFootObject.setMeasure(step);

            saveAddStep(deamonFootObject);
        }
    }

    /**
     * Inserts straight into the table of the object's end day, bypassing the open segment, so
     * stepCnt and lastEndTimeMillis stay unchanged.
     */
    public void saveAddStep(DeamonFootObject deamonFootObject) {
        try {
            // End time is stored in seconds, so it is multiplied by 1000 to build the Date.
            String deamon_table = createDayRecordTable(new Date(deamonFootObject.getEndTime() * 1000));
            ContentValues values = new ContentValues();
            values.put(START_TIME, deamonFootObject.getStartTime());
            values.put(END_TIME, deamonFootObject.getEndTime());
            values.put(MEARSURE, deamonFootObject.getMeasure());
            values.put(FOOT_TYPE, deamonFootObject.getFootType().toString());
            values.put(STATUS, deamonFootObject.getStatus());
            values.put(RUN_ID, deamonFootObject.getRunnerId());
            getWritableDatabase().insert(deamon_table, null, values);
        } catch (Throwable throwable) {
        }
    }


    /**
     * Returns the latest end_time of today's rows in milliseconds, leaving out checkAdd rows; it
     * returns 0 when today's table does not exist, since the query then throws and the value stays
     * 0.
     */
    public long getTodayLastDataTs() {
        String table_name = getDayTableName(new Date());
        String sql = "select Max( " + END_TIME + " ) as " + END_TIME + " from " + table_name + " where " + FOOT_TYPE + " != '" + FootType.checkAdd.toString() + "'";
        Cursor cursor = null;
        long lastTimeMillis = 0;
        try {
            cursor = getReadableDatabase().rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                lastTimeMillis = YDCursorUtil.getColumnLongValue(cursor, END_TIME) * 1000;
            }
        } catch (Throwable throwable) {
            //no
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        long todayBegin = TimeUtil.dayBeginningOf(System.currentTimeMillis());
        // A stored end later than now is clamped to today's beginning so it cannot block every new
        // batch.
        if (lastTimeMillis > System.currentTimeMillis()) {
            lastTimeMillis = todayBegin;
        }
        YDLog.logInfo(TAG, "lastTimeMillis : ", lastTimeMillis);

        return lastTimeMillis;
    }

    /**
     * Rows ending before today go to their own day's table; a row starting before today's midnight
     * but ending after it is moved to start at midnight with its length kept, so 23:58:00 to
     * 00:01:00 becomes 00:00:00 to 00:03:00. Status is not written, so the column default 0 marks
     * it for upload.
     */
    public void saveFootObject(final DeamonFootObject deamonFootObject) {
        String deamon_table = todayRecordTable();
        if (todayDayBegin == 0) {
            todayDayBegin = TimeUtil.dayBeginningOf(System.currentTimeMillis());
        }

        long todayBegins = todayDayBegin / 1000;
        // Table times are in seconds, hence the division of todayDayBegin by 1000 above.
        if (deamonFootObject.getEndTime() < todayBegins) {
            //之前的日期
            deamon_table = createDayRecordTable(new Date(deamonFootObject.getEndTime() * 1000));
            YDLog.logInfo(TAG, "add pre day step,table name:", deamon_table);
        } else if (deamonFootObject.getStartTime() < todayBegins) {
            long stepDelta = deamonFootObject.getEndTime() - deamonFootObject.getStartTime();
            deamonFootObject.setStartTime(todayBegins);
            deamonFootObject.setEndTime(todayBegins + stepDelta);
        }
        ContentValues values = new ContentValues();
        values.put(START_TIME, deamonFootObject.getStartTime());
        values.put(END_TIME, deamonFootObject.getEndTime());
        values.put(MEARSURE, deamonFootObject.getMeasure());
        values.put(FOOT_TYPE, deamonFootObject.getFootType().toString());
        values.put(RUN_ID, deamonFootObject.getRunnerId());
        try {
            getWritableDatabase().insert(deamon_table, null, values);
        } catch (Throwable throwable) {
            YDLog.logWannig(TAG+ " ", "saveFootObject error ",throwable);
        }
    }

    /**
     * Clears only the counter; currFootObject keeps its fields until the next batch overwrites
     * them.
     */
    public void resetSample() {
        stepCnt.set(0);
    }


    /**
     * The cursor must include a rowid column; FootType.valueOf throws for an unknown type name,
     * which ends the read, and rows added before that stay in the list.
     */
    private void getObjectData(Cursor cursor, final String tableName, LinkedList<DeamonFootObject> lstFootObjects) {
        while (cursor.moveToNext()) {
            DeamonFootObject deamonFootObject = new DeamonFootObject();
            long step = YDCursorUtil.getColumnLongValue(cursor, MEARSURE);
            long calorie = YDCursorUtil.getColumnLongValue(cursor, CALORIE);
            deamonFootObject.setCalories(calorie);
            deamonFootObject.setStartTime(YDCursorUtil.getColumnLongValue(cursor, START_TIME));
            deamonFootObject.setEndTime(YDCursorUtil.getColumnLongValue(cursor, END_TIME));
            deamonFootObject.setFootType(FootType.valueOf(YDCursorUtil.getColumnStringValue(cursor, FOOT_TYPE)));
            deamonFootObject.setMeasure(step);
            deamonFootObject.setRunnerId(YDCursorUtil.getColumnIntValue(cursor, RUN_ID));
            deamonFootObject.setStatus(YDCursorUtil.getColumnIntValue(cursor, STATUS));
            deamonFootObject.setRowid(YDCursorUtil.getColumnIntValue(cursor, "rowid"));
            // Recorded so updateDeamonsPushed can update the right table without working it out
            // from the end time.
            deamonFootObject.tableName = tableName;
            lstFootObjects.add(deamonFootObject);
        }
    }


    /**
     * Reads only the table of stMillis's day and counts rows lying wholly inside the range; for
     * 10:00 to 11:00 a row from 10:30 to 10:40 counts but one from 09:55 to 10:05 does not.
     */
    public int getStepCountOfTime(long stMillis, long etMillis) {
        String table_name = createDayRecordTable(new Date(stMillis));

        long stSeconds = stMillis / 1000;
        long etSeconds = etMillis / 1000;
        String date_where = "start_time>=" + stSeconds + " and end_time <= " + etSeconds;
        String sql = "select sum(" + MEARSURE + " ) as steps from " + table_name + " where " + date_where;
        int steps = 0;
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(sql, null);
            if (null != cursor) {
                cursor.moveToFirst();
                steps = YDCursorUtil.getColumnIntValue(cursor, "steps");
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return steps;
    }

    /**
     * Joins neighbouring rows of the same type, summing steps and extending the end time, but
     * never joins innerRun or outterRun rows; each finished group is kept only if isShowable
     * passes and then gets its calories computed. Inputs are cloned, so the given list stays
     * unchanged.
     */
    private List<DeamonFootObject> merge(List<DeamonFootObject> lstFootObjects) {
        List<DeamonFootObject> lstMergeObjects = new ArrayList<DeamonFootObject>();
        DeamonFootObject lastFootObject = null;

        for (DeamonFootObject footObject : lstFootObjects) {
            if (lastFootObject == null) {
                lastFootObject = footObject.clone();
            } else {
                if (lastFootObject.getFootType() == footObject.getFootType() &&
                        lastFootObject.getFootType() != FootType.innerRun &&
                        lastFootObject.getFootType() != FootType.outterRun) {
                    lastFootObject.setMeasure(lastFootObject.getMeasure() + footObject.getMeasure());
                    lastFootObject.setEndTime(footObject.getEndTime());
                } else {
                    DeamonFootObject newdeamonFootObject = footObject.clone();
                    if (isShowable(lastFootObject)) {
                        lastFootObject.generateCal(lastFootObject.getMeasure());
                        lstMergeObjects.add(lastFootObject);
                    }
                    lastFootObject = newdeamonFootObject;
                }
            }
        }
        if (lastFootObject != null) {
            if (isShowable(lastFootObject)) {
                lastFootObject.generateCal(lastFootObject.getMeasure());
                lstMergeObjects.add(lastFootObject);
            }
        }
        return lstMergeObjects;
    }

    /**
     * A row passes with enough steps, or a long enough time span, or for the run, sit and quiet
     * types whatever their size.
     */
    private boolean isShowable(DeamonFootObject deamonFootObject) {
        long step = deamonFootObject.getMeasure();
        long timeGap = deamonFootObject.getEndTime() - deamonFootObject.getStartTime();
        return step >= StepMeterConfig.getInstance().getMinMeasure() || timeGap >= StepMeterConfig.getInstance().getMinSecondsGap() ||
                deamonFootObject.getFootType() == FootType.innerRun || deamonFootObject.getFootType() == FootType.outterRun
                || deamonFootObject.getFootType() == FootType.sit || deamonFootObject.getFootType() == FootType.quiet;
    }

    public String getDayTableName(Date date) {
        // Must build the same name as createDayRecordTable, because reads that use this method
        // find the tables it creates.
        return "_" + Math.abs(AppInstance.uid()) + TABLE_DEAMON_FOOT_INFO_PREFIX + formatDay(date);
    }

    private static String formatDay(Date date) {
        synchronized (table_day_format) {
            return table_day_format.format(date);
        }
    }

    /**
     * The table-name cache saves one CREATE statement per call, and IF NOT EXISTS makes the
     * statement harmless when the cache is behind. A failed create is swallowed and the name is
     * still returned, so the caller's own query on it is what fails.
     */
    public String createDayRecordTable(Date date) {
        String day = formatDay(date);
        checkHasTable();
        String table_name = "_" + Math.abs(AppInstance.uid()) + TABLE_DEAMON_FOOT_INFO_PREFIX + day;
        try {
            if (!table_names.contains(table_name)) {
                String sql = "CREATE TABLE IF NOT EXISTS " + table_name + " ( " + START_TIME
                        + " INTEGER, " + STATUS + " INTERGER NOT NULL DEFAULT 0 , " + END_TIME
                        + " INTERGER, " + FOOT_TYPE + " STRING, " + CALORIE + " INTERGER,"
                        + MEARSURE + " INTERGER," + RUN_ID + " INTEGER)";
                getWritableDatabase().execSQL(sql);
                table_names.add(table_name);
            }
        } catch (Throwable throwable) {
            //
        }
        return table_name;
    }


    /**
     * The listener always gets the raw batch first, even one that is then dropped. Returns false
     * when the batch is discarded or the open count is zero, and true once its steps are counted.
     */
    public boolean stepInc(int step, long stTimeMillis, long eTimeMillis) {
        try {
            if (stepDetectListenerHub != null) {
                stepDetectListenerHub.onStepDetected(step, stTimeMillis, eTimeMillis);
            }
        } catch (Throwable t) {
        }
        // For a batch ending at or before the last platform save on the same day, the platform's
        // total is taken off; with a total of 3000, a batch of 3200 counts as 200 and a batch of
        // 2500 is discarded.
        if (huaweiHiHealthStepEt > 0) {
            if (eTimeMillis > huaweiHiHealthStepEt) {
                //华为健康平台记录之后的步数，照常计入
            } else {
                if (TimeUtil.isSameDay(eTimeMillis, huaweiHiHealthStepEt)) {
                    YDLog.logInfo(TAG, "stepInc step:", step, ",huaweiHiHealthCurrentTodayStep:", huaweiHiHealthCurrentTodayStep);
                    if (step >= huaweiHiHealthCurrentTodayStep) {
                        //跳过华为健康平台已经算过的步数
                        step -= huaweiHiHealthCurrentTodayStep;
                    } else {
                        //步数少于华为健康平台已计入的步数
                        return false;
                    }
                }
            }
        }

        // A batch starting before the last accepted end on the same day overlaps counted steps and
        // is discarded; across a day change it is accepted.
        if (stTimeMillis < lastEndTimeMillis && TimeUtil.isSameDay(eTimeMillis, lastEndTimeMillis)) {
            YDLog.logInfo(TAG, "st < lastSt: st:", stTimeMillis, ", et:", eTimeMillis, ", lastSt:", lastEndTimeMillis, ", step:", step);
            return false;
        }


        // Pending steps from an earlier day are written with the old end time before the new batch
        // is added, so they land in that day's table.
        if (stepCnt.get() > 0 && TimeUtil.dayBeginningOf(lastEndTimeMillis) != TimeUtil.dayBeginningOf(eTimeMillis)) {
            YDLog.logInfo(TAG, "saveSection ");
            saveSection(lastEndTimeMillis);
        }

        step = Math.max(step, 0);
        // Updated before the flush below, so a flushed segment ends at this batch's end.
        lastEndTimeMillis = eTimeMillis;
        // A new segment starts at the first batch added after the counter was cleared.
        if (stepCnt.get() == 0 && currFootObject != null) {
            currFootObject.setStartTime(stTimeMillis / 1000);
        }

        YDLog.logInfo(TAG, "pre step:", stepCnt.get(), "; add step:", step, " , current_step : ", (stepCnt.get() + step), " , bSaveStep : ", bSaveStep, " , etMillis : ", eTimeMillis, " , lastEndTimeMillis : ", lastEndTimeMillis);
        stepCnt.addAndGet(step);
        if (stepCnt.get() == 0) {
            bSaveStep = false;
            return false;
        }

        // Writes once the section size is reached; a forced write clears the flag again.
        if (stepCnt.get() >= mStepSectionCnt || bSaveStep) {
            saveSection(lastEndTimeMillis);
            bSaveStep = false;
        }
        return true;
    }

    /**
     * Writes whatever is pending right away, ending at lastEndTimeMillis; with nothing pending no
     * row is written.
     */
    public void saveStep() {
        bSaveStep = true;
        saveSection(lastEndTimeMillis);
        bSaveStep = false;
    }

    /**
     * Marks every given row as pushed under runnerId in one transaction, so one failed update
     * rolls back all of them. Rows are found by rowid in their tagged table, or else in the table
     * of their end day.
     */
    public void updateDeamonsPushed(List<DeamonFootObject> footObjects, long runnerId) {
        ContentValues values = new ContentValues();
        values.put(STATUS, 1);
        values.put(RUN_ID, runnerId);

        try {
            SQLiteDatabase database = getWritableDatabase();
            database.beginTransaction();
            try {

            for (DeamonFootObject footObject : footObjects) {
                String where_case = StrUtil.linkObjects("rowid =", footObject.getRowid());
                if (footObject.tableName != null) {
                    database.update(footObject.tableName, values, where_case, null);
                } else {
                    String dayTableName = getDayTableName(new Date(footObject.getEndTime() * 1000));
                    database.update(dayTableName, values, where_case, null);
                }
            }

            database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            YDLog.logError(TAG, "updateDeamonsPushed runnerId : ", runnerId, e.getMessage());
        }
    }


    /**
     * Runs on a background task and stores today's beginning as the new start for
     * getWaitUploadData; the flag stops later calls on the same instance from writing again.
     */
    public void signStepPushSuccess() {
        TaskExecutor.start(new Runnable() {
            @Override
            public void run() {
                if (!bToadyTsSave) {
                    try {
                        bToadyTsSave = true;
                        UserInstance.userMulProcessPreferences().setLong(kKeyUserLastUploadStepDbDayTs, todayDayBegin);
                        YDLog.logInfo(TAG, "sign step push success:", todayDayBegin);
                    } catch (Throwable e) {

                    }
                }
            }
        });
    }

    /**
     * Returns the cached handle when present; otherwise it opens one and caches it for both
     * getters.
     */
    @Override
    public SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase writableDatabase = mDefaultWritableDatabase;
        if (writableDatabase == null) {
            writableDatabase = super.getWritableDatabase();
            mDefaultWritableDatabase = writableDatabase;
            mDefaultReadableDatabase = writableDatabase;
        }
        return writableDatabase;
    }

    /**
     * Fills both caches like getWritableDatabase, so reads and writes share one SQLiteDatabase
     * object.
     */
    @Override
    public SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase readableDatabase = mDefaultReadableDatabase;
        if (readableDatabase == null) {
            readableDatabase = super.getReadableDatabase();
            mDefaultWritableDatabase = readableDatabase;
            mDefaultReadableDatabase = readableDatabase;
        }
        return readableDatabase;
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);

        // all Activity uses a single database instance by getWritableDatabase
        // getReadableDatabase
        mDefaultWritableDatabase = db;
        // Set during every open, including the one triggered inside super.getWritableDatabase or
        // super.getReadableDatabase.
        mDefaultReadableDatabase = db;
    }

}
