/*
 * Keeps runner records in a local SQLite table keyed by local_id and turns them back into
 * RunSportData objects. insertTable calls createTable first, so writes work on a new database.
 * updateTable and deleteRecord assume the table already exists. Rows are written from a
 * RunSportData.Runner plus a room user id, rewritten in place by room user id, read back through
 * whatever SQL the caller passes, and removed by local id. Most failures are caught as Throwable
 * and then logged or dropped, so callers usually get no exception.
 */
package com.talsaro.sport.run.outer.db.master;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.run.outer.communic.bean.RunSportData;
import com.talsaro.sport.run.outer.db.TableBase;
import com.talsaro.yuebase.controller.db.DBUtil;
import com.talsaro.yuebase.util.YDCursorUtil;

import java.util.ArrayList;
import java.util.List;

public class TableLocalRunnerAdverse extends TableBase{
	/**
	 * The table name and the column constants below are shared by the create SQL, the
	 * ContentValues writes and the cursor reads.
	 */
	public static final String TABLE_NAME = "local_multi_runner";
	public static final String room_user_id = "room_user_id";
	/**
	 * Names the local_id column, which is the primary key; insertTable's replace overwrites an
	 * existing row with the same value, and deleteRecord matches on it.
	 */
	public static final String g_local_id = "local_id";
	public static final String cost_time = "cost_time";
	public static final String distance = "distance";
	public static final String time = "time";
	public static final String kind_id = "kind_id";
	public static final String avg_pace = "avg_pace";
	public static final String avg_speed = "avg_speed";
	public static final String run_source = "run_source";
	public static final String runner_id = "runner_id";
	public static final String trickSensorCount = "trickSensorCount";
	public static final String u_steps = "u_steps";
	public static final String user_id = "user_id";
	public static void createTable(SQLiteDatabase db){
		if(db == null){
			return;
		}
		boolean table_is_exist = DBUtil.getInstance().tableIsExist(db, TABLE_NAME);
		if(!table_is_exist){
			try{
				String crateTableSQL = "create table if not exists " + 
					TABLE_NAME + 
					" (" + 
					g_local_id + "  INTERGER PRIMARY KEY "+
					"," + 
					room_user_id + " INTERGER NOT NULL DEFAULT 0 " +
					", " + 
					cost_time + " INTERGER " +
					"," + 
					distance + " INTERGER " +
					"," + 
					time + " INTERGER " +
					"," + 
					kind_id + " INTERGER " +
					"," + 
					avg_pace + " INTERGER " +
					"," +
					avg_speed + " INTERGER, " + 
					run_source + " TEXT, " +
					runner_id + " INTERGER, " +
					trickSensorCount + " INTERGER, " +
					u_steps + " INTERGER, " +
					user_id + " INTERGER " + 
					" " + 
					");";
				db.execSQL(crateTableSQL);
			}
			catch(Throwable e){
				e.printStackTrace();
				YDLog.logWannig(TABLE_NAME, "createTable error: ", e.getLocalizedMessage());
			}
		}
	}
	
