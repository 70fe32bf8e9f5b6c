/*
 * Reads and writes rows describing recorded runs in a table whose name each caller supplies, keyed
 * by local_id and also addressed by remote_id. createTable builds the full column set for a new
 * table, or adds room_user_id to an existing one. The insert paths call createTable first, while
 * the update paths assume the table already exists. Inserts go through SQLiteDatabase.replace and
 * so overwrite a whole row, whereas the updateTable overloads change chosen columns and leave the
 * rest. Both list methods wrap their writes in one transaction and empty the caller's list
 * afterwards.
 */
package com.talsaro.sport.run.outer.db.master;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.run.outer.db.CLocalRemote;
import com.talsaro.sport.run.outer.db.TableBase;
import com.talsaro.sport.run.outer.domain.RunObject;
import com.talsaro.yuebase.controller.db.DBUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TableLocalRemoteMaster extends TableBase
{
	
	/**
	 * Selection shared by the writes that match on local id; the id is bound as its decimal
	 * string, so local id 42 binds "42".
	 */
	public final static String g_local_id_fix = "local_id = ?";
	
	/**
	 * A null database or an empty name returns at once. A missing table is created with every
	 * column. For an existing table only room_user_id is checked, and it is added when DBUtil
	 * reports it absent, with default 0 so that existing rows get a value.
	 */
	public static void createTable(final String _tableName,SQLiteDatabase sqlite){
		if (null == sqlite || TextUtils.isEmpty(_tableName)) {
			return;
		}
		if(DBUtil.getInstance().tableIsExist(sqlite,_tableName) == false){
			try {
				String sql = "create table if not exists " + _tableName + " ("
						+ g_local_id + "  INTERGER PRIMARY KEY" + " ,"
						+ g_remote_id + " INTERGER" + " ,"
						+ g_cost_time + " INTERGER" + " ,"
						+ g_distance + " INTERGER" + " ,"
						+ g_timeslamp + " INTERGER" + " ,"
						+ g_sport_type + " INTERGER" + " ,"
						+ g_data_status + " INTERGER" + " ,"
						+ g_remote_status + " INTERGER" + ", "
						+ g_extras + " TEXT, " 
						+ g_order_source + " TEXT, "
						+ g_order_id + " TEXT, "
						+ g_gps_type + " INTERGER, "
						+ g_recommend_id + " INTERGER, "
						+ g_user_peak + " TEXT, "
						+ g_aim_type + " INTERGER, "  
						+ room_user_id + " INTERGER NOT NULL DEFAULT 0 , "
						+ g_track_pic_url + " TEXT "
						+ " );";
				sqlite.execSQL(sql);
			} catch (Throwable e) {
				e.printStackTrace();
				YDLog.logWannig(g_table_name_prefix, "createTable error: ", e.getLocalizedMessage());
			}
		}else{
			try {
				if(DBUtil.getInstance().isColumnExist(sqlite, _tableName, room_user_id) == false){
					String alter =  "alter table " + _tableName + " add column " + room_user_id + " " + "INTERGER NOT NULL DEFAULT 0 ";
					sqlite.execSQL(alter);	
				}
			} catch (Throwable e) {
				YDLog.logWannig(g_table_name_prefix, "alter error: ", e.getLocalizedMessage());
			}
		}
	}

	/**
	 * Removes the row with this local_id. Failures are swallowed, so a caller cannot tell a
	 * missing row from an error.
	 */
	public static void deleteRecord(final String talbe_name,final SQLiteDatabase sqlite,  long _id) {
		try {
			String sql = "delete from " +  talbe_name +  " where "+  g_local_id +  " = " + _id;
			sqlite.execSQL(sql);
		} catch (Throwable e) {
		}
	}

	/**
	 * Each record goes through the single-record insertTable, which calls createTable again, so
	 * the table check repeats for every row. The list is cleared after the try block whether or
	 * not the writes succeeded, so callers must not expect to reuse its contents.
	 */
	public static void insertTable(final String talbe_name,final SQLiteDatabase sqlite, List<CLocalRemote> arrsql) {
		if (null == arrsql || arrsql.isEmpty()) {
			return;
		}
		
		try {
			createTable(talbe_name,sqlite);
			// All per-row writes share this transaction and are committed only if
			// setTransactionSuccessful is reached before endTransaction.
			sqlite.beginTransaction();
			// 便利数组并插入表格
			
			final int length = arrsql.size();
			for (int i = 0; i < length; i++) {
				CLocalRemote localRemote = arrsql.get(i);
				insertTable(talbe_name,sqlite,localRemote);
			}
			sqlite.setTransactionSuccessful();
			sqlite.endTransaction();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		arrsql.clear();
	}

	/**
	 * Updates the row matching m_local_id from every field except local_id, gps_type and
	 * user_peak. Unlike insertTable, it keeps a column's stored value when the record's extras are
	 * null or its order source or order id is empty, because those keys are then left out of the
	 * update.
	 */
	public static void updateTable(final String talbe_name,final SQLiteDatabase sqlite, CLocalRemote localRemote) {
		try {
			ContentValues values = new ContentValues();
			values.put(g_remote_id, localRemote.m_remote_id);
			values.put(g_cost_time, localRemote.m_cost_time);
			values.put(g_distance, localRemote.m_distance);
			values.put(g_timeslamp, localRemote.m_timeslamp);
			values.put(g_sport_type, localRemote.m_sport_type);
			values.put(g_data_status, localRemote.m_data_status);
			values.put(g_remote_status, localRemote.m_remote_status);
			values.put(g_recommend_id,localRemote.m_recommed_id);
			values.put(g_track_pic_url, localRemote.track_pic_url);
			values.put(g_aim_type, localRemote.m_aim_type);
			values.put(room_user_id, localRemote.room_user_id);
			
			JSONObject jsonObject = localRemote.mExtras;
			if (null != jsonObject) {
				values.put(g_extras, jsonObject.toString());
			}
			
			if(!TextUtils.isEmpty(localRemote.m_order_source)){
				values.put(g_order_source, localRemote.m_order_source);
			}
			
			if(!TextUtils.isEmpty(localRemote.m_order_id)){
				values.put(g_order_id, localRemote.m_order_id);
			}
			sqlite.update(talbe_name, values, g_local_id_fix, new String[] { Long.toString(localRemote.m_local_id) });
		} catch (Throwable e) {
			YDLog.logWannig(g_table_name_prefix, "updateTable error: ", e.getLocalizedMessage());
		}
	}

	/**
	 * Matches by local_id, so at most one row changes; errors are swallowed.
	 */
	public static void updateTrackPicByLocalId(String talbe_name, final SQLiteDatabase sqlite, long local_id, String track_pic_url) {
		try {
			ContentValues values = new ContentValues();
			values.put(g_track_pic_url, track_pic_url);
			sqlite.update(talbe_name, values, g_local_id_fix, new String[] { Long.toString(local_id) });
		} catch (Throwable e) {
		}
	}
	
	/**
	 * Matches by remote_id, so every row sharing that remote id gets the url; errors are
	 * swallowed.
	 */
	public static void updateTrackPic(String talbe_name, final SQLiteDatabase sqlite, long remote_id, String track_pic_url) {
		try {
			ContentValues values = new ContentValues();
			values.put(g_track_pic_url, track_pic_url);
			sqlite.update(talbe_name, values, g_remote_id + " = ?", new String[] { Long.toString(remote_id) });
		} catch (Throwable e) {
		}
	}
	
	/**
	 * The only method here that writes user_peak. Like updateTrackPic, it changes every row that
	 * has the given remote id.
	 */
	public static void updateUserPeak(final String talbe_name, final SQLiteDatabase sqlite, long remote_id, String userPeak) {
		try {
			ContentValues values = new ContentValues();
			values.put(g_user_peak, userPeak);
			sqlite.update(talbe_name, values, g_remote_id + " = ?", new String[] { Long.toString(remote_id) });
		} catch (Throwable e) {
		}
	}
	
	/**
	 * Replace makes this an upsert on local_id. An existing row is deleted and re-inserted, so
	 * columns not set here (user_peak) return to null. Order source and order id also
	 * return to null when empty.
	 */
	public static void insertTable(final String talbe_name,final SQLiteDatabase sqlite, CLocalRemote localRemote) {
		try {
			// Runs before the null check, so the table is ensured even when the record is null.
			createTable(talbe_name,sqlite);
			if (null != localRemote) {
				ContentValues values = new ContentValues();
				values.put(g_local_id, localRemote.m_local_id); 
				values.put(g_remote_id, localRemote.m_remote_id);
				values.put(g_cost_time, localRemote.m_cost_time);
				values.put(g_distance, localRemote.m_distance);
				values.put(g_timeslamp, localRemote.m_timeslamp);
				values.put(g_sport_type, localRemote.m_sport_type);
				values.put(g_data_status, localRemote.m_data_status);
				values.put(g_remote_status, localRemote.m_remote_status);
				values.put(g_gps_type, localRemote.m_gps_type);
				values.put(g_recommend_id, localRemote.m_recommed_id);
				values.put(g_aim_type, localRemote.m_aim_type);
				values.put(g_track_pic_url, localRemote.track_pic_url);
				values.put(room_user_id, localRemote.room_user_id);
				
				JSONObject jsonObject = localRemote.mExtras;
				if (null != jsonObject) {
					values.put(g_extras, jsonObject.toString());
				}
				
				if(!TextUtils.isEmpty(localRemote.m_order_source)){
					values.put(g_order_source, localRemote.m_order_source);
				}
				
				if(!TextUtils.isEmpty(localRemote.m_order_id)){
					values.put(g_order_id, localRemote.m_order_id);
				}
				
				sqlite.replace(talbe_name, null, values);
			}
		} catch (Throwable e) {
			e.printStackTrace();
			YDLog.logWannig(g_table_name_prefix, "insertTable error: ", e.getLocalizedMessage());
		}
	}

	/**
	 * With bAll true each record gets the full single-record update. Otherwise only remote_id,
	 * data_status, cost_time, distance and remote_status change. No createTable call precedes the
	 * writes, and the list is cleared afterwards, as in the list insert.
	 */
	public static void updateTable(final String talbe_name,final SQLiteDatabase sqlite, List<CLocalRemote> values,boolean bAll) {
		if (null == values || values.isEmpty()) {
			return;
		}
		try {
			sqlite.beginTransaction();
			final int length = values.size();
			for (int i = 0; i < length; i++) {
				CLocalRemote localRemote = values.get(i);
				if(bAll){
					updateTable(talbe_name,sqlite, localRemote);
				}else{
					TableLocalRemoteMaster.updateTable(talbe_name,sqlite, localRemote.m_local_id, localRemote.m_remote_id, localRemote.m_data_status, localRemote.m_cost_time,localRemote.m_distance,localRemote.m_remote_status);
				}
			}
			sqlite.setTransactionSuccessful();
			sqlite.endTransaction();
			
		} catch (Throwable e) {
			YDLog.logWannig(g_table_name_prefix, "updateTable2 error: ", e.getLocalizedMessage());
		}

		values.clear();
	}
	
	/**
	 * Changes five columns by local_id, with distance taken as a double, while the RunObject
	 * overload takes it as a long.
	 */
	public static void updateTable(final String talbe_name,final SQLiteDatabase sqlite, long local_id, long remote_id, long data_status, long cost_time,double distence,long remote_status) {

		try {
			ContentValues values = new ContentValues();
			values.put(g_remote_id, remote_id);
			values.put(g_cost_time, cost_time);
			values.put(g_distance,distence);
			values.put(g_data_status, data_status);
			values.put(g_remote_status, remote_status);
			sqlite.update(talbe_name, values, g_local_id_fix, new String[] { Long.toString(local_id) });
		} catch (Throwable e) {
			e.printStackTrace();
		}
	
	}
	
	/**
	 * Replaces extras wholesale with a newly built JSON object, so keys stored there earlier that
	 * are not rebuilt here are lost, and remote_id is not touched. device_source and run_source
	 * are added only when non-empty, while like_cnt and hiking_step are always added. A null run
	 * throws inside the outer try, so nothing is written.
	 */
	public static void updateTable(final String talbe_name,final SQLiteDatabase sqlite, long local_id,long data_status, long cost_time,long distence,long remote_status,RunObject run) {
		try {
			ContentValues values = new ContentValues();
			values.put(g_cost_time, cost_time);
			values.put(g_distance,distence);
			values.put(g_data_status, data_status);
			values.put(g_remote_status, remote_status);
			JSONObject obj = new JSONObject();
			try {
				if (!TextUtils.isEmpty(run.getDevice_source())) {
					obj.put("device_source", run.getDevice_source());
				}
				
				if(!TextUtils.isEmpty(run.getRun_source())){
					obj.put("run_source", run.getRun_source());
				}
				
				obj.put("like_cnt", run.getLike_cnt());
				obj.put("hiking_step", run.getHikingStep());
			} catch (JSONException e) { e.printStackTrace();   }
			
			values.put(g_extras, obj.toString());
			values.put(g_track_pic_url, run.getTrack_pic_url());
			sqlite.update(talbe_name, values, g_local_id_fix, new String[] { Long.toString(local_id) });
		} catch (Throwable e) {
			
		}
	}

	/**
	 * Sets remote_id and the two status columns of the local row, leaving time, distance and
	 * extras unchanged.
	 */
	public static void updateTable(final String talbe_name,final SQLiteDatabase sqlite, long local_id, long remote_id, long data_status,
			long remote_status) {

		try {
			ContentValues values = new ContentValues();
			values.put(g_remote_id, remote_id);
			values.put(g_data_status, data_status);
			values.put(g_remote_status, remote_status);
			sqlite.update(talbe_name, values, g_local_id_fix, new String[] { Long.toString(local_id) });
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Changes only data_status; errors are swallowed.
	 */
	public static void updateTable(final String talbe_name,final SQLiteDatabase sqlite, long local_id, long data_status) {
		try {
			ContentValues values = new ContentValues();
			values.put(g_data_status, data_status);
			sqlite.update(talbe_name, values, g_local_id_fix, new String[] { Long.toString(local_id) });
		} catch (Throwable e) {
			
		}
	}

	/**
	 * Serves in this class only as the log tag; callers pass the actual table name into every
	 * method.
	 */
	public final static String g_table_name_prefix = "local_remote_";
	public final static String g_local_id = "local_id";
	public final static String g_remote_id = "remote_id";
	public final static String g_cost_time = "cost_time";
	public final static String g_distance = "distance";
	public final static String g_timeslamp = "timeslamp";
	public final static String g_sport_type = "sport_type";
	public final static String g_data_status = "data_status";
	public final static String g_remote_status = "remote_status";
	public final static String g_extras = "extras";
	public final static String g_order_source = "order_source";
	public final static String g_order_id = "order_id";
	public final static String g_gps_type = "gps_type";
	public final static String g_recommend_id = "recommend_id";
	public final static String g_user_peak = "user_peak";
	public final static String g_track_pic_url = "track_pic_url";
	public final static String g_aim_type = "aim_type";  //目标类型
	/**
	 * createTable adds this column to existing tables that lack it, defaulting to 0.
	 */
	public final static String room_user_id = "room_user_id";
}
