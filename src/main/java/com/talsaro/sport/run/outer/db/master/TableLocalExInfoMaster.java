/*
 * Stores one intro text and one expand text per local record id in a table named by the caller.
 * Inserts go through replace, so a second write for the same id overwrites the first instead of
 * failing. updateIntro changes only a row that already exists. Errors are caught: the single-row
 * methods log them, while the batch method prints them.
 */
package com.talsaro.sport.run.outer.db.master;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.run.outer.db.CLocalExInfo;
import com.talsaro.sport.run.outer.db.TableBase;

import java.util.List;

public class TableLocalExInfoMaster extends TableBase{

    private static final String TAG = TableLocalExInfoMaster.class.getSimpleName();

    public static final String g_table_name_prefix = "local_recode_info_ex_";

    public final static String g_local_id = "local_id";
    public final static String g_intro = "intro";
    public final static String g_expand = "expand";
    /**
     * Prefix of the where clause; the id is appended directly.
     */
    private final static String kSelectionLocaiId = g_local_id + "=";

    public static void createTable(final String tablename, SQLiteDatabase db_) {
        if (db_ != null ) {
            try {
                if(TextUtils.isEmpty(tablename)) return;
                StringBuilder sb = new StringBuilder();
                sb.append("create table if not exists ").append(tablename).append(" (").append(g_local_id).append(" INTERGER PRIMARY KEY ,");//idx 0
                sb.append(g_intro).append(" TEXT ,"); //1
                sb.append(g_expand).append(" TEXT "); //2
                sb.append(" );");
                db_.execSQL(sb.toString());
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * A null or empty list does nothing. The batch runs in one transaction, and the list is
     * cleared afterwards even if a write failed.
     */
    public static void insertTable(final String tablename, final SQLiteDatabase db_,    List<CLocalExInfo> localexinfoList_) {
        if (localexinfoList_ != null&&!localexinfoList_.isEmpty()) {
            try {
                createTable(tablename, db_);
                db_.beginTransaction();
                int count = localexinfoList_.size();
                for (int i = 0; i < count; i++) {
                    CLocalExInfo localexinfo = localexinfoList_.get(i);
                    ContentValues values = new ContentValues();
                    values.put(g_local_id, localexinfo.m_local_id);
                    values.put(g_intro, localexinfo.m_intro);
                    values.put(g_expand, localexinfo.m_expand);
                    // replace removes any row with the same local id before inserting, so if an id
                    // appears twice in the list, the later entry is the one kept.
                    db_.replace(tablename, null, values);
                }
                db_.setTransactionSuccessful();
                db_.endTransaction();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            localexinfoList_.clear();
        }
    }

    /**
     * Creates the table if needed, then upserts one row; an exception with no message is logged as
     * "null".
     */
    public static void insertTable(final String tablename, final SQLiteDatabase db_, CLocalExInfo localexinfo) {
        try {
            createTable(tablename, db_);

            ContentValues values = new ContentValues();
            values.put(g_local_id, localexinfo.m_local_id);
            values.put(g_intro, localexinfo.m_intro);
            values.put(g_expand, localexinfo.m_expand);
            db_.replace(tablename, null, values);
        } catch (Throwable throwable) {
            YDLog.logError(TAG, "insertTable err:" + (throwable.getMessage()==null ? "null":throwable.getMessage()) );
        }
    }

    /**
     * Neither creates the table nor inserts: if no row has this id, zero rows change. For example,
     * id 12 gives the clause local_id=12.
     */
    public static void updateIntro(final String tablename, final SQLiteDatabase db_, final CLocalExInfo localexinfo) {
        try {
            ContentValues values = new ContentValues();
            values.put(g_intro, localexinfo.m_intro);
            values.put(g_expand, localexinfo.m_expand);
            db_.update(tablename, values,  kSelectionLocaiId + localexinfo.m_local_id, null);
        } catch (Throwable throwable) {
            YDLog.logError(TAG, "updateIntro err:" + (throwable.getMessage()==null ? "null":throwable.getMessage()) );
        }
    }
}
