/*
 * Provides one shared SQLiteOpenHelper for the weight database file, created lazily from the app
 * context with double-checked locking on a volatile field. Creation, upgrade and downgrade all act
 * on the table of the uid current at that moment; upgrade and downgrade drop that table and
 * recreate it empty, discarding its records.
 */
package com.talsaro.yuebase.ui.weight;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.run.outer.db.TableBase;

public class WeightDbHelper extends SQLiteOpenHelper {

  private static final String dbName = "user_weight.db";
  /**
   * Changing this number triggers onUpgrade or onDowngrade, which wipe the current user's table.
   */
  private static final int version = 1;
  private static volatile WeightDbHelper sInstance;
  private static final Object clock = new Object();

  private WeightDbHelper(Context context, String name,
                         SQLiteDatabase.CursorFactory factory, int version) {
    super(context, name, factory, version);
  }

  private void dropDb(SQLiteDatabase db) {
    TableBase.dropTable(TableWeight.kWeightTableName
        + AppInstance.uid(), db);
  }

  public static WeightDbHelper instance() {
    if (sInstance == null) {
      synchronized (clock) {
        if (sInstance == null) {
          sInstance = new WeightDbHelper(ShadowApp.context(), dbName, null,
              version);
        }
      }
    }
    return sInstance;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // Only the current user's table is made here; tables for other uids are created on first use
    // by TableWeight.
    TableWeight.create(db, TableWeight.kWeightTableName
        + AppInstance.uid());
  }

  @Override
  public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    dropDb(db);
    onCreate(db);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    dropDb(db);
    onCreate(db);

  }
}