	/**
	 * Writes one runner record tagged with the given room user id; a null sportData still creates
	 * the table but writes no row.
	 */
	public static void insertTable(final SQLiteDatabase db, long room_user_id, RunSportData.Runner sportData){
    	try{
    		// Creating the table first lets the first write on a fresh database succeed.
    		createTable(db);
			if(sportData != null){
				ContentValues values = new ContentValues();
				values.put(TableLocalRunnerAdverse.room_user_id, Long.valueOf(room_user_id));
				values.put(g_local_id, Long.valueOf(sportData.getLocal_record_id()));
				values.put(distance, Double.valueOf(sportData.getDistance()));
				values.put(cost_time, Integer.valueOf(sportData.getCost_time()));
				values.put(time, Long.valueOf(sportData.getTime()));
				values.put(kind_id, Integer.valueOf(sportData.getKind_id()));
				values.put(avg_pace, Double.valueOf(sportData.getAvg_pace()));
				values.put(avg_speed, Double.valueOf(sportData.getAvg_speed()));
				values.put(run_source, sportData.getRun_source());
				values.put(runner_id, Long.valueOf(sportData.getRunner_id()));
				values.put(trickSensorCount, Integer.valueOf(sportData.getTrickSensorCount()));
				values.put(u_steps, Integer.valueOf(sportData.getU_steps()));
				values.put(user_id, sportData.getUser_id());
				// replace deletes any row whose local_id equals this record's id before inserting,
				// so saving the same local record twice leaves one row holding the latest values.
				db.replace(TABLE_NAME, null, values);
			}
    	}catch(Throwable e){
    		e.printStackTrace();
    		
    		YDLog.logWannig(TABLE_NAME, "insertTable error: ", e.getLocalizedMessage());
		}
	}
	/**
	 * Rewrites every row whose room_user_id equals the argument with the runner's values; local_id
	 * and room_user_id stay unchanged, and a null sportData does nothing.
	 */
	public static void updateTable(final SQLiteDatabase db, long room_user_id, RunSportData.Runner sportData){
			if(sportData != null){
			  try {
					ContentValues values = new ContentValues();
					values.put(distance, Double.valueOf(sportData.getDistance()));
					values.put(cost_time, Integer.valueOf(sportData.getCost_time()));
					values.put(time, Long.valueOf(sportData.getTime()));
					values.put(kind_id, Integer.valueOf(sportData.getKind_id()));
					values.put(avg_pace, Double.valueOf(sportData.getAvg_pace()));
					values.put(avg_speed, Double.valueOf(sportData.getAvg_speed()));
					values.put(run_source, sportData.getRun_source());
					values.put(runner_id, Long.valueOf(sportData.getRunner_id()));
					values.put(trickSensorCount, Integer.valueOf(sportData.getTrickSensorCount()));
					values.put(u_steps, Integer.valueOf(sportData.getU_steps()));
					values.put(user_id, sportData.getUser_id());
					// Unlike insertTable this does not create the table, so on a database without
					// it the update throws and is only logged.
					db.update(TABLE_NAME, values, TableLocalRunnerAdverse.room_user_id +" = ?", new String[]{Long.toString(room_user_id)});
				} catch (Throwable e) {
					e.printStackTrace();
					
					YDLog.logWannig(TABLE_NAME, "insertTable error: ", e.getLocalizedMessage());
				}
			}
	}
	
	/**
	 * Runs the caller's complete SQL statement with no bind arguments and maps each row to a
	 * RunSportData holding a nested Runner; a null database returns an empty list, and an error
	 * partway through returns the rows read before it.
	 */
	public static synchronized List<RunSportData> getLocalRunnerAdverse(String mQuery, SQLiteDatabase db) {
		List<RunSportData> localList = new ArrayList<RunSportData>();
		 Cursor c = null;
		 if(db!=null){
			 try {
				 c= db.rawQuery(mQuery, null);
					while (c.moveToNext()) {
						 
						long g_room_user_id = YDCursorUtil.getColumnLongValue(c, g_local_id);
					    long local_id = YDCursorUtil.getColumnLongValue(c, g_local_id);
					    int m_kind_id = YDCursorUtil.getColumnIntValue(c, kind_id);
					    double m_avg_pace = YDCursorUtil.getColumnDoubleValue(c, avg_pace);
					    double m_avg_speed = YDCursorUtil.getColumnDoubleValue(c, avg_speed);
					    int m_cost_time = YDCursorUtil.getColumnIntValue(c, cost_time);
					    double m_distance = YDCursorUtil.getColumnDoubleValue(c, distance);
					    String m_run_source = YDCursorUtil.getColumnStringValue(c, run_source);
					    long m_runner_id = YDCursorUtil.getColumnLongValue(c, runner_id);
					    long date = YDCursorUtil.getColumnLongValue(c, time);
					    int m_trickSensorCount = YDCursorUtil.getColumnIntValue(c, trickSensorCount);
					    int m_u_steps = YDCursorUtil.getColumnIntValue(c, u_steps);
					    String m_user_id = YDCursorUtil.getColumnStringValue(c, user_id);
						 // The local id becomes the outer record's id, and the third constructor
						 // argument is passed as null.
						 RunSportData info = new RunSportData(local_id, 
								 new RunSportData.Runner(g_room_user_id, m_kind_id,
											 m_avg_pace, m_avg_speed, m_cost_time, m_distance, m_run_source,
											 					 m_runner_id, date, m_trickSensorCount,m_u_steps,m_user_id), null);
						 localList.add(info);
					}
			} catch (Throwable e) {
				YDLog.logWannig(TABLE_NAME, "err:", e.getMessage()==null?"null":e.getMessage());
			}finally{
				if (null != c) 
					c.close();
			}
		 }
		return localList;
	}

	/**
	 * Deletes the row for one local id; the long is concatenated as a numeric literal, and any
	 * failure, including a null database, is silently ignored.
	 */
	public static void deleteRecord(final SQLiteDatabase db,long _local_id){
		String sql = "delete from "+TABLE_NAME+" where "+g_local_id+" = "+_local_id;
		try {
			db.execSQL(sql);
		} catch (Throwable e)  {}
	}
}
