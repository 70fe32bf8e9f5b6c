/*
 * Keeps a per-user table, named with AppInstance.uid() appended, that maps a track's local id to a
 * JSON array string of tags, a tag status and a re-report flag. Each method calls createTable
 * before touching the table, so callers need no setup step. Every Throwable is printed and
 * swallowed, so a failure shows up only as null, false or no change. The JSON is returned only
 * while the status is 1, and closeCloudTrackTagStatus moves it from 1 to 0, after which reads
 * return null. setReportAgainFlag writes the flag that getNeedReportRunnerFlag reads back, but
 * only on a row that insert has already created.
 */
package com.talsaro.sport.run.outer.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.util.YDCursorUtil;

public class TableCloudTrack extends TableBase {

    /**
     * Only a prefix; tableName() appends the current uid to it.
     */
    private static final String tableName_ = "cloud_track_tag_";   // 这张表按用户uid存放

    public static final String g_cloud_track_local_id = "g_cloud_track_local_id";
    public static final String g_cloud_track_tag_json_array = "g_cloud_track_tag_json_array";    // 对应GCloudTrack 的 m_cloud_track_tag_json_array
    public static final String g_cloud_track_tag_status = "g_cloud_track_tag_status";
    public static final String g_report_runner_again_flag = "g_report_runner_again_flag";      //  int  类型   1 表示需要再次上报   0 不需要  默认为0

    /**
     * Built on every call rather than cached, so the table follows whichever uid AppInstance
     * reports at that moment; uid 1001 gives "cloud_track_tag_1001".
     */
    private static String tableName(){
        return  tableName_ + AppInstance.uid();
    }

    public static void createTable(SQLiteDatabase db){
        if(db == null)
            return ;
        try{
            String tableName = tableName();
            // "if not exists" makes this cheap to repeat, which the other methods rely on. The
            // column names are literals here and must stay equal to the constants above.
            db.execSQL("create table if not exists "+tableName+" ( " +
                            "g_cloud_track_local_id INTEGER PRIMARY KEY "
                    + "," + "g_cloud_track_tag_json_array" + " TEXT "
                    + "," + "g_cloud_track_tag_status" + " INTEGER "
                    + "," + "g_report_runner_again_flag" + " INTEGER "
                    + ");"
            );
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public static void insert(SQLiteDatabase db, GCloudTrack cloudTrack){
        if (db != null && cloudTrack != null){
            try{
                createTable(db);
                ContentValues values = new ContentValues();
                // The local id is the primary key, so a second insert for the same id conflicts;
                // SQLiteDatabase.insert reports that by returning -1, and the existing row is
                // kept.
                values.put(g_cloud_track_local_id, cloudTrack.m_local_id);
                values.put(g_cloud_track_tag_json_array, cloudTrack.m_cloud_track_tag_json_array);
                values.put(g_cloud_track_tag_status, cloudTrack.m_cloud_track_tag_status);
                // No value is put for the re-report flag, so a new row holds NULL there until
                // setReportAgainFlag writes it.
                db.insert(tableName(), null, values);
            }catch (Throwable e){
                e.printStackTrace();
            }
        }
    }

    public static String getCloudTrackArrayString(SQLiteDatabase db, long localID){
        String arrayJson = null;
        // A null database or an id of 0 or less returns null without running a query.
        if (db != null && localID > 0){
            Cursor cursor = null;
            try{
                createTable(db);
                // The status = 1 condition means a row that closeCloudTrackTagStatus has closed
                // yields null, just like a missing row.
                String sqlstr = "select * from " + tableName() + " where " + g_cloud_track_local_id + " = " + localID
                        + " and " + g_cloud_track_tag_status + " = " + 1;
                cursor = db.rawQuery(sqlstr, null);
                if(cursor != null && cursor.getCount() != 0 ){
                    // The primary key allows at most one match, and the loop stops after reading
                    // the first row anyway.
                    while(cursor.moveToNext()){
                        arrayJson = YDCursorUtil.getColumnStringValue(cursor, g_cloud_track_tag_json_array);
                        break;
                    }
                }
            }catch (Throwable e){
                e.printStackTrace();
                // Cleared so that nothing read before the exception is returned.
                arrayJson = null;
            }finally {
                if (cursor != null){
                    cursor.close();
                }
            }
        }
        return arrayJson;
    }

    public static boolean getNeedReportRunnerFlag(SQLiteDatabase db, long localID){
        boolean flag = false;
        Cursor cursor = null;
        try{
            createTable(db);
            // Unlike getCloudTrackArrayString, there is no status filter here, so the flag is
            // still read for a closed row; a missing row gives false.
            String sqlStr = "select * from " + tableName() + " where " + g_cloud_track_local_id + " = " + localID;
            cursor = db.rawQuery(sqlStr, null);
            if (cursor != null && cursor.getCount() != 0){
                while (cursor.moveToNext()){
                    // Only a stored value of exactly 1 counts as true; 0 and any other value give
                    // false.
                    flag = (YDCursorUtil.getColumnIntValue(cursor, g_report_runner_again_flag) == 1);
                    break;
                }
            }
        }catch (Throwable e){
            e.printStackTrace();
        }finally {
            if (cursor != null){
                cursor.close();
            }
        }
        return flag;
    }

    public static void setReportAgainFlag(SQLiteDatabase db, long localId, boolean flag){
        if (db != null){
            try{
                createTable(db);
                int flagValue = (flag == true)?1:0;

                // An update that matches no id changes nothing, so the flag is only stored once
                // insert has created the row.
                String updateSql = "update " + tableName()+" set "
                        + g_report_runner_again_flag + " = " + flagValue
                        + " where " + g_cloud_track_local_id + " = " + localId;
                db.execSQL(updateSql);
            }catch (Throwable e){
                e.printStackTrace();
            }
        }
    }

    public static void closeCloudTrackTagStatus(SQLiteDatabase db, long localID) {
        if (db != null) {
            try {
                createTable(db);
                // Limiting the update to rows whose status is 1 leaves a row that is already 0
                // untouched.
                String state = "update " + tableName() + " set " + g_cloud_track_tag_status + " = 0" + " where "
                        + g_cloud_track_local_id + " = " + localID  //如果状态已经为0则不需要修改
                        + " and " + g_cloud_track_tag_status + " = " + 1 ;
                db.execSQL(state);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
