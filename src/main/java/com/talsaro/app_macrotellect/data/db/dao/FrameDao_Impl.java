/*
 * Stores and reads Frame rows on the given RoomDatabase. The constructor builds one insert
 * adapter, which insertALL reuses to write a whole list inside one transaction. queryBySt reads
 * back every row whose st equals a given value. Both methods use the five columns id, num, st,
 * waveData and rawData in the same order.
 */
package com.talsaro.app_macrotellect.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talsaro.app_macrotellect.data.db.bean.Frame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FrameDao_Impl implements FrameDao {
    private final RoomDatabase __db;
    /**
     * Reused for every batch; it binds one Frame to each execution of the five-column INSERT.
     */
    private final EntityInsertionAdapter<Frame> __insertionAdapterOfFrame;

    public FrameDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfFrame = new EntityInsertionAdapter<Frame>(roomDatabase) {
            public String createQuery() {
                return "INSERT OR ABORT INTO `Frame` (`id`,`num`,`st`,`waveData`,`rawData`) VALUES (?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, Frame frame) {
                if (frame.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, frame.getId());
                }
                // num is a nullable Integer, bound as NULL when absent and otherwise as its int
                // value.
                if (frame.getNum() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, frame.getNum().intValue());
                }
                supportSQLiteStatement.bindLong(3, frame.getSt());
                if (frame.getWaveData() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, frame.getWaveData());
                }
                if (frame.getRawData() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, frame.getRawData());
                }
            }
        };
    }

    /**
     * All frames go in one transaction, so a conflict on, say, the third of five frames throws and
     * rolls back the first two as well. On success the returned list holds one row id per frame,
     * in input order.
     */
    public List<Long> insertALL(List<Frame> frames) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            List<Long> insertAndReturnIdsList = this.__insertionAdapterOfFrame.insertAndReturnIdsList(frames);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }

    public List<Frame> queryBySt(long st) {
        // Pooled query with one slot for st; it is released in the finally block.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Frame WHERE st=?", 1);
        acquire.bindLong(1, st);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "num");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "st");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "waveData");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "rawData");
            // The list is sized to the cursor's row count up front; with no matching rows the
            // method returns an empty list, never null.
            ArrayList<Frame> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Constructor arguments follow column order. id, num and the two strings keep SQL
                // NULL as Java null, while st is read as a plain long.
                arrayList.add(new Frame(query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow)), query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2)), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
