/*
 * Keeps bike-order records in one fixed SQLite table, matching rows by the pair order_id and
 * runner_id. insertOrder creates the table on demand and stamps save_time. updateOrderInfo looks
 * the pair up and then inserts or overwrites, so it acts as the upsert entry point. Every method
 * except createTable is static synchronized, so they run one at a time, and the nested calls in
 * updateOrderInfo re-enter the same class lock. Failures are logged and reported through the
 * return value: -1, 0 or an empty list.
 */
package com.talsaro.sport.run.outer.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.talsaro.sport.common.YDLog;
import com.talsaro.yuebase.controller.account.mobike.MobikeOrderInfo;
import com.talsaro.yuebase.util.YDCursorUtil;

import java.util.ArrayList;
import java.util.List;

public class TableMobikeOrder {

	public static final String TABLE_NAME = "table_mobike_order";
	/**
	 * Autoincrement row key; no method here reads it or matches on it.
	 */
	public static final String TABLE_ID = "mobile_table_id";


	/**
	 * A null database returns without work; "if not exists" makes repeated calls harmless.
	 */
	public static void createTable(SQLiteDatabase database) {
		if (database == null) {
			return;
		}
		try {
			// 注意primary key 自增
			database.execSQL("create table if not exists " + TABLE_NAME + " ("
					+ TABLE_ID + "  INTEGER PRIMARY KEY AUTOINCREMENT,"
					+"order_id VARCHAR ,"
					+"bike_id text ,"
					+"total_fee REAL ,"
					+"balance REAL ,"
					+"coupon REAL ,"
					+ "riding_time INTERGER ,"
					+ "runner_id INTERGER ,"
					+ "save_time INTERGER "
					+ ");");
		} catch (Throwable e) {
			e.printStackTrace();
			YDLog.logWannig(TABLE_NAME, "createTable error: " + e.getLocalizedMessage());
		}
	}

