/*
 * Keeps run records in a caller-named SQLite table keyed by local_id, with remote id, cost time,
 * distance, timestamp, sport type, two status codes and text or JSON extras. createTable either
 * builds the table with every column or adds the later columns to an older one. The insert paths
 * call it first, so they also work against old tables. insertTable upserts by local_id, and the
 * updateTable overloads write chosen column subsets for one local_id. updateTrackPic and
 * updateUserPeak match on remote_id instead. Every method returns void and catches Throwable, so
 * failures show only in the log or a stack trace, if at all.
 */
package com.talsaro.sport.run.outer.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.run.outer.domain.RunObject;
import com.talsaro.yuebase.controller.db.DBUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TableLocalRemote extends TableBase
{
	

	/**
	 * Used in this class only as the log tag; callers always pass the table name itself.
	 */
	public static final String g_table_name_prefix = "local_remote_";
	
	public  static final String g_local_id = "local_id";
	/**
	 * Selection with one bound argument; each local_id-keyed write passes the id through
	 * Long.toString, so local_id 42 binds "42".
	 */
	public  static final String g_local_id_fix = g_local_id + " = ?";
	public  static final String g_remote_id = "remote_id";
	public  static final String g_cost_time = "cost_time";
	public  static final String g_distance = "distance";
	public static final String g_timeslamp = "timeslamp";
	public  static final String g_sport_type = "sport_type";
	public  static final String g_data_status = "data_status";
	public static final String g_remote_status = "remote_status";
	public static final String g_extras = "extras";//json
	public static final String g_order_source = "order_source";
	public static final String g_order_id = "order_id";
	public static final String g_recommend_id = "recommend_id";
	public static final String g_track_pic_url = "track_pic_url";
	public static final String g_user_peak = "user_peak";// json
	public static final String g_gps_type ="gps_type";
	
	/**
	 * Returns without work when db is null or the name is empty. An existing table gets each of
	 * extras, order_source, order_id, recommend_id, track_pic_url and user_peak added only if
	 * missing, so repeated calls are harmless.
	 */
	public static void createTable(final String tablename,SQLiteDatabase db)
	{
		if (db == null || TextUtils.isEmpty(tablename))
			return;
		
		if(false == DBUtil.getInstance().tableIsExist(db,tablename)){
			try { 
			 	// local_id is the primary key, so there is at most one row per local id; the
			 	// update-then-insert in insertTable depends on that.
			 	db.execSQL("create table if not exists "+tablename+" ("
				 			+ g_local_id + " " + " INTERGER PRIMARY KEY ,"
				 			+ g_remote_id + " INTERGER" + " ,"
				 			+ g_cost_time +" INTERGER"+" ,"
				 			+ g_distance  + " INTERGER" + " ,"
				 			+ g_timeslamp + " INTERGER" + " ,"
				 			+ g_sport_type + " INTERGER" + " ,"
				 			+ g_data_status + " INTERGER" + " ,"
				 			+ g_remote_status + " INTERGER"+ ", "
				 			+  g_extras + " TEXT, "
				 			+  g_order_source + " TEXT, "
				 			+  g_order_id + " TEXT, "
				 			+  g_gps_type + " INTERGER, "
				 			+  g_recommend_id + " INTERGER, "
				 			+  g_user_peak + " TEXT, "
				 			+  g_track_pic_url + " TEXT "
				 			+ " );"); 
			
            }catch(Throwable e){
            	e.printStackTrace();
            	YDLog.logWannig(g_table_name_prefix, "createTable error: ", e.getLocalizedMessage());
            }
		}
		else{
			// Each column is checked before its ALTER so it is never added twice; an exception
			// stops the remaining additions in this block.
			try {
				// gps_type has no add-column step here, so a table created before that column
				// existed still lacks it; insertTable then leaves gps_type out.
				if(false == DBUtil.getInstance().isColumnExist(db, tablename, g_extras))
			 		db.execSQL("alter table " + tablename + " add column " + g_extras + " TEXT");
				if(false==DBUtil.getInstance().isColumnExist(db, tablename, g_order_source))
					db.execSQL("alter table " + tablename + " add column " + g_order_source + " TEXT");
				
				if(false==DBUtil.getInstance().isColumnExist(db, tablename, g_order_id))
					db.execSQL("alter table " + tablename + " add column " + g_order_id + " TEXT");	
				if(false==DBUtil.getInstance().isColumnExist(db, tablename, g_recommend_id))
					db.execSQL("alter table " + tablename + " add column " + g_recommend_id + " INTERGER");
				if(false==DBUtil.getInstance().isColumnExist(db, tablename, g_track_pic_url))
					db.execSQL("alter table " + tablename + " add column " + g_track_pic_url + " TEXT");
				if(false==DBUtil.getInstance().isColumnExist(db, tablename, g_user_peak)) {
					db.execSQL("alter table " + tablename + " add column " + g_user_peak + " TEXT");
				}
 			}catch(Throwable e){
 				YDLog.logWannig(g_table_name_prefix, "alter error: ", e.getLocalizedMessage());
 				
 			}
		}
	}
	
	/**
	 * A null or empty list returns before the database is touched. Otherwise every item is
	 * upserted inside one transaction so the rows commit together. The list is cleared afterwards
	 * whether or not the writes succeeded, so callers must not reuse its contents.
	 */
	public static void insertTable(final String table_name, final SQLiteDatabase db, List<CLocalRemote> runObjectList)
	{
		if(null == runObjectList || runObjectList.isEmpty())
			return;
		
		try
		{
			createTable(table_name,db);
			db.beginTransaction(); //手动设置开始事务
	
			final int nCount = runObjectList.size();
			for(int i=0; i<nCount; i++){
				// The per-item call runs createTable again; its existence checks make that a no-op
				// after the first pass.
				insertTable(table_name,db, runObjectList.get(i));
			}
	
			db.setTransactionSuccessful(); //设置需要提交 
			db.endTransaction();
		}catch(Throwable e){
			e.printStackTrace();
		}
		
		 runObjectList.clear();
	}
	
	
	/**
	 * The table is created or upgraded before the null check, so a null object still creates or
	 * upgrades the table.
	 */
	public static void insertTable(final String table_name, final SQLiteDatabase db, CLocalRemote aggregateObject) {
		try {
			createTable(table_name, db);
			if (aggregateObject == null) {
				return;
			}
			
			ContentValues values = new ContentValues();
			values.put(g_local_id, aggregateObject.m_local_id);
			values.put(g_remote_id, aggregateObject.m_remote_id);
			values.put(g_cost_time, aggregateObject.m_cost_time);
			values.put(g_distance, aggregateObject.m_distance);
			values.put(g_timeslamp, aggregateObject.m_timeslamp);
			values.put(g_sport_type, aggregateObject.m_sport_type);
			values.put(g_data_status, aggregateObject.m_data_status);
			values.put(g_remote_status, aggregateObject.m_remote_status);
			// This lookup runs for every row; writing gps_type into a table without that column
			// would make the whole write fail.
			if (DBUtil.getInstance().isColumnExist(db, table_name, g_gps_type))
				values.put(g_gps_type, aggregateObject.m_gps_type);
			values.put(g_recommend_id, aggregateObject.m_recommed_id);
			// A null mExtras and empty order fields are left out, so an update keeps the stored
			// values and a fresh insert leaves those columns null.
			if (null != aggregateObject.mExtras) {
				values.put(g_extras,aggregateObject.mExtras .toString());
			}
			if (!TextUtils.isEmpty(aggregateObject.m_order_source)) {
				values.put(g_order_source, aggregateObject.m_order_source);
			}
			if (!TextUtils.isEmpty(aggregateObject.m_order_id)) {
				values.put(g_order_id, aggregateObject.m_order_id);
			}
			// An existing local_id is updated in place, so columns not put here, such as
			// track_pic_url or user_peak, keep their stored values; otherwise the row is inserted.
			if (db.update(table_name, values, g_local_id_fix, new String[]{Long.toString(aggregateObject.m_local_id)}) == 0)
				db.insert(table_name, null, values);
		} catch (Throwable e) {
			e.printStackTrace();
			YDLog.logWannig(g_table_name_prefix, "insertTable error: " + e.getLocalizedMessage());
		}
	}
	
	/**
	 * bUpdateObject picks the full-object update or the six-value overload (remote id, data
	 * status, cost time, distance, remote status). Unlike the batch insert, this never calls
	 * createTable. Missing local ids update nothing, and the list is cleared at the end.
	 */
	public static void updateTable(final String table_name, final SQLiteDatabase db, List<CLocalRemote> runObjectList, boolean bUpdateObject)
	{
		if(null == runObjectList || runObjectList.isEmpty())
			return;
		
		try
		{
			db.beginTransaction(); //手动设置开始事务
	
			final int nCount = runObjectList.size();
			for(int i=0; i<nCount; i++){
				CLocalRemote runObject = runObjectList.get(i);
				if(bUpdateObject)
					updateTable(table_name,db, runObject);
				else
					updateTable(table_name,db, runObject.m_local_id, runObject.m_remote_id, runObject.m_data_status, runObject.m_cost_time, runObject.m_distance, runObject.m_remote_status);

			}
	
			db.setTransactionSuccessful(); //设置需要提交 
			db.endTransaction();
		}catch(Throwable e){
			YDLog.logWannig(g_table_name_prefix, "updateTable2 error: " + e.getLocalizedMessage());
		}
		
		 runObjectList.clear();
	}
	/**
	 * Only updates; no row is created when local_id is absent. gps_type, track_pic_url and
	 * user_peak are never written here. A null runObject throws inside the try and is only logged.
	 */
	public static void updateTable(final String table_name, final SQLiteDatabase db,  CLocalRemote runObject)
	{
		try {

			ContentValues values = new ContentValues();
			values.put(g_remote_id, runObject.m_remote_id);
			values.put(g_cost_time, runObject.m_cost_time);
			values.put(g_distance, runObject.m_distance);
			values.put(g_timeslamp, runObject.m_timeslamp);
			values.put(g_sport_type, runObject.m_sport_type);
			values.put(g_data_status, runObject.m_data_status);
			values.put(g_remote_status, runObject.m_remote_status);
			values.put(g_recommend_id, runObject.m_recommed_id);
			if(null!=runObject.mExtras)
				values.put(g_extras, runObject.mExtras.toString());
			if(!TextUtils.isEmpty(runObject.m_order_source))
				values.put(g_order_source, runObject.m_order_source);
			if(!TextUtils.isEmpty(runObject.m_order_id))
				values.put(g_order_id, runObject.m_order_id);
			db.update(table_name, values, g_local_id_fix, new String[]{Long.toString(runObject.m_local_id)});
		} catch (Throwable e) {
			YDLog.logWannig(g_table_name_prefix, "updateTable error: "+e.getLocalizedMessage());
		}
		
		
	}
	/**
	 * The distance argument is a double here, while the other overloads take long values.
	 */
	public static void updateTable(final String table_name, final SQLiteDatabase db, long local_id, long remote_id, long data_status,long cost_time, double distence, long remote_status)
	{
		try {
			ContentValues values = new ContentValues();
			values.put(g_remote_id, remote_id);
			values.put(g_cost_time, cost_time);
			values.put(g_distance, distence);
			values.put(g_data_status, data_status);
			values.put(g_remote_status, remote_status);
			db.update(table_name, values, g_local_id_fix, new String[]{Long.toString(local_id)});
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	/**
	 * Replaces the whole extras column with new JSON and does not merge. device_source and
	 * run_source are added only when non-empty, so a record with an empty device_source stores
	 * just run_source, like_cnt and hiking_step. remote_id is not touched.
	 */
	public static void updateTable(final String table_name, final SQLiteDatabase db, long local_id, long data_status, long cost_time, long distance, long remote_status,RunObject runObject)
	{
		try {
			ContentValues values = new ContentValues();
			values.put(g_cost_time, cost_time);
			values.put(g_distance, distance);
			values.put(g_data_status, data_status);
			values.put(g_remote_status, remote_status);
			JSONObject obj = new JSONObject();
			// If a put throws JSONException, the fields put so far are still written below.
			try {
				if(!TextUtils.isEmpty(runObject.getDevice_source()))
					obj.put("device_source", runObject.getDevice_source());
				if(!TextUtils.isEmpty(runObject.getRun_source()))
					obj.put("run_source", runObject.getRun_source());
				obj.put("like_cnt", runObject.getLike_cnt());
				obj.put("hiking_step", runObject.getHikingStep());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			values.put(g_extras, obj.toString());
			db.update(table_name, values, g_local_id_fix, new String[]{Long.toString(local_id)});
		} catch (Throwable e) {
		}
	}
	/**
	 * Touches only remote_id and the two status columns; cost, distance and extras keep their
	 * stored values.
	 */
	public static void updateTable(final String table_name, final SQLiteDatabase db, long local_id, long remote_id, long data_status, long remote_status)
	{
		try {
			ContentValues values = new ContentValues();
			values.put(g_remote_id, remote_id);
			values.put(g_data_status, data_status);
			values.put(g_remote_status, remote_status);
			db.update(table_name, values, g_local_id_fix, new String[]{Long.toString(local_id)});
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	
	
	
	/**
	 * Writes data_status alone for that local_id.
	 */
	public static void updateTable(final String table_name, final SQLiteDatabase db, long local_id, long data_status)
	{
		try {
			ContentValues values = new ContentValues();
			values.put(g_data_status, data_status);
			db.update(table_name, values, g_local_id_fix, new String[]{Long.toString(local_id)});
		} catch (Throwable e) {
		}
	}
	/**
	 * Matches on remote_id, so every row sharing that remote id gets the picture URL; no row is
	 * written when none matches.
	 */
	public static void updateTrackPic(String tableName, final SQLiteDatabase db, long remoteId, String trackPic){
		try {
			ContentValues values = new ContentValues();
			values.put(g_track_pic_url, trackPic);
			String g_remote_id_fix = g_remote_id + " = ?";  
			db.update(tableName, values, g_remote_id_fix, new String[]{Long.toString(remoteId)});
		} catch (Throwable e) {
		}
	}
	
	/**
	 * Same write as updateTrackPic, but keyed by the local_id primary key, so at most one row
	 * changes.
	 */
	public static void updateTrackPicByLocalId(String tableName, final SQLiteDatabase db, long localId, String trackPic){
		try {
			ContentValues values = new ContentValues();
			values.put(g_track_pic_url, trackPic);
			 
			db.update(tableName, values, g_local_id_fix, new String[]{Long.toString(localId)});
		} catch (Throwable e) {
		}
	}
	
	/**
	 * Stores userPeak text exactly as given on every row with that remote_id.
	 */
	public static void updateUserPeak(final String tableName, final SQLiteDatabase db, long remoteId, String userPeak){
		try {
			ContentValues values = new ContentValues();
			values.put(g_user_peak, userPeak);
			String g_remote_id_fix = g_remote_id + " = ?";  
			db.update(tableName, values, g_remote_id_fix, new String[]{Long.toString(remoteId)});
		} catch (Throwable e) {
		}
	}
	
	public static void deleteRecord(final String table_name, final SQLiteDatabase db,  long local_id){
		try {
			// The id is a long, so the concatenated SQL holds only digits. A local_id with no row
			// deletes nothing.
			db.execSQL("delete from " + table_name + " where " + g_local_id + " = " + local_id);

		} catch (Throwable e) {
		}
	}
}
