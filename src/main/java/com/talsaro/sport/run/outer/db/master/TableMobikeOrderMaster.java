/*
 * Stores order records in a local SQLite table: each holds a bike id, fees, riding time and runner
 * id, and is found by its order id and runner id pair. insertOrder and updateOrderInfo build the
 * table on demand through createTable, which relies on CREATE TABLE IF NOT EXISTS. updateOrderInfo
 * is an upsert: it looks the pair up with selectOrderByOrderId, then either inserts or updates.
 * Every method except createTable is static synchronized on the class, so these calls run one at a
 * time, and the nested calls inside updateOrderInfo reenter the same lock.
 */
package com.talsaro.sport.run.outer.db.master;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.talsaro.sport.common.YDLog;
import com.talsaro.yuebase.controller.account.mobike.MobikeOrderInfo;
import com.talsaro.yuebase.util.YDCursorUtil;

import java.util.ArrayList;
import java.util.List;

public class TableMobikeOrderMaster {
    public static final String TABLE_NAME = "table_mobike_order";
    /**
     * Autoincrement key column; the methods below never write or read it back, since rows are
     * located by order id and runner id.
     */
    public static final String TABLE_ID = "mobile_table_id";

    public static void createTable(SQLiteDatabase db) {
        if (db == null) {
            return;
        }

        try {
            // IF NOT EXISTS makes repeated calls harmless, and insertOrder depends on that because
            // it calls this before every insert.
            String crateTableSQL = "create table if not exists " + TABLE_NAME + " (" + TABLE_ID + "  INTEGER PRIMARY KEY AUTOINCREMENT" + "," + "order_id" + " VARCHAR " + "," + "bike_id" + " text " + "," + "total_fee" + " REAL " + "," + "balance" + " REAL " + "," + "coupon" + " REAL " + "," + "riding_time" + " INTERGER " + "," + "runner_id" + " INTERGER " + "," + "save_time" + " INTERGER " + ");";
            db.execSQL(crateTableSQL);
        } catch (Throwable e) {
            e.printStackTrace();

            YDLog.logWannig(TABLE_NAME, "createTable error: ", e.getLocalizedMessage());
        }
    }

