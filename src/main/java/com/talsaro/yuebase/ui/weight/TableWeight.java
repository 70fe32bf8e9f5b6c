/*
 * Stores weight records in a per-user SQLite table, named user_weight_ plus the current uid,
 * inside the database from WeightDbHelper. Every method that reads or writes, except delete, first
 * runs create with if not exists, so the table is there even after the user changes. Rows are
 * matched on the sec column: savePersonWeight updates a row with the same sec or inserts a new
 * one, and the list queries, neighbour lookups and status update select on sec or push_status.
 * Errors are caught and printed or logged, so a failing call returns null, an empty list or
 * nothing.
 */
package com.talsaro.yuebase.ui.weight;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.run.outer.db.TableBase;
import com.talsaro.yuebase.util.YDCursorUtil;

import java.util.ArrayList;
import java.util.List;

public class TableWeight extends TableBase {

  /**
   * Prefix only; each method appends AppInstance.uid() to get the table name.
   */
  public static String kWeightTableName = "user_weight_";

  private TableWeight() {

  }

  /**
   * Does nothing for a null db or an empty name; the columns are sec in seconds, weight_g,
   * body_fat_per, source and push_status.
   */
  public static void create(SQLiteDatabase db, String tabName) {
    if (db == null || TextUtils.isEmpty(tabName)) {
      return;
    }
    try {
      db.execSQL("create table if not exists " + tabName
          + " (_id integer primary key, sec integer, weight_g integer, body_fat_per integer, source integer, push_status integer);");
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  /**
   * Removes every row whose sec equals the record's time; a null record is ignored.
   */
  public static void delete(PersonWeight personWeight) {
    if(personWeight==null){
      return;
    }
    try {
      SQLiteDatabase db = WeightDbHelper.instance().getWritableDatabase();
      String tableName = kWeightTableName + AppInstance.uid();
      String sql = "delete from " + tableName + " where " + PersonWeight.kTime
          + " = " + personWeight.getTime();
      db.execSQL(sql);
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns the earliest record strictly after time, or null when none exists or the query fails;
   * ordering sec ascending makes the first row the nearest later one.
   */
  public static PersonWeight getNextWeight(long time) {
    SQLiteDatabase db = WeightDbHelper.instance().getReadableDatabase();
    String tableName = kWeightTableName + AppInstance.uid();
    String sql = "select * from " + tableName + " where " + PersonWeight.kTime
        + " > " + time + " order by " + PersonWeight.kTime + " asc";
    PersonWeight res = null;
    Cursor cursor = null;
    try {
      create(db, tableName);
      cursor = db.rawQuery(sql, null);
      if (cursor != null && cursor.getCount() != 0) {
        if (cursor.moveToNext()) {
          res = getPersonWeight(cursor);
        }
      }
    } catch (Throwable e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return res;
  }

  /**
   * Reads the row at the cursor's current position by column name; the caller must already have
   * moved the cursor onto a row.
   */
  private static PersonWeight getPersonWeight(Cursor cursor) {
    long time = YDCursorUtil.getColumnLongValue(cursor, PersonWeight.kTime);
    int weight = YDCursorUtil.getColumnIntValue(cursor, PersonWeight.kWeight);
    int bodyFat = YDCursorUtil.getColumnIntValue(cursor, PersonWeight.kBodyFat);
    int source = YDCursorUtil.getColumnIntValue(cursor, PersonWeight.kSource);
    int pushStatus = YDCursorUtil.getColumnIntValue(cursor, PersonWeight.kPushStatus);
    return new PersonWeight(time, weight, bodyFat, source,pushStatus);
  }

  /**
   * Mirror of getNextWeight: ordering sec descending makes the first row the latest record
   * strictly before time, or null.
   */
  public static PersonWeight getPreviousWeight(long time) {
    SQLiteDatabase db = WeightDbHelper.instance().getReadableDatabase();
    String tableName = kWeightTableName + AppInstance.uid();
    String sql = "select * from " + tableName + " where " + PersonWeight.kTime
        + " < " + time + " order by " + PersonWeight.kTime + " desc";
    PersonWeight res = null;
    Cursor cursor = null;
    try {
      create(db, tableName);
      cursor = db.rawQuery(sql, null);
      if (cursor != null && cursor.getCount() != 0) {
        if (cursor.moveToNext()) {
          res = getPersonWeight(cursor);
        }
      }
    } catch (Throwable e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return res;
  }

  /**
   * 批量插入
   * @param personWeights
   */
  public static void insert(List<PersonWeight> personWeights) {
    SQLiteDatabase db = null;
    try {
      db = WeightDbHelper.instance().getWritableDatabase();
      if (db != null) {
        create(db, kWeightTableName + AppInstance.uid());
        // All rows are written inside one transaction, and failure of any row rolls back the
        // batch. The db is left open afterwards for other users of the shared helper.
        db.beginTransaction();
        // Each record goes through savePersonWeight, so an entry whose sec already exists updates
        // that row instead of adding a second one.
        for (PersonWeight personWeight : personWeights) {
          savePersonWeight(personWeight);
        }
        db.setTransactionSuccessful();
      }
    } catch (Throwable e) {
      // Errors are logged and not rethrown, so callers get no signal that a batch failed.
      YDLog.logError("TableWeight", "insert Error: " + e.getMessage());
    } finally {
      if (db != null) {
        db.endTransaction();
      }
    }
  }

  /**
   * All rows for the current user, newest first.
   */
  public static List<PersonWeight> queryAllLocalWeight() {
    String tableName = kWeightTableName + AppInstance.uid();
    String sql = "select * from " + tableName + " order by " + PersonWeight.kTime
        + " desc";
    return queryWeightList(sql);
  }

  /**
   * Rows still marked kStatusWaiting, in no stated order; WeightPushImp sends these.
   */
  public static List<PersonWeight> queryLocalWaitPushWeight() {
    String tableName = kWeightTableName + AppInstance.uid();
    String sql = "select * from " + tableName + " where " + PersonWeight.kPushStatus
        + " = "+ PersonWeight.kStatusWaiting;
    return queryWeightList(sql);
  }

  /**
   * Both bounds are inclusive and in seconds, and rows come back ascending by time;
   * Load7DayWeightTask passes the bounds of one day.
   */
  public static List<PersonWeight> queryLocalWeight(long beginSec,long endSec) {
    String tableName = kWeightTableName + AppInstance.uid();
    String sql = "select * from " + tableName + " where " + PersonWeight.kTime
        + " >= " + beginSec + " and " + PersonWeight.kTime + " <= " + endSec
        + " order by " + PersonWeight.kTime;
    return queryWeightList(sql);
  }

  /**
   * Runs any select over the user's table and maps each row with getPersonWeight; the table is
   * created first, so a new user gets an empty list.
   */
  public static List<PersonWeight> queryWeightList(String sql){
    List<PersonWeight> weights = new ArrayList<>();
    Cursor cursor = null;
    try {
      SQLiteDatabase db = WeightDbHelper.instance().getReadableDatabase();
      create(db, kWeightTableName + AppInstance.uid());
      cursor = db.rawQuery(sql, null);
      if (cursor != null && cursor.getCount() != 0) {
        while (cursor.moveToNext()) {
          PersonWeight weight = getPersonWeight(cursor);
          weights.add(weight);
        }
      }
    } catch (Throwable e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return weights;
  }

  public static void savePersonWeight(PersonWeight personWeight) {
    if(personWeight==null){
      return;
    }
    Cursor cursor = null;
    try {
      SQLiteDatabase db = WeightDbHelper.instance().getWritableDatabase();
      String tableName = kWeightTableName + AppInstance.uid();
      create(db, tableName);
      cursor = db.query(tableName, null, null, null, null, null, null);
      // An empty table goes straight to insert; otherwise a select on sec decides between update
      // and insert, so a time keeps a single row.
      if(cursor.getCount()==0){
        insert(personWeight);
      }else{
        String sql = "select * from " + tableName + " where " + PersonWeight.kTime
            + " = " + personWeight.getTime();
        // The first cursor is closed before it is replaced, leaving only the second one for the
        // finally block.
        cursor.close();
        cursor = db.rawQuery(sql, null);
        if (cursor != null && cursor.getCount() != 0) {
          ContentValues cv = new ContentValues();
          cv.put(PersonWeight.kTime, personWeight.getTime());
          cv.put(PersonWeight.kWeight, personWeight.getWeight());
          cv.put(PersonWeight.kBodyFat, personWeight.getBodyFat());
          cv.put(PersonWeight.kPushStatus, personWeight.getPushStatus());
          cv.put(PersonWeight.kSource, personWeight.getSource());
          // Every column is overwritten, including push_status, so saving a server record over a
          // waiting local one marks that row pushed.
          db.update(tableName, cv, PersonWeight.kTime + "=?", new String[]{
              String.valueOf(personWeight.getTime())
          });
        } else {
          insert(personWeight);
        }
      }
    } catch (Throwable e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Marks the waiting rows of the given records as pushed; rows added after the upload began stay
   * waiting.
   */
  public static void setWeightStatusBePushed(List<PersonWeight> personWeights){
    try {
      WeightDbHelper weightDbHelper = WeightDbHelper.instance();
      SQLiteDatabase db = weightDbHelper.getWritableDatabase();
      String tableName = kWeightTableName + AppInstance.uid();
      create(db, tableName);
      // The push_status condition leaves rows that are already pushed untouched; the time is bound
      // as a parameter, with one statement per record.
      String sql = "update " + tableName+" set "+PersonWeight.kPushStatus+" = "+PersonWeight.kStatusPushed+" where "+PersonWeight.kPushStatus+" = "+PersonWeight.kStatusWaiting
          + " and " + PersonWeight.kTime + " = ?";
      for (PersonWeight personWeight : personWeights) {
        db.execSQL(sql, new Object[]{personWeight.getTime()});
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }
  /**
   * Adds one row without checking for an existing sec; savePersonWeight calls it only after making
   * that check.
   */
  private static void insert(PersonWeight personWeight) {
    if(personWeight==null){
      return;
    }
    try {
      WeightDbHelper weightDbHelper = WeightDbHelper.instance();
      //save
      SQLiteDatabase db = weightDbHelper.getWritableDatabase();
      String tableName = kWeightTableName + AppInstance.uid();
      create(db, tableName);
      ContentValues cv = new ContentValues();
      cv.put(PersonWeight.kTime, personWeight.getTime());
      cv.put(PersonWeight.kWeight, personWeight.getWeight());
      cv.put(PersonWeight.kBodyFat, personWeight.getBodyFat());
      cv.put(PersonWeight.kSource, personWeight.getSource());
      cv.put(PersonWeight.kPushStatus, personWeight.getPushStatus());
      db.insert(tableName, null, cv);
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }
}
