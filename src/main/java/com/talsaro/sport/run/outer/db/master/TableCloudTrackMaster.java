/*
 * Keeps one SQLite table per account of cloud-track tags, keyed by a local record id, with a tag
 * JSON string, a status and a report-again flag. Each method rebuilds the table name from the
 * current uid and runs createTable first, so callers need no setup step and each account reads
 * only its own table. insert adds a row with its status; getCloudTrackArrayString returns the JSON
 * only while the status is 1, and closeCloudTrackTagStatus sets it to 0 so later reads return
 * null. Failures are caught and printed, never thrown.
 */
package com.talsaro.sport.run.outer.db.master;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.run.outer.db.GCloudTrack;
import com.talsaro.sport.run.outer.db.TableBase;
import com.talsaro.yuebase.util.YDCursorUtil;

public class TableCloudTrackMaster extends TableBase {

    public static final String g_cloud_track_local_id = "g_cloud_track_local_id";
    public static final String g_cloud_track_tag_json_array = "g_cloud_track_tag_json_array";
    public static final String g_cloud_track_tag_status = "g_cloud_track_tag_status";
    public static final String g_report_runner_again_flag = "g_report_runner_again_flag";

    /**
     * Prefix only: the uid is appended on every call, so uid 42 gives cloud_track_tag_42, and a
     * change of account switches tables with no reset.
     */
    private static final String tableName_ = "cloud_track_tag_";
    private static String tableName(){
        return tableName_ +  AppInstance.uid();
    }

    /**
     * Can run before every access because "if not exists" makes repeats a no-op; a null db is
     * ignored.
     */
    public static void createTable(SQLiteDatabase db_)
    {
        if(db_ != null) {
            try {
                StringBuilder sql = new StringBuilder("create table if not exists ");
                sql.append(tableName()).append(" ( ");
                sql.append(g_cloud_track_local_id).append(" INTEGER PRIMARY KEY").append(" ,");//idx 0
                sql.append(g_cloud_track_tag_json_array).append(" TEXT").append(" ,");//idx 1
                sql.append(g_cloud_track_tag_status).append(" INTEGER").append(" ,");//idx 2
                sql.append(g_report_runner_again_flag).append(" INTEGER");//idx 3
                sql.append(" );");
                db_.execSQL(sql.toString());
            }catch (Throwable t) {t.printStackTrace();}
        }
    }

    /**
     * The report-again column is not set, so a new row has no flag until setReportAgainFlag writes
     * one. SQLiteDatabase.insert returns -1 instead of throwing when the local id already exists;
     * that result is ignored, so the existing row stays as it was.
     */
    public static void insert(SQLiteDatabase db_, GCloudTrack cloudTrack_)
    {
        if(db_ != null && cloudTrack_ != null){
            try {
                createTable(db_);

                ContentValues values = new ContentValues();
                values.put(g_cloud_track_local_id, cloudTrack_.m_local_id);
                values.put(g_cloud_track_tag_json_array, cloudTrack_.m_cloud_track_tag_json_array);
                values.put(g_cloud_track_tag_status, cloudTrack_.m_cloud_track_tag_status);
                db_.insert(tableName(), null, values);

            } catch (Throwable throwable) { throwable.printStackTrace();  }
        }
    }

    public static String getCloudTrackArrayString(SQLiteDatabase db_, long localId_)
    {
        String res = null;
        // The do/while(false) lets each failed check break straight to the return with res still
        // null; a break inside the try still runs the finally that closes the cursor.
        do {
            if (db_ == null || localId_ <= 0) {
                break;
            }

            Cursor cursor = null;
            try {
                createTable(db_);

                StringBuilder sb = new StringBuilder("select * from ");
                sb.append(tableName()).append(" where ").append(g_cloud_track_local_id).append(" = ");
                // Only an open tag (status 1) matches, so after closeCloudTrackTagStatus the same
                // id yields null.
                sb.append(localId_).append(" and ").append(g_cloud_track_tag_status).append(" = 1");

                cursor = db_.rawQuery(sb.toString(), null);
                if (cursor == null || cursor.getCount() == 0) {
                    break;
                }

                // The id is the primary key, so at most one row matches.
                if(cursor.moveToNext()){
                    res = YDCursorUtil.getColumnStringValue(cursor, g_cloud_track_tag_json_array);
                }

            } catch (Throwable throwable) {  throwable.printStackTrace(); }
            finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }while (false);

        return res;
    }



    /**
     * There is no null or range check here: a null db throws inside the try and the result is
     * false. Only a stored 1 gives true; any other value, a missing row or an error gives false.
     */
    public static boolean getNeedReportRunnerFlag(SQLiteDatabase db_, long localId_)
    {
        boolean res = false;
        Cursor cursor = null;
        try {
            createTable(db_);

            StringBuilder sb = new StringBuilder("select * from ");
            sb.append(tableName()).append(" where ").append(g_cloud_track_local_id).append(" = ");
            sb.append(localId_);

            cursor = db_.rawQuery(sb.toString(), null);
            if (cursor == null || cursor.getCount() == 0) {
                return res;
            }

            if(cursor.moveToNext()){
                res = (YDCursorUtil.getColumnIntValue(cursor, g_report_runner_again_flag) == 1);
            }

        } catch (Throwable throwable) {  throwable.printStackTrace(); }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return res;
    }

    /**
     * Changes only an existing row: if no row has this id, nothing is added. The status is not
     * checked, so closed tags can still be flagged.
     */
    public static void setReportAgainFlag(SQLiteDatabase db_, long localId_, boolean flag_)
    {
        if(db_ != null){
            try {
                createTable(db_);

                StringBuilder sql = new StringBuilder("update ").append(tableName()).append(" set ");
                sql.append(g_report_runner_again_flag).append(" = ").append(flag_ ? 1 : 0).append(" where ");
                sql.append(g_cloud_track_local_id).append(" = ").append(localId_);
                db_.execSQL(sql.toString());

            } catch (Throwable throwable) {throwable.printStackTrace();}
        }
    }

    /**
     * Moves an open tag from 1 to 0; a row already at 0, or a missing id, leaves the table
     * unchanged.
     */
    public static void closeCloudTrackTagStatus(SQLiteDatabase db_, long locaId_)
    {
        if (db_ != null) {
            try {
                createTable(db_);

                StringBuilder sb = new StringBuilder("update ");
                sb.append(tableName()).append(" set ").append(g_cloud_track_tag_status).append(" = 0 where ");
                sb.append(g_cloud_track_local_id).append(" = ").append(locaId_).append(" and ").append(g_cloud_track_tag_status).append(" = 1");

                db_.execSQL(sb.toString());
            } catch (Throwable t) {t.printStackTrace();}
        }
    }

}
