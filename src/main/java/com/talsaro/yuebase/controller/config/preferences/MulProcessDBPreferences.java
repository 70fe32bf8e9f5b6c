/*
 * Stores preference values as text rows in a single SQLite key/value table. Every typed getter and
 * setter goes through getString or setString and converts with the wrapper types' parse and
 * toString methods. A missing row, an unparsable value or a database failure gives the caller's
 * default. Each process creates one open helper lazily, and each instance caches its own writable
 * database and reopens it if it has been closed. Transaction calls go straight to that database,
 * so setTransactionSuccessful must come between beginTransaction and endTransaction for the writes
 * to be kept.
 */
package com.talsaro.yuebase.controller.config.preferences;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.controller.tools.YDAssert;

public class MulProcessDBPreferences implements IMulProcessPreferences
{
    /**
     * Shared by all instances and built at most once by getDbOpenHelper. volatile makes the fully
     * built helper visible to other threads.
     */
    private static volatile MulProcessDBOpenHelper dbOpenHelper;

    /**
     * Per-instance handle that getWriteDb replaces whenever it is null or has been closed.
     */
    private SQLiteDatabase mWriteDB;

    private static final String kTableName = "table_mul_process_preferences";
    private static final String kColKey = "key";
    private static final String kColValue = "value";

    // key is bound as a selection argument
    private static final String kSelection = kColKey + "=?";

    /**
     * Queries return only the value column, which getString reads at index 0.
     */
    private static final String[] kQueryCols = {kColValue};

    public static void createTable(SQLiteDatabase db)
    {
        // Because the key column is the primary key, each key has at most one row, and setString's
        // replace overwrites that row instead of adding a second one.
        db.execSQL("create table if not exists " + kTableName + "(" + kColKey + " text primary key," + kColValue + " text not null);");
    }


    private MulProcessDBOpenHelper getDbOpenHelper()
    {
        if (dbOpenHelper == null)
        {
            synchronized (MulProcessDBOpenHelper.class)
            {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a helper.
                if (dbOpenHelper == null)
                {
                    dbOpenHelper = new MulProcessDBOpenHelper(ShadowApp.context());
                }
            }
        }
        return dbOpenHelper;
    }

    /**
     * Returns null only when no helper could be obtained; the getters, setString, remove and the
     * transaction methods check for null and fall back to a default or do nothing.
     */
    private SQLiteDatabase getWriteDb()
    {
        if (dbOpenHelper == null)
        {
            getDbOpenHelper();
        }
        if (dbOpenHelper != null)
        {
            synchronized (this)
            {
                // Locking on this prevents two threads from each opening a database and one of
                // them overwriting the other's handle.
                if ((mWriteDB == null) || (!mWriteDB.isOpen()))
                {
                    mWriteDB = dbOpenHelper.getWritableDatabase();
                }
            }
        }
        return mWriteDB;
    }

    /**
     * SQLiteDatabase transactions belong to the calling thread, so begin, setTransactionSuccessful
     * and end must be called on the same thread and through the same instance.
     */
    @Override
    public IMulProcessPreferences beginTransaction()
    {
        SQLiteDatabase db = getWriteDb();
        if (db!=null){
            db.beginTransaction();
        }
        return this;
    }

    @Override
    public IMulProcessPreferences endTransaction()
    {
        SQLiteDatabase db = getWriteDb();
        if (db!=null){
            db.endTransaction();
        }
        return this;
    }

    @Override
    public double getDouble(String name, double defValue)
    {
        // Stored text is parsed back into a double. For example, "1.5" gives 1.5, while "abc"
        // throws inside the try and returns defValue.
        String s = getString(name, null);
        if(s != null)
        {
            try
            {
                return Double.valueOf(s);
            }
            catch(Throwable ignored)
            {
                return defValue;
            }
        }
        else
        {
            return defValue;
        }
    }

    @Override
    public float getFloat(String name, float defValue)
    {
        String s = getString(name, null);
        if(s != null)
        {
            try
            {
                return Float.valueOf(s);
            }
            catch(Throwable ignored)
            {
                return defValue;
            }
        }
        else
        {
            return defValue;
        }
    }

    @Override
    public int getInt(String name, int defValue)
    {
        String s = getString(name, null);
        if(s != null)
        {
            try
            {
                // parseInt accepts only whole numbers in int range, so "2.5", or "3000000000"
                // written by setLong, falls back to defValue.
                return Integer.parseInt(s);
            }
            catch(Throwable ignored)
            {
                return defValue;
            }
        }
        else
        {
            return defValue;
        }
    }


