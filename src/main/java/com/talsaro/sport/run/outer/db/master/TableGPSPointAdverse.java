/*
 * Stores GPS points for run room users in one shared table, gps_point_adverse, and tags each row
 * with the room user id so deleteRecord can remove one user's points. insertTable takes a batch,
 * drops points with a zero latitude or longitude, writes the rest inside one transaction and then
 * empties the caller's list. Coordinates and the gps sign are stored as strings, and
 * parseCursorToCGPSList turns query rows back into RunSportData.Point objects. Errors are caught
 * and logged, not thrown.
 */
package com.talsaro.sport.run.outer.db.master;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.tools.YDAssert;
import com.talsaro.sport.run.outer.communic.bean.RunSportData;
import com.talsaro.sport.run.outer.db.TableBase;
import com.talsaro.yuebase.controller.db.DBUtil;

import java.util.ArrayList;
import java.util.List;

public class TableGPSPointAdverse extends TableBase{
    private static final String TAG = TableGPSPointAdverse.class.getSimpleName();

    public static final String g_table_name_prefix = "gps_point_adverse";
    public final static String g_point_id = "point_id";
    public final static String g_time = "time";
    public final static String g_glatitude = "gaode_glatitude";
    public final static String g_glongititude = "gaode_glongititude";
    public final static String g_gpsSign = "gps_sign";
    public final static String g_point_type = "point_type";
    public final static String g_intro = "intro";

    /**
     * Ties each point to a run room user; deleteRecord deletes by this value.
     */
    public final static String room_user_id = "room_user_id";

    public static void createTable(SQLiteDatabase db_) {
        if(db_ != null) {
            // The create statement is skipped when DBUtil reports the table exists. createTable
            // also runs before every single-point insert, so this check repeats once per point in
            // a batch.
            if (!DBUtil.getInstance().tableIsExist(db_,g_table_name_prefix)) {
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append("create table if not exists ")
                            .append(g_table_name_prefix)
                            .append(" (")
                            .append(g_point_id)
                            .append(" INTEGER PRIMARY KEY autoincrement, ")
                            .append(g_time)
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
                            .append(" TEXT, ")
                            .append(room_user_id)
                            .append(" INTEGER ")
                            .append(" );");
                    db_.execSQL(sb.toString());
                } catch (Throwable t) {
                    t.printStackTrace();
                    YDLog.logWannig(g_table_name_prefix, "createTable error: ", t.getLocalizedMessage());
                }
            }
        }
    }

    /**
     * Each point goes through the single-point overload, which catches its own errors, so one bad
     * point is logged and the loop continues; the transaction commits the batch as a whole.
     */
    public static void insertTable(final String tablename, final SQLiteDatabase db_,
                                       List<RunSportData.Point> gpsPointList_, final long runRoomUserId_) {
        if (gpsPointList_ != null) {
            try {
                TableGPSPointAdverse.createTable(db_);
                db_.beginTransaction();
                try {
                    int count = gpsPointList_.size();
                    for (int i = 0; i < count; i++) {
                        RunSportData.Point gpspoint = gpsPointList_.get(i);
                        // A value of exactly 0 on either axis counts as no fix: (0, 116.4) is
                        // skipped, while (39.9, 116.4) is stored.
                        if (gpspoint.getLatitude() != 0 && gpspoint.getLongitude() != 0 ) {
                            insertTable(tablename, db_, runRoomUserId_, gpspoint);
                        }
                    }
                    db_.setTransactionSuccessful();
                } finally {
                    // endTransaction runs on every path once beginTransaction has succeeded.
                    db_.endTransaction();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                YDLog.logWannig(TAG, "insertable1 " + throwable.getMessage());
            }
            // The list is emptied even when the insert failed. For example, a null db throws at
            // beginTransaction, is logged, and still reaches this line.
            gpsPointList_.clear();
        }
    }

    /**
     * Coordinates are written with Double.toString, so 39.5 is stored as the text "39.5" and
     * parsed back with Double.valueOf. A null point inserts nothing.
     */
    public static void insertTable(final String tablename, final SQLiteDatabase db_, final long runRoomUser, RunSportData.Point gpspoint) {
        try {
            TableGPSPointAdverse.createTable(db_);
            if (gpspoint != null ) {
                ContentValues values = new ContentValues();
                values.put(g_time, gpspoint.getTime());
                values.put(g_gpsSign, gpspoint.getG());
                values.put(g_glatitude, Double.toString(gpspoint.getLatitude()));
                values.put(g_glongititude, Double.toString(gpspoint.getLongitude()));
                values.put(g_point_type, gpspoint.getPoint_type());
                values.put(g_intro, gpspoint.getIntro());
                values.put(room_user_id, runRoomUser);
                db_.insert(tablename, null, values);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            YDLog.logWannig(TAG, "insertTable2 " + throwable.getMessage());
        }
    }

    /**
     * Returns null for a null or empty cursor and closes the empty one. Otherwise it walks every
     * row from the first and closes the cursor before returning. Only map types 1 to 3 are read;
     * any other value hits the assertion, and an empty list comes back.
     */
    public static List<RunSportData.Point> parseCursorToCGPSList(Cursor cursor_, final int mapType_) {
        if(cursor_==null){
            return null;
        }
        if (!cursor_.moveToFirst()) {
            cursor_.close();
            return null;
        }
        List<RunSportData.Point> result = new ArrayList<RunSportData.Point>();

        if (1 == mapType_ || 2 == mapType_ || 3 == mapType_) {
            final int pointidIndex = cursor_.getColumnIndex(g_point_id);
            final int timeIndex = cursor_.getColumnIndex(g_time);
            final int gpsSignIndex = cursor_.getColumnIndex(g_gpsSign);
            final int gaodegLatIndex = cursor_.getColumnIndex(g_glatitude);
            final int gaodegLongIndex = cursor_.getColumnIndex(g_glongititude);
            final int gpsTypeIndex = cursor_.getColumnIndex(g_point_type);
            final int introIndex = cursor_.getColumnIndex(g_intro);

            // do/while is used because moveToFirst has already placed the cursor on the first row.
            do {
                RunSportData.Point gpspoint = new RunSportData.Point(
                        cursor_.getString(gpsSignIndex),
                        Double.valueOf(cursor_.getString(gaodegLatIndex)),
                        Double.valueOf(cursor_.getString(gaodegLongIndex)),
                        cursor_.getInt(gpsTypeIndex),
                        cursor_.getInt(pointidIndex),
                        cursor_.getLong(timeIndex),
                        cursor_.getString(introIndex)
                );

                result.add(gpspoint);
            } while (cursor_.moveToNext());

        }else {
            YDAssert.assertTrue(false);
        }
        cursor_.close();
        return result;
    }

    /**
     * Removes only this room user's rows. The table is not created first, and every exception is
     * caught with nothing logged, so a missing table or a null db passes without notice.
     */
    public static void deleteRecord(final SQLiteDatabase db_,  long runRoomUserID_){
        try {

            StringBuilder sb = new StringBuilder();
            sb.append("delete from ")
                    .append(g_table_name_prefix)
                    .append(" where ")
                    .append(room_user_id)
                    .append(" = ")
                    .append(runRoomUserID_);


            db_.execSQL(sb.toString());
        } catch (Throwable throwable) {

        }
    }


}
