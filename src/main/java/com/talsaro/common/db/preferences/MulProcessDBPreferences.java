/*
 * Stores string key-value preferences in one SQLite table, reached through a ContentResolver at a
 * content URI built from an app string resource. The numeric getters and setters convert to and
 * from strings and go through getString and setString. Each operation goes to the content provider
 * first. It falls back to a local database opened through MulProcessDBOpenHelper when the provider
 * gives no cursor or a negative count. instance() hands out one shared object.
 */
package com.talsaro.common.db.preferences;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.talsaro.common.R;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.YDAssert;

public class MulProcessDBPreferences implements IMulProcessPreferences {
    /**
     * Only the value column is read, so cursor column 0 holds the stored string.
     */
    private static final String[] kQueryCols = {"value"};

    private SQLiteDatabase db;
    private SQLiteDatabase onlyReadDb;


    public static final String kTableName = "table_mul_process_preferences";
    /**
     * String.format fills in the key to build the where clause for queries and deletes.
     */
    public static final String kSelection = "key=\"%s\"";
    public static final String kColKey = "key";
    public static final String kColValue = "value";
    private final Uri kUri = Uri.parse("content://" + ShadowApp.context().getString(R.string.mul_process_preferences_auth) + "/" + kTableName);

    /**
     * constructor is not visible from outside
     */
    MulProcessDBPreferences() {
    }

    private static IMulProcessPreferences sInstance;

    static void createTable(SQLiteDatabase database) {
        // The key is the primary key, so each key has at most one row, and a value cannot be null.
        database.execSQL("create table if not exists " + kTableName + "(" + kColKey + " text primary key," + kColValue + " text not null);");
    }

    /**
     * Creates the object on the first call and returns that same one afterwards.
     */
    public static IMulProcessPreferences instance() {
        if (sInstance == null) {
            sInstance = new MulProcessDBPreferences();
        }
        return sInstance;
    }

    private ContentResolver resolver = ShadowApp.context().getContentResolver();


    /**
     * Opens the local database once and keeps it. If opening throws, db stays null, callers take
     * null as no local storage, and the next call tries again.
     */
    SQLiteDatabase getReadableDb() {
        if (db == null) {
            try {
                db = new MulProcessDBOpenHelper(ShadowApp.context()).getReadableDatabase();
            } catch (Throwable e) {
            }
        }
        return db;
    }

    @Override
    public double getDouble(String key, final double defValue) {
        // Values are stored as strings; a missing key, or a value that does not parse as a double,
        // gives defValue.
        String value = getString(key, null);
        if (value != null) {
            try {
                return Double.valueOf(value);
            } catch (Throwable e) {
            }
        }
        return defValue;
    }

    @Override
    public float getFloat(String key, float defValue) {
        String value = getString(key, null);
        if (value != null) {
            try {
                return Float.valueOf(value);
            } catch (Throwable e) {
            }
        }
        return defValue;

    }

    @Override
    public int getInt(String key, int defValue) {
        String value = getString(key, null);
        if (value != null) {
            try {
                return Integer.parseInt(value);
            } catch (Throwable e) {
            }
        }
        return defValue;
    }

    @Override
    public long getLong(String key, long defValue) {
        String value = getString(key, null);
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (Throwable e) {
            }
        }
        return defValue;
    }

    @SuppressWarnings("ResourceType")
    @Override
    public String getString(String key, String defValue) {
        // The key is placed into the selection text, so the same where clause serves the provider
        // and the local fallback.
        String selection = String.format(kSelection, key);
        Cursor cursor = resolver.query(kUri, kQueryCols, selection, null, null);
        // fall back to the local database when the provider gives no cursor
        if (cursor == null) {
            if (this.getReadableDb() == null)
                return defValue;
            cursor = this.getReadableDb().query(kTableName, kQueryCols, selection, null, null, null, null);
        }
        // The local query can also give null. Any cursor is closed after reading only its first
        // row, and a result with no rows returns defValue.
        if (cursor == null) {
            return defValue;
        } else {
            String value = defValue;
            if (cursor.moveToFirst()) {
                value = cursor.getString(0);
            }
            cursor.close();
            return value;
        }
    }


    @Override
    public IMulProcessPreferences remove(String key) {
        String selection = String.format(kSelection, key);
        try {
            int res = resolver.delete(kUri, selection, null);
            // Only a negative count from the provider sends the delete to the local database; zero
            // rows deleted counts as done.
            if (res < 0) {
                if (this.getReadableDb() != null)
                    this.getReadableDb().delete(kTableName, selection, null);
            }
        } catch (Throwable e) {
        }
        return this;
    }

    @Override
    public IMulProcessPreferences setDouble(String key, double value) {
        setString(key, Double.toString(value));
        return this;
    }

    @Override
    public IMulProcessPreferences setFloat(String key, float value) {
        return setString(key, Float.toString(value));
    }

    @Override
    public IMulProcessPreferences setInt(String key, int value) {
        return setString(key, Integer.toString(value));
    }

    @Override
    public IMulProcessPreferences setLong(String key, long value) {
        return setString(key, Long.toString(value));
    }

    @Override
    public IMulProcessPreferences setString(String key, String value) {
        // Empty keys and values fail YDAssert and nothing is written, so an empty string can't be
        // stored; remove is how a key is cleared.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            YDAssert.assertTrue(false);
            return this;
        }
        ContentValues values = new ContentValues();
        values.put(kColKey, key);
        values.put(kColValue, value);
        // The row goes to the provider as an update carrying both key and value; a negative count
        // turns it into an insert into the local table instead.
        int res = resolver.update(kUri, values, null, null);
        if (res < 0) {
            if (this.getReadableDb() != null)
                getReadableDb().insert(kTableName, null, values);
        }
        return this;
    }
}
