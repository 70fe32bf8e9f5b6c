/*
 * Stores step samples in SQLite, one table per user and run, named from a prefix, the absolute uid
 * and the run id. Tables are created as needed by createRecordTable whenever a name is resolved,
 * so readers never fail on a missing table. insertTable copies a whole run's samples in one
 * transaction, with status 1, unless the run already has steps. saveAddStep appends single samples
 * with status 0. Readers return rows with positive steps or sum the steps within a time range. A
 * single process-wide instance caches one database handle for both reading and writing.
 */
package com.talsaro.sport.run.outer.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.run.deamon.DeamonFootObject;
import com.talsaro.yuebase.util.YDCursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 跑步记录的数据库帮助类
 */
public class RunStepDBHelper extends SQLiteOpenHelper {
	public static  final  String DBname = "run_step_record";
	private static final int verson = 1;
	private final String TAG = "RunStepDBHelper";
	/**
	 * Names created in this process, so createRecordTable issues CREATE only once per name.
	 */
	private List<String> table_names = null;
	private SQLiteDatabase mDefaultWritableDatabase = null;
	private SQLiteDatabase mDefaultReadableDatabase = null;
	private AtomicInteger stepCnt = new AtomicInteger(0);
	private boolean bSaveStep = false;

	private final static String TABLE_RUN_STEP_INFO_PREFIX = "run_step_info_";
	private static final String STEP = "step";
	private static final String STATUS = "status";
	private static final String START_TIME = "start_time";
	private static final String END_TIME = "end_time";
	private DeamonFootObject currFootObject;

	private static RunStepDBHelper dbHelper = null;
	private static Object lock = new Object();

	/**
	 * Builds the helper once, with the application context, under a lock.
	 */
	public static RunStepDBHelper getInstance() {
		if (dbHelper == null) {
			synchronized (lock) {
				if (dbHelper == null)
					dbHelper = new RunStepDBHelper(ShadowApp.context());
			}
		}
		return dbHelper;
	}

	private RunStepDBHelper(Context context) {
		super(context, DBname, null, verson);
		table_names = new ArrayList<String>();
	}

