/*
 * Persists UploadTask rows: single and batch inserts, an update keyed by id, and a lookup of the
 * tasks for one pkgSt that are still marked as not uploaded. Both adapters are built once in the
 * constructor and bind the same five columns in the same order. Each write runs in its own
 * transaction, which is committed only if the adapter call returns normally. The read resolves
 * column positions once and maps every row into a list.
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

import com.talsaro.app_macrotellect.data.db.bean.UploadTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UploadTaskDao_Impl implements UploadTaskDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UploadTask> __insertionAdapterOfUploadTask;

  /**
   * Used only for updates; its statement rewrites every column of the row whose id matches.
   */
  private final EntityDeletionOrUpdateAdapter<UploadTask> __updateAdapterOfUploadTask;

  public UploadTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadTask = new EntityInsertionAdapter<UploadTask>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `UploadTask` (`id`,`pkgSt`,`taskType`,`taskCount`,`isUpload`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadTask value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getPkgSt());
        stmt.bindLong(3, value.getTaskType());
        stmt.bindLong(4, value.getTaskCount());
        stmt.bindLong(5, value.isUpload());
      }
    };
    this.__updateAdapterOfUploadTask = new EntityDeletionOrUpdateAdapter<UploadTask>(__db) {
      @Override
      public String createQuery() {
        // With a null id the WHERE clause compares against NULL, which never matches, so no row is
        // changed.
        return "UPDATE OR ABORT `UploadTask` SET `id` = ?,`pkgSt` = ?,`taskType` = ?,`taskCount` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadTask value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getPkgSt());
        stmt.bindLong(3, value.getTaskType());
        stmt.bindLong(4, value.getTaskCount());
        stmt.bindLong(5, value.isUpload());
        // Slot 6 is the WHERE id and repeats slot 1, so the matched row keeps its id.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<UploadTask> getUploadTask(final long pkgSt) {
    // Only tasks with isUpload 0 qualify; for example, tasks (pkgSt 5, isUpload 0), (5, 1) and (6,
    // 0) with pkgSt 5 return only the first.
    final String _sql = "SELECT * FROM UploadTask WHERE isUpload = 0 AND pkgSt = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pkgSt);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPkgSt = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgSt");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfTaskCount = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCount");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      // Sized from the row count; no pending task yields an empty list, never null.
      final List<UploadTask> _result = new ArrayList<UploadTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadTask _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpPkgSt;
        _tmpPkgSt = _cursor.getLong(_cursorIndexOfPkgSt);
        final int _tmpTaskType;
        // taskType and taskCount are read as int, so values stored beyond the int range would be
        // truncated on read.
        _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
        final int _tmpTaskCount;
        _tmpTaskCount = _cursor.getInt(_cursorIndexOfTaskCount);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item = new UploadTask(_tmpId,_tmpPkgSt,_tmpTaskType,_tmpTaskCount,_tmpIsUpload);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final UploadTask bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadTask.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUploadTask(final UploadTask uploadTask) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows returned by handle is discarded.
      __updateAdapterOfUploadTask.handle(uploadTask);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<UploadTask> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadTask.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
