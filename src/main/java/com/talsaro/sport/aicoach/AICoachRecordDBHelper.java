/*
 * Stores AI coaching workout records in a local SQLite database, one table per user, named from a
 * fixed prefix plus the absolute value of the current uid. Insert and unsynced-read first resolve
 * that name and pass it through createRecordTable, which creates the table on first use or adds
 * the match_id column to an older one, and remembers names already handled. A new row gets
 * local_status 0 and a millisecond timestamp as its local id. Unsynced reads return rows still at
 * 0, and the upload-success update sets a row to 1 with its server record id. The database getters
 * and onOpen all share one cached database handle.
 */
package com.talsaro.sport.aicoach;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.controller.db.DBUtil;
import com.talsaro.yuebase.util.YDCursorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Schema version 1 helper whose onCreate makes no tables; every table is created lazily per user,
 * and instances come only from getInstance.
 */
public class AICoachRecordDBHelper extends SQLiteOpenHelper {
    private final String TAG = "AICoachRecordDBHelper";
    /**
     * Monitor for the one-time creation of the singleton in getInstance.
     */
    private static Object lock = new Object();
    public static final String DBname = "ai_coach_record";
    private static final int verson = 1;
    /**
     * Tables already ensured by this instance; a name found here skips both the existence check
     * and the column check.
     */
    private List<String> table_names = null;
    private static AICoachRecordDBHelper dbHelper = null;
    /**
     * Once either getter or onOpen runs, this and mDefaultReadableDatabase refer to the same
     * handle.
     */
    private SQLiteDatabase mDefaultWritableDatabase = null;
    private SQLiteDatabase mDefaultReadableDatabase = null;

    private static final String TABLE_AICOACH_RECORD_INFO_PREFIX = "ai_coach_record_";
    private static final String kLocalId = "local_id";
    private static final String kLocalStatus = "local_status";
    private static final String kVideoId = "video_id";
    private static final String kVideoName = "video_name";
    private static final String kStartTs = "start_ts";
    private static final String kCostTime = "cost_time";
    private static final String kNatureTime = "nature_time";
    private static final String kScore = "score";
    private static final String kActionTimes = "action_times";
    private static final String kCalories = "calories";
    private static final String kUserAdvice = "user_advice";
    private static final String kStatus = "status";
    private static final String kActionCnt = "action_cnt";
    private static final String kMode = "mode";
    private static final String kChallengeRecordId = "challenge_record_id";
    private static final String kAimValue = "aim_value";
    private static final String kDetail = "detail";
    private static final String kDifficulty = "difficulty";
    private static final String kSeqDetail = "seq_detail";
    private static final String kCheatReason = "cheat_reason";
    private static final String kCheatStatus = "cheat_status";
    private static final String kMatchRule = "matchRule";
    /**
     * Written only by the upload-success update; getObjectData does not read it back, and
     * AICoachRecordData has no field for it.
     */
    private static final String kRecordId = "record_id";
    private static final String kPhotoFileDir = "photo_file_dir";
    private static final String kLocalVideoPath = "local_video_path";
    private static final String kMatchId = "match_id";

    private AICoachRecordDBHelper(Context context) {
        super(context, DBname, null, verson);
        table_names = new ArrayList<>();
    }

