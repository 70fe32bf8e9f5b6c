/*
 * Stores analytics events locally and uploads them in batches grouped by user id. In the main
 * process recordEvent inserts rows into a SQLite table through TableStatistics, while other
 * processes hand the same fields as ContentValues to the content provider at kUriStep. The static
 * state (lazily opened sDb, sUserId stamped on every row, globalParams) is shared by all callers.
 * tryPush, allowed only in the main process, loads every stored action, and PushImp posts one
 * user's actions at a time, deleting the posted rows after each network reply before posting the
 * next group.
 */
package com.talsaro.yue.statistics;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.JsonEx;
import com.talsaro.sport.controller.tools.YDAssert;

import java.util.LinkedList;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class YDStatistics {

    /**
     * The authority is built from the running app's package name plus ".yue.statistics", so each
     * app embedding this code addresses its own provider.
     */
    public final static Uri kUriStep = Uri.parse("content://"
            + ShadowApp.context().getPackageName() + ".yue.statistics/statistics");
    /**
     * Only setGlobalKV modifies these shared parameters, and only from the main process.
     */
    static YDHttpParams globalParams = YDHttpParams.genValidParams();
    /**
     * Every recorded row carries this id; it stays "-1" until setUserId is called.
     */
    private static String sUserId = "-1";
    private static SQLiteDatabase sDb = null;
    private static PushImp sPushInstance;
    private static ContentResolver sContentResolver = null;

    /**
     * Builds an object with cmd, optional label, optional extra and ts. Extra is kept as a nested
     * JSON object when it parses, otherwise as the raw string. Any exception is swallowed, so a
     * partly filled object can be returned.
     */
    private static JSONObject actionToJSON(TableStatistics.Action action) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("cmd", action.eventId);
            if (action.label != null) {
                ret.put("label", action.label);
            }
            if (action.extra != null) {
                JSONObject jobj = JsonEx.jsonFromString(action.extra);
                ret.put("extra", jobj != null ? jobj : action.extra);
            }
            // Integer division by 1000, so a stored ts of 1234567 is sent as 1234.
            ret.put("ts", action.ts / 1000);
        } catch (Throwable e) {
        }
        return ret;
    }

    /**
     * Events are never sent over the network here; they are only stored, and they wait until a
     * later tryPush.
     */
    static void recordEvent(String eventId, String label, String extra) {
        if (ShadowApp.isMainProcess()) {
            // If the database cannot be opened, the event is silently dropped and the open is
            // retried on the next event.
            if (sDb == null && !loadDB())
                return;
            TableStatistics.insert(sDb, sUserId, eventId, label, extra);
        } else {
            if (sContentResolver == null)
                sContentResolver = ShadowApp.context().getContentResolver();
            ContentValues cv = new ContentValues();
            cv.put("event", eventId);
            // setUserId accepts null, and null fields are left out of the ContentValues rather
            // than stored as null values.
            if (sUserId != null)
                cv.put("uid", sUserId);
            if (label != null)
                cv.put("label", label);
            if (extra != null)
                cv.put("extra", extra);
            try {
                // A failed cross-process insert is swallowed, so that event is lost.
                sContentResolver.insert(kUriStep, cv);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Leaves sDb null and returns false if the helper throws, which lets callers retry on a later
     * call.
     */
    private static boolean loadDB() {
        try {
            sDb = new StatisticsDBHelper(ShadowApp.context()).getWritableDatabase();
        } catch (Throwable e) {
        }
        return sDb != null;
    }

    public static void onEvent(String eventId) {
        recordEvent(eventId, null, null);
    }

    public static void onEvent(String eventId, String label) {
        recordEvent(eventId, label, null);
    }

    /**
     * The JSON extra is flattened to a string here; actionToJSON tries to parse it back into an
     * object when uploading.
     */
    public static void onEvent(String eventId, String label, JSONObject extra) {
        recordEvent(eventId, label, extra == null ? null : extra.toString());
    }

    /**
     * Writes straight to the local database without the process check, so it should run in the
     * process that owns the table.
     */
    public static void onEventProvider(String eventId, String label, String extra) {
        if (sDb == null && !loadDB())
            return;
        TableStatistics.insert(sDb, sUserId, eventId, label, extra);
    }

    public static void onEventCompatible(String eventId, String extra) {
        recordEvent(eventId, null, extra);
    }

    /**
     * A null value removes the key. Outside the main process the assertion fires and nothing
     * changes.
     */
    public static void setGlobalKV(String key, String value) {
        if (!ShadowApp.isMainProcess()) {
            YDAssert.assertTrue(false);
            return;
        }
        if (value == null)
            globalParams.remove(key);
        else
            globalParams.put(key, value);
    }

    public static void setGlobalKV(YDHttpParams kv) {
        if (!ShadowApp.isMainProcess()) {
            YDAssert.assertTrue(false);
            return;
        }
        globalParams.putAll(kv);
    }

    public static void setUserId(String uid) {
        sUserId = uid;
    }

    /**
     * Returns false when a push is already running, the network is down, the database cannot be
     * opened or fewer than minCount actions are stored. The PushImp is created only once, so the
     * url and invoke_source from the first call are kept for every later push.
     */
    public static boolean tryPush(String url, int minCount, String invoke_source) {
        if (!ShadowApp.isMainProcess()) {
            YDAssert.assertTrue(false);
            return false;
        }
        if (sPushInstance != null && sPushInstance.inPush)
            return false;
        if (!YDNetWorkBase.netWork().isNetConnected())
            return false;
        if (sDb == null && !loadDB())
            return false;
        if (sPushInstance == null)
            sPushInstance = new PushImp(url, invoke_source);
        return sPushInstance.execute(minCount);
    }

    private static class PushImp implements YDNetWorkBase.YDNetCallBack {

        /**
         * Filled by execute and drained by doPost, one user id per post.
         */
        LinkedList<TableStatistics.Action> actions;
        /**
         * Stays true from the start of a non-empty push until the last reply, which blocks
         * overlapping tryPush calls.
         */
        private boolean inPush = false;
        String url;
        String reason;
        private String currentReportUid;
        /**
         * The largest ts seen so far. Delete uses it as the upper bound for removing the posted
         * rows.
         */
        private long currentReportMaxTs;

        PushImp(String url, String reason) {
            this.url = url;
            this.reason = reason;
        }

        @SuppressLint("NewApi")
        private void doPost() {
            // Takes the uid of the first queued action, then walks the whole queue, removing and
            // serializing only that uid's actions; other users' actions stay queued for the next
            // post. For a queue [A ts5, B ts7, A ts9], it posts A's two actions, leaves [B ts7]
            // and sets currentReportMaxTs to 9, because the maximum is taken over every action
            // walked, not only the matching ones.
            if (actions != null && !actions.isEmpty()) {
                currentReportUid = actions.peekFirst().uid;
                ListIterator<TableStatistics.Action> it = actions.listIterator();
                JSONArray array = new JSONArray();
                while (it.hasNext()) {
                    TableStatistics.Action action = it.next();
                    currentReportMaxTs = Math.max(currentReportMaxTs, action.ts);
                    if (currentReportUid.equals(action.uid)) {
                        array.put(actionToJSON(action));
                        it.remove();
                    }
                }
                YDHttpParams params =  YDHttpParams.genValidParams("user_id", currentReportUid);
                params.put("actions", array);
                params.put("invoke_source", reason);
                // The post is asynchronous; onNetFinished continues the chain.
                YDNetWorkBase.netWork().asyncPostInternal(url, params, this);
            }
        }

        /**
         * Replaces the queue with a fresh query of all stored actions.
         */
        private boolean execute(int minCount) {
            try {
                actions = TableStatistics.query(sDb);
            } catch (Throwable e) {

            }
            if (actions == null)
                return false;
            // Pushes nothing below minCount; a minCount of 0 or less always proceeds, even on an
            // empty list, where doPost sends nothing and inPush stays false.
            if (actions.size() < minCount)
                return false;
            // Set only when there is something to post, so an empty push never leaves inPush stuck
            // at true.
            inPush = !actions.isEmpty();
            doPost();
            return true;
        }

        @Override
        public void onNetFinished(NetResult result) {
            // On success, the posted user's rows are removed, then either the next user's group is
            // posted or the push ends when the queue is empty.
            if (result.ok()) {
                try {
                    TableStatistics.delete(sDb, currentReportUid, currentReportMaxTs);
                } catch (Throwable e) {
                }
                if (actions.isEmpty())
                    inPush = false;
                else
                    doPost();
            } else {
                // A failed post ends the push and still deletes that user's rows, so they are not
                // resent. Any other users still queued are picked up again from the table by the
                // next tryPush.
                inPush = false;
                try {
                    TableStatistics.delete(sDb, currentReportUid, currentReportMaxTs);
                } catch (Throwable e) {
                }
            }
        }

    }

}
