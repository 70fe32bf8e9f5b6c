/*
 * Stores a signed-in user's sport records in a local SQLite database reached through one shared
 * helper. Each user has a summary table (local_remote_<uid>) and an extra-info table
 * (local_recode_info_ex_<uid>), and each record has its own GPS table (gps_point_<uid>_<local_id>)
 * plus a cloud-track twin; multi-runner data, order and peak data use tables created without a
 * per-user name. Every per-user table name is built from the account id read through getUid, so
 * results depend on which account is signed in when a method runs. Writes copy a RunObject into
 * CLocalRemote and CLocalExInfo before passing them to the table classes, and reads build SQL as
 * strings and map cursor columns back into RunObject or CLocalRemote. Single GPS points are held
 * in memory per record and written in groups, so flushGPSPoint is needed to store a record's last
 * partial group.
 */
package com.talsaro.sport.run.outer.db.master;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.JsonEx;
import com.talsaro.common.utils.StrUtil;
import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.tools.YDAssert;
import com.talsaro.sport.run.outer.communic.bean.RunSportData;
import com.talsaro.sport.run.outer.db.CGPSPoint;
import com.talsaro.sport.run.outer.db.CLocalExInfo;
import com.talsaro.sport.run.outer.db.CLocalRemote;
import com.talsaro.sport.run.outer.db.GCloudTrack;
import com.talsaro.sport.run.outer.db.LocalPeek;
import com.talsaro.sport.run.outer.db.TableBase;
import com.talsaro.sport.run.outer.domain.RunObject;
import com.talsaro.sport.run.step.RecordPeak;
import com.talsaro.yuebase.controller.account.mobike.MobikeOrderInfo;
import com.talsaro.yuebase.util.YDCursorUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运动记录本地数据库：local_remote_、local_recode_info_ex_ 按用户分表，gps_point_ 按用户和记录分表.
 */
public class RunnerMasterDBHelper extends SQLiteOpenHelper {
    private static final String TAG = RunnerMasterDBHelper.class.getSimpleName();

    /**
     * File name of the database; getInstance always opens this name with g_Version.
     */
    public static final String g_DBName = "runner_master.db";
    /**
     * Volatile so the double-checked lock in getInstance never hands out a reference to a helper
     * that is not fully built.
     */
    private static volatile RunnerMasterDBHelper mdbHelperV2 = null;
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, and lowering it
     * makes it call onDowngrade.
     */
    private static final int g_Version = 3;
    /**
     * Joins the uid and the local_id in per-record GPS table names, e.g. gps_point_123_45.
     */
    private static final String g_separator = "_";
    /**
     * Number of points buffered for one record by the single-point insertGPSPoint before they are
     * written as a batch.
     */
    private static int CHACHESIZE = 10;
    /**
     * Pending GPS points keyed by local_id; filled by the single-point insertGPSPoint and emptied
     * either when a batch is written or by flushGPSPoint, which also removes the entry.
     */
    private Map<Long, List<CGPSPoint>> mMapGPS = new HashMap<Long, List<CGPSPoint>>();

    /**
     * Lazily builds the one helper on the application context; the outer null check skips locking
     * once it exists and the inner check stops two racing threads from each creating one.
     */
    public static RunnerMasterDBHelper getInstance() {
        if (mdbHelperV2 == null) {
            synchronized (RunnerMasterDBHelper.class) {
                if (mdbHelperV2 == null) {
                    mdbHelperV2 = new RunnerMasterDBHelper(ShadowApp.application(), g_DBName, null, g_Version);
                }
            }
        }
        return mdbHelperV2;
    }

    /**
     * Hands the arguments to SQLiteOpenHelper, which opens or creates the file only on the first
     * getReadableDatabase or getWritableDatabase call, and that is when onCreate, onUpgrade or
     * onDowngrade run.
     */
    public RunnerMasterDBHelper(Context context , String name , SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Runs when the file is first created; only the summary table of the uid current at that
     * moment is made here, and tables for other accounts or for single records are created by
     * later calls.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The prefix is joined to the uid directly, matching getTableName for non-GPS prefixes,
        // e.g. local_remote_123.
        TableLocalRemoteMaster.createTable("local_remote_" + getUid(), db);
        TableMobikeOrderMaster.createTable(db);
        TableLocalPeekMaster.createTable(db);
        TableLocalRunnerAdverse.createTable(db);
        TableGPSPointAdverse.createTable(db);
    }

    /**
     * Drops the current user's record tables and the multi-runner tables, then rebuilds the schema
     * as for a new file.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropDB();
        onCreate(db);
    }

    /**
     * No migration steps: existing tables and rows are left as they are and the create calls of
     * onCreate are simply run again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    // 删除数据库
    private void dropDB() {
        // Reads every local_id of the current user before dropping anything, because each one
        // names a GPS table to drop and the summary table holding them is dropped afterwards. Only
        // the tables listed here are dropped; the order, peak and cloud-track tables are not
        // touched by this method.
        Cursor cursor = null;
        try {
            long lUid = getUid();
            String strQuerySql = "select local_id from " + getTableName("local_remote_", lUid, 0L);
            cursor = getReadableDatabase().rawQuery(strQuerySql, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long oid = YDCursorUtil.getColumnLongValue(cursor, "local_id");
                    // One GPS table per record, e.g. local_id 45 for uid 123 drops
                    // gps_point_123_45.
                    TableBase.dropTable(getTableName("gps_point_", lUid, oid), getWritableDatabase());
                }
            }
            TableBase.dropTable(getTableName("local_recode_info_ex_", lUid, 0L), getWritableDatabase());
            TableBase.dropTable(getTableName("local_remote_", lUid, 0L), getWritableDatabase());
            TableBase.dropTable("local_multi_runner", getWritableDatabase());
            TableBase.dropTable("gps_point_adverse", getWritableDatabase());
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

	/**
	 * Returns the account id, reloading it once from the account store when the first read is zero
	 * or negative; the result can still be non-positive, which only some callers check.
	 */
	private long getUid() {
		long lUid = AppInstance.uid();
        if (lUid <= 0) {
            AppInstance.reloadAccountUid();
			lUid = AppInstance.uid();
		}
        return lUid;
	}

	/**
	 * Per-record prefixes get the local_id appended, all others ignore it: ("gps_point_", 123, 45)
	 * gives gps_point_123_45 while ("local_remote_", 123, 45) gives local_remote_123. The prefix
	 * match ignores case.
	 */
	private String getTableName(String strTablePrefix, long lUid, long local_id) {
		String strTableName = "";
        if ("gps_point_".equalsIgnoreCase(strTablePrefix)
                || "gps_point_cloud_track_".equalsIgnoreCase(strTablePrefix)) {
            strTableName = strTablePrefix + lUid + g_separator + local_id;
        } else {
            strTableName = strTablePrefix + lUid;
        }
        return strTableName;
	}

	/**
	 * Name of the copy that updateGPSPoint keeps of a record's GPS table before rebuilding it,
	 * e.g. gps_point_old_123_45.
	 */
	private String getRunCircleTableName(long lUid, long local_id) {
		return "gps_point_old_" + lUid + g_separator + local_id;
	}