    /**
     * Deletes every row matching both order id and runner id inside a transaction and returns how
     * many were removed; null arguments, or a throw from the delete, give 0.
     */
    public static synchronized int deleteOrderInfo(SQLiteDatabase db, MobikeOrderInfo mobikeOrderInfo) {
        if (db == null || mobikeOrderInfo == null) {
            return 0;
        }
        int res = 0;
        try {
            db.beginTransaction();
            try {
                String where = "order_id =? and runner_id =?";
                res = db.delete(TABLE_NAME, where, new String[]{mobikeOrderInfo.order_id, String.valueOf(mobikeOrderInfo.runner_id)});
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Throwable e) {
            YDLog.logWannig(TABLE_NAME, "err:", e.getMessage() == null ? "null" : e.getMessage());
        }
        return res;
    }

    public static synchronized long insertOrder(SQLiteDatabase db, MobikeOrderInfo mobikeOrderInfo) {

        // An empty order id or a runner id of 0 is rejected with -1, the same value SQLite's
        // insert returns on failure.
        if (db == null || mobikeOrderInfo == null || TextUtils.isEmpty(mobikeOrderInfo.order_id) || mobikeOrderInfo.runner_id == 0) {
            return -1;
        }

        long ret = -1;

        try {
            createTable(db);

            ContentValues values = new ContentValues();
            values.put("order_id", mobikeOrderInfo.order_id);
            values.put("bike_id", mobikeOrderInfo.bikeId);
            values.put("total_fee", Double.valueOf(mobikeOrderInfo.totalFee));
            values.put("balance", Double.valueOf(mobikeOrderInfo.balance));
            values.put("coupon", Double.valueOf(mobikeOrderInfo.coupon));
            values.put("riding_time", Long.valueOf(mobikeOrderInfo.ridingTime));
            values.put("runner_id", Long.valueOf(mobikeOrderInfo.runner_id));
            // Records the wall-clock insert time in milliseconds; updateOrderInfo does not write
            // this column, so it keeps the time of the first save.
            values.put("save_time", Long.valueOf(System.currentTimeMillis()));
            ret = db.insert(TABLE_NAME, null, values);

        } catch (Throwable e) {
            YDLog.logWannig(TABLE_NAME, "err:", e.getMessage() == null ? "null" : e.getMessage());
            ret = -1;
        }
        return ret;
    }

    /**
     * Reads all rows with no filter or ordering; the key and save_time columns are not copied into
     * the result, and a null database gives an empty list.
     */
    public static synchronized List<MobikeOrderInfo> selectLocalAllOrder(SQLiteDatabase db) {
        List<MobikeOrderInfo> result = new ArrayList<>();
        Cursor mCursor = null;
        if (db != null) {
            try {
                mCursor = db.query(TABLE_NAME, null, null, null, null, null, null);
                while (mCursor.moveToNext()) {
                    MobikeOrderInfo localInfo = new MobikeOrderInfo();
                    localInfo.order_id = YDCursorUtil.getColumnStringValue(mCursor, "order_id");
                    localInfo.bikeId = YDCursorUtil.getColumnStringValue(mCursor, "bike_id");
                    localInfo.totalFee = YDCursorUtil.getColumnDoubleValue(mCursor, "total_fee");
                    localInfo.balance = YDCursorUtil.getColumnDoubleValue(mCursor, "balance");
                    localInfo.coupon = YDCursorUtil.getColumnDoubleValue(mCursor, "coupon");
                    localInfo.ridingTime = YDCursorUtil.getColumnIntValue(mCursor, "riding_time");
                    localInfo.runner_id = YDCursorUtil.getColumnIntValue(mCursor, "runner_id");
                    result.add(localInfo);
                }
            } catch (Throwable e) {
                YDLog.logWannig(TABLE_NAME, "err:", e.getMessage() == null ? "null" : e.getMessage());
            } finally {
                if (null != mCursor) {
                    mCursor.close();
                }
            }
        }
        return result;
    }


    /**
     * Returns every row matching the pair; the schema puts no unique constraint on it, so more
     * than one row can come back.
     */
    public static synchronized List<MobikeOrderInfo> selectOrderByOrderId(SQLiteDatabase db, String order_id,long runner_id) {
        List<MobikeOrderInfo> result = new ArrayList<>();
        if (db == null || TextUtils.isEmpty(order_id) || runner_id == 0) {
            return result;
        }
        Cursor mCursor = null;
        try {
            String where = "order_id =? and runner_id =?";
            mCursor = db.query(TABLE_NAME, null, where, new String[]{order_id, String.valueOf(runner_id)}, null, null, null);
            if (null != mCursor) {
                while (mCursor.moveToNext()) {
                    MobikeOrderInfo localInfo = new MobikeOrderInfo();
                    localInfo.order_id = YDCursorUtil.getColumnStringValue(mCursor, "order_id");
                    localInfo.bikeId = YDCursorUtil.getColumnStringValue(mCursor, "bike_id");
                    localInfo.totalFee = YDCursorUtil.getColumnDoubleValue(mCursor, "total_fee");
                    localInfo.balance = YDCursorUtil.getColumnDoubleValue(mCursor, "balance");
                    localInfo.coupon = YDCursorUtil.getColumnDoubleValue(mCursor, "coupon");
                    localInfo.ridingTime = YDCursorUtil.getColumnIntValue(mCursor, "riding_time");
                    localInfo.runner_id = YDCursorUtil.getColumnIntValue(mCursor, "runner_id");
                    result.add(localInfo);
                }
            }
        } catch (Throwable e) {
            // A missing table lands here and yields an empty list, so updateOrderInfo falls
            // through to insertOrder, which creates the table.
            YDLog.logWannig(TABLE_NAME, "err:", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (null != mCursor) {
                mCursor.close();
            }
        }

        return result;
    }

    /**
     * Upserts one order and returns two kinds of number: the new row id when it inserts, the count
     * of updated rows when it updates. With one stored row for the pair it returns 1; with none it
     * returns the id the insert assigns, or -1 on failure.
     */
    public static synchronized long updateOrderInfo(SQLiteDatabase db, MobikeOrderInfo mobikeOrderInfo) {

        if (db == null || mobikeOrderInfo == null || TextUtils.isEmpty(mobikeOrderInfo.order_id) || mobikeOrderInfo.runner_id == 0) {
            return -1;
        }
        long ret = -1;
        try {
            // This call and insertOrder lock the same class monitor this method already holds;
            // Java monitors are reentrant, so they run without blocking.
            List<MobikeOrderInfo> result = selectOrderByOrderId(db, mobikeOrderInfo.order_id, mobikeOrderInfo.runner_id);
            if (result.isEmpty()) {
                ret = insertOrder(db, mobikeOrderInfo);
            } else {
                // Only the update runs inside the transaction; the lookup before it is outside,
                // and the class lock is what stops the other synchronized methods here from
                // interleaving.
                db.beginTransaction();
                try {
                    ContentValues values = new ContentValues();
                    values.put("order_id", mobikeOrderInfo.order_id);
                    values.put("bike_id", mobikeOrderInfo.bikeId);
                    values.put("total_fee", Double.valueOf(mobikeOrderInfo.totalFee));
                    values.put("balance", Double.valueOf(mobikeOrderInfo.balance));
                    values.put("coupon", Double.valueOf(mobikeOrderInfo.coupon));
                    values.put("riding_time", Long.valueOf(mobikeOrderInfo.ridingTime));
                    values.put("runner_id", Long.valueOf(mobikeOrderInfo.runner_id));
                    ret = db.update(TABLE_NAME, values,"order_id =? and runner_id =?",new String[]{mobikeOrderInfo.order_id, String.valueOf(mobikeOrderInfo.runner_id)});
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }

        } catch (Throwable e) {
            YDLog.logWannig(TABLE_NAME, "err:", e.getMessage() == null ? "null" : e.getMessage());
        }
        return ret;
    }
}
