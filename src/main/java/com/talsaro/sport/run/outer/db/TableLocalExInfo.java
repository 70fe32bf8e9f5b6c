/*
 * Stores intro and expand text for each local record id in a table whose name the caller passes
 * in. Both insert paths create the table first and use replace, so writing an id that already
 * exists overwrites its row. updateIntro changes intro and expand only on an existing row and does
 * not create the table. Errors are printed or logged and then swallowed.
 */
package com.talsaro.sport.run.outer.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.talsaro.sport.common.YDLog;

import java.util.List;

public class TableLocalExInfo extends TableBase {

    public static final String g_table_name_prefix = "local_recode_info_ex_";

    public static final String g_local_id = "local_id";
    public static final String g_intro = "intro";
	public static final String g_expand = "expand";

    private static final String kSelectionLocaiId = "local_id=";

	private final static String TAG = "TableLocalExInfo";
    public static void createTable(final String tablename, SQLiteDatabase db) {
        if(db == null || TextUtils.isEmpty(tablename))
            return ;
        try{
            // local_id is the primary key, and that is what lets replace overwrite a row with the
            // same id.
            db.execSQL("create table if not exists "+tablename+" (" +
                            g_local_id + " INTERGER PRIMARY KEY "
                            + "," + g_intro + " TEXT "
							+ "," + g_expand + " TEXT "
                            + " );"
            );
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public static void insertTable(final String table_name, final SQLiteDatabase db, List<CLocalExInfo> listcLocalInfo){
        // A null or empty list returns without creating the table.
        if(listcLocalInfo == null||listcLocalInfo.isEmpty())
            return ;
        try{
            createTable(table_name, db);

            db.beginTransaction();
            for(int i=0,size=listcLocalInfo.size();i < size; ++i){
                CLocalExInfo cLocalInfo = listcLocalInfo.get(i);

                ContentValues values = new ContentValues();

                values.put(g_local_id, cLocalInfo.m_local_id);
                values.put(g_intro, cLocalInfo.m_intro);
				values.put(g_expand, cLocalInfo.m_expand);
                // Ids are replaced one after another, so when a list holds the same id twice, the
                // later entry wins.
                db.replace(table_name, null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();

        }catch (Throwable e){
            e.printStackTrace();
        }
        // Emptied after a failed write as well, so the caller loses the list contents in every
        // non-empty case.
        listcLocalInfo.clear();
    }

    public static void insertTable(final String table_name, final SQLiteDatabase db, CLocalExInfo cLocalInfo){
        try{
            createTable(table_name, db);

            ContentValues values = new ContentValues();

            values.put(g_local_id, cLocalInfo.m_local_id);
            values.put(g_intro, cLocalInfo.m_intro);
			values.put(g_expand, cLocalInfo.m_expand);

            db.replace(table_name, null, values);
        }catch (Throwable e){
			YDLog.logError(TAG, "insertTable err:" + (e.getMessage()==null?"null":e.getMessage()));
        }
    }

	public static void updateIntro(final String table_name, final SQLiteDatabase db,final CLocalExInfo cLocalInfo) {
		try {

			ContentValues values = new ContentValues();
			values.put(g_intro, cLocalInfo.m_intro);
			values.put(g_expand, cLocalInfo.m_expand);

			// The selection is built from the id text; an id with no row is left as it is, and
			// nothing is inserted.
			db.update(table_name, values, kSelectionLocaiId + cLocalInfo.m_local_id, null);

		} catch (Throwable e) {
			YDLog.logError(TAG, "updateIntro err:" + (e.getMessage()==null?"null":e.getMessage()));
		}
	}
}
