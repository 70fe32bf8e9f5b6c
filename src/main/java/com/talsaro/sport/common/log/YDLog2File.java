/*
 * Hands log lines to YDLogProvider through ContentResolver.update instead of writing files itself,
 * tagging each with a java.util.logging level name. printLog puts key, message and level into
 * ContentValues and swallows any failure, so a logging call never throws to its caller.
 */
package com.talsaro.sport.common.log;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.talsaro.common.uibase.ShadowApp;

import java.util.logging.Level;

public class YDLog2File {

    public static void d(String tag, String info) {
        // FINE here and FINEST in v fall below the INFO level WLogImpl sets, so these entries do
        // not reach the file.
        printLog(tag, info,Level.FINE.getName());
    }

    public static void e(String tag, String info) {
        printLog(tag, info, Level.SEVERE.getName());
    }

    public static void i(String tag, String info) {
        printLog(tag, info, Level.INFO.getName());
    }

    public static void v(String tag, String info) {
        printLog(tag, info, Level.FINEST.getName());
    }

    public static void w(String tag, String info) {
        printLog(tag, info, Level.WARNING.getName());
    }

    public static void e(String TAG, String msg, String code) {
        StringBuffer sb = new StringBuffer();
        if (TextUtils.isEmpty(code)) {
            code = " null ";
        }
        // An empty msg is kept without the code; for example, msg "fail" with a null code gives
        // "fail null ".
        sb.append(!TextUtils.isEmpty(msg) ? (msg + code) : msg);
        printLog(TAG, sb.toString(), Level.SEVERE.getName());
    }

    public static synchronized void e(String TAG, String info, Throwable tr) {
        String v = info + '\n' + Log.getStackTraceString(tr);
        printLog(TAG, v,Level.SEVERE.getName());
    }

    private static void printLog(final String tag, final String info,final String levelName) {
        try {
            // The type 2 string URI is the only kind that update() acts on; the path becomes
            // string/talsaro.sport/<tag>.
            Uri uri = YDLogProvider.buildUri("talsaro.sport",tag,2);
            ContentValues values = new ContentValues();
            // The key records process id, thread id and tag, e.g. "1234:1 Net" for pid 1234 and
            // thread 1.
            values.put(YDLogProvider.WLog_KEY,Process.myPid() + ":" + Thread.currentThread().getId() +" " + tag);
            values.put(YDLogProvider.WLog_VALUE,info);
            values.put(YDLogProvider.WLog_LEVEL, levelName);
            ShadowApp.context().getContentResolver().update(uri,values,null,null);
        }catch (Throwable t){}
    }

}
