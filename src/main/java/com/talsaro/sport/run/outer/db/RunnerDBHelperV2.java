/*
 * Stores a signed-in user's sport records in one SQLite database, in per-user tables named by
 * getTableName from a prefix and the uid that AppInstance reports at call time. GPS point tables
 * also carry the record's local id in their names. Writers split a RunObject into CLocalRemote and
 * CLocalExInfo rows through parseRunObjectToLoaclData and hand them to the Table* helpers. Readers
 * build SQL text with the sport types joined by "or", then map rows back through
 * parseCusorToLocalRemote; daily, monthly and yearly totals are summed in Java over
 * getLocalDataByStatusTime. GPS points can be buffered per local id and written in batches of
 * CHACHESIZE, and flushGPSPoint writes whatever remains in the buffer.
 */
package com.talsaro.sport.run.outer.db;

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

// gps_point_1_100  表示usr_id = 1, loacl_id = 100的gps 。

public class RunnerDBHelperV2 extends SQLiteOpenHelper {
    private static final String TAG = RunnerDBHelperV2.class.getSimpleName();
    /**
     * File name that getInstance passes to SQLiteOpenHelper; tables of different users live side
     * by side in it and are told apart by the uid suffix in each table name.
     */
    public static final String g_DBName = "runner_v2.db"; // 数据库名称
    /**
     * A higher value than the one on disk leads to onUpgrade, which reruns onCreate; a lower one
     * leads to onDowngrade, which first drops the current user's record tables.
     */
    private static final int g_Version = 5; // 数据库版本
    /**
     * Placed between uid and local id only for the two GPS prefixes; every other prefix is
     * followed by the uid alone.
     */
    private static final String g_separator = "_";
    /**
     * Points not yet written, keyed by local id. The buffered insertGPSPoint fills a list here and
     * empties it after each batch write, and flushGPSPoint writes the rest and removes the entry.
     */
    private Map<Long, List<CGPSPoint>> mMapGPS = new HashMap<Long, List<CGPSPoint>>();

    /**
     * getInstance calls this with g_DBName, no cursor factory and g_Version.
     */
    public RunnerDBHelperV2(Context context, String name,
                            SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }


    /**
     * Drops the current user's tables: reads every local_id from the local_remote_ table and drops
     * the gps_point_ table of each, then drops the ex-info table and finally the remote table. The
     * remote table goes last because the loop needs its ids. Any throw stops the remaining drops
     * and is only printed.
     */
    private void dropDB(){
        Cursor cursor = null;

        try{
            long user_id = AppInstance.uid();
            String sql = "select local_id from " + getTableName("local_remote_", user_id , 0);

            cursor = getReadableDatabase().rawQuery(sql, null);

            if(null != cursor){
                while (cursor.moveToNext()){
                    long local_id = YDCursorUtil.getColumnLongValue(cursor, "local_id");
                    // Each row yields a name such as gps_point_<uid>_<local_id>; cloud-track point
                    // tables are not part of this loop.
                    final String table_name = getTableName("gps_point_", user_id, local_id);
                    TableBase.dropTable(table_name, getWritableDatabase());
                }
            }

            // local id 0 is passed only to satisfy the signature; getTableName ignores it for this
            // prefix.
            final String table_name = getTableName("local_recode_info_ex_", user_id, 0);
            TableBase.dropTable(table_name, getWritableDatabase());

            final String table_name1 = getTableName("local_remote_", user_id, 0);
            TableBase.dropTable(table_name1, getWritableDatabase());

        }catch (Throwable e){
            e.printStackTrace();
        }finally {
            if(null != cursor && !cursor.isClosed()){
                cursor.close();
                cursor = null;
            }
        }
    }

    /**
     * Shared instance, built lazily; volatile together with the second null check under the class
     * lock means only one helper is built even when several threads call getInstance at once.
     */
    private static volatile RunnerDBHelperV2 mdbHelperV2 = null;

    public static RunnerDBHelperV2 getInstance() {
        if (mdbHelperV2 == null) {
            synchronized (RunnerDBHelperV2.class) {
                if (mdbHelperV2 == null) {
                    Context context = ShadowApp.application();
                    mdbHelperV2 = new RunnerDBHelperV2(context, g_DBName, null, g_Version);
                }
            }
        }
        return mdbHelperV2;
    }

    /**
     * Sums distance over the current user's records whose timeslamp lies in [lBeginTime, lEndTime]
     * inclusive, whose data_status is not 6 and whose sport_type is any of the given types.
     * Returns 0 for an equal or reversed range, when no row matches, and when the query throws,
     * which is only logged. At least one sport type is needed, since the clause is closed by
     * deleting the last four characters.
     */
    private double getLocalDistance(final boolean bLegal, final long lBeginTime, final long lEndTime, final long ... sport_type){
        double distance = 0.0f;
        Cursor cursor = null;
        // Begin must be strictly before end; otherwise nothing is queried and the initial 0 is
        // returned.
        if(lBeginTime < lEndTime){
            long user_id  = AppInstance.uid();
            final String table_Name = getTableName("local_remote_", user_id, 0);
            StringBuilder sql = new StringBuilder();

            // Status 6 is the value deleteRemoteTable writes, so records marked deleted there drop
            // out of the total.
            sql.append("select sum( ")
                    .append("distance")
                    .append(" ) from ")
                    .append(table_Name)
                    .append(" where ")
                    .append("timeslamp")
                    .append(" >= ")
                    .append(lBeginTime)
                    .append(" and ")
                    .append("timeslamp")
                    .append(" <= ")
                    .append(lEndTime)
                    .append(" and (")
                    .append("data_status")
                    .append(" <>  ").append(6L)
                    .append(" ) ");

            sql.append("  and (");
            for(long type : sport_type)
            {
                sql.append("sport_type").append(" = ").append(type).append(" or ");
            }
            // Cuts the trailing " or " (four characters); e.g. types 0 and 1 give "(sport_type = 0
            // or sport_type = 1) ".
            sql.delete(sql.length() - 4, sql.length());
            sql.append(") ");

            try{
                cursor = getReadableDatabase().rawQuery(sql.toString(), null);

                if( null != cursor && cursor.moveToFirst()){
                    distance = cursor.getInt(0);
                }
            }catch (Throwable e){
                YDLog.logWannig("RunDB", "getLocalDistance sql : " + " error : " + e.getMessage());
            }finally {
                if(null != cursor && !cursor.isClosed()){
                    cursor.close();
                    cursor = null;
                }
            }
        }

        return distance;
    }

