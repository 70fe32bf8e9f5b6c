/*
 * Static SQL helpers for a per-user fitness table whose name the caller supplies. Rows are keyed
 * by the pair fitness_id and fitness_day_id. The insert and update helpers call createTable first,
 * so they work even before the table exists. Inserts use SQLiteDatabase.replace, which replaces a
 * row that has an existing key pair instead of adding a second one. Updates target one key pair
 * through a where clause built by getPrimaryKeyParam. Every helper that touches the database
 * catches and prints any Throwable, so failures never reach the caller.
 */
package com.talsaro.sport.db.fitness;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.talsaro.sport.run.outer.db.TableBase;

public class FitnessTable extends TableBase {
    /**
     * The full table name is this prefix followed by a user id, which is how FitnessDbHelper
     * builds it.
     */
    public static final String g_table_name_prefix= "fitness_run_";
    public static final String g_fitness_id = "fitness_id";
    public static final String g_fitness_day_id = "fitness_day_id";
    public static final String g_run_id = "run_id";
    public static final String g_run_local_id = "run_local_id";
    public static final String g_cost_time = "cost_time";
    public static final String g_distance = "distance";
    public static final String g_timeslamp = "timeslamp";
    public static final String g_data_status = "data_status";

    /**
     * Returns without doing anything for a null db or an empty name. Because of "if not exists",
     * the write helpers can call this before every write without harm.
     */
    public static void createTable(final String tablename, SQLiteDatabase db) {

        if (null == db || TextUtils.isEmpty(tablename)) {
            return;
        }
        try {
            // The composite primary key allows one row per pair of fitness_id and fitness_day_id.
            String sql = "create table if not exists " + tablename
                    + " (" + g_fitness_id + " INTERGER "
                    + "," + g_fitness_day_id + " INTERGER "
                    + "," + g_run_id + " INTERGER "
                    + "," + g_run_local_id + " INTERGER "
                    + "," + g_cost_time + " INTERGER "
                    + "," + g_distance + " INTERGER "
                    + "," + g_timeslamp + " INTERGER "
                    + "," + g_data_status + " INTERGER "
                    + ", PRIMARY KEY ( " + g_fitness_id + " , " + g_fitness_day_id + " ) );";
            db.execSQL(sql);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the row that matches both key values. This method does not call createTable, so if
     * the table is missing the exception is only printed.
     */
    public static void deleteRecord(final String table_name, final SQLiteDatabase db,final long fitness_id,final long day_id) {
        try {
            String sql = "delete from " + table_name + " where " + g_fitness_id + " = " + fitness_id +" and "
                    +g_fitness_day_id+" = "+day_id;
            db.execSQL(sql);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the where clause for one key pair; for example, 5 and 20 give "fitness_id = 5 and
     * fitness_day_id = 20". Both values are longs, so plain concatenation gives valid SQL.
     */
    private static String getPrimaryKeyParam(final long fitness_id,final long day_id) {
        StringBuilder strBuilder = new StringBuilder(512);
        strBuilder.append(g_fitness_id).append(" = ").append(fitness_id).append(" and ");
        strBuilder.append(g_fitness_day_id).append(" = ").append(day_id);

        return strBuilder.toString();
    }

    public static void insetTable(final String table_name, SQLiteDatabase db, CFitness fitness) {

        try {
            createTable(table_name, db);

            // When fitness is null, the only effect is that the table now exists.
            if (null != fitness) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(g_fitness_id, fitness.m_fitness_id);
                contentValues.put(g_fitness_day_id, fitness.m_fitness_day_id);
                contentValues.put(g_run_id, fitness.m_run_id);
                contentValues.put(g_cost_time, fitness.m_cost_time);
                contentValues.put(g_distance, fitness.m_distance);
                contentValues.put(g_timeslamp, fitness.m_timeslamp);
                contentValues.put(g_data_status, fitness.m_data_status);
                // replace removes any row with the same fitness_id and fitness_day_id before it
                // inserts, so inserting the same key again overwrites the row.
                db.replace(table_name, null, contentValues);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * The key columns are not part of the values, so the row keeps its key. If no row matches,
     * nothing changes and no row is added.
     */
    public static void updateTable(final String table_name, SQLiteDatabase db,final long fitness_id,final long day_id, CFitness fitness) {

        try {
            createTable(table_name, db);

            if (null != fitness) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(g_run_id, fitness.m_run_id);
                contentValues.put(g_run_local_id, fitness.m_run_local_id);
                contentValues.put(g_cost_time, fitness.m_cost_time);
                contentValues.put(g_distance, fitness.m_distance);
                contentValues.put(g_timeslamp, fitness.m_timeslamp);
                contentValues.put(g_data_status, fitness.m_data_status);
                db.update(table_name, contentValues, getPrimaryKeyParam(fitness_id,day_id), null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void updateTableRunId(final String table_name, SQLiteDatabase db,final long fitness_id,final long day_id, long run_id, long data_status) {
        try {
            createTable(table_name, db);


            // A run_id of zero or less skips the update completely, so data_status is not changed
            // either.
            if (run_id > 0) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(g_run_id, run_id);
                contentValues.put(g_data_status, data_status);
                db.update(table_name, contentValues, getPrimaryKeyParam(fitness_id,day_id), null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
