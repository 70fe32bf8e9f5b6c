/*
 * Saves and lists MusicLog rows on the given RoomDatabase. insertMusicLog writes a whole list
 * through one reusable insert adapter inside a single transaction and returns the new row ids.
 * queryAll reads every row, and queryByPkgSt reads only those whose pkgSt equals the argument.
 * Both readers map the same seven columns into MusicLog with identical code, so a column change
 * must be made in the adapter and in both loops.
 */
package com.talsaro.app_macrotellect.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talsaro.app_macrotellect.data.db.bean.MusicLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MusicLogDao_Impl implements MusicLogDao {
    private final RoomDatabase __db;
    /**
     * Created once in the constructor and reused for every call to insertMusicLog.
     */
    private final EntityInsertionAdapter<MusicLog> __insertionAdapterOfMusicLog;

    public MusicLogDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfMusicLog = new EntityInsertionAdapter<MusicLog>(roomDatabase) {
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw instead of overwriting a row; bind
                // fills the seven placeholders in this column order.
                return "INSERT OR ABORT INTO `MusicLog` (`id`,`musicId`,`pkgSt`,`st`,`et`,`audioName`,`audioPic`) VALUES (?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, MusicLog musicLog) {
                // Only id, audioName and audioPic may be null; musicId, pkgSt, st and et are bound
                // as plain longs.
                if (musicLog.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, musicLog.getId());
                }
                supportSQLiteStatement.bindLong(2, musicLog.getMusicId());
                supportSQLiteStatement.bindLong(3, musicLog.getPkgSt());
                supportSQLiteStatement.bindLong(4, musicLog.getSt());
                supportSQLiteStatement.bindLong(5, musicLog.getEt());
                if (musicLog.getAudioName() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, musicLog.getAudioName());
                }
                if (musicLog.getAudioPic() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, musicLog.getAudioPic());
                }
            }
        };
    }

    /**
     * One transaction covers the whole list. For three logs the result holds three ids in input
     * order, and if any insert throws, endTransaction rolls back all of them and no list is
     * returned.
     */
    public List<Long> insertMusicLog(List<MusicLog> logs) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            List<Long> insertAndReturnIdsList = this.__insertionAdapterOfMusicLog.insertAndReturnIdsList(logs);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }

    public List<MusicLog> queryAll() {
        // The query has no parameters, so it needs zero argument slots; the trailing spaces in the
        // SQL do not change it.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM MusicLog  ", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Each lookup throws when its column name is missing from the result, so a renamed
            // column fails here instead of being read as something else.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "musicId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "pkgSt");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "st");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "et");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "audioName");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "audioPic");
            // Pre-sized to the row count; an empty table yields an empty list.
            ArrayList<MusicLog> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Arguments are positional (id, musicId, pkgSt, st, et, audioName, audioPic) and
                // must match the MusicLog constructor order; the nullable columns become Java
                // null.
                arrayList.add(new MusicLog(query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow)), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public List<MusicLog> queryByPkgSt(long pkgSt) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM MusicLog WHERE pkgSt = ?", 1);
        // pkgSt is bound as a long parameter, not concatenated into the SQL text.
        acquire.bindLong(1, pkgSt);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "musicId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "pkgSt");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "st");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "et");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "audioName");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "audioPic");
            ArrayList<MusicLog> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new MusicLog(query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow)), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query in finally returns the pooled query even
            // when a column lookup throws.
            query.close();
            acquire.release();
        }
    }

    /**
     * MusicLog's columns need no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