    /**
     * Runs sql and appends one RunObject per row to the caller's list, skipping any object the
     * list's contains() already reports, so RunObject's equality decides what counts as a
     * duplicate. A throw is logged together with the SQL and leaves the rows read up to that point
     * in the list.
     */
    private void getRunObjectBySql(String sql, List<RunObject> listRunObject){
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(sql, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    RunObject o = new RunObject();
                    if(parseCusorToLocalRemote(cursor, o)){
                        if(!listRunObject.contains(o)){
                            listRunObject.add(o);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            YDLog.logWannig("RunDB", "getRunObjectBySql sql : " + sql + " , error : " + e.getMessage());
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
                cursor = null;
            }
        }
    }

    // 根据表前缀拼接表名, gps点表还需带上local_id
    private String getTableName(final String strTablePrefix, final long user_id , final long local_id){
        // E.g. prefix local_remote_ with uid 42 gives local_remote_42 whatever local_id is, while
        // gps_point_ with uid 42 and local id 7 gives gps_point_42_7. The prefix test ignores
        // case, but the prefix text is kept as it was passed.
        String strTableName;

        if("gps_point_".equalsIgnoreCase(strTablePrefix)
                || "gps_point_cloud_track_".equalsIgnoreCase(strTablePrefix) ){
            strTableName = strTablePrefix
                    + user_id
                    + g_separator
                    + local_id;
        }
        else {
            strTableName = strTablePrefix + user_id;
        }

        return strTableName;
    }

    /**
     * Copies each known column the cursor has into o and leaves the fields of absent columns
     * untouched, so it serves plain local_remote_ rows as well as rows joined with the ex-info
     * table. Returns true whenever both arguments are non-null, even if no column matched.
     */
    private boolean parseCusorToLocalRemote(Cursor cursor, RunObject o){
        boolean nRet  = false;
        if(null != cursor && null != o){
            nRet = true;

            int nIndex = cursor.getColumnIndex("distance");
            if(nIndex >= 0){
                o.setDistance(cursor.getLong(nIndex));
            }

            nIndex = cursor.getColumnIndex("local_id");
            if(nIndex >=0){
                o.setLocal_id(cursor.getLong(nIndex));
            }

            nIndex = cursor.getColumnIndex("remote_id");
            if(nIndex > 0){
                o.setRunner_id(cursor.getLong(nIndex));
            }

            nIndex  = cursor.getColumnIndex("data_status");
            if(nIndex > 0){
                o.setIsup(cursor.getLong(nIndex));
            }

            nIndex = cursor.getColumnIndex("sport_type");
            if(nIndex >= 0) {
                o.setKind_id(cursor.getInt(nIndex));
            }

            nIndex = cursor.getColumnIndex("timeslamp");
            if(nIndex >= 0){
                o.setTime(cursor.getLong(nIndex));
            }

            nIndex = cursor.getColumnIndex("gps_type");
            if(nIndex >= 0){
                o.setLocation_sdk(cursor.getInt(nIndex));
            }

            nIndex = cursor.getColumnIndex("cost_time");
            if(nIndex >= 0){
                o.setCost_time(cursor.getInt(nIndex));
            }

            nIndex = cursor.getColumnIndex("remote_status");
            if(nIndex >= 0){
              o.setStatus(cursor.getInt(nIndex));
            }

            nIndex = cursor.getColumnIndex("expand");
            if(nIndex >= 0) {
                o.setExpand(cursor.getString(nIndex));
            }

            nIndex = cursor.getColumnIndex("extras");
            if(nIndex >= 0){
                // extras holds a JSON object; when JsonEx returns null the four derived fields
                // keep their values, and absent keys give optString's empty string and optInt's 0.
                JSONObject j = JsonEx.jsonFromString(cursor.getString(nIndex));
                if(null != j){
                    o.setDevice_source(j.optString("device_source"));
                    o.setRun_source(j.optString("run_source"));
                    o.setLike_cnt(j.optInt("like_cnt"));
                    o.setHikingStep(j.optInt("hiking_step"));
                }
            }

            nIndex = cursor.getColumnIndex("order_id");
            if(nIndex >=0){
                o.order_id = cursor.getString(nIndex);
            }

            nIndex = cursor.getColumnIndex("order_source");
            if(nIndex >= 0){
                o.order_source = cursor.getString(nIndex);
            }

            nIndex = cursor.getColumnIndex("recommend_id");
            if(nIndex >= 0){
                o.recommendId = cursor.getLong(nIndex);
            }

            nIndex = cursor.getColumnIndex("user_peak");
            if(nIndex >= 0){
                o.setUserPeak(cursor.getString(nIndex)) ;
            }

            nIndex = cursor.getColumnIndex("track_pic_url");
            if(nIndex >=0){
                o.setTrack_pic_url(cursor.getString(nIndex));
            }

        }
        return nRet;
    }

    /**
     * Column-by-column copy for an ex-info row (expand, intro, local_id). It returns true for any
     * non-null cursor and target, which is what makes getLocalExInfo stop after the first row.
     */
    private boolean parseCusorToLocalexInfo(Cursor cursor, CLocalExInfo o){
        boolean nRet  = false;
        if(null != cursor && null != o){
            nRet = true;

            int nIndex = cursor.getColumnIndex("expand");
            if(nIndex >= 0){
                o.m_expand = cursor.getString(nIndex);
            }

            nIndex = cursor.getColumnIndex("intro");
            if(nIndex >= 0){
                o.m_intro =  cursor.getString(nIndex);
            }

            nIndex = cursor.getColumnIndex("local_id");
            if(nIndex >= 0){
                o.m_local_id =  cursor.getLong(nIndex);
            }
        }
        return nRet;
    }

    /**
     * Narrower variant of the RunObject parser: it does not read expand, user_peak or
     * track_pic_url, and it takes only device_source from extras.
     */
    private boolean parseCusorToRemote(Cursor cursor, RunObject o){
        boolean nRet  = false;
        if(null != cursor && null != o){
            nRet = true;

            int nIndex = cursor.getColumnIndex("distance");
            if(nIndex >= 0){
                o.setDistance(cursor.getLong(nIndex));
            }

            nIndex = cursor.getColumnIndex("local_id");
            if(nIndex >=0){
                o.setLocal_id(cursor.getLong(nIndex));
            }

            nIndex = cursor.getColumnIndex("remote_id");
            if(nIndex > 0){
                o.setRunner_id(cursor.getLong(nIndex));
            }

            nIndex  = cursor.getColumnIndex("data_status");
            if(nIndex > 0){
                o.setIsup(cursor.getLong(nIndex));
            }

            nIndex = cursor.getColumnIndex("sport_type");
            if(nIndex >= 0){
                o.setKind_id(cursor.getInt(nIndex));
            }

            nIndex = cursor.getColumnIndex("timeslamp");
            if(nIndex >= 0){
                o.setTime(cursor.getLong(nIndex));
            }

            nIndex = cursor.getColumnIndex("gps_type");
            if(nIndex >= 0){
                o.setLocation_sdk(cursor.getInt(nIndex));
            }

            nIndex = cursor.getColumnIndex("cost_time");
            if(nIndex >= 0){
                o.setCost_time(cursor.getInt(nIndex));
            }

            nIndex = cursor.getColumnIndex("remote_status");
            if(nIndex >=0){
                o.setStatus(cursor.getInt(nIndex));
            }

            nIndex = cursor.getColumnIndex("extras");
            if(nIndex >= 0){
                JSONObject j = JsonEx.jsonFromString(cursor.getString(nIndex));
                if(null != j){
                    o.setDevice_source(j.optString("device_source"));
                }
            }

            nIndex = cursor.getColumnIndex("order_id");
            if(nIndex >=0){
                o.order_id = cursor.getString(nIndex);
            }

            nIndex = cursor.getColumnIndex("order_source");
            if(nIndex >= 0){
                o.order_source = cursor.getString(nIndex);
            }

            nIndex = cursor.getColumnIndex("recommend_id");
            if(nIndex >= 0){
                o.recommendId = cursor.getLong(nIndex);
            }
        }
        return nRet;
    }

    /**
     * Splits one RunObject into the row objects of the two tables. Either target may be null to
     * fill only the other, as insertNewRun and insertLocalExInfo do. Distance is cast to long, so
     * a fractional value is truncated toward zero.
     */
    private void parseRunObjectToLoaclData(final RunObject o, CLocalRemote _outer_1, CLocalExInfo _outer_2){
        if(null != o && null != _outer_1){
            _outer_1.m_remote_id  = o.getRunner_id();
            _outer_1.m_local_id  = o.getLocal_id();
            _outer_1.m_data_status = o.getIsup();
            _outer_1.m_timeslamp = o.getTime();
            _outer_1.m_remote_status = o.getStatus();
            _outer_1.m_gps_type  = o.getLocation_sdk();
            _outer_1.m_sport_type = o.getKind_id();
            _outer_1.m_distance = (long)o.getDistance();
            _outer_1.m_cost_time  = o.getCost_time();
            _outer_1.m_recommed_id = o.recommendId;
            _outer_1.track_pic_url = o.getTrack_pic_url();

            // extras is rebuilt from nothing: device_source and run_source only when non-empty,
            // like_cnt and hiking_step always. If put throws, the keys added before it are still
            // stored.
            JSONObject j = new JSONObject();
            try {
                if(!TextUtils.isEmpty(o.getDevice_source())){
                    j.put("device_source", o.getDevice_source());
                }

                if(!TextUtils.isEmpty(o.getRun_source())){
                    j.put("run_source", o.getRun_source());
                }

                j.put("like_cnt", o.getLike_cnt());
                j.put("hiking_step", o.getHikingStep());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            _outer_1.mExtras = j;

            // Order fields are copied only when non-empty, so records without an order keep
            // CLocalRemote's own values for them.
            if(!TextUtils.isEmpty(o.order_source)){
                _outer_1.m_order_source = o.order_source;
            }

            if(!TextUtils.isEmpty(o.order_id)){
                _outer_1.m_order_id = o.order_id;
            }

        }

        // intro is taken from getFeeling; parseCusorToLocalexInfo later reads the same column back
        // into m_intro.
        if(null != o && null != _outer_2){
            _outer_2.m_local_id = o.getLocal_id();
            _outer_2.m_expand = o.getExpand();
            _outer_2.m_intro = o.getFeeling();
        }
    }

    /**
     * Reads every row of one GPS table into CGPSPoint objects through TableGPSPoint with the given
     * mapType. Returns null when the query or the parse throws, for example when the table does
     * not exist. getSyncGPSPoint calls this for both the own and the cloud-track table.
     */
    private List<CGPSPoint> syncReadGPSPointDb(final String strTablePrefix, final long user_id,
                                               final long local_id, final int mapType){
        String table_name = getTableName(strTablePrefix, user_id, local_id);
        List<CGPSPoint> gpsPointObj = null;
        Cursor cursor = null;

        try {
            String sql = "select * from " + table_name;
            cursor = getReadableDatabase().rawQuery(sql, null);
            gpsPointObj = TableGPSPoint.parseCursorToCGPSList(cursor, mapType);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return gpsPointObj;
    }

    /**
     * 批量插入 runObject
     * @param list
     * @param user_id
     */
    public synchronized void batchInsertRunObject(List<RunObject> list ,long user_id) {
        if (user_id == -1) {
            return;
        }

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        try {
            sqLiteDatabase.beginTransaction();
            for (RunObject runObject : list) {
                long local_id = runObject.local_id;
                CLocalRemote _outer_1 = new CLocalRemote();

                CLocalExInfo _outer_2 = new CLocalExInfo();
                parseRunObjectToLoaclData(runObject, _outer_1, _outer_2);

                // The local id is ignored for this prefix, so every record of the user goes into
                // the same ex-info table.
                final String table_name2 = getTableName("local_recode_info_ex_", user_id, local_id);
                TableLocalExInfo.insertTable(table_name2, sqLiteDatabase, _outer_2);

                final String table_name1 = getTableName("local_remote_", user_id, 0);
                TableLocalRemote.insertTable(table_name1, sqLiteDatabase, _outer_1);
            }
            // Reached only when every insert returned; this is what makes endTransaction commit
            // instead of roll back.
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Throwable e) {
        } finally {
            try {
                sqLiteDatabase.endTransaction();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * 更新umid 和status
     *
     * @param list
     * @param user_id
     */
    public synchronized void batchUpdateLocalRemoteTable(List<RunObject> list, long user_id) {
        try {
            SQLiteDatabase sqLiteDatabase = getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            try {
                for (RunObject runObject : list) {
                    final String table_name = getTableName("local_remote_", user_id, runObject.local_id);
                    TableLocalRemote.updateTable(table_name, sqLiteDatabase, runObject.local_id, 2L,
                            runObject.getCost_time(), (long) runObject.getDistance(), runObject.getStatus(), runObject);
                }
                sqLiteDatabase.setTransactionSuccessful();
            } finally {
                sqLiteDatabase.endTransaction();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Stores each RecordPeak's pic_url through updateTrackPic, keyed by its runner_id, in one
     * transaction; a throw rolls back all the entries and is printed.
     */
    public synchronized void batchUpdateTracPic(List<RecordPeak> list, long user_id) {
        try {
            SQLiteDatabase sqLiteDatabase = getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            try {
                for (RecordPeak recordPeak : list) {
                    final String tableName = getTableName("local_remote_", user_id, recordPeak.runner_id);
                    TableLocalRemote.updateTrackPic(tableName, sqLiteDatabase, recordPeak.runner_id, recordPeak.pic_url);
                }
                sqLiteDatabase.setTransactionSuccessful();
            } finally {
                sqLiteDatabase.endTransaction();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Same pattern as batchUpdateTracPic, but stores each RecordPeak's peak_title through
     * updateUserPeak.
     */
    public synchronized void batchUpdateUserPeak(List<RecordPeak> list, long user_id) {
        try {
            SQLiteDatabase sqLiteDatabase = getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            try {
                for (RecordPeak recordPeak : list) {
                    final String tableName = getTableName("local_remote_", user_id, recordPeak.runner_id);
                    TableLocalRemote.updateUserPeak(tableName, sqLiteDatabase, recordPeak.runner_id, recordPeak.peak_title);
                }

                sqLiteDatabase.setTransactionSuccessful();
            } finally {
                sqLiteDatabase.endTransaction();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }


    /**
     * Passes local_id straight to TableCloudTrack with the writable database; no uid is given to
     * it, unlike the per-user tables.
     */
    public void closeCloudTrackTagStatus(long local_id){
        SQLiteDatabase database = getWritableDatabase();
        TableCloudTrack.closeCloudTrackTagStatus(database, local_id);
    }

    /**
     * Hands the row to TableLocalRemote.deleteRecord, whereas deleteRemoteTable keeps the row and
     * sets status 6; the record's GPS and ex-info tables are not touched here.
     */
    public void deepDeleteRun(long local_id){
        final String table_name1 = getTableName("local_remote_", AppInstance.uid(), local_id);
        SQLiteDatabase database = getWritableDatabase();
        TableLocalRemote.deleteRecord(table_name1, database, local_id);
    }

    /**
     * 删除mobike订单
     *
     * @param orderInfo
     * @return
     */
    public synchronized int deleteMobikeOrder(MobikeOrderInfo orderInfo) {
        return TableMobikeOrder.deleteOrderInfo(getWritableDatabase(), orderInfo);
    }

    /**
     * Marks the record with data_status 6 through the same updateTable overload that
     * updateLocalRemoteTable(long, long) uses; the distance, count and time-range queries then
     * skip it with data_status <> 6. Ids of 0 or below are ignored.
     */
    public void deleteRemoteTable(final long loacl_id){
        if(loacl_id > 0){
            final String table_name = getTableName("local_remote_", AppInstance.uid(), loacl_id);
            SQLiteDatabase database = getWritableDatabase();

            TableLocalRemote.updateTable(table_name, database,
                                             loacl_id
                                            ,6L);
        }
    }

    /**
     * True only when a user is signed in (uid > 0) and the record's gps_point_ table holds at
     * least one row. A missing table makes the query throw, which is swallowed and yields false.
     */
    public boolean existLocalGPSPoint(long local_id){
        boolean result = false;
        long user_id = AppInstance.uid();

        if(user_id <= 0){
            return result;
        }

        final String table_name = getTableName("gps_point_", user_id, local_id);
        Cursor cursor = null;

        try{
            cursor = getReadableDatabase().rawQuery("select count(1) as cnt from " + table_name, null);
            if( null != cursor && cursor.moveToFirst()){
                if(cursor.getInt(cursor.getColumnIndex("cnt")) > 0){
                    result = true;
                }
            }
        } catch (Throwable e){

        }finally {
            if(cursor != null && !cursor.isClosed()){
                cursor.close();
                cursor = null;
            }
        }
        return result;
    }

    /**
     * Writes whatever is still buffered for local_id and drops its map entry, so the next buffered
     * point starts a new list. Until this or a full batch runs, fewer than CHACHESIZE points exist
     * only in memory.
     */
    public void flushGPSPoint(final long local_id){
        if(local_id > 0){
            List<CGPSPoint> list = mMapGPS.get(local_id);
            if(null != list){
                insertGPSPoint(local_id, list);
                list.clear();
                mMapGPS.remove(local_id);
            }
        }
    }

    public String getCloudTrackArrayString(long local_id) {
        SQLiteDatabase database = getWritableDatabase();
        return TableCloudTrack.getCloudTrackArrayString(database, local_id);
    }

    /**
     * Public entry to getLocalDistance. Bounds must be in the unit stored in timeslamp; the day,
     * month and year callers here divide milliseconds by 1000 before querying.
     */
    public double getDistance(final long lBeginTime, final long lEndTime,final long ... sport_type){
        return getLocalDistance(true, lBeginTime, lEndTime, sport_type);
    }

    /**
     * The aggregate min/max over timeslamp makes SQLite take the other columns from the row
     * holding the extreme. The sport_type terms joined by "or" are bracketed, so the data_status
     * test applies to every sport type.
     */
    public boolean getFirstOrLastRecord(final boolean bFistRecoder, long status , RunObject o, long ... sport_type){
        boolean nRet = false;
        final String table_Name = getTableName("local_remote_", AppInstance.uid(), 0);
        StringBuilder sql = new StringBuilder();

        sql.append("select * ");

        // Picks the earliest (min) or latest (max) timeslamp among rows of the given types and
        // status.
        if(bFistRecoder){
            sql.append(" , min( ").append("timeslamp").append(" ) from ").append(table_Name).append(" where (");
        } else {
            sql.append(" , max( ").append("timeslamp").append(" ) from ").append(table_Name).append(" where (");
        }

        for(long type : sport_type){
            sql.append("sport_type").append(" = ").append(type).append(" or ");
        }
        sql.delete(sql.length() - 4, sql.length());

        sql.append( ") and " )
                .append("data_status")
                .append(" = ")
                .append(status);

        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(sql.toString(), null);
            // An aggregate with no matching rows still returns one row whose columns are NULL, so
            // the local_id null check is what tells an empty result from a real record.
            if (null != cursor && cursor.moveToNext() && !cursor.isNull(cursor.getColumnIndex("local_id"))) {
                nRet = parseCusorToLocalRemote(cursor, o);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return nRet;
    }

    /**
     * 找到某个时间之后的第一条数据
     * @param bFistRecoder
     * @param o
     * @param fromtime
     * @param sport_type
     * @return
     */
    public boolean getFirstOrLastRecordByTime(final boolean bFistRecoder, RunObject o, long fromtime,long ... sport_type){
        boolean nRet = false;
        String oderby = bFistRecoder ? " ASC " : " DESC " ;
        final String table_Name = getTableName("local_remote_", AppInstance.uid(), 0);
        StringBuilder sql = new StringBuilder();
        sql.append("select * from  ").append(table_Name).append(" where ( ");

        for(long type : sport_type){
            sql.append("sport_type").append(" = ").append(type).append(" or ");
        }
        sql.delete(sql.length() - 4, sql.length());
        sql.append(" ) and ").append("timeslamp").append(" >= ").append(fromtime).append(" order by ").append("timeslamp").append(oderby).append( " limit 1;");

        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(sql.toString(), null);
            if (null != cursor && cursor.moveToNext()) {
                nRet = parseCusorToLocalRemote(cursor, o);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return nRet;
    }

    // 骑行的有效距离须大于200, 其余大于40
    public boolean getFirstOrLastValidDisRecord(final boolean bFistRecoder, RunObject o,long ... sport_type){
        boolean nRet = false;
        String oderby = bFistRecoder ? " ASC " : " DESC " ;
        final String table_Name = getTableName("local_remote_", AppInstance.uid(), 0);
        StringBuilder sql = new StringBuilder();
        sql.append("select * from  ").append(table_Name).append(" where (");

        // The threshold is shared by the whole query: if type 3 is among the types, every type
        // must exceed 200, e.g. types 0 and 3 together both need distance > 200. data_status is
        // not filtered.
        int minDistance = 40;
        for(long type : sport_type){
            sql.append("sport_type").append(" = ").append(type).append(" or ");
            if( type == 3L ){
                minDistance = 200;
            }
        }
        sql.delete(sql.length() - 4, sql.length());
        sql.append(") and ").append("distance").append(" >  ")
                .append(minDistance).append(" order by ")
                .append("timeslamp").append(oderby).append( " limit 1;");


        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(sql.toString(), null);
            if (null != cursor && cursor.moveToNext()) {
                nRet = parseCusorToLocalRemote(cursor, o);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return nRet;
    }

    /**
     * Merges the record's own GPS table with its cloud-track table and sorts the result with
     * CGPSPointComparator. If either read returns null, nothing is merged or sorted and the own
     * list is returned as read, which is null when that read failed. Signed-out users (uid <= 0)
     * get null.
     */
    public List<CGPSPoint> getGPSPoint(long lLocalId, int mapType) {
        long user_id = AppInstance.uid();
        if (user_id > 0) {
            List<CGPSPoint> gpsPointList = readGPSPointDb("gps_point_", user_id, lLocalId, mapType);
            List<CGPSPoint> cloudTrackPointList = readGPSPointDb("gps_point_cloud_track_", user_id, lLocalId, mapType);

            if(null != gpsPointList && null != cloudTrackPointList){
                gpsPointList.addAll(cloudTrackPointList);
                Collections.sort(gpsPointList, new CGPSPoint.CGPSPointComparator());
            }

            return gpsPointList;
        }
        return null;
    }

    /**
     * Records in the inclusive time range, not marked 6, of any listed type, newest first. An
     * equal or reversed range returns an empty list without querying.
     */
    public List<RunObject> getLocalData(final boolean bLegal, final long lBeginTime, final long lEndTime, final long ... sport_type){
        List<RunObject> list = new ArrayList<RunObject>();
        if(lBeginTime < lEndTime){
            final String table_Name = getTableName("local_remote_", AppInstance.uid(), 0);
            StringBuilder sql = new StringBuilder();

            sql.append("select * from  ").append(table_Name).append(" where ")
                    .append("timeslamp")
                    .append(" >= ")
                    .append(lBeginTime)
                    .append(" and ")
                    .append("timeslamp")
                    .append(" <= ")
                    .append(lEndTime)
                    .append(" and (")
                    .append("data_status")
                    .append(" <>  ").append(6L)
                    .append(" ) ");

            sql.append("  and (");
            for(long type : sport_type)
            {
                sql.append("sport_type").append(" = ").append(type).append(" or ");
            }
            sql.delete(sql.length() - 4, sql.length());

            sql.append(") order by ").append("timeslamp").append(" DESC ;");

            getRunObjectBySql(sql.toString(), list);
        }

        return list;
    }

    /**
     * Totals cost time, distance and kCal over the status-2 records of the month containing
     * timesec. The TimeUtil bounds are divided by 1000 before the query; e.g. two records with
     * cost times 1800 and 2400 give 4200. An empty month returns a fresh RunObject.
     */
    public RunObject getLocalDataByMonth(long timesec ,long... sport_type) {
        RunObject allData = new RunObject();
        long monthStart = TimeUtil.monthBeginMSec(timesec);
        long monthEnd = TimeUtil.monthEndMsec(timesec);
        List<RunObject> list = getLocalDataByStatusTime(2L, monthStart / 1000, monthEnd / 1000, sport_type);
        if(null != list){
            for (RunObject _item : list) {
                allData.setCost_time(allData.getCost_time() + _item.getCost_time());
                allData.setDistance(allData.getDistance() + _item.getDistance());
                allData.setkCal(allData.getkCal() + _item.getkCal());
            }
        }
        return allData;
    }

    /**
     * Wraps the single status in a list for the join-based overload, so only records that also
     * have a matching ex-info row are returned.
     */
    public List<RunObject> getLocalDataByStatus(long status ,long ... sport_type){
        ArrayList<Long> listStatus = new ArrayList<Long>();
        listStatus.add(status);
        return getLocalDataByStatus(listStatus, sport_type);
    }

    //根据状态和时间范围查询数据
    public List<RunObject> getLocalDataByStatusTime(final long status, final long lBeginTime, final long lEndTime, final long ... sport_type) {
        List<RunObject> list = new ArrayList<RunObject>();
        if (lBeginTime < lEndTime) {
            final String table_Name = getTableName("local_remote_", AppInstance.uid(), 0);
            StringBuilder sql = new StringBuilder();

            sql.append("select * from  ").append(table_Name).append(" where ")
                    .append("timeslamp")
                    .append(" >= ")
                    .append(lBeginTime)
                    .append(" and ")
                    .append("timeslamp")
                    .append(" <= ")
                    .append(lEndTime);

            if (status >= 0) {
                sql.append(" and ").append("data_status").append(" = ").append(status);
            }

            sql.append(" and ").append(" (");

            for (long type : sport_type) {

                sql.append("sport_type").append(" = ").append(type).append(" or ");

                int sort = type < 3L ? -1 : (type == 3L ? 0 : 1);
            }

            sql.delete(sql.length() - 4, sql.length());

            sql.append(")");
            sql.append(" order by ").append("timeslamp").append(" DESC ;");

            getRunObjectBySql(sql.toString(), list);
        }
        return list;
    }

    /**
     * Yearly counterpart of getLocalDataByMonth: the same sums over status-2 records between
     * TimeUtil's year bounds, divided by 1000.
     */
    public RunObject getLocalDataByYear(long timesec, long... sport_type) {
        RunObject allData = new RunObject();
        long yearStart = TimeUtil.yearBeginMsec(timesec);
        long yearEnd = TimeUtil.yearEndMsec(timesec);
        List<RunObject> list = getLocalDataByStatusTime(2L, yearStart / 1000, yearEnd / 1000, sport_type);
        if(null != list){
            for (RunObject _item : list) {
                allData.setCost_time(allData.getCost_time() + _item.getCost_time());
                allData.setDistance(allData.getDistance() + _item.getDistance());
                allData.setkCal(allData.getkCal() + _item.getkCal());
            }
        }
        return allData;
    }

    /**
     * Counts rows under the same filter as getLocalData (inclusive range, not 6, any listed type).
     * Returns 0 for an equal or reversed range or on error.
     */
    public int getLocalDataCount(final long lBeginTime, final long lEndTime, final long ... sport_type){
        int count = 0;
        Cursor cursor = null;
        if(lBeginTime < lEndTime){
            final String table_Name = getTableName("local_remote_", AppInstance.uid(), 0);
            StringBuilder sql = new StringBuilder();

            sql.append("select count(*) from  ").append(table_Name).append(" where ")
                    .append("timeslamp")
                    .append(" >= ")
                    .append(lBeginTime)
                    .append(" and ")
                    .append("timeslamp")
                    .append(" <= ")
                    .append(lEndTime)
                    .append(" and (")
                    .append("data_status")
                    .append(" <>  ").append(6L)
                    .append(" ) ");

              sql.append("  and (");
                for(long type : sport_type)
                {
                    sql.append("sport_type").append(" = ").append(type).append(" or ");
                }
                sql.delete(sql.length() - 4, sql.length());
                sql.append(") ");

            sql.append(" order by ").append("timeslamp").append(" DESC ;");

            try{
                cursor = getReadableDatabase().rawQuery(sql.toString(), null);

                if( null != cursor && cursor.moveToFirst()){
                    count = cursor.getInt(0);
                }
            }catch (Throwable e){
               e.printStackTrace();
            }finally {
                if(null != cursor && !cursor.isClosed()){
                    cursor.close();
                    cursor = null;
                }
            }
        }

        return count;
    }

    /**
     * Sums today's status-2 records, from dayBeginningOf through 86400000 ms minus one later, in
     * seconds; e.g. a day starting at 1,000,000,000,000 ms covers seconds 1,000,000,000 to
     * 1,000,086,399.
     */
    public RunObject getLocalDataCurrentDay(long ... sport_type) {
        RunObject allData = new RunObject();
        long currTime = System.currentTimeMillis();
        long l = TimeUtil.dayBeginningOf(currTime);
        List<RunObject> list = getLocalDataByStatusTime(2L, l / 1000, (l + 86400000L - 1) / 1000, sport_type);
        if(null != list){
            for (RunObject _item : list) {
                allData.setCost_time(allData.getCost_time() + _item.getCost_time());
                allData.setDistance(allData.getDistance() + _item.getDistance());
                allData.setkCal(allData.getkCal() + _item.getkCal());
            }
        }
        if (allData.getCost_time() > 0) {
            double distance = allData.getDistance();
        }
        return allData;
    }

    /**
     * Newest nCount records with the given status whose distance exceeds the same 40 or 200
     * threshold as getFirstOrLastValidDisRecord. The SQL is written to the error log on every
     * call.
     */
    public List<RunObject> getLocalDataLimitCount(long dataStatus, int nCount, final long ... sport_type){
        List<RunObject> list = new ArrayList<RunObject>();
        final String table_Name = getTableName("local_remote_", AppInstance.uid(), 0);
        StringBuilder sql = new StringBuilder();

        sql.append("select * from  ").append(table_Name).append(" where ")
                .append("data_status").append(" = ").append(dataStatus).append(" and ").append(" (");

        int minDistance = 40;
        for(long type : sport_type)
        {
            sql.append("sport_type").append(" = ").append(type).append(" or ");
            if( type == 3L ){
                minDistance = 200;
            }
        }
        sql.delete(sql.length() - 4, sql.length());
        sql.append(")").append(" and ").append("distance").append(" > ").append(minDistance);
        sql.append(" order by ").append("timeslamp").append(" DESC ")
                .append("  limit ").append(nCount).append(" ; ");

        String sqlStr = sql.toString();
        YDLog.logError(TAG, "query sql:", sqlStr);
        try {
            getRunObjectBySql(sqlStr, list);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Returns null for ids of 0 or below and when the query throws. Otherwise it returns a
     * CLocalExInfo filled from the first matching row, or left unfilled when no row matches. The
     * table name ignores the id, so one ex-info table holds every record of the user.
     */
    public CLocalExInfo getLocalExInfo(long lLocaID){
        CLocalExInfo cLocalExInfo = null;
        if(lLocaID > 0){
            StringBuilder sql = new StringBuilder();
            final String table_Name = getTableName("local_recode_info_ex_", AppInstance.uid(), lLocaID);
            sql.append("select * from ").append(table_Name).append(" where ").append("local_id").append(" = ").append(lLocaID);

            Cursor cursor = null;
            try{
                cursor = getReadableDatabase().rawQuery(sql.toString(), null);
                if(cursor != null){
                    cLocalExInfo  =  new CLocalExInfo();
                    while (cursor.moveToNext()){
                        if(parseCusorToLocalexInfo(cursor, cLocalExInfo)){
                            break;
                        }
                    }
                }
            }catch (Throwable e){
                e.printStackTrace();
            }finally {
                if(null != cursor && !cursor.isClosed()){
                    cursor.close();
                }
            }
        }

        return  cLocalExInfo;
    }

    /**
     * 通过远程id获取本地id
     * @param remote_id
     * @return
     */
    public Long getLocalId(long remote_id) {
        final String table_Name = getTableName("local_remote_", AppInstance.uid(), 0);
        String sql = "select * from  " + table_Name + " where " + table_Name + "." + "remote_id" + " = " + remote_id;
        Long localId = -1l;
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(sql, null);
            if (cursor != null && cursor.moveToFirst()) {
                localId = cursor.getLong(cursor.getColumnIndex("local_id"));//若找到则把本地id取出赋值为localId
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return localId;
    }

    /**
     * Joins the remote row and the ex-info row that share lLocalId and parses the joined columns,
     * expand included. When nothing matches, the RunObject created at the top is returned rather
     * than null.
     */
    public RunObject getLocalInfo(long lLocalId, long sport_type) {
        RunObject o = new RunObject();
        final String table_Name = getTableName("local_remote_", AppInstance.uid(), 0);
        final String table_name2 = getTableName("local_recode_info_ex_", AppInstance.uid(), 0);
        StringBuilder sql = new StringBuilder();
        sql.append("select * from  ").append(table_Name).append(" join ").append(table_name2)
                .append(" where ")
                .append(table_Name).append(".").append("local_id").append(" = ").append(lLocalId)
                .append(" and ")
                .append(table_name2).append(".").append("local_id").append(" = ").append(lLocalId);
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(sql.toString(), null);
            if (null != cursor && cursor.moveToFirst()) {
                o = new RunObject();
                parseCusorToLocalRemote(cursor, o);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return o;

    }

    /**
     * 查出未保存的战绩
     * @param iType
     * @return
     */
    public List<RunObject> getLocalNotSaveData(long iType){
        String sql = StrUtil.linkObjects("select * from " , getTableName("local_remote_", AppInstance.uid(), 0) ,
                " where ",  "data_status", '=', 4L, " and ",
                "sport_type",'=',iType);

        List<RunObject> list = new ArrayList<RunObject>();
        getRunObjectBySql(sql, list);
        return list;
    }

    public List<LocalPeek> getLocalPeek(long local_id){
        return   TableLocalPeek.queryLocalPeeks(getReadableDatabase() , local_id);
    }

    /**
     * Maps remote_id to the raw CLocalRemote row for each record in the time range, whatever its
     * status. Records sharing a remote_id overwrite each other, and because rows arrive newest
     * first, the oldest of them stays in the map.
     */
    public Map<Long, CLocalRemote> getLocalRemoteData(long lBeginTime, long lEndTime) {
        Map<Long, CLocalRemote> map = new HashMap<Long, CLocalRemote>();

        if (lBeginTime < lEndTime) {

            String sql = "select * from  " + getTableName("local_remote_", AppInstance.uid(), 0)
                    + " where " + "timeslamp"
                    + " >= " + Long.toString(lBeginTime)
                    + " and " + "timeslamp" + " <= " + Long.toString(lEndTime)
                    + " order by " + "timeslamp" + " DESC ;";

            Cursor cursor = null;
            try {
                cursor = getReadableDatabase().rawQuery(sql, null);
                if (null != cursor) {
                    while (cursor.moveToNext()) {
                        CLocalRemote data = new CLocalRemote();
                        // Resolves to the CLocalRemote overload of parseCusorToLocalRemote at the
                        // end of the class, by argument type.
                        if (parseCusorToLocalRemote(cursor, data)) {
                            map.put(data.m_remote_id, data);
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
                YDLog.logWannig("RunDB", "getLocalRemoteData sql : " + sql + " , error : " + e.getMessage());
            } finally {
                if (null != cursor && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return map;
    }

    public boolean getNeedReportRunnerFlag(long local_id) {
        SQLiteDatabase database = getWritableDatabase();

        return TableCloudTrack.getNeedReportRunnerFlag(database, local_id);
    }

    /**
     * 通过local_id 查询出remote_id
     * *
     */
    public Map<Long, Long> getRemoteIdByLocalId(ArrayList<Long> listLocalId) {
        long user_id = AppInstance.uid();
        final String table_Name = getTableName("local_remote_", user_id, 0);
        StringBuilder sql = new StringBuilder(1024);
        sql.append("select ").append("local_id").append(" , ").append("remote_id").append(" from ").append(table_Name).append(" where ")
                .append("local_id").append(" in ( ");
        int size = listLocalId.size();

        for (int i = 0; i < size; i++) {
            sql.append(listLocalId.get(i)).append("  , ");
        }
        sql.delete(sql.length() - 4, sql.length());
        sql.append(" ) ;");

        Cursor cursor = null;
        Map<Long, Long> map = new HashMap<Long, Long>();
        try {
            cursor = getReadableDatabase().rawQuery(sql.toString(), null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    long local_id = cursor.getLong(0);
                    long remote_id = cursor.getLong(1);
                    map.put(local_id, remote_id);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return map;
    }

    // 查询当前骑行日的运动数据
    public RunObject getRideLocalDataCurrentDay() {
        return getLocalDataCurrentDay(3L);
    }

    public RunObject getRidingDatabyMonth(long timesec) {
        return getLocalDataByMonth(timesec, 3L);
    }

    public RunObject getRidingDatabyYear(long timesec) {
        return getLocalDataByYear(timesec, 3L);
    }

    /**
     * Running totals cover sport types 0 and 1 together.
     */
    public RunObject getRunDataByMonth(long timesec) {
        return getLocalDataByMonth(timesec, 0L, 1L);
    }

    public RunObject getRunDataByYear(long timesec) {
        return getLocalDataByYear(timesec, 0L, 1L);
    }

    public RunObject getRunLocalDataCurrentDay() {
        return getLocalDataCurrentDay(0L, 1L, 0L);
    }

    /**
     * Name of the record's own GPS table for the current uid, usable with insertGPSPoint(String,
     * CGPSPoint).
     */
    public String getRunTableName(long local_id){
        return getTableName("gps_point_", AppInstance.uid(), local_id);
    }

    /**
     * Newest value of the time column in the record's GPS table, read from a single row ordered by
     * time descending; 0 when the table is empty, missing or unreadable.
     */
    public long getSportLastPointTime(long local_id) {
        String table_name = getTableName("gps_point_", AppInstance.uid(), local_id);
        long lastTime = 0;
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(table_name, null, null, null, null, null, "time DESC", "1");
            if (cursor != null && cursor.moveToFirst()) {
                lastTime = YDCursorUtil.getColumnLongValue(cursor, "time");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return lastTime;
    }

    /**
     * Same merge-and-sort as getGPSPoint, but through syncReadGPSPointDb; null for signed-out
     * users, and unmerged when either read fails.
     */
    public List<CGPSPoint> getSyncGPSPoint(long local_id, int mapType) {
        long user_id = AppInstance.uid();
        if (user_id > 0) {
            List<CGPSPoint> gpsPointList = syncReadGPSPointDb("gps_point_", user_id, local_id, mapType);
            List<CGPSPoint> cloudTrackPointList = syncReadGPSPointDb("gps_point_cloud_track_", user_id, local_id, mapType);

            if(null != gpsPointList && null != cloudTrackPointList){
                gpsPointList.addAll(cloudTrackPointList);
                Collections.sort(gpsPointList, new CGPSPoint.CGPSPointComparator());
            }

            return gpsPointList;
        }
        return null;
    }

    /**
     * Builds today's bounds in the default Calendar time zone, 00:00:00.000 and 23:59:59.000, and
     * converts them to seconds; both ends are inclusive, so the range spans start to start +
     * 86399.
     */
    public double getTodayDistance(final long ... sport_type){
        double distance = 0.0f;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long lBeginTime = calendar.getTimeInMillis();
        lBeginTime = lBeginTime/1000;

        // Set on the same calendar, so the end falls on the same day as the start.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.MILLISECOND, 0);

        long lEndTime = calendar.getTimeInMillis();
        lEndTime = lEndTime/1000;

        YDAssert.assertTrue(lBeginTime < lEndTime);
        distance = getLocalDistance(true, lBeginTime, lEndTime,
                sport_type);

        return  distance;
    }

    /**
     * Adds up cost_time over the records getLocalData returns for the range: not marked 6, of any
     * listed type. E.g. records of 600 and 900 give 1500.
     */
    public long getUseTime(final long lBeginTime, final long lEndTime, final long ... sport_type){
        long time = 0;
        YDAssert.assertTrue(lBeginTime < lEndTime);
        List<RunObject> listRunObject = getLocalData(false,lBeginTime, lEndTime, sport_type);

        // 计算出运动时长。
        if(null != listRunObject && listRunObject.size() > 0){
            for(RunObject item : listRunObject){
                time += item.getCost_time();
            }
        }

        return time;
    }

    /**
     * Writes a finished record: its GPS points, then its ex-info row, then its remote row. Each
     * write stands on its own, so a throw midway leaves the earlier writes in place and is only
     * printed. Null arguments or uid -1 write nothing.
     */
    public void insert(final RunObject o , final List<CGPSPoint> list){
        if(null != o && null != list){
            long local_id = o.local_id;
            long user_id = AppInstance.uid();

            if(user_id == -1){
                return;
            }

            String table_name = getTableName("gps_point_", user_id, local_id);
            try{
                SQLiteDatabase database = getWritableDatabase();
                TableGPSPoint.insertTable(table_name, database, list);

                CLocalRemote _outer_1 = new CLocalRemote();
                CLocalExInfo _outer_2 = new CLocalExInfo();

                parseRunObjectToLoaclData(o, _outer_1, _outer_2);

                final String table_name2 = getTableName("local_recode_info_ex_", user_id, local_id);
                TableLocalExInfo.insertTable(table_name2, database, _outer_2);

                final String table_name1 = getTableName("local_remote_", user_id, 0);
                TableLocalRemote.insertTable(table_name1, database, _outer_1);

            }catch (Throwable e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Points stored here live in the cloud-track table that getGPSPoint and getSyncGPSPoint merge
     * with the record's own points.
     */
    public void insertCloudTraceTable(final long local_id ,final List<CGPSPoint> list){

        if(local_id > 0 && null != list){
            SQLiteDatabase database = getWritableDatabase();
            long user_id = AppInstance.uid();
            final String table_name = getTableName("gps_point_cloud_track_", user_id, local_id);
            TableGPSPoint.insertTable(table_name, database, list);
        }
    }

    public void insertCloudTrackCTagArray(final GCloudTrack cloudTrack){
        SQLiteDatabase database = getWritableDatabase();
        TableCloudTrack.insert(database, cloudTrack);
    }

    /**
     * Writes one point straight to the named table, bypassing mMapGPS.
     */
    public void insertGPSPoint(String table_name, final CGPSPoint point) {
        SQLiteDatabase database = getWritableDatabase();
        TableGPSPoint.insertTable(table_name, database, point);
    }

    /**
     * Passes null as the remote target, so only the ex-info row is built and inserted; ids of 0 or
     * below and a null record are ignored.
     */
    public void insertLocalExInfo(final long loacl_id, final RunObject o){
        if(loacl_id > 0){
            if(null != o){
                final String table_name = getTableName("local_recode_info_ex_", AppInstance.uid(), loacl_id);
                CLocalExInfo _outer_ = new CLocalExInfo();
                parseRunObjectToLoaclData(o, null, _outer_);

                TableLocalExInfo.insertTable(table_name, getWritableDatabase(), _outer_);
            }
        }
    }
    
    /**
     * Inserts the prepared row as it is; loacl_id only gates the call, because getTableName
     * ignores it for this prefix.
     */
    public void insertLocalRemoteTable(final long loacl_id ,CLocalRemote o){
        if(loacl_id > 0 && null != o){
            final String table_name = getTableName("local_remote_", AppInstance.uid(), loacl_id);
            TableLocalRemote.insertTable(table_name, getWritableDatabase(), o);
        }
    }

    /**
     * 保存订单
     *
     * @param orderInfo
     * @return
     */
    public synchronized long insertMobikeOrder(MobikeOrderInfo orderInfo) {
        return TableMobikeOrder.insertOrder(getWritableDatabase(), orderInfo);
    }

    //添加完整跑步数据
    public void insertNewRun(final RunObject runObject) {
        long user_id = AppInstance.uid();
        SQLiteDatabase database;
        try {
            database = getWritableDatabase();
            CLocalRemote _outer_1 = new CLocalRemote();

            parseRunObjectToLoaclData(runObject, _outer_1, null);

            final String table_name1 = getTableName("local_remote_", user_id, 0);
            TableLocalRemote.insertTable(table_name1, database, _outer_1);

            final String table_name2 = getTableName("gps_point_", user_id, runObject.local_id);
            TableGPSPoint.createTable(table_name2, database);

            final String table_name3 = getTableName("local_recode_info_ex_", user_id, runObject.local_id);

            CLocalExInfo _outer_2 = new CLocalExInfo();

            parseRunObjectToLoaclData(runObject, null, _outer_2);
            TableLocalExInfo.insertTable(table_name3, getWritableDatabase(), _outer_2);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the local_remote_ table of the uid current at first open is made here, together with
     * the order and peek tables; a record's GPS table is created by insertNewRun.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        final String table_name = "local_remote_" + AppInstance.uid();
        TableLocalRemote.createTable(table_name, db);

        TableMobikeOrder.createTable(db);

        TableLocalPeek.createTable(db);
    }

    /**
     * Drops the current user's record tables, then recreates the base tables through onCreate.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion,
                            int newVersion) {
       dropDB();
        onCreate(db);
    }

    /**
     * Performs no migration of its own; it only reruns onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /**
     * Reads only the record's own GPS table, not the cloud-track points that getGPSPoint merges
     * in. Returns null for signed-out users and when reading fails.
     */
    public List<CGPSPoint> readGPSPointDb(long local_id, int mapType){
        long user_id  = AppInstance.uid();

        if(user_id > 0){
            final String table_name = getTableName("gps_point_", user_id, local_id);
            List<CGPSPoint> gpsPointObj = null;

            Cursor cursor = null;

            try{
                String sql = "select * from " + table_name ;

                cursor = getReadableDatabase().rawQuery(sql, null);

                gpsPointObj = TableGPSPoint.parseCursorToCGPSList(cursor, mapType);

            }catch (Throwable e){
                e.printStackTrace();
            }finally {
                if(null != cursor && !cursor.isClosed()){
                    cursor.close();
                }
            }
            return gpsPointObj;
        }

        return null;
    }

    /**
     * 保存运动峰值
     *
     * @param localPeek
     */
    public void savePeekData(LocalPeek localPeek) {
        TableLocalPeek.savaPeek(getWritableDatabase(), localPeek);
    }

    public synchronized List<MobikeOrderInfo> selectAllOrder() {
        return TableMobikeOrder.selectLocalAllOrder(getReadableDatabase());
    }

    /**
     * 查找orderId相等的订单
     *
     * @param runner_id
     * @return
     */
    public synchronized List<MobikeOrderInfo> selectMobikeOrders(String orderId, long runner_id) {
        return TableMobikeOrder.selectOrderByOrderId(getReadableDatabase(), orderId, runner_id);
    }


    public void setReportAgainFlag(long local_id, boolean needReportAgain) {
        SQLiteDatabase database = getWritableDatabase();
        TableCloudTrack.setReportAgainFlag(database, local_id, needReportAgain);
    }

    /**
     * Passes o through to updateIntro unchanged, null included; ids of 0 or below are ignored.
     */
    public void updateLocalExInfo(final long loacl_id, final CLocalExInfo o){
        if(loacl_id>0){
            final String table_name = getTableName("local_recode_info_ex_", AppInstance.uid(), loacl_id);
            TableLocalExInfo.updateIntro(table_name, getWritableDatabase(), o);
        }
    }



    /**
     * Updates the stored row from the given object as it is; ids of 0 or below and a null object
     * are ignored.
     */
    public void updateLocalRemoteTable(final long loacl_id, CLocalRemote o){
        if(loacl_id > 0 && null != o){
            final String table_name = getTableName("local_remote_", AppInstance.uid(), loacl_id);
            TableLocalRemote.updateTable((table_name), getWritableDatabase(), o);
        }
    }

    /**
     * Rebuilds both row objects from o, then updates the ex-info row and the remote row within one
     * transaction on the writable database.
     */
    public void updateLocalTable(final long local_id ,RunObject o){
        if(local_id > 0 && null != o){

            long user_id  = AppInstance.uid();
            SQLiteDatabase database = getWritableDatabase();

            CLocalRemote _outer_1 = new CLocalRemote();
            CLocalExInfo _outer_2 = new CLocalExInfo();

            parseRunObjectToLoaclData(o, _outer_1, _outer_2);

            final String table_name2 = getTableName("local_recode_info_ex_", user_id, local_id);

            try{
                database.beginTransaction();

                try{
                   TableLocalExInfo.updateIntro(table_name2, database, _outer_2);

                   final String table_name1 = getTableName("local_remote_", user_id, 0);

                    TableLocalRemote.updateTable(table_name1, database, _outer_1);

                }catch (Throwable e){
                }

                database.setTransactionSuccessful();
                database.endTransaction();
            }catch (Throwable e){
            }
        }
    }

    public synchronized long updateMobikeOrder(MobikeOrderInfo orderInfo) {
        return TableMobikeOrder.updateOrderInfo(getWritableDatabase(), orderInfo);
    }

    public void updatePeekDataStatus(long local_id, int data_status){
        TableLocalPeek.updateTablePeakStatus(getWritableDatabase(), local_id, data_status);
    }

    /**
     * Single-record form of batchUpdateTracPic, keyed by local id through updateTrackPicByLocalId;
     * a throw rolls back and is printed.
     */
    public synchronized void updateTracPic(long localId, String picTrack, long user_id) {
        try {
            SQLiteDatabase sqLiteDatabase = getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            try {
                final String tableName = getTableName("local_remote_", user_id, localId);
                TableLocalRemote.updateTrackPicByLocalId(tableName, sqLiteDatabase, localId, picTrack);

                sqLiteDatabase.setTransactionSuccessful();
            } finally {
                sqLiteDatabase.endTransaction();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Batch write to the record's own GPS table for the current uid; the buffered insertGPSPoint
     * and flushGPSPoint both end here.
     */
    public void insertGPSPoint(final long local_id, final List<CGPSPoint> list) {
        if (local_id > 0 && null != list) {
            long user_id = AppInstance.uid();
            String table_name = getTableName("gps_point_", user_id, local_id);
            SQLiteDatabase database = getWritableDatabase();
            TableGPSPoint.insertTable(table_name, database, list, false);
        }
    }

    /**
     * Inner join of the remote and ex-info tables on local_id, so records without an ex-info row
     * are left out. Statuses and sport types are each joined by "or", e.g. statuses [2, 4] give
     * "(data_status = 2 or data_status = 4)". Both lists must be non-empty; results are newest
     * first.
     */
    public List<RunObject> getLocalDataByStatus(ArrayList<Long> listDataStatus, final long ... sport_type){
        List<RunObject> list = new ArrayList<RunObject>();
        long user_id  = AppInstance.uid();
        final String table_Name = getTableName("local_remote_", user_id, 0);
        final String table_name2 = getTableName("local_recode_info_ex_", user_id, 0);
        StringBuilder sql = new StringBuilder();

        sql.append("select * from  ").append(table_Name).append(" join ").append(table_name2).append(" where (");
        for(Long dataStatus : listDataStatus){
            sql.append("data_status").append(" = ").append(dataStatus).append(" or ");
        }
        sql.delete(sql.length() - 4 , sql.length());

        sql.append(") and ").append( table_name2 )
                .append(".")
                .append("local_id")
                .append(" = ")
                .append(table_Name).append(".").append("local_id");


        sql.append(" and (");
        for(long type : sport_type)
        {
            sql.append("sport_type").append(" = ").append(type).append(" or ");
        }

        sql.delete(sql.length() - 4, sql.length());

        sql.append(") order by ").append("timeslamp").append(" DESC ;");

        getRunObjectBySql(sql.toString(), list);
        return list;
    }

    /**
     * Passes both ids and both statuses on to updateTable. A throw is logged with its message, or
     * with " null " when it has none.
     */
    public void updateLocalRemoteTable(final long loacl_id ,final long remote_id ,final long data_status ,final long remote_status){
        if(loacl_id > 0){
            try{
                final String table_name = getTableName("local_remote_", AppInstance.uid(), loacl_id);
                TableLocalRemote.updateTable(table_name, getWritableDatabase(), loacl_id, remote_id, data_status, remote_status);
            }catch (Throwable e){
                YDLog.logWannig("RunnerDBHelperV2", e.getMessage() == null ? " null " : e.getMessage());
            }
        }
    }

    /**
     * Points buffered per record before a write; with 10, the tenth buffered point writes all ten
     * and empties the list.
     */
    private static int CHACHESIZE = 10;
    /**
     * Appends the point to the record's buffer and writes the whole buffer once it holds
     * CHACHESIZE points or force is true; e.g. force on the third point writes three. The cleared
     * list stays in mMapGPS for the next points.
     */
    public void insertGPSPoint(final long local_id, final CGPSPoint cgpsPoint ,boolean force){
        if(local_id > 0 && null != cgpsPoint){
            List<CGPSPoint> list = mMapGPS.get(local_id);
            if(null == list){
                list = new ArrayList<CGPSPoint>();
                mMapGPS.put(local_id, list);
            }

            list.add(cgpsPoint);

            if(list.size() >= CHACHESIZE || force){
                insertGPSPoint(local_id, list);
                list.clear();
            }
        }
    }

    /**
     * Sets only the status of one record; deleteRemoteTable is this call with 6.
     */
    public void updateLocalRemoteTable(final long loacl_id, final long data_status){
        if(loacl_id > 0){
            final String table_name = getTableName("local_remote_", AppInstance.uid(), loacl_id);
            TableLocalRemote.updateTable(table_name, getWritableDatabase(), loacl_id, data_status);
        }
    }

    /**
     * Reads one GPS table, chosen by prefix, into CGPSPoint objects for getGPSPoint; returns null
     * when the query or the parse throws.
     */
    private List<CGPSPoint> readGPSPointDb(final String strTablePrefix, final long user_id, final long local_id, final int mapType){
        String table_name = getTableName(strTablePrefix, user_id, local_id);
        List<CGPSPoint> gpsPointObj = null;

        Cursor cursor = null;

        try{
            String sql = "select * from " + table_name ;

            cursor = getReadableDatabase().rawQuery(sql, null);

            gpsPointObj = TableGPSPoint.parseCursorToCGPSList(cursor, mapType);

        }catch (Throwable e){
            e.printStackTrace();
        }finally {
            if(null != cursor && !cursor.isClosed()){
                cursor.close();
            }
        }
        return gpsPointObj;
    }

    /**
     * Earliest or latest record of any listed type by timeslamp, with no status filter, so records
     * marked 6 can be returned. The where clause holds only the sport types, so it needs no
     * brackets.
     */
    public boolean getFirstOrLastRecord(final boolean bFistRecoder,RunObject o ,long ... sport_type){
        boolean nRet = false;
        String oderby = bFistRecoder ? " ASC " : " DESC " ;
        final String table_Name = getTableName("local_remote_", AppInstance.uid(), 0);
        StringBuilder sql = new StringBuilder();

        sql.append("select * from  ").append(table_Name).append(" where ");

        for(long type : sport_type){
            sql.append("sport_type").append(" = ").append(type).append(" or ");
        }
        sql.delete(sql.length() - 4, sql.length());

        sql.append(" order by ").append("timeslamp").append(oderby).append( " limit 1;");


        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(sql.toString(), null);
            if (null != cursor && cursor.moveToNext()) {
                nRet = parseCusorToLocalRemote(cursor, o);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return nRet;
    }

    /**
     * Single-type form with no data_status test, so records marked 6 are included; newest first,
     * and empty for an equal or reversed range.
     */
    public List<RunObject> getLocalData(final long lBeginTime, final long lEndTime, final long sport_type){
        List<RunObject> list = new ArrayList<RunObject>();
        if(lBeginTime < lEndTime){
            String sql = "select * from  " + getTableName("local_remote_", AppInstance.uid(), 0)
                    + " where "+ "timeslamp"
                    + " >= " + Long.toString(lBeginTime)
                    + " and " + "timeslamp" + " <= " + Long.toString(lEndTime)
                    +  " and " + "sport_type" + " = " + sport_type
                    + " order by " + "timeslamp" + " DESC ;";


            getRunObjectBySql(sql, list);
        }

        return list;
    }

    /**
     * Fills the raw row object, reading every numeric column as long. extras is kept as the parsed
     * JSONObject and is not split into fields; the object is left as it was when JsonEx returns
     * null. Returns true for any non-null cursor and target.
     */
    private boolean parseCusorToLocalRemote(Cursor cursor, CLocalRemote o){
        boolean nRet  = false;
        if(null != cursor && null != o){
            nRet = true;

            int nIndex = cursor.getColumnIndex("remote_id");
            if(nIndex >= 0){
                o.m_remote_id = cursor.getLong(nIndex);
            }

            nIndex = cursor.getColumnIndex("local_id");
            if(nIndex >=0){
                o.m_local_id = cursor.getLong(nIndex);
            }

            nIndex = cursor.getColumnIndex("sport_type");
            if(nIndex >= 0){
               o.m_sport_type = cursor.getLong(nIndex);
            }

            nIndex = cursor.getColumnIndex("data_status");
            if(nIndex >= 0){
                o.m_data_status = cursor.getLong(nIndex);
            }

            nIndex = cursor.getColumnIndex("gps_type");
            if(nIndex >= 0){
                o.m_gps_type = cursor.getLong(nIndex);
            }

            nIndex = cursor.getColumnIndex("cost_time");
            if(nIndex >= 0){
                o.m_cost_time = cursor.getLong(nIndex);
            }

            nIndex = cursor.getColumnIndex("remote_status");
            if(nIndex >=0){
                o.m_remote_status = cursor.getLong(nIndex);
            }

            nIndex  = cursor.getColumnIndex("distance");
            if(nIndex >= 0){
                o.m_distance = cursor.getLong(nIndex);
            }

            nIndex = cursor.getColumnIndex("extras");
            if(nIndex >= 0){
                JSONObject j = JsonEx.jsonFromString(cursor.getString(nIndex));
                if(null != j){
                    o.mExtras = j;
                }
            }

            nIndex = cursor.getColumnIndex("track_pic_url");
            if(nIndex >=0){
                o.track_pic_url = cursor.getString(nIndex);
            }

            nIndex = cursor.getColumnIndex("user_peak");
            if(nIndex >= 0){
                o.user_peak = cursor.getString(nIndex) ;
            }
        }
        return nRet;
    }
}
