/*
 * Opens fitness.db through SQLiteOpenHelper and works on one fitness table per user, named with
 * the prefix plus the current AppInstance.uid(), all in a single file. Callers reach it through
 * the lazily created getInstance singleton, which is built on the ShadowApp application context.
 * Reads build a select string, run it with rawQuery and copy each row into a CFitness. Writes hand
 * the writable database to FitnessTable's static helpers. On a version change in either direction,
 * the current uid's table is dropped and recreated, so its stored rows are lost.
 */
package com.talsaro.sport.db.fitness;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.run.outer.db.TableBase;

import java.util.ArrayList;

public class FitnessDbHelper extends SQLiteOpenHelper {
    public static final String g_DBName = "fitness.db";
    /**
     * Changing this value makes onUpgrade or onDowngrade run, and both drop and recreate the
     * current uid's table.
     */
    private static final int g_Version = 1;
    private static FitnessDbHelper mFitnessDbHelper = null;

    public FitnessDbHelper(Context context, String name,
                           SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    private void dropDB(SQLiteDatabase db) {
        TableBase.dropTable(FitnessTable.g_table_name_prefix + AppInstance.uid(), db);
    }

    /**
     * The first call creates the helper and later calls return the same instance.
     */
    public static FitnessDbHelper getInstance() {
        if (mFitnessDbHelper == null) {
            mFitnessDbHelper = new FitnessDbHelper(ShadowApp.application(),
                    g_DBName, null, g_Version);
        }

        return mFitnessDbHelper;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only when the database file is first created, so only the uid current at
        // that moment gets its table here. Other uids rely on FitnessTable's insert and update
        // helpers calling createTable.
        FitnessTable.createTable(FitnessTable.g_table_name_prefix + AppInstance.uid(), db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropDB(db);
        this.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropDB(db);
        this.onCreate(db);
    }

    /**
     * Returns 0 when the column is not in the cursor, so a missing column reads as zero instead of
     * throwing.
     */
    private long getLongFromCursor(final String colname, Cursor cursor) {
        int array_index = cursor.getColumnIndex(colname);
        long lVal = 0;
        if (array_index >= 0) {
            lVal = cursor.getLong(array_index);
        }

        return lVal;
    }

    /**
     * Copies the named columns of the current cursor row into item, and returns false only when
     * cursor or item is null.
     */
    private boolean parseFitness(Cursor cursor, CFitness item) {
        if (null == cursor || null == item) {
            return false;
        }


        item.m_run_id = getLongFromCursor(FitnessTable.g_run_id, cursor);
        item.m_fitness_id = getLongFromCursor(FitnessTable.g_fitness_id, cursor);
        item.m_fitness_day_id = getLongFromCursor(FitnessTable.g_fitness_day_id, cursor);
        item.m_run_id = getLongFromCursor(FitnessTable.g_run_id, cursor);
        item.m_cost_time = getLongFromCursor(FitnessTable.g_cost_time, cursor);
        item.m_data_status = getLongFromCursor(FitnessTable.g_data_status, cursor);
        item.m_distance = getLongFromCursor(FitnessTable.g_distance, cursor);
        item.m_run_local_id = getLongFromCursor(FitnessTable.g_run_local_id, cursor);

        return true;
    }

    /**
     * Appends each parsed row to lst in cursor order. Any exception, such as querying a table that
     * does not exist, is printed and swallowed, so lst keeps whatever rows were added before the
     * failure.
     */
    private void runSql(final String sql, ArrayList<CFitness> lst) {
        try {
            Cursor cursor = getReadableDatabase().rawQuery(sql, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    CFitness topic = new CFitness();
                    boolean bok = parseFitness(cursor, topic);
                    if (false == bok) {
                        continue;
                    }
                    lst.add(topic);
                }

                cursor.close();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return;
    }


    /**
     * Returns the rows of the current uid's table whose data_status equals data_state; for
     * example, 0 gives "where data_status = 0". The list is empty, not null, when nothing matches
     * or the query fails.
     */
    public ArrayList<CFitness> getFitnessInfoByState(long data_state) {
        final String table_name = FitnessTable.g_table_name_prefix + AppInstance.uid();
        String strSql = " select * "
                + " from " + table_name
                + " where " + FitnessTable.g_data_status + " = " + data_state;

        ArrayList<CFitness> fitnesslst = new ArrayList<CFitness>();

        runSql(strSql, fitnesslst);

        return fitnesslst;
    }

    /**
     * Sets run_id and data_status on the row keyed by fitness_id and day_id. Note that this method
     * takes data_state before run_id, while updateTableRunId takes run_id first.
     */
    public void updateFitness(long fitness_id,long day_id, long data_state, long run_id) {
        FitnessTable.updateTableRunId(FitnessTable.g_table_name_prefix + AppInstance.uid(), getWritableDatabase(),
                fitness_id,day_id, run_id, data_state);

    }

    /**
     * Overwrites the non-key columns of the row keyed by fitness_id and day_id; the key fields
     * stored inside fitness are not used.
     */
    public void updateFitness(long fitness_id,long day_id, CFitness fitness) {
        FitnessTable.updateTable(FitnessTable.g_table_name_prefix + AppInstance.uid(), getWritableDatabase(),
                fitness_id,day_id, fitness);

    }

    /**
     * Inserts the row, or replaces an existing row with the same key pair, and creates the table
     * first if it is absent.
     */
    public void insetFitness( CFitness fitness) {
        FitnessTable.insetTable(FitnessTable.g_table_name_prefix + AppInstance.uid(), getWritableDatabase(),fitness);
    }
}
