/*
 * Reads a prebuilt address table in my_city.db in which each row has a toponym name, an addkey and
 * a belongkey that holds another row's key. The shared instance holds a single database handle
 * that stays null until init opens the file, and every query returns an empty list while it is
 * null. getProvince lists rows whose belongkey is 0, and getCity lists rows that belong to a given
 * key. The name lookup first finds matching provinces and then searches the rows under them by
 * city-name prefix.
 */
package com.talsaro.sport.person.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.person.domain.ChinaCitys;
import com.talsaro.yuebase.util.YDCursorUtil;

import java.util.ArrayList;

public class DBHelper {

    private static final String TAG = "com.talsaro.sport.person.db.DBHelper";
    /**
     * Used by both getCity and getProvince; the bound value is compared with belongkey.
     */
    private String sql = "select * from address where belongkey = ?";
    private SQLiteDatabase database = null;
    private String sql_select_province = "select * from address where toponym like  ";
    private String sql_select_city = "select * from address where belongkey in ";
    private static DBHelper dbHelper;

    private DBHelper() {
    }

    public synchronized static DBHelper getInstance() {
        if (dbHelper == null) {
            dbHelper = new DBHelper();
        }
        return dbHelper;
    }

    public ArrayList<ChinaCitys> getCity(ChinaCitys chinaCitys) {
        ArrayList<ChinaCitys> list = new ArrayList<ChinaCitys>();
        if (database != null) {
            Cursor cursor = database.rawQuery(sql, new String[]{chinaCitys.getKey()});
            while (cursor.moveToNext()) {
                ChinaCitys chinaCitys1 = new ChinaCitys();
                chinaCitys1.setName(YDCursorUtil.getColumnStringValue(cursor, "toponym"));
                chinaCitys1.setKey(YDCursorUtil.getColumnStringValue(cursor, "addkey"));
                list.add(chinaCitys1);
            }
            cursor.close();
        }

        return list;
    }

    /**
     * Example: if provinceName matches rows with addkeys 11 and 12, the buffer becomes "11","12",
     * once the trailing comma is dropped. The second query then looks for rows with belongkey in
     * ("11","12") whose toponym starts with cityName.
     */
    public ArrayList<ChinaCitys> getCityBelongKeyByCityAndProvinceName(String cityName, String provinceName) {
        ArrayList<ChinaCitys> list = new ArrayList<ChinaCitys>();
        if (database != null) {
            // A province name can match anywhere in toponym because the pattern has % on both
            // sides.
            Cursor cursor = database.rawQuery(sql_select_province + "?", new String[]{"%" + provinceName + "%"});
            String str = null;
            StringBuilder buffer = new StringBuilder();
            String key = "\"";
            while (cursor.moveToNext()) {
                ChinaCitys chinaCitys1 = new ChinaCitys();
                chinaCitys1.setName(YDCursorUtil.getColumnStringValue(cursor, "toponym"));
                chinaCitys1.setKey(YDCursorUtil.getColumnStringValue(cursor, "addkey"));
                buffer.append(key + chinaCitys1.getKey() + key + ",");
            }
            cursor.close();
            // Drops the trailing comma; if no province matched, str stays null, the city query is
            // skipped and the list comes back empty.
            if (buffer.length() > 0) {
                str = buffer.substring(0, buffer.length() - 1);
            }
            YDLog.logInfo(TAG, str);
            if (str != null) {
                Cursor cu = database.rawQuery(sql_select_city + " (" + str + ") and toponym like ?"
                        , new String[]{cityName + "%"});
                // Logs the query with the city pattern written inline, for reading only; the query
                // that actually runs binds the pattern as a parameter.
                YDLog.logInfo(TAG, "querycitysql:" + sql_select_city + " (" + str + ") and toponym like '"
                        + cityName + "%'");
                while (cu.moveToNext()) {
                    ChinaCitys chinaCitys1 = new ChinaCitys();
                    chinaCitys1.setName(YDCursorUtil.getColumnStringValue(cu, "toponym"));
                    chinaCitys1.setKey(YDCursorUtil.getColumnStringValue(cu, "addkey"));
                    list.add(chinaCitys1);
                }
                cu.close();
            }
        }
        return list;
    }

    public ArrayList<ChinaCitys> getProvince() {
        ArrayList<ChinaCitys> list = new ArrayList<ChinaCitys>();
        if (database != null) {
            // Rows whose belongkey is 0 are treated as the top level.
            Cursor cursor = database.rawQuery(sql, new String[]{"0"});
            while (cursor.moveToNext()) {
                ChinaCitys chinaCitys1 = new ChinaCitys();
                chinaCitys1.setName(YDCursorUtil.getColumnStringValue(cursor, "toponym"));
                chinaCitys1.setKey(YDCursorUtil.getColumnStringValue(cursor, "addkey"));
                list.add(chinaCitys1);
            }
            cursor.close();
        }

        return list;
    }

    /**
     * Opens the database only once, and later calls keep the first handle. The file must already
     * exist at the path copyDataBase in DataBaseUtil writes to, because openDatabase without
     * CREATE_IF_NECESSARY throws when the file is missing.
     */
    public void init(Context context) {
        if (database == null)
            database = SQLiteDatabase.openDatabase(context.getFilesDir().getPath() + "/databases/my_city.db", null,
                    SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }
}
