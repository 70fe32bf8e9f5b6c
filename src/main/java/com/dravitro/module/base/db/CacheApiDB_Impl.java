/*
 * Room implementation of CacheApiDB, with the single table CacheAPI keyed by cachePath.
 * createOpenHelper wraps a RoomOpenHelper delegate and takes the open helper from the factory in
 * the DatabaseConfiguration. The delegate creates or drops the table, passes create, open and
 * destructive-migration events to the registered callbacks, and checks on open that the table's
 * columns still match. The DAO is built lazily under a lock and then reused. clearAllTables
 * empties the table in a transaction and then checkpoints and vacuums.
 */
package com.dravitro.module.base.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dravitro.module.base.db.dao.CacheAPIDao;
import com.dravitro.module.base.db.dao.CacheAPIDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's generated implementation of CacheApiDB (this build runs no Room compiler).
 */
@SuppressWarnings("unchecked")
public final class CacheApiDB_Impl extends CacheApiDB {
  /**
   * volatile lets the double-checked creation in getCacheApiDao hand a fully built DAO to other
   * threads.
   */
  private volatile CacheAPIDao _cacheAPIDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1, the same as the @Database version; the first string
    // after the delegate is the identity hash that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // cachePath is the primary key, so there is one row per path, and all four columns are NOT
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CacheAPI` (`cachePath` TEXT NOT NULL, `cacheJson` TEXT NOT NULL, `userId` INTEGER NOT NULL, `cacheTime` INTEGER NOT NULL, PRIMARY KEY(`cachePath`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row under id 42 however often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '815484a1971498d798c356a7edd14b9f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The destructive path drops the table and then tells each callback; nothing of the old
        // rows survives.
        db.execSQL("DROP TABLE IF EXISTS `CacheAPI`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker started before user callbacks see
        // the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected schema: cachePath has primary-key position 1 and the others 0, all four are
        // NOT NULL, and none has a default; there are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsCacheAPI = new HashMap<String, TableInfo.Column>(4);
        _columnsCacheAPI.put("cachePath", new TableInfo.Column("cachePath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheAPI.put("cacheJson", new TableInfo.Column("cacheJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheAPI.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheAPI.put("cacheTime", new TableInfo.Column("cacheTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheAPI = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheAPI = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheAPI = new TableInfo("CacheAPI", _columnsCacheAPI, _foreignKeysCacheAPI, _indicesCacheAPI);
        // TableInfo.read gives the table as found on disk; any difference, e.g. a missing
        // cacheTime column, fails validation, with both shapes in the message.
        final TableInfo _existingCacheAPI = TableInfo.read(db, "CacheAPI");
        if (!_infoCacheAPI.equals(_existingCacheAPI)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheAPI(com.dravitro.module.base.db.bean.CacheAPI).\n"
                  + " Expected:\n" + _infoCacheAPI + "\n"
                  + " Found:\n" + _existingCacheAPI);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "815484a1971498d798c356a7edd14b9f", "6f32d35af9ba70d919ac51c6f42a07d6");
    // The database file name is config.name, the name given to the Room builder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Only CacheAPI is tracked; there are no shadow tables or views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CacheAPI");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the DELETE and VACUUM are blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CacheAPI`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, whether or not the delete succeeded;
      // VACUUM is skipped while an outer transaction is still open, because SQLite refuses it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's list of required type converters, which Room uses to check what the builder was
    // given.
    _typeConvertersMap.put(CacheAPIDao.class, CacheAPIDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto migrations; Arrays.asList returns an empty fixed-size list.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public CacheAPIDao getCacheApiDao() {
    // Once the DAO exists it is returned without locking; the second null check inside
    // synchronized stops two threads from each building one.
    if (_cacheAPIDao != null) {
      return _cacheAPIDao;
    } else {
      synchronized(this) {
        if(_cacheAPIDao == null) {
          _cacheAPIDao = new CacheAPIDao_Impl(this);
        }
        return _cacheAPIDao;
      }
    }
  }

}
