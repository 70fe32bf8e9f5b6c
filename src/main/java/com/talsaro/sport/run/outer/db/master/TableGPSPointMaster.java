/*
 * Writes and reads GPS track points in tables whose full name the caller supplies. Each point is
 * stored twice: as integer micro-degrees in the baidu columns and as decimal strings in the gaode
 * columns. parseCursorToCGPSList picks which pair to read from the map type, so either reader can
 * use one table. Batch inserts run in a transaction, skip zero coordinates and empty the caller's
 * list afterwards.
 */
package com.talsaro.sport.run.outer.db.master;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.tools.YDAssert;
import com.talsaro.sport.run.outer.db.CGPSPoint;
import com.talsaro.sport.run.outer.db.TableBase;

import java.util.ArrayList;
import java.util.List;

public class TableGPSPointMaster extends TableBase{

    private static final String TAG = TableGPSPointMaster.class.getSimpleName();

    /**
     * Prefixes only: no method here appends to them, and every method takes the full table name
     * from its caller.
     */
    public final static String g_table_name_prefix = "gps_point_";
    public final static String g_table_name_prefix_old = "gps_point_old_";
    public final static String g_table_name_cloud_trace_prefix = "gps_point_cloud_track_";

    public final static String g_point_id = "point_id";
    public final static String g_time = "time";
    public final static String g_baiduglatitude = "baidu_glatitude";
    public final static String g_baidulongititude = "baidu_glongititude";
    public final static String g_glatitude = "gaode_glatitude";
    public final static String g_glongititude = "gaode_glongititude";
    public final static String g_gpsSign = "gps_sign";
    public final static String g_point_type = "point_type";
    public final static String g_intro = "intro";


    public static void createTable(final String tablename, final SQLiteDatabase db_) {
        if (db_ != null ) {
            try {
                // An empty name returns before any SQL runs, so no table is created.
                if(TextUtils.isEmpty(tablename)) return;
                StringBuilder sb = new StringBuilder();
                sb.append("create table if not exists ")
                        .append(tablename)
                        .append(" (")
                        .append(g_point_id)
                        .append(" INTEGER PRIMARY KEY autoincrement, ")
                        .append(g_time)
                        .append(" INTEGER, ")
                        .append(g_baiduglatitude)
                        .append(" INTEGER, ")
                        .append(g_baidulongititude)
                        .append(" INTEGER, ")
                        .append(g_glatitude)
                        .append(" VARCHAR(64) NOT NULL DEFAULT '0', ")
                        .append(g_glongititude)
                        .append(" VARCHAR(64) NOT NULL DEFAULT '0', ")
                        .append(g_gpsSign)
                        .append(" VARCHAR(64) NOT NULL DEFAULT '0', ")
                        .append(g_point_type)
                        .append(" INTEGER, ")
                        .append(g_intro)
                        .append(" TEXT ")
                        .append(" );");
                db_.execSQL(sb.toString());
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                YDLog.logWannig(TAG, "createTable " + throwable.getMessage());
            }
        }
    }

    /**
     * Always creates the table first; use the four-argument form to skip that when the table is
     * known to exist.
     */
    public static void insertTable(final String tablename, final SQLiteDatabase db_,
                                   List<CGPSPoint> gpsPointList_) {
        insertTable(tablename, db_, gpsPointList_, true);
    }

