/*
 * Manages the my_city.db file under the app's files/databases directory: copyDataBase writes it
 * from the bundled raw resource, and the check methods report whether a file exists or opens
 * read-only. The directory path is a static field set by the constructor, so an instance must be
 * built before any method runs; DBHelper.init opens the same path.
 */
package com.talsaro.sport.person.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.talsaro.yuebase.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DataBaseUtil {
    public static final String dbName = "my_city.db";
    /**
     * Static and reassigned by each constructor call, so all instances share the latest value.
     */
    private static String DATABASE_PATH;
    private Context context = null;

    public DataBaseUtil(Context context) {
        this.context = context;
        context.getPackageName();
        DATABASE_PATH = context.getFilesDir().getPath() + "/databases/";
    }

    // 检查数据库是否存在
    public boolean checkDataBase(String dbName) {
        SQLiteDatabase checkDB = null;
        try {
            String myPath = DATABASE_PATH + dbName;
            File destFile = new File(myPath);
            // Only tries to open the file if it exists; any failure while opening is swallowed and
            // reported as false.
            if (destFile.exists()) {
                checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
            }
        } catch (Throwable t) {
        }

        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB != null;
    }

    // 拷贝数据库到手机
    public void copyDataBase() throws IOException {
        String databaseFilename = DATABASE_PATH + dbName;
        File dir = new File(DATABASE_PATH);
        // mkdir creates only the last level of the path; the files directory above it has to exist
        // already.
        if (!dir.exists())
            dir.mkdir();
        FileOutputStream os = new FileOutputStream(databaseFilename);
        InputStream is = context.getResources().openRawResource(R.raw.my_city);
        byte[] buffer = new byte[8192];
        int count = 0;
        // read returns -1 at the end of the stream, which ends the loop; a file already at the
        // destination is overwritten.
        while ((count = is.read(buffer)) > 0) {
            os.write(buffer, 0, count);
            os.flush();
        }
        is.close();
        os.close();
    }

    // 检查默认的数据库是否存在
    public boolean dbFileExist() {
        try {
            String myPath = DATABASE_PATH + dbName;
            File destFile = new File(myPath);
            return destFile.exists();
        } catch (Throwable t) {
            return false;
        }
    }

    public String getDataBasePath(String dbName) {
        SQLiteDatabase checkDB = null;
        String myPath = null;
        try {
            myPath = DATABASE_PATH + dbName;
            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READONLY);
        } catch (Throwable t) {
        }
        if (checkDB != null) {
            checkDB.close();
        }
        // Returns the full path only if the database opened read-only, and null otherwise.
        return checkDB == null ? null : myPath;
    }

    // 检查默认的数据库能否打开
    public boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        boolean rev = false;
        try {
            String myPath = DATABASE_PATH + dbName;
            // There is no existence check here, so a missing file makes openDatabase throw and the
            // method returns false.
            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READONLY);
            rev = checkDB != null;
        } catch (Throwable t) {
        }
        if (checkDB != null) {
            checkDB.close();
        }
        return rev;
    }
}