    /**
     * Brings a table that predates match_id up to date by adding it as a plain integer column,
     * while new tables declare it NOT NULL DEFAULT 0; errors are printed and swallowed.
     */
    private void addColumn(String tablename) {
        try {
            if (!DBUtil.getInstance().isColumnExist(getWritableDatabase(), tablename, kMatchId))
                getWritableDatabase().execSQL("alter table " + tablename + " add column " + kMatchId + " integer");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Double-checked creation under lock, bound to the application context from ShadowApp.
     */
    public static AICoachRecordDBHelper getInstance() {
        if (dbHelper == null) {
            synchronized (lock) {
                if (dbHelper == null) {
                    dbHelper = new AICoachRecordDBHelper(ShadowApp.context());
                }
            }
        }
        return dbHelper;
    }

    /**
     * Reads from the cursor's current position to its end and appends one object per row, matching
     * columns by name; the caller owns and closes the cursor.
     */
    private void getObjectData(Cursor cursor, List<AICoachRecordData> list) {
        while(cursor.moveToNext()) {
            AICoachRecordData data = new AICoachRecordData();
            data.localId                 = YDCursorUtil.getColumnLongValue(cursor, kLocalId);
            data.localStatus             = YDCursorUtil.getColumnIntValue(cursor, kLocalStatus);
            data.videoId                 = YDCursorUtil.getColumnIntValue(cursor, kVideoId);
            data.videoName               = YDCursorUtil.getColumnStringValue(cursor, kVideoName);
            data.startTs                 = YDCursorUtil.getColumnLongValue(cursor, kStartTs);
            data.costTime                = YDCursorUtil.getColumnIntValue(cursor, kCostTime);
            data.natureTime              = YDCursorUtil.getColumnIntValue(cursor, kNatureTime);
            data.score                   = YDCursorUtil.getColumnIntValue(cursor, kScore);
            data.actionTimes             = YDCursorUtil.getColumnIntValue(cursor, kActionTimes);
            data.calories                = YDCursorUtil.getColumnIntValue(cursor, kCalories);
            data.userAdvice              = YDCursorUtil.getColumnStringValue(cursor, kUserAdvice);
            data.status                  = YDCursorUtil.getColumnIntValue(cursor, kStatus);
            data.actionCnt               = YDCursorUtil.getColumnIntValue(cursor, kActionCnt);
            data.mode                    = YDCursorUtil.getColumnIntValue(cursor, kMode);
            data.challengeRecordId       = YDCursorUtil.getColumnIntValue(cursor, kChallengeRecordId);
            data.aimValue                = YDCursorUtil.getColumnIntValue(cursor, kAimValue);
            data.detail                  = YDCursorUtil.getColumnStringValue(cursor, kDetail);
            data.difficulty              = YDCursorUtil.getColumnIntValue(cursor, kDifficulty);
            data.seqDetail               = YDCursorUtil.getColumnStringValue(cursor, kSeqDetail);
            data.cheatReason             = YDCursorUtil.getColumnStringValue(cursor, kCheatReason);
            data.cheatStatus             = YDCursorUtil.getColumnIntValue(cursor, kCheatStatus);
            data.matchRule               = YDCursorUtil.getColumnIntValue(cursor, kMatchRule);
            data.photoFileDir            = YDCursorUtil.getColumnStringValue(cursor,kPhotoFileDir);
            data.localVideoPath          = YDCursorUtil.getColumnStringValue(cursor,kLocalVideoPath);
            data.matchId                 = YDCursorUtil.getColumnLongValue(cursor, kMatchId);
            list.add(data);
        }
    }

    /**
     * Returns its argument unchanged on every path, so callers can reassign it. For uid 42, the
     * first call creates ai_coach_record_42 and caches it, and later calls return at once.
     */
    public String createRecordTable(String tablename) {
        try {
            if (!table_names.contains(tablename)) {
                if (!DBUtil.getInstance().tableIsExist(getWritableDatabase(), tablename)) {
                    // IF NOT EXISTS keeps this harmless if the table appears between the check and
                    // the create; local_id is supplied by insertRecordData.
                    String sql = "CREATE TABLE IF NOT EXISTS " + tablename +
                            " ( "+
                                kLocalId + " INTERGER PRIMARY KEY , "+
                                kLocalStatus + " INTEGER NOT NULL DEFAULT 0 , "+
                                kVideoId + " INTEGER, "+
                                kVideoName + " VARCHAR(128) NOT NULL DEFAULT '0', "+
                                kStartTs + " INTEGER, "+
                                kCostTime + " INTEGER, "+
                                kNatureTime + " INTEGER, "+
                                kScore + " INTEGER, "+
                                kActionTimes + " INTEGER, "+
                                kCalories + " INTEGER, "+
                                kUserAdvice + " TEXT, "+
                                kStatus + " INTERGER NOT NULL DEFAULT 0 , " +
                                kActionCnt + " INTEGER, "+
                                kMode + " INTEGER, "+
                                kChallengeRecordId + " INTEGER, " +
                                kAimValue + " INTEGER, "+
                                kDetail + " TEXT, "+
                                kDifficulty + " INTEGER, "+
                                kSeqDetail + " TEXT, "+
                                kCheatReason + " TEXT ," +
                                kCheatStatus + " INTEGER, " +
                                kRecordId + " INTEGER, " +
                                kPhotoFileDir + " TEXT ," +
                                kLocalVideoPath + " TEXT ," +
                                kMatchId + " INTERGER NOT NULL DEFAULT 0 , " +
                                kMatchRule + " INTEGER " +
                            " );";
                    getWritableDatabase().execSQL(sql);
                }
                else
                {
                    addColumn(tablename);
                }
                // addColumn catches its own errors, so a table is cached even if adding the column
                // failed; only a throw from the existence check or the create keeps it uncached
                // and retried on the next call.
                table_names.add(tablename);
            }
        } catch (Throwable e){

        }

        return tablename;
    }

    /**
     * Returns rows with local_status 0, meaning inserted but not yet marked uploaded. The list is
     * never null; a query error is logged and the rows collected so far are returned.
     */
    public List<AICoachRecordData> getLocalUnSyncRecordObjects() {
        List<AICoachRecordData> list = new ArrayList<>();
        String tablename = getRecordTableName();
        tablename = createRecordTable(tablename);
        Cursor cursor = null;
        try {
            String sql = "select * from " + tablename + " where "+kLocalStatus+" = 0 ;";
            cursor = getReadableDatabase().rawQuery(sql, null);
            if (cursor != null) {
                getObjectData(cursor, list);
            }
        } catch (Throwable e) {
            YDLog.logError(TAG, "getDeamonFootObjectsNoMerge : ", e.getLocalizedMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        // The first read opens through the superclass and shares the handle with the writable
        // getter.
        if (this.mDefaultReadableDatabase == null) {
            this.mDefaultReadableDatabase = super.getReadableDatabase();
            this.mDefaultWritableDatabase = this.mDefaultReadableDatabase;
        }
        return this.mDefaultReadableDatabase;
    }

    public String getRecordTableName() {
        // Example: uid 1024 and uid -1024 both map to ai_coach_record_1024.
        return TABLE_AICOACH_RECORD_INFO_PREFIX + Math.abs(AppInstance.uid());
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        // Mirrors getReadableDatabase, so whichever getter runs first opens the single shared
        // handle.
        if (this.mDefaultWritableDatabase == null) {
            this.mDefaultWritableDatabase = super.getWritableDatabase();
            this.mDefaultReadableDatabase = this.mDefaultWritableDatabase;
        }
        return this.mDefaultWritableDatabase;
    }

    /**
     * Returns the generated local id whenever nothing throws, and -1 only when an exception is
     * caught; the result of insert itself is not checked.
     */
    public long insertRecordData(AICoachRecordData data) {
        YDLog.logDebeg(TAG, "start insert data");
        // The millisecond clock serves as the row's primary key and the id a caller passes later
        // to the upload-success update.
        long local_id = System.currentTimeMillis();
        try {
            String tablename = getRecordTableName();
            tablename = createRecordTable(tablename);
            ContentValues cv = new ContentValues();
            cv.put(kLocalId, local_id);
            // Always 0 at insert, whatever data.localStatus holds; data.localId is likewise
            // ignored.
            cv.put(kLocalStatus, 0);
            cv.put(kVideoId, data.videoId);
            cv.put(kVideoName, data.videoName);
            cv.put(kStartTs, data.startTs);
            cv.put(kCostTime, data.costTime);
            cv.put(kNatureTime, data.natureTime);
            cv.put(kScore, data.score);
            cv.put(kActionTimes, data.actionTimes);
            cv.put(kCalories, data.calories);
            cv.put(kUserAdvice, data.userAdvice);
            cv.put(kStatus, data.status);
            cv.put(kActionCnt, data.actionCnt);
            cv.put(kMode, data.mode);
            cv.put(kChallengeRecordId, data.challengeRecordId);
            cv.put(kAimValue, data.aimValue);
            cv.put(kDetail, data.detail);
            cv.put(kDifficulty, data.difficulty);
            cv.put(kSeqDetail, data.seqDetail);
            cv.put(kCheatReason, data.cheatReason);
            cv.put(kCheatStatus, data.cheatStatus);
            cv.put(kMatchRule, data.matchRule);
            cv.put(kPhotoFileDir,data.photoFileDir);
            cv.put(kLocalVideoPath,data.localVideoPath);
            cv.put(kMatchId, data.matchId);
            getWritableDatabase().insert(tablename, null, cv);
        } catch (Throwable e) {
            e.printStackTrace();
            YDLog.logWannig(TAG, "insertable1 ", e.getMessage());
            return -1;
        }
        return local_id;
    }

    /**
     * Nothing to create here: per-user tables are made on demand by createRecordTable.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Caches the opened handle so later getter calls return it without reopening.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        this.mDefaultReadableDatabase = db;
        this.mDefaultWritableDatabase = db;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops every table whose name contains "collect" and keeps the rest; record tables start
        // with ai_coach_record_, so they survive.
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table';", null);

        while(c.moveToNext()) {
            int index = c.getColumnIndex("name");
            // getColumnIndex returns -1 when no column has that name, so the row is skipped.
            if(index < 0) {
                continue;
            }

            String tableName = c.getString(index);


            if(!tableName.equalsIgnoreCase("android_metadata")) {
                if(tableName.indexOf("collect") != -1) {
                    String sql = "DROP TABLE IF EXISTS " + tableName;
                    db.execSQL(sql);
                }
            }
        }
        c.close();

        // onCreate is empty, so no tables are rebuilt here; record tables come back lazily.
        onCreate(db);
    }

    /**上传成功后更新日志状态 */
    public void updateAICoachRecordUploadSuccStatus(long localID,int recordId){
        // Marks one row as uploaded by setting local_status to 1 and storing the server record id.
        // It does not call createRecordTable, so if the table is missing the statement fails and
        // the error is dropped; a local id that matches no row changes nothing.
        String tablename = getRecordTableName();
        String sql = "update " + tablename + " set " + kLocalStatus + " = 1," +
                kRecordId + " = " + recordId +
                " where " + kLocalId + " = " + localID + ";";
        try{
            getWritableDatabase().execSQL(sql);
        }catch(Throwable e){

        }
    }

}
