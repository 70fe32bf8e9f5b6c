/*
 * Stores UploadLog rows and picks the next log to upload. Insert and update each run in their own
 * transaction through adapters built once in the constructor, and both bind the same four columns
 * in the same order. queryNearSt uses a nested select to find the largest pkgSt among rows not yet
 * uploaded and returns the first row that carries that pkgSt.
 */
package com.talsaro.app_macrotellect.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talsaro.app_macrotellect.data.db.bean.UploadLog;

import java.util.Collections;
import java.util.List;

public final class UpLoadLogDao_Impl implements UpLoadLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UploadLog> __insertionAdapterOfUploadLog;

  /**
   * Used only for updates; its statement rewrites every column of the row whose id matches.
   */
  private final EntityDeletionOrUpdateAdapter<UploadLog> __updateAdapterOfUploadLog;

  public UpLoadLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadLog = new EntityInsertionAdapter<UploadLog>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `UploadLog` (`id`,`pkgSt`,`logId`,`isUpload`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadLog value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getPkgSt());
        // logId is nullable, so a missing value is stored as NULL instead of 0.
        if (value.getLogId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLogId());
        }
        stmt.bindLong(4, value.isUpload());
      }
    };
    this.__updateAdapterOfUploadLog = new EntityDeletionOrUpdateAdapter<UploadLog>(__db) {
      @Override
      public String createQuery() {
        // With a null id the WHERE clause compares against NULL, which never matches in SQL, so no
        // row is changed.
        return "UPDATE OR ABORT `UploadLog` SET `id` = ?,`pkgSt` = ?,`logId` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadLog value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getPkgSt());
        if (value.getLogId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLogId());
        }
        stmt.bindLong(4, value.isUpload());
        // Slot 5 is the WHERE id and takes the same value as slot 1, so the row keeps its id while
        // its other columns are rewritten.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final UploadLog bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadLog.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UploadLog queryNearSt() {
    // Example: rows (pkgSt 100, isUpload 0), (200, 0) and (300, 1) give max 200, and the outer
    // select then returns rows with pkgSt 200 whatever their isUpload. If no row has isUpload 0,
    // max is NULL, nothing matches, and the method returns null.
    final String _sql = "SELECT * FROM UploadLog WHERE   pkgSt =  (select max(pkgSt) from UploadLog WHERE  isUpload =0 )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPkgSt = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgSt");
      final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final UploadLog _result;
      // Only the first row is read; other rows with the same pkgSt are ignored.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpPkgSt;
        _tmpPkgSt = _cursor.getLong(_cursorIndexOfPkgSt);
        final Long _tmpLogId;
        if (_cursor.isNull(_cursorIndexOfLogId)) {
          _tmpLogId = null;
        } else {
          _tmpLogId = _cursor.getLong(_cursorIndexOfLogId);
        }
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _result = new UploadLog(_tmpId,_tmpPkgSt,_tmpLogId,_tmpIsUpload);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final UploadLog uploadLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is discarded here, so a failed
      // match gives no signal.
      __updateAdapterOfUploadLog.handle(uploadLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