    @Override
    public long getLong(String name, long defValue)
    {
        String s = getString(name, null);
        if(s != null)
        {
            try
            {
                return Long.parseLong(s);
            }
            catch(Throwable ignored)
            {
                return defValue;
            }
        }
        else
        {
            return defValue;
        }
    }

    @Override
    public String getString(String key, String defVal)
    {
        // Every failure is swallowed and defVal is returned, from opening the database to reading
        // the cursor. The finally block closes any cursor that was opened, whichever way the
        // method exits.
        Cursor cursor = null;
        try
        {
            final SQLiteDatabase db = getWriteDb();
            if(db == null)
            {
                return defVal;
            }

            cursor = db.query(kTableName, kQueryCols, kSelection, new String[]{key}, null, null, null);

            if((cursor != null) && (cursor.moveToFirst()))
            {
                // defVal doubles as the result, so it is replaced only when a row for the key
                // exists.
                defVal = cursor.getString(0);
            }
        }
        catch(Throwable ignored)
        {
        }
        finally
        {
            if((cursor != null) && (!cursor.isClosed()))
            {
                cursor.close();
            }
        }

        return defVal;
    }

    /**
     * Sets the same value on several existing keys in one statement. Keys that have no row are not
     * created, because UPDATE only changes existing rows. An empty or null key list trips the
     * assertion and changes nothing.
     */
    @Override
    public IMulProcessPreferences multRestValue(int value, String... keys) {
        if (keys != null && keys.length > 0)
        {
            try
            {
                final SQLiteDatabase db = getWriteDb();
                StringBuilder sql = new StringBuilder();
                sql.append("update ").append(kTableName).append(" set value = ")
                    .append(value).append(" where key in (");
                for (int i = 0; i < keys.length; i++) {
                    sql.append("?,");
                }
                // Removes the comma after the last placeholder, so keys {"a","b"} give "where key
                // in (?,?)".
                sql.deleteCharAt(sql.lastIndexOf(",")).append(")");
                // The keys are bound to the placeholders, while the int value is written directly
                // into the SQL text.
                db.execSQL(sql.toString(), keys);
            }
            catch(Throwable e)
            {
                e.printStackTrace();
            }
        }else{
            YDAssert.assertTrue(false);
        }
        return this;
    }

    @Override
    public IMulProcessPreferences remove(String key) {
        try
        {
            final SQLiteDatabase db = getWriteDb();
            if(db != null)
            {
                // Deleting a key that has no row is not an error; the table is left unchanged.
                db.delete(kTableName, kSelection, new String[]{key});
            }
        }
        catch(Throwable ignored)
        {
        }

        return this;
    }

    @Override
    public IMulProcessPreferences setDouble(String key, double value)
    {
        // Double.toString keeps enough digits for getDouble to read back exactly the same value.
        setString(key, Double.toString(value));
        return this;
    }

    @Override
    public IMulProcessPreferences setFloat(String key, float value)
    {
        return setString(key, Float.toString(value));
    }

    @Override
    public IMulProcessPreferences setInt(String key, int value)
    {
        return setString(key, Integer.toString(value));
    }

    @Override
    public IMulProcessPreferences setLong(String key, long value)
    {
        return setString(key, Long.toString(value));
    }

    @Override
    public IMulProcessPreferences setString(String key, String value)
    {

        // A null or empty key or value is not stored and trips the assertion instead, so writing
        // "" cannot clear a key; clearing goes through remove.
        if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value))
        {
            try
            {
                final SQLiteDatabase db = getWriteDb();
                if (db == null)
                {
                    return this;
                }

                ContentValues values = new ContentValues();
                values.put(kColKey, key);
                values.put(kColValue, value);
                // replace deletes any row that has the same primary key and then inserts the new
                // one, so each set overwrites the previous value.
                db.replace(kTableName, null, values);
            }
            catch(Throwable e)
            {
                e.printStackTrace();
            }
        }else{
            YDAssert.assertTrue(false);
        }

        return this;
    }


    @Override
    public IMulProcessPreferences setTransactionSuccessful() {
        // Without this call, endTransaction rolls back every write made since beginTransaction.
        SQLiteDatabase db = getWriteDb();
        if (db!=null){
            db.setTransactionSuccessful();
        }
        return this;
    }
}
