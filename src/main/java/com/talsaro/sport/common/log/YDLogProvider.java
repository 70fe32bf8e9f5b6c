/*
 * Receives log writes through update() and appends them to per-module log files on a background
 * thread. update reads the module from the URI's middle segment and, for string URIs only, stores
 * it in the values under "name" and posts them to PrintLogHandler on the print_log HandlerThread.
 * The handler calls persistString, which gets or creates the WLogImpl for that module and logs key
 * and value at the given level. Every update returns 0, including the ones it ignores.
 */
package com.talsaro.sport.common.log;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.talsaro.common.utils.log.IWLogImpl;
import com.talsaro.common.utils.log.WLogBaseProvider;

import java.util.List;
import java.util.logging.Level;

public class YDLogProvider extends WLogBaseProvider {

    private static final String AUTHORITY = "com.talsaro.macrotellectlink.provider.wlogprovider";//content provider provider 用来记录

    //Index =1 for boolean values,string_value=2 for string values, 3 for int values,4 for long values
    public static final int WLog_BOOLEAN = 1;
    public static final int WLog_STRING = 2;
    public static final int WLog_INT = 3;
    public static final int WLog_LONG = 4;

    public static final String WLog_KEY = "key";
    public static final String WLog_VALUE = "value";
    public static final String WLog_LEVEL = "level";

    protected static UriMatcher uriMatcher;

    static {
        // Each pattern takes exactly two segments after the type, matching the three-segment check
        // in getWLogModelByUri.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, "boolean/*/*", WLog_BOOLEAN);
        uriMatcher.addURI(AUTHORITY, "string/*/*", WLog_STRING);
        uriMatcher.addURI(AUTHORITY, "integer/*/*", WLog_INT);
        uriMatcher.addURI(AUTHORITY, "long/*/*", WLog_LONG);

        // The map is filled here; its later declaration has no initializer, so it does not reset
        // it.
        dWlogerences = new ArrayMap<String, IWLogImpl>();
    }

    public static final String CONTENT_WLOG_BOOLEAN_URI = "content://" + AUTHORITY + "/boolean/";
    public static final String CONTENT_WLOG_STRING_URI = "content://" + AUTHORITY + "/string/";
    public static final String CONTENT_WLOG_INT_URI = "content://" + AUTHORITY + "/integer/";
    public static final String CONTENT_WLOG_LONG_URI = "content://" + AUTHORITY + "/long/";

    private static String getUriByType(int type) {
        switch (type) {
            case WLog_BOOLEAN:
                return CONTENT_WLOG_BOOLEAN_URI;
            case WLog_STRING:
                return CONTENT_WLOG_STRING_URI;
            case WLog_INT:
                return CONTENT_WLOG_INT_URI;
            case WLog_LONG:
                return CONTENT_WLOG_LONG_URI;
            // Unknown types fall back to the string URI, the only kind update acts on.
            default:
                return CONTENT_WLOG_STRING_URI;
        }
    }

    /**
     * Example: buildUri("talsaro.sport", "Net", 2) yields the authority followed by
     * /string/talsaro.sport/Net; a key containing a slash adds segments and later fails the size
     * check.
     */
    public static Uri buildUri(String WLogModel, String key, int type) {
        String URI = getUriByType(type);
        return Uri.parse(URI + WLogModel + "/" + key);
    }

    // 用于记录到文件
    private static ArrayMap<String, IWLogImpl> dWlogerences;
    private HandlerThread handlerThread;
    private PrintLogHandler printLogHandler;
    private final char MSG_LOG_UPDATE = 0x80;


    private String getWLogModelByUri(Uri uri) {
        String result = null;
        List<String> paths = uri != null ? uri.getPathSegments() : null;
        // Needs exactly type, module and key; for /string/talsaro.sport/Net the result is
        // talsaro.sport, and a null URI also throws.
        if (paths != null && paths.size() == 3) {
            result = paths.get(1);
        } else {
            throw new IllegalArgumentException("getWLogModelByUri uri is wrong : " + uri);
        }

        return result;
    }

    private void initHandler() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread("print_log",Thread.MAX_PRIORITY);
            handlerThread.start();
        }
        if (printLogHandler == null) {
            // getLooper waits until the started thread has prepared its looper.
            printLogHandler = new PrintLogHandler(handlerThread.getLooper());
        }
    }

    @Override
    protected IWLogImpl getWLogerence(String name) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("getDWLogerence name is null!!!");
        }
        // Check and insert share the lock, so two threads asking for a new name create one
        // WLogImpl.
        synchronized (this) {
            if (dWlogerences.get(name) == null) {
                IWLogImpl dWlogger = new WLogImpl(getContext(), name);
                dWlogerences.put(name, dWlogger);
            }
        }
        return dWlogerences.get(name);
    }

    @Override
    protected void persistString(String wLogModel, ContentValues contentValues) {

        if (contentValues == null) {
            throw new IllegalArgumentException(" values is null!!!");
        }
        String key = contentValues.getAsString(WLog_KEY);
        String value = contentValues.getAsString(WLog_VALUE);
        String level = contentValues.getAsString(WLog_LEVEL);
        // Without a level the two-argument call logs at INFO; with one, Level.parse accepts names
        // such as SEVERE or numbers, and an unknown name throws and is only printed.
        if(TextUtils.isEmpty(level)){
            try {
                getWLogerence(wLogModel).setWLogString(key, value);
            }catch (Throwable t){}
        }else{
            try {
                getWLogerence(wLogModel).setWLogString(key, value,Level.parse(level));
            }catch (Throwable t){
                t.printStackTrace();
            }
        }
    }

    private class PrintLogHandler extends Handler {

        public PrintLogHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only MSG_LOG_UPDATE messages are handled; the module name was put under "name" by
            // update.
            if (msg.what == MSG_LOG_UPDATE) {
                ContentValues values = (ContentValues) msg.obj;
                String wLogModel = values.getAsString("name");
                persistString(wLogModel, values);
            }

        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Parsing first means a malformed URI throws before initHandler runs.
        String wLogModel = getWLogModelByUri(uri);
        initHandler();

        if (TextUtils.isEmpty(wLogModel)) {
            throw new IllegalArgumentException("update WLogModel is null");
        }

        if (uriMatcher != null && WLog_STRING == uriMatcher.match(uri)) {
            // The message carries a single object, so the module travels inside the values.
            values.put("name", wLogModel);
            Message msg = printLogHandler.obtainMessage();
            msg.what = MSG_LOG_UPDATE;
            msg.obj = values;
            // The line reaches the file later on print_log, in send order; update returns before
            // that.
            printLogHandler.sendMessage(msg);
            return 0;
        } else {
            return 0;
        }
    }
}