    public static void insertTable(final String tablename, final SQLiteDatabase db_,
                                   List<CGPSPoint> gpsPointList_, boolean needCreateTable) {
        if (gpsPointList_ != null) {
            try {
                // Passing false skips the create statement, so the table must already exist;
                // otherwise no rows are stored.
                if(needCreateTable)
                    TableGPSPointMaster.createTable(tablename, db_);
                // All points commit together. endTransaction in the finally rolls everything back
                // unless setTransactionSuccessful was reached.
                db_.beginTransaction();
                try {
                    int count = gpsPointList_.size();
                    for (int i = 0; i < count; i++) {
                        CGPSPoint gpspoint = gpsPointList_.get(i);
                        // A zero latitude or longitude counts as no fix, and the point is dropped.
                        if (gpspoint.latitude != 0 && gpspoint.longitude != 0 ) {
                            insertTable(tablename, db_, gpspoint);
                        }
                    }
                    db_.setTransactionSuccessful();
                } finally {
                    db_.endTransaction();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                YDLog.logWannig(TAG, "insertable1 " + throwable.getMessage());
            }
            // Runs after success and after failure alike, so the caller's list is always emptied.
            gpsPointList_.clear();
        }
    }

    /**
     * Does not create the table; callers must create it first. A null point throws inside the try
     * and is only logged.
     */
    public static void insertTable(final String tablename, final SQLiteDatabase db_, CGPSPoint gpspoint) {
        try {
            ContentValues values = new ContentValues();
            values.put(g_time, gpspoint.m_time);
            values.put(g_gpsSign, gpspoint.m_gpsSign);
            values.put(g_glatitude, Double.toString(gpspoint.latitude));
            values.put(g_glongititude, Double.toString(gpspoint.longitude));
            // Micro-degrees: 39.5 becomes 39500000. The cast truncates toward zero, dropping any
            // digits past the sixth decimal place.
            values.put(g_baiduglatitude, (long)(gpspoint.latitude*1E6));
            values.put(g_baidulongititude, (long)(gpspoint.longitude*1E6));
            values.put(g_point_type, gpspoint.point_type);
            values.put(g_intro, gpspoint.m_intro);
            db_.insert(tablename, null, values);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            YDLog.logWannig(TAG, "insertTable2 " + throwable.getMessage());
        }
    }

    /**
     * Returns null for a null or empty cursor, closing the empty one; otherwise it closes the
     * cursor after the last row. Any map type other than 0 to 3 hits the assertion and returns an
     * empty list.
     */
    public static List<CGPSPoint> parseCursorToCGPSList(Cursor cursor_, final int mapType_) {
        if(cursor_==null){
            return null;
        }
        if (!cursor_.moveToFirst()) {
            cursor_.close();
            return null;
        }
        List<CGPSPoint> result = new ArrayList<>();

        // 0: Baidu coordinates stored as integer micro-degrees; 1-3: coordinates stored as strings
        if (0 == mapType_) {
            final int pointidIndex = cursor_.getColumnIndex(g_point_id);
            final int timeIndex = cursor_.getColumnIndex(g_time);
            final int gpsSignIndex = cursor_.getColumnIndex(g_gpsSign);
            final int baidugLatIndex = cursor_.getColumnIndex(g_baiduglatitude);
            final int baidugLongIndex = cursor_.getColumnIndex(g_baidulongititude);
            final int introIndex = cursor_.getColumnIndex(g_intro);
            do {
                CGPSPoint gpspoint = new CGPSPoint();
                gpspoint.m_point_id = cursor_.getLong(pointidIndex);
                gpspoint.m_time = cursor_.getLong(timeIndex);
                gpspoint.m_gpsSign = cursor_.getString(gpsSignIndex);
                gpspoint.setIntro(cursor_.getString(introIndex));

                // Divides the stored micro-degrees by one million to get degrees; point_type is
                // not read in this branch.
                gpspoint.latitude = cursor_.getLong(baidugLatIndex)*1.0f/1000000.0;
                gpspoint.longitude = cursor_.getLong(baidugLongIndex)*1.0f/1000000.0;
                result.add(gpspoint);
            } while (cursor_.moveToNext());
        } else if (1 == mapType_ || 2 == mapType_ || 3 == mapType_) {
            final int pointidIndex = cursor_.getColumnIndex(g_point_id);
            final int timeIndex = cursor_.getColumnIndex(g_time);
            final int gpsSignIndex = cursor_.getColumnIndex(g_gpsSign);
            final int gaodegLatIndex = cursor_.getColumnIndex(g_glatitude);
            final int gaodegLongIndex = cursor_.getColumnIndex(g_glongititude);
            final int gpsTypeIndex = cursor_.getColumnIndex(g_point_type);
            final int introIndex = cursor_.getColumnIndex(g_intro);
            do {
                CGPSPoint gpspoint = new CGPSPoint();
                gpspoint.m_point_id = cursor_.getLong(pointidIndex);
                gpspoint.m_time = cursor_.getLong(timeIndex);
                gpspoint.m_gpsSign = cursor_.getString(gpsSignIndex);
                gpspoint.setIntro(cursor_.getString(introIndex));

                gpspoint.latitude = Double.valueOf(cursor_.getString(gaodegLatIndex));
                gpspoint.longitude = Double.valueOf(cursor_.getString(gaodegLongIndex));
                // getColumnIndex returns -1 when the column is absent, so a table or query without
                // point_type still parses and leaves the field unset.
                if(gpsTypeIndex>=0) {
                    gpspoint.point_type = cursor_.getInt(gpsTypeIndex);
                }
                result.add(gpspoint);
            } while (cursor_.moveToNext());
        }else {
            YDAssert.assertTrue(false);
        }
        cursor_.close();
        return result;
    }

}
