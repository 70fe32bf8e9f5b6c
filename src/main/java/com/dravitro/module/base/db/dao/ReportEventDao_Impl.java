/*
 * Persists EventsBean.Event records in the Event table through Room: they are added singly or in
 * batches, read back all at once, and deleted one by one or all together. The constructor prepares
 * an insert-or-ignore adapter, a delete-by-id adapter and a shared delete-all statement, all tied
 * to one RoomDatabase. Each write runs in its own transaction, so a call that throws leaves the
 * table unchanged. getAll maps every row to a new Event in the order the cursor returns them.
 */
package com.dravitro.module.base.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravitro.module.base.data.bean.EventsBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ReportEventDao_Impl implements ReportEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventsBean.Event> __insertionAdapterOfEvent;

  private final EntityDeletionOrUpdateAdapter<EventsBean.Event> __deletionAdapterOfEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReportEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<EventsBean.Event>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that would break a unique or primary key constraint is skipped
        // without error, so re-inserting an event whose key is already stored keeps the stored
        // copy.
        return "INSERT OR IGNORE INTO `Event` (`userId`,`moduleKey`,`eventKey`,`propertyKey`,`strValue`,`value`,`createdAt`,`id`,`uniqueId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventsBean.Event value) {
        // Parameters 1 to 9 follow the column list; userId, value and createdAt are primitives and
        // always bound, while the nullable strings and the Integer id bind SQL NULL when absent.
        stmt.bindLong(1, value.getUserId());
        if (value.getModuleKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModuleKey());
        }
        if (value.getEventKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventKey());
        }
        if (value.getPropertyKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPropertyKey());
        }
        if (value.getStrValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStrValue());
        }
        stmt.bindLong(6, value.getValue());
        stmt.bindLong(7, value.getCreatedAt());
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        if (value.getUniqueId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUniqueId());
        }
      }
    };
    // Deletes by id only; an event whose id is null binds NULL, and id = NULL matches no row, so
    // such an event is never removed this way.
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<EventsBean.Event>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Event` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventsBean.Event value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Kept as a SharedSQLiteStatement so the compiled delete is reused across deleteAll calls
    // instead of being prepared each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from event";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<EventsBean.Event> reportEventList) {
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction: if any row throws, none of the batch is kept,
    // while rows skipped by OR IGNORE do not count as failures.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(reportEventList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOne(final EventsBean.Event reportEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(reportEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOne(final EventsBean.Event reportEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete bound from this event's id; finding no matching row is not an
      // error.
      __deletionAdapterOfEvent.handle(reportEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it is returned to the shared slot whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the affected-row count it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<EventsBean.Event> getAll() {
    final String _sql = "SELECT * FROM event";
    // Zero bind arguments, as the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfModuleKey = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleKey");
      final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "eventKey");
      final int _cursorIndexOfPropertyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyKey");
      final int _cursorIndexOfStrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "strValue");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<EventsBean.Event> _result = new ArrayList<EventsBean.Event>(_cursor.getCount());
      // moveToNext starts from before the first row, so the loop visits each row once.
      while(_cursor.moveToNext()) {
        final EventsBean.Event _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpModuleKey;
        if (_cursor.isNull(_cursorIndexOfModuleKey)) {
          _tmpModuleKey = null;
        } else {
          _tmpModuleKey = _cursor.getString(_cursorIndexOfModuleKey);
        }
        final String _tmpEventKey;
        if (_cursor.isNull(_cursorIndexOfEventKey)) {
          _tmpEventKey = null;
        } else {
          _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        }
        final String _tmpPropertyKey;
        if (_cursor.isNull(_cursorIndexOfPropertyKey)) {
          _tmpPropertyKey = null;
        } else {
          _tmpPropertyKey = _cursor.getString(_cursorIndexOfPropertyKey);
        }
        final String _tmpStrValue;
        if (_cursor.isNull(_cursorIndexOfStrValue)) {
          _tmpStrValue = null;
        } else {
          _tmpStrValue = _cursor.getString(_cursorIndexOfStrValue);
        }
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        // id is read into an Integer so a NULL column stays null.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        // Constructor arguments follow the same order as the insert column list.
        _item = new EventsBean.Event(_tmpUserId,_tmpModuleKey,_tmpEventKey,_tmpPropertyKey,_tmpStrValue,_tmpValue,_tmpCreatedAt,_tmpId,_tmpUniqueId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: no type converters are needed for these column types.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
