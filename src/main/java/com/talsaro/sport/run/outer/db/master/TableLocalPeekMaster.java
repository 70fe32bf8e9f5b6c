/*
 * Stores segment records for each run as one delimited text row per run id, in a table whose name
 * ends in the current user id, along with an integer status for each row. savaPeek appends a
 * single segment, while updatePeek rewrites the whole set. Both create the table first, then
 * update or insert depending on whether the run already has non-empty data. queryLocalPeeks parses
 * the text back into LocalPeek objects and copies the row status onto each one. The status pair of
 * methods reads and writes only the status column.
 */
package com.talsaro.sport.run.outer.db.master;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.talsaro.common.utils.StrUtil;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.run.outer.db.LocalPeek;
import com.talsaro.sport.run.outer.db.TableBase;
import com.talsaro.yuebase.util.YDCursorUtil;

import java.util.ArrayList;
import java.util.List;

public class TableLocalPeekMaster extends TableBase
{
	private TableLocalPeekMaster(){};

	/**
	 * Prefix only: tableName appends AppInstance.uid(), so each uid gets its own table.
	 */
	public static final String TABLE_NAME_PEEK = "local_peek_";
	public static final String local_peek_id = "local_id";
	/**
	 * Holds segments joined by '|'; each segment is five comma-separated fields in the order
	 * distance, kmNum, peekVag, costTime, ts. For example, two segments read
	 * 1000,1,6.0,360,100|2000,2,5.5,330,200.
	 */
	public static final String local_peek_data = "local_peek_data";
	public static final String local_status = "local_status";
	