    /**
     * Copies every column present in the row into the RunObject; a column absent from the query
     * leaves its field as it was. Returns true whenever both cursor and target are non-null,
     * whatever columns were found, so callers that loop and break on true always stop at the first
     * row.
     */
    private boolean parseCusorToLocalRemote(Cursor cursor, RunObject localRemote) {
        boolean bResult = false;
        if (cursor != null && localRemote != null) {
            int column = -1;
            column = cursor.getColumnIndex("distance");
            if (column >= 0) {
                localRemote.setDistance(cursor.getLong(column));
            }
            column = cursor.getColumnIndex("local_id");
            if (column >= 0) {
                localRemote.setLocal_id(cursor.getLong(column));
            }
            column = cursor.getColumnIndex("remote_id");
            if (column > 0) {
                localRemote.setRunner_id(cursor.getLong(column));
            }
            column = cursor.getColumnIndex("data_status");
            if (column > 0) {
                localRemote.setIsup(cursor.getLong(column));
            }
            column = cursor.getColumnIndex("sport_type");
            if (column >= 0) {
                localRemote.setKind_id(cursor.getInt(column));
            }
            column = cursor.getColumnIndex("timeslamp");
            if (column >= 0) {
                localRemote.setTime(cursor.getLong(column));
            }
            column = cursor.getColumnIndex("gps_type");
            if (column >= 0) {
                localRemote.setLocation_sdk(cursor.getInt(column));
            }
            column = cursor.getColumnIndex("cost_time");
            if (column >= 0) {
                localRemote.setCost_time(cursor.getInt(column));
            }
            column = cursor.getColumnIndex("remote_status");
            if (column >= 0) {
                localRemote.setStatus(cursor.getInt(column));
            }
            column = cursor.getColumnIndex("expand");
            if (column >= 0) {
                localRemote.setExpand(cursor.getString(column));
            }
            // The extras column holds a JSON string; optString and optInt give an empty string or
            // 0 for a missing key, and a null parse result leaves these four fields unchanged.
            column = cursor.getColumnIndex("extras");
            if (column >= 0) {
                JSONObject jsonObject = JsonEx.jsonFromString(cursor.getString(column));
                if (jsonObject != null) {
                    localRemote.setDevice_source(jsonObject.optString("device_source"));
                    localRemote.setRun_source(jsonObject.optString("run_source"));
                    localRemote.setLike_cnt(jsonObject.optInt("like_cnt"));
                    localRemote.setHikingStep(jsonObject.optInt("hiking_step"));
                }
            }
            column = cursor.getColumnIndex("order_id");
            if (column >= 0) {
                localRemote.order_id = cursor.getString(column);
            }
            column = cursor.getColumnIndex("order_source");
            if (column >= 0) {
                localRemote.order_source = cursor.getString(column);
            }
            column = cursor.getColumnIndex("recommend_id");
            if (column >= 0) {
                localRemote.recommendId = cursor.getLong(column);
            }
            column = cursor.getColumnIndex("aim_type");
            if (column >= 0) {
                localRemote.aim_type = cursor.getInt(column);
            }
            column = cursor.getColumnIndex("room_user_id");
            if (column >= 0) {
                localRemote.room_user_id = cursor.getLong(column);
            }
            column = cursor.getColumnIndex("track_pic_url");
            if (column >= 0) {
                localRemote.track_pic_url = cursor.getString(column);
            }
            bResult = true;
        }
        return bResult;
    }

    /**
     * Same mapping for the CLocalRemote form used by getLocalRemoteData; this variant keeps the
     * whole extras JSON object instead of picking keys, and it reads no timeslamp, order,
     * recommend or aim columns, so those fields keep their defaults.
     */
    private boolean parseCusorToLocalRemote(Cursor cursor, CLocalRemote localRemote) {
        boolean bResult = false;
        if (cursor != null && localRemote != null) {
            int column = -1;
            column = cursor.getColumnIndex("remote_id");
            if (column >= 0) {
                localRemote.m_remote_id = cursor.getLong(column);
            }
            column = cursor.getColumnIndex("local_id");
            if (column >= 0) {
                localRemote.m_local_id = cursor.getLong(column);
            }
            column = cursor.getColumnIndex("sport_type");
            if (column >= 0) {
                localRemote.m_sport_type = cursor.getLong(column);
            }
            column = cursor.getColumnIndex("data_status");
            if (column >= 0) {
                localRemote.m_data_status = cursor.getLong(column);
            }
            column = cursor.getColumnIndex("gps_type");
            if (column >= 0) {
                localRemote.m_gps_type = cursor.getLong(column);
            }
            column = cursor.getColumnIndex("cost_time");
            if (column >= 0) {
                localRemote.m_cost_time = cursor.getLong(column);
            }
            column = cursor.getColumnIndex("remote_status");
            if (column >= 0) {
                localRemote.m_remote_status = cursor.getLong(column);
            }
            column = cursor.getColumnIndex("distance");
            if (column >= 0) {
                localRemote.m_distance = cursor.getLong(column);
            }
            column = cursor.getColumnIndex("extras");
            if (column >= 0) {
                JSONObject jsonObject = JsonEx.jsonFromString(cursor.getString(column));
                if (jsonObject != null) {
                    localRemote.mExtras = jsonObject;
                }
            }
            column = cursor.getColumnIndex("room_user_id");
            if (column >= 0) {
                localRemote.room_user_id = cursor.getLong(column);
            }
            column = cursor.getColumnIndex("track_pic_url");
            if (column >= 0) {
                localRemote.track_pic_url = cursor.getString(column);
            }
            bResult = true;
        }
        return bResult;
    }

    /**
     * Variant of the RunObject mapping that takes only device_source from extras and reads no
     * expand, aim_type or track_pic_url column; its return value follows the same rule of true
     * whenever both arguments are non-null.
     */
    private boolean parseCusorToRemote(Cursor cursor, RunObject localRemote) {
        boolean bResult = false;
        if (cursor != null && localRemote != null) {
            int column = -1;
            column = cursor.getColumnIndex("distance");
            if (column >= 0) {
                localRemote.setDistance(cursor.getLong(column));
            }
            column = cursor.getColumnIndex("local_id");
            if (column >= 0) {
                localRemote.setLocal_id(cursor.getLong(column));
            }
            column = cursor.getColumnIndex("remote_id");
            if (column > 0) {
                localRemote.setRunner_id(cursor.getLong(column));
            }
            column = cursor.getColumnIndex("data_status");
            if (column > 0) {
                localRemote.setIsup(cursor.getLong(column));
            }
            column = cursor.getColumnIndex("sport_type");
            if (column >= 0) {
                localRemote.setKind_id(cursor.getInt(column));
            }
            column = cursor.getColumnIndex("timeslamp");
            if (column >= 0) {
                localRemote.setTime(cursor.getLong(column));
            }
            column = cursor.getColumnIndex("gps_type");
            if (column >= 0) {
                localRemote.setLocation_sdk(cursor.getInt(column));
            }
            column = cursor.getColumnIndex("cost_time");
            if (column >= 0) {
                localRemote.setCost_time(cursor.getInt(column));
            }
            column = cursor.getColumnIndex("remote_status");
            if (column >= 0) {
                localRemote.setStatus(cursor.getInt(column));
            }
            column = cursor.getColumnIndex("extras");
            if (column >= 0) {
                JSONObject jsonObject = JsonEx.jsonFromString(cursor.getString(column));
                if (jsonObject != null) {
                    localRemote.setDevice_source(jsonObject.optString("device_source"));
                }
            }
            column = cursor.getColumnIndex("order_id");
            if (column >= 0) {
                localRemote.order_id = cursor.getString(column);
            }
            column = cursor.getColumnIndex("order_source");
            if (column >= 0) {
                localRemote.order_source = cursor.getString(column);
            }
            column = cursor.getColumnIndex("room_user_id");
            if (column >= 0) {
                localRemote.room_user_id = cursor.getLong(column);
            }
            column = cursor.getColumnIndex("recommend_id");
            if (column >= 0) {
                localRemote.recommendId = cursor.getLong(column);
            }
            bResult = true;
        }
        return bResult;
    }

    /**
     * Fills the extra-info holder from one row of the extra-info table; returns true as soon as
     * both arguments are non-null.
     */
    private boolean parseCusorToLocalexInfo(Cursor cursor, CLocalExInfo localExInfo) {
        boolean bResult = false;
        if (cursor != null && localExInfo != null) {
            int column = -1;
            column = cursor.getColumnIndex("expand");
            if (column >= 0) {
                localExInfo.m_expand = cursor.getString(column);
            }
            column = cursor.getColumnIndex("intro");
            if (column >= 0) {
                localExInfo.m_intro = cursor.getString(column);
            }
            column = cursor.getColumnIndex("local_id");
            if (column >= 0) {
                localExInfo.m_local_id = cursor.getLong(column);
            }
            bResult = true;
        }
        return bResult;
    }