	/**
	 * insert order 
	 * */
	public synchronized static long insertOrder(SQLiteDatabase database,MobikeOrderInfo order){
		// -1 is kept for rejected input: a null database or order, an empty order_id, or runner_id
		// 0.
		long result=-1;
		if(database==null||order==null||TextUtils.isEmpty(order.order_id)||order.runner_id==0){
			return result;
		}
		try {
			// Creating the table on every insert lets the first order on a fresh database succeed.
			createTable(database);
			ContentValues values=new ContentValues();
			values.put("order_id",order.order_id);
			values.put("bike_id", order.bikeId);
			values.put("total_fee", order.totalFee);
			values.put("balance",order.balance);
			values.put("coupon",order.coupon);
			values.put("riding_time",order.ridingTime);
			values.put("runner_id",order.runner_id);
			// Epoch milliseconds at insert time. updateOrderInfo leaves it unchanged, and neither
			// select copies it into the returned objects.
			values.put("save_time",System.currentTimeMillis());
			// SQLiteDatabase.insert returns the new row id, or -1 on error.
			result=database.insert(TABLE_NAME, null, values);
			
		} catch (Throwable e) {
			YDLog.logWannig(TABLE_NAME, e.getMessage()==null?"null":e.getMessage());
		}
		return result;
	}
	/**
	 * select local all moble order info
	 * */
	public synchronized static List<MobikeOrderInfo> selectLocalAllOrder(SQLiteDatabase database){
		// The result is never null. A null database, a missing table or a failing query gives an
		// empty list, and rows read before a failure are kept.
		List<MobikeOrderInfo> mobikeOrderInfos=new ArrayList<MobikeOrderInfo>();
		Cursor cursor=null;
		if(database!=null){
			try {
				cursor=database.query(TABLE_NAME, null, null, null, null, null, null);
				while (cursor.moveToNext()) {
					MobikeOrderInfo bikeOrderInfo=new MobikeOrderInfo();
					bikeOrderInfo.order_id=YDCursorUtil.getColumnStringValue(cursor, "order_id");
					bikeOrderInfo.bikeId=YDCursorUtil.getColumnStringValue(cursor, "bike_id");
					bikeOrderInfo.totalFee=YDCursorUtil.getColumnDoubleValue(cursor, "total_fee");
					bikeOrderInfo.balance=YDCursorUtil.getColumnDoubleValue(cursor, "balance");
					bikeOrderInfo.coupon=YDCursorUtil.getColumnDoubleValue(cursor, "coupon");
					bikeOrderInfo.ridingTime=YDCursorUtil.getColumnIntValue(cursor, "riding_time");
					bikeOrderInfo.runner_id=YDCursorUtil.getColumnIntValue(cursor, "runner_id");
					mobikeOrderInfos.add(bikeOrderInfo);
				}
			} catch (Throwable e) {
				YDLog.logWannig(TABLE_NAME, e.getMessage()==null?"null":e.getMessage());
			}finally{
				if(cursor!=null)
					cursor.close();
			}
		}
		return mobikeOrderInfos;
	}

	
	/**
	 * delete order by order_id 
	 * */
	public synchronized static int deleteOrderInfo(SQLiteDatabase database,MobikeOrderInfo bikeOrderInfo){
		// Stays 0 when nothing matched or the delete failed.
		int result=0;
		if(database!=null&&bikeOrderInfo!=null){
			try {
				database.beginTransaction();
				try {
					// Both order_id and runner_id must match; returns the number of rows removed.
					result=database.delete(TABLE_NAME, "order_id =? and runner_id =?", new String[]{bikeOrderInfo.order_id,String.valueOf(bikeOrderInfo.runner_id)});
					database.setTransactionSuccessful();
				} finally {
					database.endTransaction();
				}
			} catch (Throwable e) {
				YDLog.logWannig(TABLE_NAME, e.getMessage()==null?"null":e.getMessage());
			}
		}
		return result;
	}
	/**
	 * select order_info by order_id 
	 * */
	public synchronized static List<MobikeOrderInfo> selectOrderByOrderId(SQLiteDatabase database,String order_id,long runner_id){
		List<MobikeOrderInfo> result=new ArrayList<MobikeOrderInfo>();
		Cursor cursor=null;
		if(database!=null&&!TextUtils.isEmpty(order_id)&&runner_id!=0){
			try {
				cursor=database.query(TABLE_NAME, null, "order_id =? and runner_id =?", new String[]{order_id,String.valueOf(runner_id)}, null, null, null);
				if(cursor!=null){
					while (cursor.moveToNext()) {
						MobikeOrderInfo mobikeOrderInfo=new MobikeOrderInfo();
						mobikeOrderInfo.order_id=YDCursorUtil.getColumnStringValue(cursor, "order_id");
						mobikeOrderInfo.bikeId=YDCursorUtil.getColumnStringValue(cursor, "bike_id");
						mobikeOrderInfo.totalFee=YDCursorUtil.getColumnDoubleValue(cursor, "total_fee");
						mobikeOrderInfo.balance=YDCursorUtil.getColumnDoubleValue(cursor, "balance");
						mobikeOrderInfo.coupon=YDCursorUtil.getColumnDoubleValue(cursor, "coupon");
						mobikeOrderInfo.ridingTime=YDCursorUtil.getColumnIntValue(cursor, "riding_time");
						mobikeOrderInfo.runner_id=YDCursorUtil.getColumnIntValue(cursor, "runner_id");
						
						result.add(mobikeOrderInfo);
					}
				}
			} catch (Throwable e) {
				YDLog.logWannig(TABLE_NAME, e.getMessage()==null?"null":e.getMessage());
			}finally{
				if(cursor!=null)
					cursor.close();
			}
		}
		return result;
	}
	/**
	 * update order_info by order_id 
	 * */
	public synchronized static long updateOrderInfo(SQLiteDatabase database,MobikeOrderInfo mobikeOrderInfo){
		long result=-1;
		if(database!=null&&mobikeOrderInfo!=null&&!TextUtils.isEmpty(mobikeOrderInfo.order_id)&&mobikeOrderInfo.runner_id!=0){
			try {
				List<MobikeOrderInfo> mobikeOrderInfos=selectOrderByOrderId(database, mobikeOrderInfo.order_id, mobikeOrderInfo.runner_id);
				if(mobikeOrderInfos.isEmpty()){
					result=insertOrder(database, mobikeOrderInfo);
				}else{
					database.beginTransaction();
					try {
						ContentValues values=new ContentValues();
						values.put("order_id",mobikeOrderInfo.order_id);
						values.put("bike_id", mobikeOrderInfo.bikeId);
						values.put("total_fee", mobikeOrderInfo.totalFee);
						values.put("balance",mobikeOrderInfo.balance);
						values.put("coupon",mobikeOrderInfo.coupon);
						values.put("riding_time",mobikeOrderInfo.ridingTime);
						values.put("runner_id",mobikeOrderInfo.runner_id);
						// Overwrites every row with this pair.
						result=database.update(TABLE_NAME, values,"order_id =? and runner_id =?",new String[]{mobikeOrderInfo.order_id,String.valueOf(mobikeOrderInfo.runner_id)});
						database.setTransactionSuccessful();
					} finally {
						database.endTransaction();
					}
				}
			} catch (Throwable e) {
				YDLog.logWannig(TABLE_NAME, e.getMessage()==null?"null":e.getMessage());
			}
		}
		return result;
	}
}
