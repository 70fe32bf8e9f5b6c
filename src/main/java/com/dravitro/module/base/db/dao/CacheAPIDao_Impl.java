/*
 * Stores and reads cached JSON text keyed by a request path in the CacheAPI table through Room.
 * The constructor builds two reusable adapters, one for insert-or-replace and one for update by
 * cachePath, and each write method runs its adapter inside a transaction on the shared
 * RoomDatabase. getCacheAPI runs a one-parameter select and maps at most one row back into a
 * CacheAPI, returning null when nothing matches.
 */
package com.dravitro.module.base.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravitro.module.base.db.bean.CacheAPI;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CacheAPIDao_Impl implements CacheAPIDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CacheAPI> __insertionAdapterOfCacheAPI;

  private final EntityDeletionOrUpdateAdapter<CacheAPI> __updateAdapterOfCacheAPI;

  public CacheAPIDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, a row that conflicts on a unique or primary key is deleted and the new one
    // written, so inserting twice with a conflicting key leaves only the newer row.
    this.__insertionAdapterOfCacheAPI = new EntityInsertionAdapter<CacheAPI>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CacheAPI` (`cachePath`,`cacheJson`,`userId`,`cacheTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheAPI value) {
        if (value.getCachePath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCachePath());
        }
        if (value.getCacheJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCacheJson());
        }
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getCacheTime());
      }
    };
    // Updates the row whose cachePath equals the entity's own path; OR ABORT stops the statement
    // on a constraint failure, and when no row has that path nothing changes.
    this.__updateAdapterOfCacheAPI = new EntityDeletionOrUpdateAdapter<CacheAPI>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CacheAPI` SET `cachePath` = ?,`cacheJson` = ?,`userId` = ?,`cacheTime` = ? WHERE `cachePath` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheAPI value) {
        if (value.getCachePath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCachePath());
        }
        if (value.getCacheJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCacheJson());
        }
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getCacheTime());
        // Parameter 5 is the WHERE key, bound from the same path as parameter 1; a null path binds
        // NULL, which matches no row.
        if (value.getCachePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCachePath());
        }
      }
    };
  }

  @Override
  public void insertCacheAPI(final CacheAPI cacheAPI) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheAPI.insert(cacheAPI);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCacheAPI(final CacheAPI cacheAPI) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCacheAPI.handle(cacheAPI);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CacheAPI getCacheAPI(final String cachePath) {
    final String _sql = "SELECT * FROM CacheAPI where cachePath=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null path is bound as NULL, and since cachePath=NULL is never true in SQL the method then
    // returns null.
    if (cachePath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cachePath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the column order of SELECT * does not matter; a
      // missing column throws.
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cachePath");
      final int _cursorIndexOfCacheJson = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheJson");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheTime");
      final CacheAPI _result;
      // Only the first row is read; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpCachePath;
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null;
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath);
        }
        final String _tmpCacheJson;
        if (_cursor.isNull(_cursorIndexOfCacheJson)) {
          _tmpCacheJson = null;
        } else {
          _tmpCacheJson = _cursor.getString(_cursorIndexOfCacheJson);
        }
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpCacheTime;
        _tmpCacheTime = _cursor.getLong(_cursorIndexOfCacheTime);
        _result = new CacheAPI(_tmpCachePath,_tmpCacheJson,_tmpUserId,_tmpCacheTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released back to Room's pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column is a String or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
