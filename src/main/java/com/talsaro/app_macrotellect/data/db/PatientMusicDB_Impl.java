/*
 * Opens, checks and describes a Room SQLite database of seven tables at schema version 5, and
 * hands out one object for each of six DAO types. createOpenHelper wires a RoomOpenHelper delegate
 * whose callbacks create or drop the tables, compare the on-disk schema column by column with the
 * expected one, and prepare the invalidation tracker on open; the helper itself comes from the
 * factory held in the DatabaseConfiguration. The DAO getters build their implementations lazily,
 * at most once per database object, passing this database to each constructor. clearAllTables
 * empties every table in one transaction and then compacts the file, while the converter and
 * migration lookups tell Room what the DAOs and upgrades need.
 */
package com.talsaro.app_macrotellect.data.db;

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

import com.talsaro.app_macrotellect.data.db.dao.CourseTrainingDao;
import com.talsaro.app_macrotellect.data.db.dao.CourseTrainingDao_Impl;
import com.talsaro.app_macrotellect.data.db.dao.FrameDao;
import com.talsaro.app_macrotellect.data.db.dao.FrameDao_Impl;
import com.talsaro.app_macrotellect.data.db.dao.MusicLogDao;
import com.talsaro.app_macrotellect.data.db.dao.MusicLogDao_Impl;
import com.talsaro.app_macrotellect.data.db.dao.TemDataDao;
import com.talsaro.app_macrotellect.data.db.dao.TemDataDao_Impl;
import com.talsaro.app_macrotellect.data.db.dao.UpLoadLogDao;
import com.talsaro.app_macrotellect.data.db.dao.UpLoadLogDao_Impl;
import com.talsaro.app_macrotellect.data.db.dao.UploadTaskDao;
import com.talsaro.app_macrotellect.data.db.dao.UploadTaskDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class PatientMusicDB_Impl extends PatientMusicDB {
  /**
   * Each DAO field starts null and is set once by its getter while holding the lock on this
   * object; volatile lets the unlocked first check in the getter see a fully built object written
   * by another thread.
   */
  private volatile TemDataDao _temDataDao;

  private volatile FrameDao _frameDao;

  private volatile MusicLogDao _musicLogDao;

  private volatile UpLoadLogDao _upLoadLogDao;

  private volatile UploadTaskDao _uploadTaskDao;

  private volatile CourseTrainingDao _courseTrainingDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Room compares version 5 with the version stored in the file to choose between creating,
    // migrating or simply opening it. The two hash strings after the delegate are compared with
    // the hash kept in room_master_table, and the first one equals the value inserted by
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a brand-new file. Patient, TemDataBean and Frame use AUTOINCREMENT, so
        // SQLite never hands out the id of a deleted row again in them; the other tables declare
        // PRIMARY KEY(id) without it, so after the row with the largest id is deleted that id can
        // be given out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Patient` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `memberName` TEXT NOT NULL, `memberBirthday` TEXT NOT NULL, `memberSex` INTEGER NOT NULL, `etiologyIds` TEXT NOT NULL, `info` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TemDataBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER NOT NULL, `st` INTEGER NOT NULL, `et` INTEGER NOT NULL, `pid` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
        // num is the one nullable column of Frame, and the validation below expects notNull false
        // for it; a change to either side without the other makes every later open fail the schema
        // check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Frame` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `num` INTEGER, `st` INTEGER NOT NULL, `waveData` TEXT NOT NULL, `rawData` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MusicLog` (`id` INTEGER, `musicId` INTEGER NOT NULL, `pkgSt` INTEGER NOT NULL, `st` INTEGER NOT NULL, `et` INTEGER NOT NULL, `audioName` TEXT NOT NULL, `audioPic` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UploadLog` (`id` INTEGER, `pkgSt` INTEGER NOT NULL, `logId` INTEGER, `isUpload` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UploadTask` (`id` INTEGER, `pkgSt` INTEGER NOT NULL, `taskType` INTEGER NOT NULL, `taskCount` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingFinishBean` (`id` INTEGER, `pkgSt` INTEGER NOT NULL, `courseId` INTEGER NOT NULL, `familyMemberId` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, `lessonTime` INTEGER NOT NULL, `studyTime` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `waveDataLogId` INTEGER, PRIMARY KEY(`id`))");
        // Using a fixed id with INSERT OR REPLACE keeps room_master_table at a single row: running
        // the insert again overwrites the stored hash instead of adding a second row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd0f1e65acdc83c0710f479f82824a06d')");
      }

      // Room calls this when it rebuilds the file instead of migrating it. The tables are dropped
      // first, then each registered callback receives onDestructiveMigration; the list of dropped
      // tables has to stay in step with the tables created above.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Patient`");
        db.execSQL("DROP TABLE IF EXISTS `TemDataBean`");
        db.execSQL("DROP TABLE IF EXISTS `Frame`");
        db.execSQL("DROP TABLE IF EXISTS `MusicLog`");
        db.execSQL("DROP TABLE IF EXISTS `UploadLog`");
        db.execSQL("DROP TABLE IF EXISTS `UploadTask`");
        db.execSQL("DROP TABLE IF EXISTS `TrainingFinishBean`");
        // mCallbacks can be null when the database was built without callbacks, so this loop and
        // the ones below skip notification in that case.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables has built a new file; no tables are touched here, only the
      // registered callbacks are told.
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
        // mDatabase must be set before internalInitInvalidationTracker prepares the tracker on
        // this same connection; the callbacks run last so they receive a database whose change
        // tracking is already in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes Room's FTS sync triggers before migration steps run, so altered tables are not
      // left with stale triggers; none of the tables created above is an FTS table.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs to run after migrations here; the schema check happens separately in
      // onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected layout of each table, reads the live layout with TableInfo.read and
      // compares them one table at a time. The first table that differs ends the check with a
      // failed result whose message prints both layouts; only when all seven match is the result
      // valid. Column arguments are name, SQL type, not-null flag, position in the primary key (1
      // for id, 0 otherwise), default value and origin.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Map capacity equals the column count. id carries notNull false because its DDL has no
        // NOT NULL; TableInfo.read reports what the file actually holds, so any column added,
        // dropped or retyped on one side only makes equals fail.
        final HashMap<String, TableInfo.Column> _columnsPatient = new HashMap<String, TableInfo.Column>(6);
        _columnsPatient.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("memberName", new TableInfo.Column("memberName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("memberBirthday", new TableInfo.Column("memberBirthday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("memberSex", new TableInfo.Column("memberSex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("etiologyIds", new TableInfo.Column("etiologyIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatient = new TableInfo("Patient", _columnsPatient, _foreignKeysPatient, _indicesPatient);
        final TableInfo _existingPatient = TableInfo.read(db, "Patient");
        // Example: a file whose memberSex column was created as TEXT reads back a different
        // Column, equals returns false and the message shows INTEGER under Expected and TEXT under
        // Found.
        if (!_infoPatient.equals(_existingPatient)) {
          return new RoomOpenHelper.ValidationResult(false, "Patient(com.talsaro.app_macrotellect.data.db.bean.Patient).\n"
                  + " Expected:\n" + _infoPatient + "\n"
                  + " Found:\n" + _existingPatient);
        }
        final HashMap<String, TableInfo.Column> _columnsTemDataBean = new HashMap<String, TableInfo.Column>(6);
        _columnsTemDataBean.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemDataBean.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemDataBean.put("st", new TableInfo.Column("st", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemDataBean.put("et", new TableInfo.Column("et", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemDataBean.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemDataBean.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemDataBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemDataBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemDataBean = new TableInfo("TemDataBean", _columnsTemDataBean, _foreignKeysTemDataBean, _indicesTemDataBean);
        final TableInfo _existingTemDataBean = TableInfo.read(db, "TemDataBean");
        // Checks run in the fixed order Patient, TemDataBean, Frame and so on, so with several
        // broken tables only the first one in this order is reported.
        if (!_infoTemDataBean.equals(_existingTemDataBean)) {
          return new RoomOpenHelper.ValidationResult(false, "TemDataBean(com.talsaro.app_macrotellect.data.db.bean.TemDataBean).\n"
                  + " Expected:\n" + _infoTemDataBean + "\n"
                  + " Found:\n" + _existingTemDataBean);
        }
        final HashMap<String, TableInfo.Column> _columnsFrame = new HashMap<String, TableInfo.Column>(5);
        _columnsFrame.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrame.put("num", new TableInfo.Column("num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrame.put("st", new TableInfo.Column("st", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrame.put("waveData", new TableInfo.Column("waveData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrame.put("rawData", new TableInfo.Column("rawData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFrame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFrame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrame = new TableInfo("Frame", _columnsFrame, _foreignKeysFrame, _indicesFrame);
        final TableInfo _existingFrame = TableInfo.read(db, "Frame");
        if (!_infoFrame.equals(_existingFrame)) {
          return new RoomOpenHelper.ValidationResult(false, "Frame(com.talsaro.app_macrotellect.data.db.bean.Frame).\n"
                  + " Expected:\n" + _infoFrame + "\n"
                  + " Found:\n" + _existingFrame);
        }
        final HashMap<String, TableInfo.Column> _columnsMusicLog = new HashMap<String, TableInfo.Column>(7);
        _columnsMusicLog.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicLog.put("musicId", new TableInfo.Column("musicId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicLog.put("pkgSt", new TableInfo.Column("pkgSt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicLog.put("st", new TableInfo.Column("st", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicLog.put("et", new TableInfo.Column("et", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicLog.put("audioName", new TableInfo.Column("audioName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicLog.put("audioPic", new TableInfo.Column("audioPic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusicLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusicLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusicLog = new TableInfo("MusicLog", _columnsMusicLog, _foreignKeysMusicLog, _indicesMusicLog);
        final TableInfo _existingMusicLog = TableInfo.read(db, "MusicLog");
        if (!_infoMusicLog.equals(_existingMusicLog)) {
          return new RoomOpenHelper.ValidationResult(false, "MusicLog(com.talsaro.app_macrotellect.data.db.bean.MusicLog).\n"
                  + " Expected:\n" + _infoMusicLog + "\n"
                  + " Found:\n" + _existingMusicLog);
        }
        final HashMap<String, TableInfo.Column> _columnsUploadLog = new HashMap<String, TableInfo.Column>(4);
        _columnsUploadLog.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadLog.put("pkgSt", new TableInfo.Column("pkgSt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // logId is checked with notNull false, matching its DDL, so UploadLog rows can
        // legitimately be stored without a log id.
        _columnsUploadLog.put("logId", new TableInfo.Column("logId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadLog.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadLog = new TableInfo("UploadLog", _columnsUploadLog, _foreignKeysUploadLog, _indicesUploadLog);
        final TableInfo _existingUploadLog = TableInfo.read(db, "UploadLog");
        if (!_infoUploadLog.equals(_existingUploadLog)) {
          return new RoomOpenHelper.ValidationResult(false, "UploadLog(com.talsaro.app_macrotellect.data.db.bean.UploadLog).\n"
                  + " Expected:\n" + _infoUploadLog + "\n"
                  + " Found:\n" + _existingUploadLog);
        }
        final HashMap<String, TableInfo.Column> _columnsUploadTask = new HashMap<String, TableInfo.Column>(5);
        _columnsUploadTask.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("pkgSt", new TableInfo.Column("pkgSt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("taskType", new TableInfo.Column("taskType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("taskCount", new TableInfo.Column("taskCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadTask = new TableInfo("UploadTask", _columnsUploadTask, _foreignKeysUploadTask, _indicesUploadTask);
        final TableInfo _existingUploadTask = TableInfo.read(db, "UploadTask");
        if (!_infoUploadTask.equals(_existingUploadTask)) {
          return new RoomOpenHelper.ValidationResult(false, "UploadTask(com.talsaro.app_macrotellect.data.db.bean.UploadTask).\n"
                  + " Expected:\n" + _infoUploadTask + "\n"
                  + " Found:\n" + _existingUploadTask);
        }
        final HashMap<String, TableInfo.Column> _columnsTrainingFinishBean = new HashMap<String, TableInfo.Column>(10);
        _columnsTrainingFinishBean.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingFinishBean.put("pkgSt", new TableInfo.Column("pkgSt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingFinishBean.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingFinishBean.put("familyMemberId", new TableInfo.Column("familyMemberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingFinishBean.put("isFinished", new TableInfo.Column("isFinished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingFinishBean.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingFinishBean.put("lessonTime", new TableInfo.Column("lessonTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingFinishBean.put("studyTime", new TableInfo.Column("studyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingFinishBean.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // waveDataLogId is the only nullable column of TrainingFinishBean besides id, matching the
        // absence of NOT NULL in its DDL.
        _columnsTrainingFinishBean.put("waveDataLogId", new TableInfo.Column("waveDataLogId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainingFinishBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainingFinishBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrainingFinishBean = new TableInfo("TrainingFinishBean", _columnsTrainingFinishBean, _foreignKeysTrainingFinishBean, _indicesTrainingFinishBean);
        final TableInfo _existingTrainingFinishBean = TableInfo.read(db, "TrainingFinishBean");
        if (!_infoTrainingFinishBean.equals(_existingTrainingFinishBean)) {
          // This entity class lives in a different package from the other six, so the message
          // names that package path for it.
          return new RoomOpenHelper.ValidationResult(false, "TrainingFinishBean(com.talsaro.app_macrotellect.lessons.main.course.coursetraining.data.TrainingFinishBean).\n"
                  + " Expected:\n" + _infoTrainingFinishBean + "\n"
                  + " Found:\n" + _existingTrainingFinishBean);
        }
        // Reached only when all seven tables matched; the null message means there is no error
        // text to show.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d0f1e65acdc83c0710f479f82824a06d", "bf5b285450601d211576071c0ad86157");
    // The configuration passes on the app context, the file name and the RoomOpenHelper as
    // callback, so every create, upgrade, downgrade and open of the file goes through the delegate
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the DatabaseConfiguration, so the SQLite implementation is chosen by
    // whoever built the configuration; this method only assembles the settings.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty; the tracker watches exactly
    // the seven table names listed, which must match the tables created above.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Patient","TemDataBean","Frame","MusicLog","UploadLog","UploadTask","TrainingFinishBean");
  }

  @Override
  public void clearAllTables() {
    // Unless main-thread queries were allowed on the builder, this throws when called on the main
    // thread, because the deletes, checkpoint and VACUUM below block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction: if any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the ones already done, leaving every table as it
      // was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Patient`");
      _db.execSQL("DELETE FROM `TemDataBean`");
      _db.execSQL("DELETE FROM `Frame`");
      _db.execSQL("DELETE FROM `MusicLog`");
      _db.execSQL("DELETE FROM `UploadLog`");
      _db.execSQL("DELETE FROM `UploadTask`");
      _db.execSQL("DELETE FROM `TrainingFinishBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs in the finally block, so it happens even after a failed transaction;
      // FULL asks SQLite to copy the write-ahead log into the main file, and the cursor is closed
      // at once because only that side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction around this call; otherwise it rebuilds the file and gives back the
      // space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation asks for; Room checks
    // this map against the converters handed to the builder when the database is set up.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TemDataDao.class, TemDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FrameDao.class, FrameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MusicLogDao.class, MusicLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UpLoadLogDao.class, UpLoadLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadTaskDao.class, UploadTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseTrainingDao.class, CourseTrainingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration spec classes are used, so Room has none to instantiate and the set stays
    // empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so moving an older file to version 5 relies on migrations
    // passed to the builder or on destructive fallback, which ends in dropAllTables. Arrays.asList
    // over an empty array gives a fixed-size empty list.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation: the common path reads the volatile field without locking; only
   * early callers take the lock, and the second null check inside stops a thread that waited on
   * the lock from building another instance. Example: two threads both see null, one builds
   * TemDataDao_Impl, the other then finds it set and both return that same object.
   */
  @Override
  public TemDataDao getTemDataDao() {
    if (_temDataDao != null) {
      return _temDataDao;
    } else {
      synchronized(this) {
        if(_temDataDao == null) {
          _temDataDao = new TemDataDao_Impl(this);
        }
        return _temDataDao;
      }
    }
  }

  /**
   * Same pattern as getTemDataDao; the lock is this database object, shared with every other
   * getter, so first calls for different DAOs briefly wait on each other.
   */
  @Override
  public FrameDao getFrameDao() {
    if (_frameDao != null) {
      return _frameDao;
    } else {
      synchronized(this) {
        if(_frameDao == null) {
          _frameDao = new FrameDao_Impl(this);
        }
        return _frameDao;
      }
    }
  }

  /**
   * MusicLogDao_Impl receives this database, which is also the object locked on here, so the
   * instance lives as long as the database object does.
   */
  @Override
  public MusicLogDao getMusicLogDao() {
    if (_musicLogDao != null) {
      return _musicLogDao;
    } else {
      synchronized(this) {
        if(_musicLogDao == null) {
          _musicLogDao = new MusicLogDao_Impl(this);
        }
        return _musicLogDao;
      }
    }
  }

  /**
   * Once created, the UpLoadLogDao is returned on the unlocked path for every later call, so
   * repeated lookups cost only a volatile read.
   */
  @Override
  public UpLoadLogDao getUpLoadLogDao() {
    if (_upLoadLogDao != null) {
      return _upLoadLogDao;
    } else {
      synchronized(this) {
        if(_upLoadLogDao == null) {
          _upLoadLogDao = new UpLoadLogDao_Impl(this);
        }
        return _upLoadLogDao;
      }
    }
  }

  /**
   * The null check inside the lock is what keeps UploadTaskDao_Impl to a single instance per
   * database; removing it would let a waiting thread overwrite the field with a second object.
   */
  @Override
  public UploadTaskDao getUploadTaskDao() {
    if (_uploadTaskDao != null) {
      return _uploadTaskDao;
    } else {
      synchronized(this) {
        if(_uploadTaskDao == null) {
          _uploadTaskDao = new UploadTaskDao_Impl(this);
        }
        return _uploadTaskDao;
      }
    }
  }

  /**
   * Last of the six lazy getters; getRequiredTypeConverters lists the same six implementations, so
   * a new DAO needs a field, a getter like this and an entry in that map.
   */
  @Override
  public CourseTrainingDao getCourseTrainingDao() {
    if (_courseTrainingDao != null) {
      return _courseTrainingDao;
    } else {
      synchronized(this) {
        if(_courseTrainingDao == null) {
          _courseTrainingDao = new CourseTrainingDao_Impl(this);
        }
        return _courseTrainingDao;
      }
    }
  }
}