	@Override
	public void onCreate( SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drops every table whose name contains "collect", apart from android_metadata; step
		// tables named run_step_info_ are kept.
		Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table';",null);

		while (c.moveToNext()) {
			String tab = YDCursorUtil.getColumnStringValue(c, "name");
			if (tab.equalsIgnoreCase("android_metadata"))
				continue;

			if (tab.indexOf("collect") == -1)
				continue;

			String drop = "DROP TABLE IF EXISTS " + tab;
			db.execSQL(drop);
		}
		c.close();
		onCreate(db);
	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void resetSample() {
		stepCnt.set(0);
	}

	/**
	 * Returns the name even if CREATE failed; the exception is swallowed and the name is not
	 * cached, so the next call tries again.
	 */
	public String createRecordTable(final String tableName) {
		try {
			if (!table_names.contains(tableName)) {
				String sqlStr = "CREATE TABLE IF NOT EXISTS " + tableName
						+ " ( " + START_TIME + " INTEGER" + ", "
						+ STATUS + " INTERGER NOT NULL DEFAULT 0 "
						+ ", " + END_TIME + " INTERGER" + ", " + STEP
						+ " INTERGER" + ")";
				getWritableDatabase().execSQL(sqlStr);
				table_names.add(tableName);
			}

		} catch (Throwable e) {
		}
		return tableName;
	}

	public String getRecordTableName(long runid) {
		// A uid of -42 and run 7 give run_step_info_42_7.
		return TABLE_RUN_STEP_INFO_PREFIX + Math.abs(AppInstance.uid()) + "_" + runid;
	}

	/**
	 * Both getters share one cached handle: whichever opens first fills both fields, and onOpen
	 * does the same, so the superclass is asked only once.
	 */
	public SQLiteDatabase getReadableDatabase() {
		if (mDefaultReadableDatabase == null) {
			mDefaultReadableDatabase = super.getReadableDatabase();
			mDefaultWritableDatabase = mDefaultReadableDatabase;
		}
		return mDefaultReadableDatabase;
	}

	public SQLiteDatabase getWritableDatabase() {
		if (mDefaultWritableDatabase == null) {
			mDefaultWritableDatabase = super.getWritableDatabase();
			mDefaultReadableDatabase = mDefaultWritableDatabase;
		}

		return mDefaultWritableDatabase;
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		mDefaultReadableDatabase = mDefaultWritableDatabase = db;
	}

	public void insertTable(long runid, List<DeamonFootObject> runLst) {
		YDLog.logDebeg(TAG, "insertTable localId:",runid,",list size:",runLst.size());
		// A run whose table already sums to more than zero steps is not inserted again.
		if(existRunSteps(runid)){
			YDLog.logDebeg(TAG, "exist RunSteps");
			return;
		}
		YDLog.logDebeg(TAG, "start insert data");
		try {
			String tablename = createRecordTable(getRecordTableName(runid));
			// setTransactionSuccessful comes only after the loop, so if the loop throws, every row
			// of this run is rolled back.
			getWritableDatabase().beginTransaction();
			try {
				for (int i = 0,size=runLst.size(); i < size; i++) {
					DeamonFootObject foot = runLst.get(i);
					ContentValues values = new ContentValues();
					values.put(START_TIME, foot.getStartTime());
					values.put(END_TIME, foot.getEndTime());
					values.put(STEP, foot.getMeasure());
					values.put(STATUS, 1);
					getWritableDatabase().insert(tablename, null, values);
				}
				getWritableDatabase().setTransactionSuccessful();
			} finally {
				// endTransaction runs in finally, so the transaction is ended even if an insert
				// throws.
				getWritableDatabase().endTransaction();
			}
		} catch (Throwable e) {
			e.printStackTrace();
			YDLog.logWannig(TAG, "insertable1 ", e.getMessage());
		}
	}

	public List<DeamonFootObject> getRunStepObjects(long runid) {
		List<DeamonFootObject> lstFoots = new ArrayList<DeamonFootObject>();
		// Creating the table first gives an empty list for a run with no steps rather than a query
		// error.
		getRunStepObjects(createRecordTable(getRecordTableName(runid)), lstFoots);
		return lstFoots;
	}

	public void getRunStepObjects(String tableName,
			List<DeamonFootObject> lstFoots) {
		Cursor c = null;
		try {
			String sql = "select * from " + tableName + " where step > 0 ;";
			c = getReadableDatabase().rawQuery(sql, null);
			if (null != c) {
				getObjectData(c, tableName, lstFoots);
			}
		} catch (Throwable e) {
			e.printStackTrace();
			YDLog.logError(TAG,
					"getDeamonFootObjectsNoMerge : " + e.getLocalizedMessage());
		} finally {
			if (c != null) {
				c.close();
			}
		}
	}

	private void getObjectData(Cursor c, final String tableName,
			List<DeamonFootObject> lstFoots) {
		while (c.moveToNext()) {
			DeamonFootObject foot = new DeamonFootObject();
			long measure = YDCursorUtil.getColumnLongValue(c, STEP);
			foot.setStartTime(YDCursorUtil.getColumnLongValue(c, START_TIME));
			foot.setEndTime(YDCursorUtil.getColumnLongValue(c, END_TIME));
			foot.setMeasure(measure);
			foot.setStatus(YDCursorUtil.getColumnIntValue(c,STATUS));
			foot.tableName = tableName;
			lstFoots.add(foot);
		}
	}

	public int getStepCountOfTime(long runid,long stMS,long etMS){
		int nRet = 0;
		String tableName = createRecordTable(getRecordTableName(runid));
		// Counts only rows lying wholly inside the range: with rows 0–10 (5 steps), 10–20 (3) and
		// 15–25 (4), the range 0 to 20 gives 8.
		String whereStr = START_TIME  + ">=" + stMS + " and "+ END_TIME +" <= "+ etMS;
		String queryStr = "select sum("+STEP+" ) as steps from " + tableName + " where " + whereStr;

		Cursor c = null;
		try {
			c = getReadableDatabase().rawQuery(queryStr, null);
			if (null != c) {
				c.moveToFirst();
				nRet = YDCursorUtil.getColumnIntValue(c,"steps");
			}
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (c != null) {
				c.close();
			}
		}

		return nRet;
	}


	/**
	 * True only when the summed steps exceed zero; a failed query counts as no steps, so
	 * insertTable goes ahead.
	 */
	private boolean existRunSteps(long runid){
		YDLog.logDebeg(TAG, "existRunSteps localId:",runid);
		int steps = 0;
		final String sql = "select sum(step ) as steps from "+ createRecordTable(getRecordTableName(runid));
		Cursor cursor = null;
		try{
			cursor = getReadableDatabase().rawQuery(sql,null);
			if(cursor != null){
				cursor.moveToFirst();
				steps = YDCursorUtil.getColumnIntValue(cursor,"steps");
			}

		}catch (Throwable e){
			e.printStackTrace();

		}finally {
			if(cursor!=null){
				cursor.close();
			}
		}

		YDLog.logDebeg(TAG,"steps:",steps);
		return steps > 0;
	}

	public void updateRunStepUploadSuccStatus(long rid){
		// Marks every row of the run with status 1. The table is not created first, so a missing
		// table makes execSQL throw, and the error is swallowed.
		final String sql = "update "+ getRecordTableName(rid) +" set "+STATUS+" = 1";

		try{
			getWritableDatabase().execSQL(sql);
		}catch (Throwable e){
		}
	}

	/**
	 * Rows added here carry status 0 until updateRunStepUploadSuccStatus sets every row to 1. Each
	 * insert runs on its own, outside any transaction.
	 */
	public void saveAddStep(long runid,long stms,long etms,int step){
		String tableName = createRecordTable(getRecordTableName(runid));

		ContentValues values = new ContentValues();
		values.put(START_TIME, stms);
		values.put(END_TIME, etms);
		values.put(STEP, step);
		values.put(STATUS, 0);
		getWritableDatabase().insert(tableName, null, values);

	}
}
