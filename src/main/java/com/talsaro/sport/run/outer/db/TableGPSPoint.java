/*
 * Stores GPS track points in tables whose names the caller passes in. Each point is written twice:
 * as decimal strings in the gaode columns and as integers scaled by 1e6 in the baidu columns.
 * parseCursorToCGPSList chooses which pair to read from its mapType argument. The batch
 * insertTable creates or migrates the table, writes the points inside one transaction and then
 * empties the caller's list. Errors are logged and swallowed rather than thrown.
 */
package com.talsaro.sport.run.outer.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.tools.YDAssert;
import com.talsaro.yuebase.controller.db.DBUtil;

import java.util.ArrayList;
import java.util.List;

public class TableGPSPoint extends TableBase {

    private static final String TAG = "TableGPSPoint";

    public static final String g_table_name_prefix			= "gps_point_";

    public static final String g_table_name_cloud_trace_prefix = "gps_point_cloud_track_";

    public static final String g_point_id = "point_id";
    public static final String g_time = "time";
    public static final String g_baiduglatitude = "baidu_glatitude";
    public static final String g_baidulongititude = "baidu_glongititude";
    public static final String g_glatitude = "gaode_glatitude";
    public static final String g_glongititude = "gaode_glongititude";
    public static final String g_gpsSign = "gps_sign";
    public static final String g_point_type = "point_type";
    public static final String g_intro = "intro";

    /**
     * Creates the table when it does not exist yet; an existing table gets the column migration
     * instead.
     */
    public static void createTable(final String table_name, final SQLiteDatabase db) {
        // The else branch runs whenever this condition fails, which covers an existing table as
        // well as a null database or an empty name.
        if(db != null && !TextUtils.isEmpty(table_name) && !DBUtil.getInstance().tableIsExist(db, table_name)) {
            try{
                db.execSQL("create table if not exists "+table_name+" (" +
                                g_point_id + " INTEGER PRIMARY KEY autoincrement"
                                + ", " + g_time + " INTEGER"
                                + ", " + g_baiduglatitude + " INTEGER"
                                + ", " + g_baidulongititude + " INTEGER"
                                + ", " + g_glatitude + " VARCHAR(64) NOT NULL DEFAULT '0'"
                                + ", " + g_glongititude + " VARCHAR(64) NOT NULL DEFAULT '0'"
                                + ", " + g_gpsSign + " VARCHAR(64) NOT NULL DEFAULT '0'"
                                + ", " + g_point_type + " INTEGER"
                                + ", " + g_intro + " TEXT "
                                + " );"
                );
            }catch (Throwable e){
                e.printStackTrace();
                YDLog.logWannig(TAG, "createTable " + e.getMessage());
            }
        } else {
            try {

                // A table that lacks the point_type column gets it added, so the point type that
                // insertTable writes has somewhere to go.
                if (!DBUtil.getInstance().isColumnExist(db, table_name, g_point_type)) {
                    db.execSQL("alter table " + table_name + " add column "
                            + g_point_type + " INTERGER");
                }

            } catch (Throwable e) {
                YDLog.logWannig(g_table_name_prefix, "alter error: "
                        + e.getLocalizedMessage());
            }
        }
    }

    public static void insertTable(final String table_name, final SQLiteDatabase db, List<CGPSPoint> listGps) {
        insertTable(table_name, db, listGps, true);
    }

