/*
 * Maps TemDataBean rows in a Room-managed SQLite table to and from objects, with one write path
 * and three reads. The insert goes through an adapter whose SQL and binding are fixed once in the
 * constructor, and it runs inside its own transaction. Each read binds its arguments into a pooled
 * RoomSQLiteQuery, runs it through DBUtil.query, resolves column positions by name, and builds
 * beans one column at a time. A finally block closes the cursor and returns the statement to the
 * pool. Every method first asserts that the caller is not inside a suspending transaction, since
 * all of them block.
 */
package com.talsaro.app_macrotellect.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talsaro.app_macrotellect.data.db.bean.TemDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TemDataDao_Impl implements TemDataDao {
  /**
   * Database shared by the insertion adapter and by every query method of this DAO.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TemDataBean> __insertionAdapterOfTemDataBean;

  public TemDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO instance so the compiled insert statement can be reused across calls.
    this.__insertionAdapterOfTemDataBean = new EntityInsertionAdapter<TemDataBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and surface as an exception
        // instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `TemDataBean` (`id`,`userId`,`st`,`et`,`pid`,`isUpload`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemDataBean value) {
        // Placeholders are 1-based and follow the column list order above; a null id is bound as
        // SQL NULL rather than 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getSt());
        stmt.bindLong(4, value.getEt());
        stmt.bindLong(5, value.getPid());
        // isUpload is stored as a plain integer and read back with getInt in the queries below.
        stmt.bindLong(6, value.isUpload());
      }
    };
  }

  /**
   * Empty because every column maps directly to an integer type and needs no converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final TemDataBean bean) {
    // Fails fast if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTemDataBean.insert(bean);
      // Only reached if insert did not throw; without it endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TemDataBean> queryALL(final long userId, final long pid) {
    final String _sql = "SELECT * FROM TemDataBean WHERE  userId=? AND pid=?";
    // Takes a statement with two argument slots from Room's pool; it must be released in the
    // finally block or the pool entry leaks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pid);
    __db.assertNotSuspendingTransaction();
    // false asks for no in-memory copy of the cursor, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, outside the loop, and a missing column throws instead
      // of silently reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSt = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      // Sized from the row count; no match yields an empty list, never null.
      final List<TemDataBean> _result = new ArrayList<TemDataBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TemDataBean _item;
        final Long _tmpId;
        // id is a nullable Long, so a stored NULL stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpSt;
        _tmpSt = _cursor.getLong(_cursorIndexOfSt);
        final long _tmpEt;
        _tmpEt = _cursor.getLong(_cursorIndexOfEt);
        final long _tmpPid;
        _tmpPid = _cursor.getLong(_cursorIndexOfPid);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        // Constructor arguments follow the same order as the insert's column list.
        _item = new TemDataBean(_tmpId,_tmpUserId,_tmpSt,_tmpEt,_tmpPid,_tmpIsUpload);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the statement always
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TemDataBean queryByID(final long id) {
    final String _sql = "SELECT * FROM TemDataBean WHERE  id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSt = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final TemDataBean _result;
      // Only the first row is read; with no match moveToFirst returns false and the method returns
      // null, e.g. queryByID(99) on a table without id 99 gives null.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpSt;
        _tmpSt = _cursor.getLong(_cursorIndexOfSt);
        final long _tmpEt;
        _tmpEt = _cursor.getLong(_cursorIndexOfEt);
        final long _tmpPid;
        _tmpPid = _cursor.getLong(_cursorIndexOfPid);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _result = new TemDataBean(_tmpId,_tmpUserId,_tmpSt,_tmpEt,_tmpPid,_tmpIsUpload);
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
  public TemDataBean queryBySt(final long st) {
    // st is not used as a key here, so several rows can share it; without ORDER BY which of them
    // comes back first is not fixed. No match throws, as the interface's non-null type says.
    final String _sql = "SELECT * FROM TemDataBean WHERE st=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, st);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSt = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final TemDataBean _result;
      // Any matching rows after the first are ignored.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpSt;
        _tmpSt = _cursor.getLong(_cursorIndexOfSt);
        final long _tmpEt;
        _tmpEt = _cursor.getLong(_cursorIndexOfEt);
        final long _tmpPid;
        _tmpPid = _cursor.getLong(_cursorIndexOfPid);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _result = new TemDataBean(_tmpId,_tmpUserId,_tmpSt,_tmpEt,_tmpPid,_tmpIsUpload);
      } else {
        throw new IllegalStateException("No TemDataBean row has st " + st);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