	public static void createTable(SQLiteDatabase sqlite){
		if(sqlite == null)	return;
		String _tableName = tableName();
		try {
			String sql = "create table if not exists " + _tableName + " ( "
					+ local_peek_id + " " + "INTEGER PRIMARY KEY ,"
					+ local_peek_data + " TEXT ,"
					+ local_status + " INTEGER "
					+ " );";
			sqlite.execSQL(sql);
		} catch (Throwable e) {
			e.printStackTrace();
		}	
		
		// The alter runs on every call, so a table made without local_status gains the column.
		// Once the column exists the statement fails and the empty catch discards that error,
		// which is the expected outcome.
		try{
			String alter =  "alter table " + _tableName + " add column " + local_status + " " + "INTEGER ";
			sqlite.execSQL(alter);	
		}catch (Throwable e) { }
	}

	
	/**
	 * Only the id and the data are inserted, so local_status stays null until
	 * updateTablePeakStatus sets it.
	 */
	private static final void insertTableData(SQLiteDatabase sqlite, long local_id, String local_peek) {
		try {
			ContentValues values = new ContentValues();
			values.put(local_peek_id, local_id);
			values.put(local_peek_data, local_peek);
			String _tableName = tableName();
			sqlite.insert(_tableName, null, values);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the data text of the matching row, or an empty string when there is no row, the data
	 * is empty or the query throws. Callers treat an empty result as meaning no row.
	 */
	private static String queryLocalPeek(SQLiteDatabase sqlite,long run_id){
		String queryPeek = "";
		Cursor c = null;
		try{
			String _tableName = tableName();
			c = sqlite.rawQuery("select * from " + _tableName + " where " + local_peek_id + " = " + run_id, null);
			if (c != null && c.moveToNext()) {
				queryPeek = YDCursorUtil.getColumnStringValue(c, TableLocalPeekMaster.local_peek_data);
			}
		}catch(Throwable e){
			
		}finally{
			if(c != null && !c.isClosed()){	c.close(); }	c = null;
		}
		
		return queryPeek;
	}
	
	/**
	 * Appends one segment: with stored data 1000,1,6.0,360,100 and a new peek of
	 * 2000,2,5.5,330,200, the text becomes 1000,1,6.0,360,100|2000,2,5.5,330,200. Existence is
	 * judged by non-empty data, not by the row being present, so a row whose data is empty takes
	 * the insert path.
	 */
	public static final void savaPeek(SQLiteDatabase sqlite, LocalPeek localPeek){ 
		try{
			TableLocalPeekMaster.createTable(sqlite);
			String sqQueryPeek = queryLocalPeek(sqlite, localPeek.runId);
			boolean bExist = !TextUtils.isEmpty(sqQueryPeek);
			
			StringBuilder sbPeek = bExist ? new StringBuilder(sqQueryPeek + "|") : new StringBuilder();
			String distance = localPeek.distance + "," + localPeek.kmNum + "," + localPeek.peekVag + "," + localPeek.costTime + "," + localPeek.ts; 
			sbPeek.append(distance);
			
			if(bExist){
				updateTable(sqlite,localPeek.runId,sbPeek.toString());
			}else{
				insertTableData(sqlite, localPeek.runId, sbPeek.toString());
			}
		}catch(Throwable e){
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Replaces the stored text instead of appending to it, and files every segment under the first
	 * element's runId; the runId of later elements is never read. Segments are joined with '|',
	 * with no separator after the last one.
	 */
	public static final void updatePeek(SQLiteDatabase sqlite,List<LocalPeek> list){
		if(list == null || list.isEmpty())	return;
		long run_id = list.get(0).runId;
		try{
			TableLocalPeekMaster.createTable(sqlite);
			String sqQueryPeek = queryLocalPeek(sqlite,run_id);
			boolean bExist = !TextUtils.isEmpty(sqQueryPeek);
			StringBuilder sbPeek = new StringBuilder();
			
			for(int i = 0; i < list.size(); i ++){
				LocalPeek localpeek = list.get(i);
				sbPeek.append(localpeek.distance); 
				sbPeek.append(","); 
				sbPeek.append(localpeek.kmNum);
				sbPeek.append(","); 
				sbPeek.append(localpeek.peekVag);
				sbPeek.append(","); 
				sbPeek.append(localpeek.costTime);
				sbPeek.append(","); 
				sbPeek.append(localpeek.ts);
				
				if(i < list.size() - 1){	sbPeek.append("|");}
			}
			
			if(bExist){
				updateTable(sqlite,run_id,sbPeek.toString());
			}else{ 
				insertTableData(sqlite,run_id,sbPeek.toString());
			}
		}catch(Throwable e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Rewrites only the data column; a run id with no row changes nothing.
	 */
	private static final void updateTable(final SQLiteDatabase sqlite, long _id, String sb){
		try {
			ContentValues values = new ContentValues();
			values.put(local_peek_data, sb);
			String _tableName = tableName();
			sqlite.update(_tableName, values, local_peek_id + " = " + _id, null);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A run id with no row changes nothing, and no insert path here writes a status.
	 */
	public static final void updateTablePeakStatus(final SQLiteDatabase sqlite, long _id, int status){
		try {
			ContentValues values = new ContentValues();
			values.put(local_status, status);
			String _tableName = tableName();
			sqlite.update(_tableName, values, local_peek_id + " = " + _id, null);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the caller's dafult when no row matches or the query throws; otherwise returns the
	 * row's local_status.
	 */
	public static final int queryTablePeakStatus(final SQLiteDatabase sqlite, long _id,int dafult){
		Cursor c = null;
		try{
			String _tableName = tableName();
			ContentValues values = new ContentValues();
			String[] returnColumns = { local_status };
			String finalString = StrUtil.linkObjects(local_peek_id, "=\"", _id, '"'); 
			c = sqlite.query(_tableName,returnColumns, finalString, null, null, null, null);
			if( c !=null && c.moveToFirst()){
				dafult = c.getInt(0);
			}
		}catch(Throwable e){
			e.printStackTrace();
		}finally{
			if(c != null)	{	c.close();	c = null;}
		}
		
		return dafult;
	}
	
	/**
	 * 查询指定记录的分段数据
	 * @return 返回LocalPeek列表
	 */

	public static List<LocalPeek> queryLocalPeeks(SQLiteDatabase sqlite, long run_id) {
		List<LocalPeek> lstDownTasks = new ArrayList<LocalPeek>();
		Cursor cursor = null;
		try {
			TableLocalPeekMaster.createTable(sqlite);
			String _tableName = tableName();
			String sql = "select * from " + _tableName + " where " + local_peek_id + " = " + run_id;
			cursor = sqlite.rawQuery(sql, null); 
			// Only the first matching row is read, and local_id is the primary key, so there is at
			// most one.
			if (cursor != null && cursor.moveToNext()) {
				int local_status = 0;
				try{
					// A failed status read is logged and leaves the status at 0, so the segments
					// are still returned.
					local_status = YDCursorUtil.getColumnIntValue(cursor, TableLocalPeekMaster.local_status);
				}catch(Throwable e){
					YDLog.logError("TableLocalPeekMaster", "queryLocalPeeks status :", e.getMessage());
				}
				String peek_data = YDCursorUtil.getColumnStringValue(cursor, TableLocalPeekMaster.local_peek_data);
				if(!TextUtils.isEmpty(peek_data)){
					int distance = -1, kmNum = -1, costTime = -1;
					String speed = ""; 
					long timeStamp = -1;
					// Segments are parsed in order. A segment with fewer than five fields or a
					// non-numeric number throws, and the outer catch then returns only the peeks
					// built before it.
					String data[] = peek_data.split("\\|");
					for(int i = 0; i < data.length; i ++){
						String str[] = data[i].split(",");
						distance = Integer.valueOf(str[0]);
						kmNum = Integer.valueOf(str[1]);
						// The third field stays a string and is passed through as speed.
						speed = str[2];
						costTime = Integer.valueOf(str[3]);
						timeStamp = Long.valueOf(str[4]);
						LocalPeek localPeek = new LocalPeek(run_id, distance, kmNum, speed, costTime, timeStamp,local_status);
						lstDownTasks.add(localPeek);
					} 
				}
			}
		} catch (Throwable e) {
			YDLog.logError("TableLocalPeekMaster", "queryLocalPeeks data :", e.getMessage());  
		} finally {  
			if (cursor != null && !cursor.isClosed()) {
				cursor.close(); cursor = null;
			} 
		}  

		return lstDownTasks;
	}
	
	private static String tableName(){
		return TABLE_NAME_PEEK + AppInstance.uid();
	}
}