    /**
     * Returns null for a null cursor and for an empty result, and it closes the cursor in that
     * empty case. Otherwise it also closes the cursor after reading, so callers must not reuse it.
     * mapType 0 reads the scaled baidu integers, 1 to 3 read the gaode strings, and any other
     * value asserts and leaves the list empty.
     */
    public static List<CGPSPoint> parseCursorToCGPSList(Cursor cursor, int mapType) {
        if (cursor == null) {
            return null;
        }
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        List<CGPSPoint> listPoint = new ArrayList<CGPSPoint>();

        if (0 == mapType) {
            int index_point_id = cursor.getColumnIndex(g_point_id);
            int index_time = cursor.getColumnIndex(g_time);
            int index_gpsSign = cursor.getColumnIndex(g_gpsSign);
            int index_glatitude = cursor.getColumnIndex(g_baiduglatitude);
            int index_glongititude = cursor.getColumnIndex(g_baidulongititude);
            int index_introIndex = cursor.getColumnIndex(g_intro);

            do {
                CGPSPoint point = new CGPSPoint();

                point.m_point_id = cursor.getLong(index_point_id);
                point.m_time = cursor.getLong(index_time);
                point.m_gpsSign = cursor.getString(index_gpsSign);
                point.setIntro(cursor.getString(index_introIndex));

                // Undoes the 1e6 scaling done on insert: a stored 39915000 is read back as 39.915.
                point.latitude = cursor.getLong(index_glatitude) * 1.0f / 1E6;
                point.longitude = cursor.getLong(index_glongititude) * 1.0f / 1E6;

                listPoint.add(point);
            }while (cursor.moveToNext());
        } else if (1 == mapType
                || 2 == mapType
                || 3 == mapType
                ) {
            int index_point_id = cursor.getColumnIndex(g_point_id);
            int index_time = cursor.getColumnIndex(g_time);
            int index_gpsSign = cursor.getColumnIndex(g_gpsSign);
            int index_glatitude = cursor.getColumnIndex(g_glatitude);
            int index_glongititude = cursor.getColumnIndex(g_glongititude);
            int index_point_type = cursor.getColumnIndex(g_point_type);
            int index_introIndex = cursor.getColumnIndex(g_intro);
            do {
                CGPSPoint point = new CGPSPoint();

                point.m_point_id = cursor.getLong(index_point_id);
                point.m_time = cursor.getLong(index_time);
                point.m_gpsSign = cursor.getString(index_gpsSign);
                point.setIntro(cursor.getString(index_introIndex));

                // The columns default to '0', so a row stored without a value parses as 0.0.
                point.latitude = Double.valueOf(cursor.getString(index_glatitude));
                point.longitude = Double.valueOf(cursor.getString(index_glongititude));

                // getColumnIndex returns -1 when the cursor has no point_type column, and in that
                // case the point keeps its default type.
                if (index_point_type >= 0) {
                    point.point_type = cursor.getInt(index_point_type);
                }

                listPoint.add(point);
            }while (cursor.moveToNext());
        } else {
            // When the assertion returns, the method still closes the cursor and returns an empty
            // list.
            YDAssert.assertTrue(false);
        }
        cursor.close();
        return listPoint;
    }

    /**
     * A null list returns immediately. Passing create_table as false skips both creating and
     * migrating the table, so the caller must make sure it exists in its current form.
     */
    public static void insertTable(final String table_name, final SQLiteDatabase db, List<CGPSPoint> listGps, boolean create_table) {
        if(listGps == null)
            return ;
        try{
            if (create_table) {
                createTable(table_name, db);
            }
            // One transaction for all rows makes a long batch much faster and all-or-nothing; on
            // an exception endTransaction still runs and the batch is rolled back.
            db.beginTransaction();
            try {
                for(int i=0,size=listGps.size();i < size; ++i){
                    CGPSPoint point = listGps.get(i);
                    // A point whose latitude or longitude is exactly 0 is skipped and never
                    // stored.
                    if (point.latitude == 0 || point.longitude == 0) {
                        continue;
                    }
                    // Each row's own errors are caught inside that overload, so a bad row is
                    // logged and does not roll back the rest of the batch.
                    insertTable(table_name, db, point);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }catch (Throwable e){
            e.printStackTrace();
            YDLog.logWannig(TAG, "insertable1 " + e.getMessage());
        }
        // Runs after any failure as well, so the caller's list is always empty once the null check
        // has passed.
        listGps.clear();
    }

    /**
     * Does not create the table and does not filter zero coordinates. point_id is omitted, so
     * SQLite's autoincrement assigns it.
     */
    public static void insertTable(final String table_name, final SQLiteDatabase db, CGPSPoint gpspoint){
        try{
            ContentValues values = new ContentValues();

            values.put(g_time, gpspoint.m_time);
            values.put(g_gpsSign, gpspoint.m_gpsSign);

            values.put(g_glatitude, Double.toString(gpspoint.latitude));
            values.put(g_glongititude, Double.toString(gpspoint.longitude));

            // The cast truncates toward zero, so 116.3974567 is stored as 116397456.
            values.put(g_baiduglatitude, (long) (gpspoint.latitude * 1000000));
            values.put(g_baidulongititude, (long) (gpspoint.longitude * 1000000));

            values.put(g_point_type, gpspoint.point_type);
            values.put(g_intro, gpspoint.m_intro);

            db.insert(table_name, null, values);
        }catch (Throwable e){
            e.printStackTrace();
            YDLog.logWannig(TAG, "insertTable2 " + e.getMessage());
        }
    }
}