    /**
     * Converts one RunObject into the storage holders; either holder may be null and then only the
     * other is filled, so callers can fill just the summary or just the extra info.
     */
    private void parseRunObjectToLoaclData(RunObject record, CLocalRemote localRemote, CLocalExInfo localexInfo) {
        if (record != null && localRemote != null) {
            localRemote.m_remote_id = record.getRunner_id();
            localRemote.m_local_id = record.getLocal_id();
            localRemote.m_data_status = record.getIsup();
            localRemote.m_timeslamp = record.getTime();
            localRemote.m_remote_status = record.getStatus();
            localRemote.m_gps_type = record.getLocation_sdk();
            localRemote.m_sport_type = record.getKind_id();
            // The cast drops any fraction, so a distance of 1234.9 is stored as 1234.
            localRemote.m_distance = (long) record.getDistance();
            localRemote.m_cost_time = record.getCost_time();
            localRemote.m_recommed_id = record.recommendId;
            localRemote.track_pic_url = record.getTrack_pic_url();
            localRemote.m_aim_type = record.getAim_type();
            localRemote.room_user_id = record.room_user_id;

            // Extras always carry like_cnt and hiking_step, while device_source and run_source are
            // written only when non-empty; reading back with optString then yields an empty string
            // for the skipped keys.
            JSONObject jsonObject = new JSONObject();
            try {
                if (!TextUtils.isEmpty(record.getDevice_source())) {
                    jsonObject.put("device_source", record.getDevice_source());
                }
                if (!TextUtils.isEmpty(record.getRun_source())) {
                    jsonObject.put("run_source", record.getRun_source());
                }
                jsonObject.put("like_cnt", record.getLike_cnt());
                jsonObject.put("hiking_step", record.getHikingStep());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            localRemote.mExtras = jsonObject;
            // Order fields are copied only when non-empty, so an empty value leaves whatever the
            // holder already had.
            if (!TextUtils.isEmpty(record.order_source)) {
                localRemote.m_order_source = record.order_source;
            }
            if (!TextUtils.isEmpty(record.order_id)) {
                localRemote.m_order_id = record.order_id;
            }
        }
        // The extra-info row carries the record's own local_id, expand text and feeling as intro.
        if (record != null && localexInfo != null) {
            localexInfo.m_local_id = record.getLocal_id();
            localexInfo.m_expand = record.getExpand();
            localexInfo.m_intro = record.getFeeling();
        }
    }

    //-------------查询操作-------------------------------------------------------
    // 读取一个GPS点集集合信息，用于记录 or 地图
    public List<CGPSPoint> getGPSPoint(long local_id, int mapType) {
        long lUid = getUid();
        if (lUid > 0) {
            List<CGPSPoint> cgPoints = readGPSPointDb("gps_point_", lUid, local_id, mapType);
            List<CGPSPoint> cloudPoints = readGPSPointDb("gps_point_cloud_track_", lUid, local_id, mapType);
            // Merging needs both lists: if the cloud-track read fails, the raw list is returned as
            // read, unsorted, and if the raw read fails the result is null even when cloud points
            // exist.
            if (cgPoints != null && cloudPoints != null) {
                cgPoints.addAll(cloudPoints);
                Collections.sort(cgPoints, new CGPSPoint.CGPSPointComparator());
            }

            return cgPoints;
        }

        return null;
    }

    /**
     * Same merge as getGPSPoint, but each table is first passed to TableGPSPointMaster.createTable
     * on the writable database by syncReadGPSPointDb before being read.
     */
    public List<CGPSPoint> getSyncGPSPoint(long local_id, int mapType) {
        long lUid = getUid();
        if (lUid > 0) {
            List<CGPSPoint> cgPoints = syncReadGPSPointDb("gps_point_", lUid, local_id, mapType);
            List<CGPSPoint> cloudPoints = syncReadGPSPointDb("gps_point_cloud_track_", lUid, local_id, mapType);

            if (cgPoints != null && cloudPoints != null) {
                cgPoints.addAll(cloudPoints);
                Collections.sort(cgPoints, new CGPSPoint.CGPSPointComparator());
            }

            return cgPoints;
        }

        return null;
    }

    // 只读取原始gps点，不合并云轨迹点
    public List<CGPSPoint> getUnCorrectGPSPoint(long local_id, int mapType) {
        long lUid = getUid();
        if (lUid > 0) {
            List<CGPSPoint> cgPoints = readGPSPointDb("gps_point_", lUid, local_id, mapType);

            if (cgPoints != null)
                Collections.sort(cgPoints, new CGPSPoint.CGPSPointComparator());

            return cgPoints;
        }
        return null;
    }

    // 得到附加信息
    public CLocalExInfo getLocalExInfo(long local_id) {
        CLocalExInfo localexInfo = null;
        if (local_id > 0) {
            // Only the uid names the extra-info table; local_id is used in the WHERE clause
            // instead.
            String tableName = getTableName("local_recode_info_ex_", getUid(), local_id);
            String strQuerySql = "select * from " + tableName + " where local_id = " + local_id;

            Cursor cursor = null;
            try {
                cursor = getReadableDatabase().rawQuery(strQuerySql, null);
                if (cursor != null) {
                    localexInfo = new CLocalExInfo();
                    // The parser returns true on the first row, so only the first matching row is
                    // ever read.
                    while (cursor.moveToNext()) {
                        if (parseCusorToLocalexInfo(cursor, localexInfo)) {
                            break;
                        }
                    }
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return localexInfo;
    }



    // 得到summary信息
    public RunObject getLocalInfo(long local_id, long sport_type) {
        RunObject localRemote = new RunObject();
        long lUid = getUid();

        String strLocalRemoteTableName = getTableName("local_remote_", lUid, 0);
        String strLocalExInfoTableName = getTableName("local_recode_info_ex_", lUid, 0);

        // Both tables are filtered on the same local_id, so a record with no extra-info row yields
        // no result. With select * both local_id columns come back, and they hold the same value
        // because of the filter.
        String strQuerySql = "select * from  " + strLocalRemoteTableName + " join " + strLocalExInfoTableName + " where " + strLocalRemoteTableName + ".local_id"
                + " = " + local_id + " and " + strLocalExInfoTableName
                + ".local_id" + " = " + local_id;
        YDLog.logDebeg(TAG, "getLocalInfo,sql:", strQuerySql);
        Cursor cursor = null;

        try {
            cursor = getReadableDatabase().rawQuery(strQuerySql, null);
            if (cursor != null && cursor.moveToFirst()) {
                localRemote = new RunObject();
                parseCusorToLocalRemote(cursor, localRemote);
            } else {
                YDLog.logError(TAG, "cursor is null or cursor not data,local_id:", local_id);
            }
        } catch (Throwable ex) {
            YDLog.logError(TAG, "err:", ex.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return localRemote;
    }

    // 得多升序或降序后一条记录的运动数据信息 true表示升序 siCode 运动类型数组
    public boolean getFirstOrLastRecord(boolean bFistRecord, RunObject localRemote, long... siCode) {
        String strAscOrderBy = bFistRecord ? " ASC " : " DESC ";
        String tableName = getTableName("local_remote_", getUid(), 0);
        StringBuilder builder = new StringBuilder();
        builder.append("select * from  ").append(tableName).append(" where ");
        boolean result = false;

        for (long v : siCode) {
            // Each type adds "sport_type = v or ", and deleting the last four characters removes
            // the trailing " or", e.g. types 0 and 1 give "sport_type = 0 or sport_type = 1". With
            // no types the deletion cuts into " where ", the query fails and false is returned.
            builder.append("sport_type").append(" = ").append(v).append(" or ");
        }
        builder.delete(builder.length() - 4, builder.length());
        builder.append(" order by ").append("timeslamp").append(strAscOrderBy).append(" limit 1;");

        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(builder.toString(), null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    if (parseCusorToLocalRemote(cursor, localRemote)) {
                        result = true;
                        break;
                    }
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }

    // 按运动类型和data_status取时间最早或最晚的一条记录，true表示最早
    public boolean getFirstOrLastRecord(boolean bFistRecord, long status, RunObject localRemote, long... siCode) {
        String tableName = getTableName("local_remote_", getUid(), 0);
        StringBuilder builder = new StringBuilder();
        builder.append("select * ");
        if (bFistRecord) {
            // Selecting "*" alongside min()/max() makes SQLite return the row holding the extreme
            // timeslamp; on no match the single row is all null and is not parsed.
            builder.append(" , min( ");
        } else {
            builder.append(" , max( ");
        }
        builder.append("timeslamp").append(" ) from ").append(tableName).append(" where (");
        boolean result = false;

        for (long v : siCode) {
            builder.append("sport_type").append(" = ").append(v).append(" or ");
        }
        builder.delete(builder.length() - 4, builder.length());
        // The OR list is wrapped in parentheses so the data_status test applies to every type,
        // e.g. "(sport_type = 0 or sport_type = 1) and data_status = 2".
        builder.append(") and ").append("data_status").append(" = ").append(status);

        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(builder.toString(), null);
            if (cursor != null && cursor.moveToNext() && !cursor.isNull(cursor.getColumnIndex("local_id"))) {
                result = parseCusorToLocalRemote(cursor, localRemote);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }

    // 取fromtime之后升序或降序的第一条记录，true表示升序
    public boolean getFirstOrLastRecordByTime(boolean bFistRecord, RunObject localRemote, long fromtime, long... siCode) {
        String strAscOrderBy = bFistRecord ? " ASC " : " DESC ";
        String tableName = getTableName("local_remote_", getUid(), 0);
        StringBuilder builder = new StringBuilder();
        builder.append("select * from  ").append(tableName).append(" where ( ");
        boolean result = false;

        for (long v : siCode) {
            builder.append("sport_type").append(" = ").append(v).append(" or ");
        }
        builder.delete(builder.length() - 4, builder.length());
        // The bound is inclusive, so a record stamped exactly at fromtime qualifies.
        builder.append(" ) and ").append("timeslamp").append(" >= ").append(fromtime)
                .append(" order by ").append("timeslamp").append(strAscOrderBy).append(" limit 1;");

        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(builder.toString(), null);
            if (cursor != null && cursor.moveToNext()) {
                result = parseCusorToLocalRemote(cursor, localRemote);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }

    // 得多升序或降序后一条记录的运动数据信息 true表示升序 siCode 运动类型数组
    public boolean getFirstOrLastValidDisRecord(boolean bFistRecord, RunObject localRemote, long... siCode) {
        String strAscOrderBy = bFistRecord ? " ASC " : " DESC ";
        String tableName = getTableName("local_remote_", getUid(), 0);
        StringBuilder builder = new StringBuilder();
        builder.append("select * from  ").append(tableName).append(" where (");
        boolean result = false;
        // The threshold starts at 40 and becomes 200 as soon as any requested type equals 3, and
        // then applies to every type in the query: types 0 and 3 both need distance > 200.
        int minDis = 40;
        for (long v : siCode) {
            builder.append("sport_type")
                    .append(" = ").append(v).append(" or ");
            if (v == 3) {
                minDis = 200;
            }
        }
        builder.delete(builder.length() - 4, builder.length());
        builder.append(") and ").append("distance")
                .append(" >  ").append(minDis)
                .append(" order by ").append("timeslamp")
                .append(strAscOrderBy).append(" limit 1;");

        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(builder.toString(), null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    if (parseCusorToLocalRemote(cursor, localRemote)) {
                        result = true;
                        break;
                    }
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }

    // 判断gps数据在数据库中是否存在
    public boolean existLocalGPSPoint(long local_id) {
        long lUid = getUid();
        if (lUid <= 0)
            return false;

        String strTableName = getTableName("gps_point_", lUid, local_id);
        String strQuerySql = "select count(1) as cnt from " + strTableName;
        boolean bExist = false;
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(strQuerySql, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int tempRet = cursor.getInt(cursor.getColumnIndex("cnt"));
                    bExist = tempRet > 0;
                }
            }
        } catch (Throwable ex) {
            // 表不存在时视为没有数据
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return bExist;
    }

    // 将gps点批量写入当前记录的gps表
    public void insertGPSPoint(final long local_id, final List<CGPSPoint> listGPSPoint) {
        if (local_id > 0 && listGPSPoint != null) {
            long lUid = getUid();
            String strTableName = getTableName("gps_point_", lUid, local_id);

            TableGPSPointMaster.insertTable(strTableName, getWritableDatabase(), listGPSPoint, false);
        }
    }

    /**
     * Writes points to the record's cloud-track table, which getGPSPoint and getSyncGPSPoint merge
     * with the raw points.
     */
    public void insertCloudTraceTable(final long local_id, final List<CGPSPoint> listGPSPoint) {
        if (local_id > 0 && listGPSPoint != null) {
            long lUid = getUid();
            String strTableName = getTableName("gps_point_cloud_track_", lUid, local_id);
            TableGPSPointMaster.insertTable(strTableName, getWritableDatabase(), listGPSPoint);
        }
    }

    // 写入记录的附加信息
    public void insertLocalExInfo(final long local_id, RunObject record) {
        if (local_id > 0 && record != null) {
            String strTableExInfo = getTableName("local_recode_info_ex_", getUid(), local_id);
            CLocalExInfo locExInfo = new CLocalExInfo();
            parseRunObjectToLoaclData(record, null, locExInfo);
            TableLocalExInfoMaster.insertTable(strTableExInfo, getWritableDatabase(), locExInfo);
        }
    }



    // 批量更新跑步记录的状态、时长和距离
    public synchronized void batchUpdateLocalRemoteTable(List<RunObject> runObjects, long userId) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                for (RunObject runObject : runObjects) {
                    final long local_id = runObject.local_id;
                    TableLocalRemoteMaster.updateTable(getTableName("local_remote_", userId, local_id), db, local_id, 2L, runObject.getCost_time(),
                            (long) runObject.getDistance(), runObject.getStatus(), runObject);
                }
                db.setTransactionSuccessful();
            } finally {
                // endTransaction always runs, so a failed update rolls the batch back.
                db.endTransaction();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // 批量更新跑步记录的称号
    public synchronized void batchUpdateUserPeak(List<RecordPeak> recordPeaks, long userId) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                for (RecordPeak recordPeak : recordPeaks) {
                    TableLocalRemoteMaster.updateUserPeak(getTableName("local_remote_", userId, recordPeak.runner_id), db, recordPeak.runner_id, recordPeak.peak_title);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // 更新跑步记录的轨迹图
    public synchronized void updateTracPic(long local_id, String trackPic, long userId) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            TableLocalRemoteMaster.updateTrackPicByLocalId(getTableName("local_remote_", userId, local_id), db, local_id, trackPic);
            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // 批量写入，使用事务
    public synchronized void batchInsertRunObject(List<RunObject> runObjects, long userId) {
        if (userId == -1) {
            return;//退出则直接返回
        }
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                for (RunObject record : runObjects) {
                    final long local_id = record.local_id;
                    CLocalRemote localRemote = new CLocalRemote();
                    CLocalExInfo localexInfo = new CLocalExInfo();
                    parseRunObjectToLoaclData(record, localRemote, localexInfo);
                    String insertSql;
                    insertSql = getTableName("local_recode_info_ex_", userId, local_id);
                    TableLocalExInfoMaster.insertTable(insertSql, db, localexInfo);
                    insertSql = getTableName("local_remote_", userId, 0L);
                    TableLocalRemoteMaster.insertTable(insertSql, db, localRemote);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Throwable ex) {
            YDLog.logError(TAG, "err:", ex.getMessage());
        }
    }


    // 缓存gps点，满CHACHESIZE个或force为true时写库
    public void insertGPSPoint(final long local_id, final CGPSPoint point, boolean isseg) {
        if (local_id > 0 && point != null) {
            List<CGPSPoint> cgpsPointList = mMapGPS.get(local_id);
            if (cgpsPointList == null) {
                cgpsPointList = new ArrayList<CGPSPoint>();
                mMapGPS.put(local_id, cgpsPointList);
            }
            cgpsPointList.add(point);
            // With CHACHESIZE 10, points one to nine only sit in memory and the tenth triggers a
            // write of all ten; isseg true writes whatever is buffered right away.
            if (cgpsPointList.size() >= CHACHESIZE || isseg) {
                insertGPSPoint(local_id, cgpsPointList);
                // The list is cleared after the write so the same points are not written again by
                // the next batch; the emptied list stays in the map and is reused.
                cgpsPointList.clear();
            }
        }
    }

    /**
     * Writes the points still buffered for the record and drops its map entry; points buffered and
     * never flushed exist only in memory. A buffer that is already empty is still handed to the
     * list insert.
     */
    public void flushGPSPoint(final long local_id) {
        if (local_id <= 0)
            return;

        List<CGPSPoint> cgpsPointList = mMapGPS.get(local_id);
        if (cgpsPointList != null) {
            insertGPSPoint(local_id, cgpsPointList);
            cgpsPointList.clear();
            mMapGPS.remove(local_id);
        }
    }

    // 备份原gps表后，用新的点集重建该表
    public void updateGPSPoint(final long local_id, final List<CGPSPoint> listGPSPoint) {
        if (local_id > 0 && listGPSPoint != null) {
            long lUid = getUid();
            String strTableName = getTableName("gps_point_", lUid, local_id);
            // The backup is created only if it does not exist, so later updates of the same
            // record keep the first copy.
            String strCopyTableName = getRunCircleTableName(lUid, local_id);
            // The copy must run before the drop below, otherwise the old points would be gone; if
            // the source table does not exist this statement throws and the exception leaves the
            // method.
            String strCopySql = "create table if not exists " + strCopyTableName + " as select * from " + strTableName;
            getWritableDatabase().execSQL(strCopySql);
            TableBase.dropTable(strTableName, getWritableDatabase());
            // The table is recreated and filled in one call, passing true where the plain list
            // insert passes false.
            TableGPSPointMaster.insertTable(strTableName, getWritableDatabase(), listGPSPoint, true);
        }
    }

    // 更新记录的remote_id、data_status和remote_status
    public void updateLocalRemoteTable(final long local_id, final long remote_id,
                                       final long isup, final long status) {
        // Failures are logged as a warning and swallowed; a missing message is logged as " null ".
        if (local_id > 0) {
            try {
                TableLocalRemoteMaster.updateTable(getTableName("local_remote_", getUid(), local_id), getWritableDatabase(), local_id, remote_id, isup, status);
            } catch (Throwable e) {
                YDLog.logWannig(TAG, e.getMessage() == null ? " null " : e.getMessage());
            }
        }
    }

    /**
     * Sets one value on the record's summary row; unlike the four-argument form, exceptions here
     * reach the caller.
     */
    public void updateLocalRemoteTable(final long local_id, final long isup) {
        if (local_id > 0) {
            TableLocalRemoteMaster.updateTable(getTableName("local_remote_", getUid(), local_id), getWritableDatabase(), local_id, isup);
        }
    }

    // 删除接口，只把data_status标识位更新为6，不做物理删除
    public void deleteRemoteTable(final long loacl_id) {
        // getLocalData, getLocalDataByType and getLocalDistance exclude rows with data_status 6,
        // but getFirstOrLastRecord, getLocalData with three arguments and getLocalDataLimitCnt
        // still return them.
        if (loacl_id > 0) {
            TableLocalRemoteMaster.updateTable(getTableName("local_remote_", getUid(), loacl_id), getWritableDatabase(), loacl_id, 6L);
        }
    }

    // 物理删除记录
    public void deepDeleteRun(final long loacl_id) {
        // Only the summary row is removed through TableLocalRemoteMaster; this method drops no GPS
        // or extra-info table, and local_id is not checked for being positive.
        final String logicalTableName = getTableName("local_remote_", getUid(), loacl_id);
        TableLocalRemoteMaster.deleteRecord(logicalTableName, getWritableDatabase(), loacl_id);
    }

    // 更新记录及其附加信息
    public void updateLocalTable(final long local_id, RunObject runObject) {
        if (local_id > 0 && runObject != null) {
            final long lUid = getUid();
            SQLiteDatabase db = getWritableDatabase();
            CLocalRemote localRemote = new CLocalRemote();
            CLocalExInfo localexInfo = new CLocalExInfo();
            parseRunObjectToLoaclData(runObject, localRemote, localexInfo);

            String insertSql;
            insertSql = getTableName("local_recode_info_ex_", lUid, local_id);
            try {
                db.beginTransaction();
                try {
                    TableLocalExInfoMaster.updateIntro(insertSql, db, localexInfo);
                    insertSql = getTableName("local_remote_", lUid, 0L);
                    TableLocalRemoteMaster.updateTable(insertSql, db, localRemote);
                } catch (Throwable e) {

                }
                db.setTransactionSuccessful();
                db.endTransaction();
            } catch (Throwable e) {

            }
        }
    }

    // 用CLocalRemote更新记录
    public void updateLocalRemoteTable(final long local_id, CLocalRemote localRemote) {
        // The local_id only guards the call; the table name ignores it and only the holder is
        // passed on to choose and fill the row.
        if (local_id > 0 && localRemote != null) {
            final long lUid = getUid();
            String insertSql = getTableName("local_remote_", lUid, local_id);
            TableLocalRemoteMaster.updateTable(insertSql, getWritableDatabase(), localRemote);
        }
    }

    // 只更新附加信息
    public void updateLocalExInfo(long local_id, CLocalExInfo localExInfo) {
        // The holder is passed on without a null check; only local_id is tested.
        if (local_id > 0) {
            String insertSql = getTableName("local_recode_info_ex_", getUid(), local_id);
            TableLocalExInfoMaster.updateIntro(insertSql, getWritableDatabase(), localExInfo);
        }
    }

    /**
     * Reads all stored points of one room-user id from the shared gps_point_adverse table and
     * converts them with mapType; returns null if the query or the conversion throws.
     */
    public List<RunSportData.Point> getGPSPointAdverse(long roomId, int mapType) {
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery("select * from gps_point_adverse where room_user_id = " + roomId, null);
            return TableGPSPointAdverse.parseCursorToCGPSList(cursor, mapType);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * This and the following cloud-track calls all open the writable database, including the
     * lookups.
     */
    public boolean getNeedReportRunnerFlag(long localRunId) {
        return TableCloudTrackMaster.getNeedReportRunnerFlag(getWritableDatabase(), localRunId);
    }

    public void insertCloudTrackCTagArray(final GCloudTrack cloudTrack) {
        TableCloudTrackMaster.insert(getWritableDatabase(), cloudTrack);
    }

    public void closeCloudTrackTagStatus(long local_id) {
        TableCloudTrackMaster.closeCloudTrackTagStatus(getWritableDatabase(), local_id);
    }

    public void setReportAgainFlag(long local_id, boolean flag) {
        TableCloudTrackMaster.setReportAgainFlag(getWritableDatabase(), local_id, flag);
    }

    public String getCloudTrackArrayString(long local_id) {
        return TableCloudTrackMaster.getCloudTrackArrayString(getWritableDatabase(), local_id);
    }

    /**
     * Points of every room go to the single gps_point_adverse table and are told apart by roomId.
     */
    public void insertGPSPointAdverse(final long roomId, final List<RunSportData.Point> listGPSPoint) {
        if (listGPSPoint != null) {
            TableGPSPointAdverse.insertTable("gps_point_adverse", getWritableDatabase(), listGPSPoint, roomId);
        }
    }

    /**
     * Removes only the stored points of the room; deleteRunRecordAdverse also removes the runner
     * rows.
     */
    public void deleteRunGPSAdverse(long roomId) {
        TableGPSPointAdverse.deleteRecord(getWritableDatabase(), roomId);
    }

    /**
     * Stores the runner through TableLocalRunnerAdverse.insertTable; a null runner writes nothing.
     */
    public void updateRunnerAdverse(final long roomId, final RunSportData.Runner mRunner) {
        if (mRunner != null) {
            YDLog.debegE(TAG, " TableLocalRunnerAdverse.insertTable() ===");
            TableLocalRunnerAdverse.insertTable(getWritableDatabase(), roomId, mRunner);
        }
    }

    public void deleteRunRecordAdverse(long roomId) {
        TableGPSPointAdverse.deleteRecord(getWritableDatabase(), roomId);
        TableLocalRunnerAdverse.deleteRecord(getWritableDatabase(), roomId);
    }

    /**
     * Public read of only the raw GPS table, unsorted; null when the uid is not positive or the
     * read throws.
     */
    public List<CGPSPoint> readGPSPointDb(long local_id, int mapType) {
        long lUid = getUid();
        if (lUid > 0) {
            String strTableName = getTableName("gps_point_", lUid, local_id);
            Cursor cursor = null;
            try {
                cursor = getReadableDatabase().rawQuery("select * from " + strTableName, null);
                return TableGPSPointMaster.parseCursorToCGPSList(cursor, mapType);
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
            return null;
        }
        return null;
    }

    /**
     * The parsed list is built before the finally block closes the cursor; a missing table makes
     * rawQuery throw, which yields null.
     */
    private List<CGPSPoint> readGPSPointDb(String strTablePrefix, long user_id, long local_id, int mapType) {
        String strTableName = getTableName(strTablePrefix, user_id, local_id);
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery("select * from " + strTableName, null);
            return TableGPSPointMaster.parseCursorToCGPSList(cursor, mapType);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return null;
    }

    // 读取前先确保表存在
    private List<CGPSPoint> syncReadGPSPointDb(String strTablePrefix, long user_id, long local_id, int mapType) {
        String strTableName = getTableName(strTablePrefix, user_id, local_id);
        TableGPSPointMaster.createTable(strTableName, getWritableDatabase());
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery("select * from " + strTableName, null);
            return TableGPSPointMaster.parseCursorToCGPSList(cursor, mapType);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return null;
    }

    // 得出当前运动的gps表名
    public String getRunTableName(long local_id) {
        return getTableName("gps_point_", getUid(), local_id);
    }

    // 取出最后一个点的时间
    public long getSportLastPointTime(long local_id) {
        final String strTableName = getTableName("gps_point_", getUid(), local_id);
        long lastTime = 0L;
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(strTableName, null, null, null, null, null, "time DESC", "1");
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    lastTime = YDCursorUtil.getColumnLongValue(cursor, "time");
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return lastTime;
    }

    // 新建一条跑步记录：写入remote表、创建gps表并写入附加信息
    public void insertNewRun(RunObject record) {
        long lUid = getUid();
        String insertSql = "";
        try {
            SQLiteDatabase db = getWritableDatabase();
            CLocalRemote localRemote = new CLocalRemote();
            // The record is converted twice, once with a null extra-info holder here and once with
            // a null summary holder below, so each holder is filled on its own.
            parseRunObjectToLoaclData(record, localRemote, null);
            insertSql = getTableName("local_remote_", lUid, 0);
            TableLocalRemoteMaster.insertTable(insertSql, db, localRemote);

            insertSql = getTableName("gps_point_", lUid, record.local_id);
            TableGPSPointMaster.createTable(insertSql, db);

            String strTableExInfo = getTableName("local_recode_info_ex_", lUid, record.local_id);
            CLocalExInfo locExInfo = new CLocalExInfo();
            parseRunObjectToLoaclData(record, null, locExInfo);
            TableLocalExInfoMaster.insertTable(strTableExInfo, getWritableDatabase(), locExInfo);
        } catch (Throwable ex) {
            YDLog.logError(TAG, "err:", ex.getMessage());
        }
    }

    // 读取data_status为4的指定运动类型记录
    public List<RunObject> getLocalNotSaveData(long type) {
        String tableName = getTableName("local_remote_", getUid(), 0);
        String sql = StrUtil.linkObjects(new Object[]{"select * from ", tableName, " where ", "data_status", '=', 4L,
                " and ", "sport_type", '=', type});
        List<RunObject> cStepsList = new ArrayList<>();
        getRunObjectBySql(sql, cStepsList);
        return cStepsList;
    }

    // 按状态读取跑步纪录
    public List<RunObject> getLocalDataByStatus(long statusVal, long... siCode) {
        ArrayList<Long> statusList = new ArrayList<>();
        statusList.add(statusVal);
        return getLocalDataByStatus(statusList, siCode);
    }

    // 按状态和时间段读取跑步纪录
    public List<RunObject> getLocalDataByStatusTime(long statusVal, long lBeginTime, long lEndTime, long... siCode) {
        List<RunObject> cStepsList = new ArrayList<>();
        if (!(lBeginTime < lEndTime)) {
            return cStepsList;
        }
        String tableName = getTableName("local_remote_", getUid(), 0);
        StringBuilder builder = new StringBuilder();
        builder.append("select * from  ").append(tableName)
                .append(" where ").append("timeslamp")
                .append(" >= ").append(lBeginTime)
                .append(" and ").append("timeslamp")
                .append(" <= ").append(lEndTime)
                .append(" and ").append("data_status")
                .append(" = ").append(statusVal)
                .append(" and ").append(" (");

        for (long v : siCode) {
            builder.append("sport_type").append(" = ").append(v).append(" or ");
        }
        builder.delete(builder.length() - 4, builder.length());
        builder.append(")");

        builder.append(" order by ").append("timeslamp").append(" DESC ;");

        getRunObjectBySql(builder.toString(), cStepsList);
        return cStepsList;
    }

    // 按多个状态读取记录，并关联附加信息表
    public List<RunObject> getLocalDataByStatus(ArrayList<Long> listStatus, long... siCode) {
        long lUid = getUid();
        String tableName = getTableName("local_remote_", lUid, 0);
        String tableNameL = getTableName("local_recode_info_ex_", lUid, 0);

        StringBuilder builder = new StringBuilder();
        builder.append("select * from  ").append(tableName)
                .append(" join ").append(tableNameL).append(" where (");

        // Each condition list is built as "x = v or " and loses its last four characters, e.g.
        // statuses 2 and 4 give "(data_status = 2 or data_status = 4)". An empty status or type
        // list breaks the SQL, which getRunObjectBySql catches and logs, leaving the list empty.
        for (Long v : listStatus) {
            builder.append("data_status").append(" = ").append(v).append(" or ");
        }
        builder.delete(builder.length() - 4, builder.length());
        builder.append(") and ").append(tableNameL)
                .append(".").append("local_id")
                .append(" = ").append(tableName)
                .append(".").append("local_id").append(" and (");

        for (long v : siCode) {
            builder.append("sport_type").append(" = ").append(v).append(" or ");
        }
        builder.delete(builder.length() - 4, builder.length());
        builder.append(") order by ").append("timeslamp").append(" DESC ;");

        List<RunObject> cStepsList = new ArrayList<>();
        getRunObjectBySql(builder.toString(), cStepsList);
        return cStepsList;
    }

    /**
     * Time-window read for one sport type with no data_status filter, so records marked 6 are
     * included; empty list when the range is empty.
     */
    public List<RunObject> getLocalData(long lBeginTime, long lEndTime, long sport_type) {
        List<RunObject> hisDataList = new ArrayList<RunObject>();
        if (lBeginTime < lEndTime) {
            getRunObjectBySql("select * from  " + getTableName("local_remote_", getUid(), 0) + " where timeslamp >= "
                    + Long.toString(lBeginTime) + " and timeslamp <= " + Long.toString(lEndTime) + " and sport_type = "
                    + sport_type + " order by timeslamp DESC ;", hisDataList);
        }
        return hisDataList;
    }

    /**
     * Sums today's distance in the device's local time zone, from 00:00:00.000 to 23:59:59.000,
     * with both bounds converted to seconds before the query.
     */
    public double getTodayDistance(long... siCode) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Dividing by 1000 turns milliseconds into the seconds that timeslamp is compared against.
        long start = calendar.getTimeInMillis() / 1000;

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.MILLISECOND, 000);
        long end = calendar.getTimeInMillis() / 1000;

        YDAssert.assertTrue(start < end);

        return getLocalDistance(true, start, end, siCode);
    }

    /**
     * Sums distance over any range; getLocalDistance returns 0 when lBeginTime is not before
     * lEndTime.
     */
    public double getDistance(final long lBeginTime, final long lEndTime, final long... types) {

        return getLocalDistance(true, lBeginTime, lEndTime, types);
    }

    /**
     * Adds up cost_time over the records returned by getLocalData, which leaves out rows with
     * data_status 6; an empty result gives 0.
     */
    public long getUseTime(final long lBeginTime, final long lEndTime, final long... types) {
        YDAssert.assertTrue(lBeginTime < lEndTime);
        long useTime = 0L;

        List<RunObject> records = getLocalData(false, lBeginTime, lEndTime, types);
        if (records != null && records.size() > 0) {
            for (RunObject item : records) {
                useTime += item.getCost_time();
            }
        }
        return useTime;
    }

    /**
     * Returns the local_id of the first row with this remote_id, or -1 when none matches or the
     * query fails.
     */
    public Long getLocalId(long remote_id) {
        String tableName = getTableName("local_remote_", getUid(), 0L);
        String sql = "select * from  " + tableName
                + " where " + tableName
                + ".remote_id"
                + " = " + remote_id;
        Long local_id = -1L;
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(sql, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    local_id = cursor.getLong(cursor.getColumnIndex("local_id"));
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return local_id;
    }

    /**
     * Reads records of the given types in an inclusive time window, excluding data_status 6,
     * newest first; an empty list when lBeginTime is not before lEndTime.
     */
    public List<RunObject> getLocalData(boolean bNeedValid, long lBeginTime, long lEndTime, long... types) {
        ArrayList<RunObject> hisDataList = new ArrayList<RunObject>();
        if (!(lBeginTime < lEndTime)) {
            return hisDataList;
        }

        final String tableName = getTableName("local_remote_", getUid(), 0);
        StringBuilder builder = new StringBuilder();

        builder.append("select * from  ").append(tableName)
                .append(" where ")
                .append("timeslamp")
                .append(" >= ").append(lBeginTime)
                .append(" and ")
                .append("timeslamp")
                .append(" <= ").append(lEndTime);

        builder.append(" and (").append("data_status").append(" <>  ")
                .append(6L)
                .append(" ) ");

        builder.append("  and (");

        for (long v : types) {
            builder.append("sport_type")
                    .append(" = ").append(v)
                    .append(" or ");
        }
        builder.delete(builder.length() - 4, builder.length());
        builder.append(") order by ").append("timeslamp").append(" DESC ;");
        getRunObjectBySql(builder.toString(), hisDataList);

        return hisDataList;
    }

    // 读取时间段内距离大于0且未删除的记录
    public List<RunObject> getLocalDataByType(long lBeginTime, long lEndTime, long... types) {
        ArrayList<RunObject> hisDataList = new ArrayList<RunObject>();
        if (!(lBeginTime < lEndTime)) {
            return hisDataList;
        }

        final String tableName = getTableName("local_remote_", getUid(), 0);
        StringBuilder builder = new StringBuilder();

        builder.append("select * from  ").append(tableName)
                .append(" where ")
                .append("timeslamp")
                .append(" >= ").append(lBeginTime)
                .append(" and ")
                .append("timeslamp")
                .append(" <= ").append(lEndTime)
                .append(" and ")
                .append(" distance > 0 ")
                .append(" and (").append("data_status").append(" <>  ")
                .append(6L)
                .append(" ) ")
                .append(" and ").append(" (");

        for (long v : types) {
            builder.append("sport_type")
                    .append(" = ").append(v)
                    .append(" or ");
        }
        builder.delete(builder.length() - 4, builder.length());
        builder.append(")").append(" order by ").append("timeslamp").append(" DESC ;");
        getRunObjectBySql(builder.toString(), hisDataList);

        return hisDataList;
    }

    /**
     * Returns the window's summary rows keyed by remote_id with no status filter. Rows are read
     * newest first, so rows that share a remote_id collapse into one entry holding the oldest of
     * them.
     */
    public Map<Long, CLocalRemote> getLocalRemoteData(long startTime, long endTime) {
        Map<Long, CLocalRemote> hisDataList = new HashMap<Long, CLocalRemote>();
        if (!(startTime < endTime)) {
            return hisDataList;
        }

        String sql = "select * from  " + getTableName("local_remote_", getUid(), 0)
                + " where " + "timeslamp" + " >= "
                + Long.toString(startTime)
                + " and "
                + "timeslamp"
                + " <= "
                + Long.toString(endTime)
                + " order by "
                + "timeslamp" + " DESC ;";

        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(sql, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    CLocalRemote localRemote = new CLocalRemote();
                    if (parseCusorToLocalRemote(cursor, localRemote)) {
                        hisDataList.put(localRemote.m_remote_id, localRemote);
                    }
                }
            }
        } catch (Throwable ex) {
            YDLog.logWannig("RunDB", "getLocalRemoteData sql : ", sql, " , error : ", ex.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return hisDataList;
    }

    /**
     * Returns at most nlimitRow newest records of the given types above the same distance
     * threshold as getFirstOrLastValidDisRecord: 40, or 200 when type 3 is among the types.
     */
    public List<RunObject> getLocalDataLimitCnt(long nlimitRow, long... types) {
        List<RunObject> hisDataList = new ArrayList<RunObject>();

        String tableName = getTableName("local_remote_", getUid(), 0);
        StringBuilder builder = new StringBuilder();
        builder.append("select * from  ").append(tableName)
                .append(" where ").append(" (");
        int minDis = 40;
        for (long v : types) {
            builder.append("sport_type")
                    .append(" = ").append(v).append(" or ");
            if (v == 3) {
                minDis = 200;
            }
        }
        builder.delete(builder.length() - 4, builder.length());
        builder.append(")");

        builder.append(" and ").append("distance")
                .append(" > ").append(minDis);

        builder.append(" order by ").append("timeslamp")
                .append(" DESC ").append("  limit ")
                .append(nlimitRow).append(" ; ");

        YDLog.logDebeg(TAG, "getLocalData sql:", builder.toString());

        try {
            getRunObjectBySql(builder.toString(), hisDataList);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return hisDataList;
    }



    /**
     * Runs a query and appends each row as a new RunObject, skipping one that RunObject.equals
     * finds already in the list; a failure is logged and the list keeps the rows added before it.
     */
    private void getRunObjectBySql(String sql, List<RunObject> hisDataList) {
        YDLog.logDebeg(TAG, "sql:", sql);
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(sql, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    RunObject localRemote = new RunObject();
                    if (parseCusorToLocalRemote(cursor, localRemote)) {
                        // contains scans the whole list for each row, so the duplicate check grows
                        // with the square of the row count.
                        if (!hisDataList.contains(localRemote)) {
                            hisDataList.add(localRemote);
                        }
                    }
                }
            }
        } catch (Throwable ex) {
            YDLog.logWannig("RunDB", "getRunObjectBySql sql : ", sql, " , error : ", ex.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    public RunObject getRunLocalDataCurrentDay() {
        // Passes types 0, 1 and 0; a repeated type only repeats a term in the OR list.
        return getLocalDataCurrentDay(0L, 1L, 0L);
    }

    public RunObject getRideLocalDataCurrentDay() {
        // Sums today's records of sport type 3.
        return getLocalDataCurrentDay(3L);
    }

    public RunObject getRunDataByMonth(long timeSec) {
        return getLocalDataByMonth(timeSec, 0L, 1L);
    }

    public RunObject getRunDataByYear(long timeSec) {
        return getLocalDataByYear(timeSec, 0L, 1L);
    }

    public RunObject getRidingDatabyMonth(long timeSec) {
        return getLocalDataByMonth(timeSec, 3L);
    }

    public RunObject getRidingDatabyYear(long timeSec) {
        return getLocalDataByYear(timeSec, 3L);
    }

    /**
     * Converts the year's millisecond bounds from TimeUtil to seconds, reads the year's records
     * with data_status 2 and adds up their cost time, distance and kCal into a new RunObject.
     */
    public RunObject getLocalDataByYear(long timeSec, long... siCode) {
        long beginTime = TimeUtil.yearBeginMsec(timeSec);
        long endTime = TimeUtil.yearEndMsec(timeSec);
        RunObject runobject = new RunObject();

        List<RunObject> hisDatas = getLocalDataByStatusTime(2L, beginTime / 1000, endTime / 1000, siCode);
        for (RunObject hisData : hisDatas) {
            runobject.setCost_time(runobject.getCost_time() + hisData.getCost_time());
            runobject.setDistance(runobject.getDistance() + hisData.getDistance());
            runobject.setkCal(runobject.getkCal() + hisData.getkCal());
        }

        return runobject;
    }

    /**
     * Same summing as getLocalDataByYear over the month that holds timeSec.
     */
    public RunObject getLocalDataByMonth(long timeSec, long... siCode) {
        long beginTime = TimeUtil.monthBeginMSec(timeSec);
        long endTime = TimeUtil.monthEndMsec(timeSec);
        RunObject runobject = new RunObject();

        List<RunObject> hisDatas = getLocalDataByStatusTime(2L, beginTime / 1000, endTime / 1000, siCode);
        for (RunObject hisData : hisDatas) {
            runobject.setCost_time(runobject.getCost_time() + hisData.getCost_time());
            runobject.setDistance(runobject.getDistance() + hisData.getDistance());
            runobject.setkCal(runobject.getkCal() + hisData.getkCal());
        }

        return runobject;
    }

    /**
     * Sums today's records with data_status 2 from the start of the local day through its last
     * millisecond.
     */
    public RunObject getLocalDataCurrentDay(long... siCode) {
        RunObject runobject = new RunObject();
        long timeBegin = System.currentTimeMillis();
        timeBegin = TimeUtil.dayBeginningOf(timeBegin);
        // The day's end is 86,399,999 ms after its start, so after division by 1000 the window
        // runs from the start second to start plus 86,399 seconds.
        long timeEnd = timeBegin + 24 * 60 * 60 * 1000 - 1;

        List<RunObject> hisDatas = getLocalDataByStatusTime(2L, timeBegin / 1000, timeEnd / 1000, siCode);
        for (RunObject hisData : hisDatas) {
            runobject.setCost_time(runobject.getCost_time() + hisData.getCost_time());
            runobject.setDistance(runobject.getDistance() + hisData.getDistance());
            runobject.setkCal(runobject.getkCal() + hisData.getkCal());
        }

        if (runobject.getCost_time() > 0) {
            runobject.getDistance();
        }
        return runobject;
    }

    /**
     * Looks up remote_id for each given local_id in one IN query; ids with no row are absent from
     * the map.
     */
    public Map<Long, Long> getRemoteIdByLocalId(ArrayList<Long> localIdList) {
        final String tableName = getTableName("local_remote_", getUid(), 0);

        StringBuilder builder = new StringBuilder(1024);
        builder.append("select ")
                .append("local_id")
                .append(" , ").append("remote_id")
                .append(" from ").append(tableName)
                .append(" where ").append("local_id")
                .append(" in ( ");

        int size = localIdList.size();
        for (int i = 0; i < size; ++i) {
            // The separator "  , " is four characters, so deleting four removes the last one: ids
            // 5 and 7 give "in ( 5  , 7 ) ;". An empty list cuts into "in ( ", the query fails and
            // an empty map is returned.
            builder.append(localIdList.get(i)).append("  , ");
        }
        builder.delete(builder.length() - 4, builder.length());
        builder.append(" ) ;");

        Map<Long, Long> localToRemoteMap = new HashMap<Long, Long>();
        Cursor cursor = null;

        try {
            cursor = getReadableDatabase().rawQuery(builder.toString(), null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long local_id = 0;
                    long remote_id = 0;
                    // Columns are read by position because the select list is fixed to local_id
                    // then remote_id.
                    local_id = cursor.getLong(0);
                    remote_id = cursor.getLong(1);
                    localToRemoteMap.put(local_id, remote_id);
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return localToRemoteMap;
    }

    /**
     * Sums distance over an inclusive time window for the given types, excluding data_status 6; an
     * empty range returns 0 without a query.
     */
    private double getLocalDistance(boolean bNeedValid, long startTime, long endTime, long... types) {
        if (startTime >= endTime) {
            return 0L;
        }

        double distance = 0;
        Cursor cursor = null;

        final String tableName = getTableName("local_remote_", getUid(), 0);
        StringBuilder builder = new StringBuilder();
        builder.append("select sum( ").append("distance").append(" ) from ").append(tableName)
                .append(" where ").append("timeslamp").append(" >= ").append(startTime)
                .append(" and ").append("timeslamp").append(" <= ").append(endTime);

        builder.append(" and (").append("data_status").append(" <>  ").append(6L).append(" ) ");

        builder.append("  and (");

        for (long siType : types) {
            builder.append("sport_type").append(" = ").append(siType).append(" or ");
        }
        builder.delete(builder.length() - 4, builder.length());
        builder.append(") ");

        try {
            cursor = getReadableDatabase().rawQuery(builder.toString(), null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // The sum is read with getInt, so the result is a whole number; errors are
                    // logged and 0 is returned.
                    distance = cursor.getInt(0);
                }
            }
        } catch (Throwable ex) {
            YDLog.logWannig("RunDB", "getLocalDistance sql :  error : ", ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return distance;
    }

    /**
     * The order methods are synchronized on this helper, the same lock as the batch writers, so
     * they never run alongside a batch transaction.
     */
    public synchronized long insertMobikeOrder(MobikeOrderInfo orderInfo) {
        return TableMobikeOrderMaster.insertOrder(getWritableDatabase(),orderInfo);
    }

    public synchronized List<MobikeOrderInfo> selectMobikeOrders(String orderId, long runner_id){
        return TableMobikeOrderMaster.selectOrderByOrderId(getReadableDatabase(),orderId, runner_id);
    }

    public synchronized List<MobikeOrderInfo> selectAllOrder(){
        return TableMobikeOrderMaster.selectLocalAllOrder(getReadableDatabase());
    }

    public synchronized int deleteMobikeOrder(MobikeOrderInfo orderInfo){
        return TableMobikeOrderMaster.deleteOrderInfo(getWritableDatabase(),orderInfo);
    }

    public synchronized long updateMobikeOrder(MobikeOrderInfo orderInfo){
        return TableMobikeOrderMaster.updateOrderInfo(getWritableDatabase(), orderInfo);
    }

    /**
     * Inserts a prepared summary holder into the current user's summary table; local_id only
     * guards the call and does not enter the table name.
     */
    public void insertLocalRemoteTable(final long loacl_id, CLocalRemote localRemote){
        if (loacl_id > 0 && localRemote != null){
            final long lUid = getUid();
            String insertSql = getTableName("local_remote_", lUid, loacl_id);
            TableLocalRemoteMaster.insertTable(insertSql, getWritableDatabase(), localRemote);
        }
    }

    /**
     * Peak data lives in a table created without a per-user name and is handed straight to
     * TableLocalPeekMaster.
     */
    public void updatePeekData(List<LocalPeek> localPeeks){
        TableLocalPeekMaster.updatePeek(getWritableDatabase(), localPeeks);
    }

    public void savePeekData(LocalPeek localPeek){
        TableLocalPeekMaster.savaPeek(getWritableDatabase(), localPeek);
    }

    //更新peek状态
    public void updatePeekDataStatus(long localID, int status){
        TableLocalPeekMaster.updateTablePeakStatus(getWritableDatabase(), localID, status);
    }

    public List<LocalPeek> getLocalPeek(long local_id){
        return TableLocalPeekMaster.queryLocalPeeks(getReadableDatabase(), local_id);
    }

    //多人数据，按时间倒序
    public List<RunSportData> getLocalRunnerAdverse(long room_user_id, long kindId){
         String sql = "select * from  " + "local_multi_runner"
                + " where "
                + "room_user_id"
                + " = "
                + room_user_id
                + " and "
                + "kind_id"
                + " = "
                + kindId
                + " order by " + "time" + " DESC ;";
        return TableLocalRunnerAdverse.getLocalRunnerAdverse(sql, getReadableDatabase());
    }

    //获取kind_id为0的最后一条记录
    public RunSportData.Runner getLocalRunnerAdverseLastData(long room_user_id){
        List<RunSportData> localRunnerAdverseList = getLocalRunnerAdverseRunType(room_user_id);
        if (localRunnerAdverseList != null && localRunnerAdverseList.size() > 0){
            return localRunnerAdverseList.get(0).getRunner();
        }
        return null;
    }

    //获取kind_id为0的最后一条记录的用时
    public int getLocalRunnerAdverseLastTime(long room_user_id){
        List<RunSportData> localRunnerAdverseList = getLocalRunnerAdverseRunType(room_user_id);
        if (localRunnerAdverseList != null && localRunnerAdverseList.size() > 0){
            return localRunnerAdverseList.get(0).getRunner().getCost_time();
        }
        return 0;
    }

    //查询kind_id为0的记录，按时间倒序
    public List<RunSportData> getLocalRunnerAdverseRunType(long room_user_id){
        final int kindId = 0;
        String sql = "select * from  " + "local_multi_runner"
                + " where "
                + "room_user_id"
                + " = "
                + room_user_id
                + " and "
                + "kind_id"
                + " = "
                + kindId
                + " order by " + "time" + " DESC ;";
        return TableLocalRunnerAdverse.getLocalRunnerAdverse(sql, getReadableDatabase());
    }

    //判断该局比赛是否已有该条记录的数据
    public boolean getHasRunnerAdverse(long room_id, RunSportData.Runner runner){
        if (runner == null) return false;
        String sql = "select * from  " + "local_multi_runner"
                + " where "
                + "room_user_id"
                + " = "
                + room_id
                + " and "
                + "local_id"
                + " = "
                + runner.getLocal_record_id()
                + " and " + "kind_id" + " = "
                + "0"
                + " order by " + "time" + " DESC ;";
        List<RunSportData> runSportDatas = TableLocalRunnerAdverse.getLocalRunnerAdverse(sql, getReadableDatabase());
        if (runSportDatas.size() > 0) return true;
        return false;
    }
}
