/*
 * Keeps peak-run results per run in a per-user table keyed by local id, with every segment of a
 * run packed into one text column. Records are joined by "|" and their fields by ",". savaPeek
 * reads the existing string, appends one record and writes the result back with either an update
 * or an insert. queryLocalPeeks splits the string back into LocalPeek objects, each tagged with
 * the row's status. updateTablePeakStatus sets that status separately, and only on a row that
 * already exists.
 */
package com.talsaro.sport.run.outer.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.util.YDCursorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 巅峰制跑步成绩
 */

public class TableLocalPeek extends TableBase {
   /**
    * Only a prefix; tableName() appends the current uid to it.
    */
   public   static final String TABLE_NAME_PEEK = "local_peek_";
   public  static final String local_peek_id = "local_id";
   public  static final String local_peek_data = "local_peek_data";
   public  static  final  String local_status = "local_status";

    /**
     * Private, so the class is used only through its static methods.
     */
    private TableLocalPeek(){}

    private static String tableName(){
        return  TABLE_NAME_PEEK + AppInstance.uid();
    }

    public static void createTable(SQLiteDatabase db){
        if(db == null)
            return ;
        String tableName = tableName();
        try{
            db.execSQL("create table if not exists "
                    + tableName
                    + " ( "
                    + local_peek_id + " INTEGER PRIMARY KEY "
                    + "," + local_peek_data + " TEXT "
                    + "," + local_status + " INTEGER "
                    + " );"
            );

        }catch (Throwable e){
            e.printStackTrace();
        }

        // Runs on every createTable call. It adds local_status to a table that lacks it, and on a
        // table that already has the column it throws and the error is ignored.
        try {
            db.execSQL("alter table " + tableName + " add column " + local_status
                    + " INTEGER ");
        } catch (Throwable ignored) {

        }
    }

    /**
     * Returns the first row's packed string, or null for a missing row or an error. It does not
     * create the table, so callers run createTable first.
     */
    private static String queryLocalPeek(final SQLiteDatabase db, long localId){
        String sqlString = "select * from " + tableName() + " where " + local_peek_id
                + " = " + localId;
        Cursor cursor = null;
        try{
            cursor  = db.rawQuery(sqlString, null);
            if(cursor != null&&cursor.moveToNext())
                return YDCursorUtil.getColumnStringValue(cursor, local_peek_data);
            return null;
        }catch (Throwable e){
            e.printStackTrace();
        }finally {
            if(cursor != null&&!cursor.isClosed())
                cursor.close();
        }
        return null;
    }


    private static final void insertTableData(final SQLiteDatabase db, long localId,final String peekData ){
        try{
            ContentValues contentValues = new ContentValues();
            contentValues.put(local_peek_id, localId);
            contentValues.put(local_peek_data, peekData);
            db.insert(tableName(), null, contentValues);
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    private static final void updateTable(final SQLiteDatabase db, long localId, final String peekData){
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(local_peek_data, peekData);
            db.update(tableName(),contentValues, local_peek_id + " = " +localId, null);
        }catch (Throwable e){
            e.printStackTrace();
        }

    }

    /**
     * Does not create the table, and an id with no row is left as it is; savaPeek must have stored
     * the run for the status to stick.
     */
    public static final void updateTablePeakStatus(final SQLiteDatabase db, long localId,int status){
        try {
            ContentValues contentValues = new ContentValues();

            contentValues.put(local_status, status);
            db.update(tableName(),contentValues, local_peek_id + " = " +localId, null);
        }catch (Throwable e){
            e.printStackTrace();
        }
    }


    public static final void savaPeek(final SQLiteDatabase db, final LocalPeek localPeek){
        try {

            createTable(db);
            String data = queryLocalPeek(db, localPeek.runId);
            // Non-empty stored data is appended to and then updated; otherwise a new row is
            // inserted.
            boolean exist = !TextUtils.isEmpty(data);
            StringBuilder builder;
            if(exist){
                builder = new StringBuilder(data);
                builder
                        .append("|");
            }else {
                builder = new StringBuilder();
            }
            // The field order here must match the parse in queryLocalPeeks. A first record for
            // distance 1000, kmNum 1, peekVag "5.2", costTime 300 and ts 123 is
            // "1000,1,5.2,300,123", and a second record is appended after a "|". The values must
            // not themselves contain "," or "|".
            data = builder
                    .append(localPeek.distance)      // 长度
                    .append(",")
                    .append(localPeek.kmNum)
                    .append(",")
                    .append(localPeek.peekVag)        //平均速度
                    .append(",")
                    .append(localPeek.costTime)     //时间
                    .append(",")
                    .append(localPeek.ts)
                    .toString();
            if(exist){
                updateTable(db, localPeek.runId, data);
            }else {
                insertTableData(db, localPeek.runId, data);
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    // 查询离线数据
    public static List<LocalPeek> queryLocalPeeks(final  SQLiteDatabase db, long localId){

        String peekData ;
        String sqlString = null;
        Cursor cursor = null;
        try {
            createTable(db);
            sqlString = "select * from " + tableName() + " where " + local_peek_id
                    + " = " + localId;
            cursor = db.rawQuery(sqlString, null);

            int status =0 ;
            if(cursor != null && cursor.moveToNext()){
                try{
                   // Read inside its own try, so a failure leaves status at 0. Only the first row
                   // is used.
                   status = YDCursorUtil.getColumnIntValue(cursor, local_status);
                }catch (Throwable e){

                }
                peekData = YDCursorUtil.getColumnStringValue(cursor, local_peek_data);
            }else {
                return null;
            }

            if(TextUtils.isEmpty(peekData)){
                return null;
            }

            List<LocalPeek> peekList = new ArrayList<>();
            // split takes a regular expression, and "|" there means alternation, so it is escaped.
            String [] peekArray = peekData.split("\\|");
            for(int i = 0 ;i < peekArray.length ;++i){
                String peek = peekArray[i];
                String[] Speed = peek.split(",");
                // Fields 0, 1 and 3 are parsed as Integer, field 2 stays text and field 4 is
                // parsed as Long. A record with fewer than five fields or a non-number throws, and
                // the catch below then makes the whole method return null.
                LocalPeek localPeek = new LocalPeek(localId, Integer.valueOf(Speed[0]),Integer.valueOf(Speed[1]),
                        Speed[2],Integer.valueOf(Speed[3]),Long.valueOf(Speed[4]), status);
                peekList.add(localPeek);
            }
            return peekList;
        }catch (Throwable e){
            e.printStackTrace();
        }finally {
            if(cursor != null&&!cursor.isClosed())
                cursor.close();
        }
        return null;
    }

}
