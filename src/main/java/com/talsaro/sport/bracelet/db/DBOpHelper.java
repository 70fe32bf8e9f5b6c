/*
 * Connects bracelet data to the hardware module's SQLite tables. A single lazily created instance
 * fetches the step, sleep, heart-rate, measure-record, blood-oxygen, blood-pressure and
 * respiratory delegates once and sends reads and writes through them. Each save path first drops
 * records at or before a per-type watermark kept in shared preferences, writes the rest in one
 * transaction on the module's database, then moves that watermark forward, so repeated syncs of
 * overlapping data are not stored twice. Read paths turn a calendar day into a window of seconds
 * on a time column and build domain objects or sums from the cursor. Step and sleep timestamps are
 * milliseconds in domain objects and are divided by 1000 for the tables.
 */
package com.talsaro.sport.bracelet.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.StrUtil;
import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.bracelet.domain.HeartRateMeasureRecord;
import com.talsaro.sport.bracelet.domain.SleepObject;
import com.talsaro.sport.bracelet.domain.SleepType;
import com.talsaro.sport.bracelet.domain.StepObject;
import com.talsaro.sport.bracelet.domain.StepSyncObject;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.tools.YDAssert;
import com.talsaro.yuebase.imodule.ModuleHub;
import com.talsaro.yuebase.imodule.hardware.BloodOxygenDBDelegate;
import com.talsaro.yuebase.imodule.hardware.BloodPressureDBDelegate;
import com.talsaro.yuebase.imodule.hardware.HeartRateDBDelegate;
import com.talsaro.yuebase.imodule.hardware.HeartRateMeasureRecordDelegate;
import com.talsaro.yuebase.imodule.hardware.RespriatoryDBDelegate;
import com.talsaro.yuebase.imodule.hardware.SleepDBDelegate;
import com.talsaro.yuebase.imodule.hardware.StepDaySummary;
import com.talsaro.yuebase.imodule.hardware.StepsDBDelegate;
import com.talsaro.yuebase.util.YDCursorUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DBOpHelper {

    public static final String kColId = "_id";
    public static final String kColStartTSec = "start_time_sec";
    public static final String kColEndTSec = "end_time_sec";
    public static final String kColStepCount = "step_count";
    public static final String kColDistanceM = "dis_m";
    public static final String kColCalorie = "calorie";
    public static final String kColTimeSec = "time_sec";
    public static final String kColHeartRate = "heart_rate";
    public static final String kColSleepSection = "sleep_section";
    public static final String kColDeviceIdentify = "device_identify";
    public static final String kColExtra = "extra";

    /**
     * Preference keys for the step and sleep watermarks. Both live in the default key-value
     * preferences and hold the millisecond begin time of the newest saved record.
     */
    private static final String kLastStepDataTs = "hardware_last_read_step_ts";
    private static final String kLastSleepDataTs = "hardware_last_read_sleep_ts";
    public final static String kColSystolicPressure = "systolic_pressure";// 收缩压
    public final static String kColDiastolicPressure = "diastolic_pressure";// 舒张压
    public final static String kColBloodOxygen = "blood_oxygen";
    public final static String kColRespiratoryRate = "respiratory_rate";
    /**
     * kLastHeartTimeSc names the preferences file that holds both heart-rate watermarks:
     * kLastSaveHeartTimeSc for the largest saved heart-rate key, and kLastSaveMeasurRecordTimeSc
     * for the largest saved measure-record start time.
     */
    public final static String kLastSaveHeartTimeSc = "last_save_heart_time_sc";
    public final static String kLastHeartTimeSc = "last_heart_time_sc";
    public final static String kLastSaveMeasurRecordTimeSc = "last_save_mesure_record_sc";
    private static final String TAG = "DBOpHelper";
    private static DBOpHelper sInstance;
    private StepsDBDelegate stepsDBDelegate;
    private SleepDBDelegate sleepDBDelegate;
    private HeartRateDBDelegate heartRateDBDelegate;
    private HeartRateMeasureRecordDelegate heartRateMeasureRecordDelegate;
    private BloodOxygenDBDelegate bloodOxygenDBDelegate;
    private BloodPressureDBDelegate bloodPressureDBDelegate;
    private RespriatoryDBDelegate respriatoryDBDelegate;
    /**
     * Device id with colons turned into underscores. It tags every insert and the heart-rate and
     * measure-record queries, and stays null until getDeviceIdentify resolves it or
     * setDeviceIdentify sets it.
     */
    private String deviceIdentify;

    /**
     * Private, so getInstance is the way to obtain the helper. Each delegate is fetched once here
     * and reused by every later call.
     */
    private DBOpHelper() {
        stepsDBDelegate = ModuleHub.moduleHardwareOpen().stepsDBDelegate();
        sleepDBDelegate = ModuleHub.moduleHardwareOpen().sleepDBDelegate();
        heartRateDBDelegate = ModuleHub.moduleHardwareOpen().heartRateDBDelegate();
        heartRateMeasureRecordDelegate = ModuleHub.moduleHardwareOpen().heartRateMesureRecordDBDelegate();
        bloodOxygenDBDelegate = ModuleHub.moduleHardwareOpen().bloodOxygenDBDelegate();
        bloodPressureDBDelegate = ModuleHub.moduleHardwareOpen().bloodPressureDBDelegate();
        respriatoryDBDelegate = ModuleHub.moduleHardwareOpen().respriatoryDBDelegate();
    }

    /**
     * Returns a new map holding only entries whose timestamp key is strictly greater than the
     * stored heart-rate watermark; the input map is left untouched. The watermark defaults to 0,
     * so a first sync keeps everything. Example: with watermark 1000 and keys 999, 1000 and 1001,
     * only 1001 is kept.
     */
    private Map<Long, Integer> filterHeartMap(Map<Long, Integer> heartMap) {

        final long lastTimeSc = ShadowApp.preferences(kLastHeartTimeSc).getLong(kLastSaveHeartTimeSc, 0);

        Map<Long, Integer> data = heartMap;

        Iterator<Map.Entry<Long, Integer>> it = data.entrySet().iterator();

        Map<Long, Integer> newData = new HashMap<>();

        while (it.hasNext()) {

            Map.Entry<Long, Integer> en = it.next();

            Long ts = en.getKey();
            if (ts > lastTimeSc) {
                newData.put(ts, en.getValue());
            }
        }
        return newData;
    }

    /**
     * Applies the same strict greater-than filter to measure records, comparing start time against
     * their own watermark. The input order is kept in the new list.
     */
    private List<HeartRateMeasureRecord> filterMeasureRecordMap(List<HeartRateMeasureRecord> measureRecordList) {

        final long lastTimeSc = ShadowApp.preferences(kLastHeartTimeSc).getLong(kLastSaveMeasurRecordTimeSc, 0);

        List<HeartRateMeasureRecord> newData = new ArrayList<>();

        for (HeartRateMeasureRecord measureRecord : measureRecordList) {

            if (measureRecord.getStartTimeSc() > lastTimeSc) {

                newData.add(measureRecord);
            }
        }
        return newData;
    }

    /**
     * Makes two passes over the same objects. The first pass smooths single-node blips: it tracks
     * the nodes two back and one back, and when the node two back and the current node share a
     * type that the middle node lacks, the middle node takes that type, so deep, weak, deep
     * becomes three deep nodes. The second pass joins contiguous same-type nodes into the first of
     * them by stretching its end time. The input objects are mutated, and the returned list reuses
     * them.
     */
    private List<SleepObject> mergeSleepObjects(final List<SleepObject> arrSleepInfo) {
        SleepObject lastItem = null;
        SleepObject msSecondLastElement = null;
        SleepObject msThirdLastSleepObj = null;
        for (SleepObject sleepObject : arrSleepInfo) {

            if (msSecondLastElement != null) {

                if (msSecondLastElement.getSleepType() != msThirdLastSleepObj.getSleepType() && msSecondLastElement.getSleepType() == sleepObject.getSleepType()) {
                    msThirdLastSleepObj.setSleepType(msSecondLastElement.getSleepType());
                }
            }

            msSecondLastElement = msThirdLastSleepObj;
            msThirdLastSleepObj = sleepObject;
        }

        List<SleepObject> arrMerged = new LinkedList<>();

        for (SleepObject sleepObject : arrSleepInfo) {
            if (lastItem != null) {
                // Example: nodes 0–300 deep, 300–600 deep and 600–900 weak become one deep node
                // 0–600 followed by the weak node. A gap or a change of type starts a new merged
                // node.
                if (lastItem.getEndTs() == sleepObject.getBeginTs() && lastItem.getSleepType() == sleepObject.getSleepType()) {
                    lastItem.setEndTs(sleepObject.getEndTs());
                    // the merged head stays the item to extend
                    continue;
                } else {
                    arrMerged.add(sleepObject);
                }
            } else {
                arrMerged.add(sleepObject);
            }
            lastItem = sleepObject;
        }
        return arrMerged;
    }

    /**
     * Copies into a new list only the nodes whose begin time is strictly after the sleep
     * watermark; a node that begins exactly at the watermark was saved before.
     */
    private List<SleepObject> filterSleepList(List<SleepObject> arrSleepInfo) {

        final long lastSleepTime = ShadowApp.kvPreferences().getLong(kLastSleepDataTs, 0);

        List<SleepObject> arrSleeps = new LinkedList<>();

        for (SleepObject sleepObject : arrSleepInfo) {
            if (sleepObject.getBeginTs() > lastSleepTime) {
                arrSleeps.add(sleepObject);
            }
        }
        return arrSleeps;
    }

    /**
     * Removes from the caller's list, in place, every step object that begins at or before the
     * step watermark. When the watermark was never written (0), it is seeded from this device's
     * last stored step row, converted from seconds to milliseconds and persisted, so a missing
     * watermark falls back to what the table already holds.
     */
    private void filterStepObjects(List<StepObject> stepObjectList) {

        long lastTime = ShadowApp.kvPreferences().getLong(kLastStepDataTs, 0);

        YDLog.logInfo(TAG, "lastTime privous：" + lastTime);

        if (lastTime == 0) {

            lastTime = stepsDBDelegate.lastDataTSSec(getDeviceIdentify()) * 1000;

            ShadowApp.kvPreferences().edit().putLong(kLastStepDataTs, lastTime).apply();
        }
        YDLog.logInfo(TAG, "lastTime：" + lastTime);

        for (Iterator<StepObject> it = stepObjectList.iterator(); it.hasNext(); ) {
            StepObject stepObject = it.next();
            // The comparison is inclusive: an object whose begin equals the watermark is the last
            // one already saved, so it is dropped.
            if (stepObject.getBegin_ts() <= lastTime) {
                it.remove();
            }
        }
    }

    /**
     * Writes each node with a sleep-section code (4 deep, 3 normal, 2 weak, 1 none) and with begin
     * and end divided by 1000 for the table. Nodes of any other type, such as norecord, are
     * neither stored nor counted for the watermark. All inserts share one transaction on the
     * hardware module's database.
     */
    private void doSaveSleepObjects(List<SleepObject> saveSleepInfos) {
        SQLiteDatabase db = ModuleHub.moduleHardwareOpen().db();

        long maxBeginTs = ShadowApp.kvPreferences().getLong(kLastSleepDataTs, 0);
        db.beginTransaction();
        for (SleepObject sleepObject : saveSleepInfos) {
            int nPutValue = 0;
            SleepType sleepType = sleepObject.getSleepType();
            if (sleepType == SleepType.deep) {
                nPutValue = 4;
            } else if (sleepType == SleepType.normal) {
                nPutValue = 3;
            } else if (sleepType == SleepType.weak) {
                nPutValue = 2;
            } else if (sleepType == SleepType.none) {
                nPutValue = 1;
            } else {
                continue;
            }
            maxBeginTs = Math.max(sleepObject.getBeginTs(), maxBeginTs);
            sleepDBDelegate.insert(getDeviceIdentify(), nPutValue, sleepObject.getBeginTs() / 1000L, sleepObject.getEndTs() / 1000L);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        // The watermark starts from the stored one, so it keeps its value when every node was
        // skipped and already saved sleep data is not accepted again.
        ShadowApp.kvPreferences().edit().putLong(kLastSleepDataTs, maxBeginTs).apply();
    }

    /**
     * Maps a raw sleep count to a type by range: 1–2 deep, 3–5 normal, 6–30 weak, 31–128 none.
     * Zero, negative counts and anything above 128 give norecord. Example: 4 gives normal and 129
     * gives norecord.
     */
    public static SleepType getBandVSleepType(int sleepCnt) {
        if (sleepCnt >= 1 && sleepCnt <= 2) {
            return SleepType.deep;
        } else if (sleepCnt >= 3 && sleepCnt <= 5) {
            return SleepType.normal;
        } else if (sleepCnt >= 6 && sleepCnt <= 30) {
            return SleepType.weak;
        } else if (sleepCnt >= 31 && sleepCnt <= 128) {
            return SleepType.none;
        } else {
            return SleepType.norecord;
        }
    }

    /**
     * Creates the single instance on the first call and returns that same instance afterwards.
     */
    public static DBOpHelper getInstance() {
        if (sInstance == null) {
            sInstance = new DBOpHelper();
        }
        return sInstance;
    }

    /**
     * Sums the systolic and the diastolic values over every row for did in the day that starts at
     * TimeUtil.dayBeginningOf(date), and returns {systolic sum, diastolic sum}. The timestamp
     * column is read but its value is not used. The window runs from day start to day start plus
     * 86,400,000 ms, both divided by 1000 to match the seconds column. Example: rows 120/80 and
     * 130/85 give {250, 165}; no rows, or a null cursor, give {0, 0}.
     */
    public int[] getDayBloodPressure(String did, Date date) {

        long sleepBeginLimit = TimeUtil.dayBeginningOf(date.getTime());
        long sleepEndLimit = sleepBeginLimit + 86400000L;
        String[] projection = {kColTimeSec, kColSystolicPressure, kColDiastolicPressure};
        String selection = StrUtil.linkObjects(kColTimeSec, ">=", sleepBeginLimit / 1000, " and ", kColTimeSec, "<", sleepEndLimit / 1000, " and " + kColDeviceIdentify + "=\"" + did + "\"");
        String sortOrder = kColTimeSec + " ASC";
        Cursor c = bloodPressureDBDelegate.query(projection, selection, null, sortOrder);

        if (c == null) {
            return new int[]{0, 0};
        }

        final int kColindexStart = c.getColumnIndex(kColTimeSec);
        final int kColindexEnd = c.getColumnIndex(kColSystolicPressure);
        final int kColindexStepCnt = c.getColumnIndex(kColDiastolicPressure);

        int begin = 0;
        int end = 0;
        while (c.moveToNext()) {
            c.getLong(kColindexStart);
            int begin1 = c.getInt(kColindexEnd);
            int end1 = c.getInt(kColindexStepCnt);
            begin += begin1;
            end += end1;
        }
        c.close();
        return new int[]{begin, end};
    }

    /**
     * Uses the same day window and device filter as getDayBloodPressure and returns the sum of all
     * blood-oxygen values. It returns 0 when there are no rows or the cursor is null.
     */
    public int getDayOxygenCount(String did, Date date) {
        long sleepBeginLimit = TimeUtil.dayBeginningOf(date.getTime());
        long sleepEndLimit = sleepBeginLimit + 86400000L;
        String[] projection = {kColTimeSec, kColBloodOxygen};
        String selection = StrUtil.linkObjects(kColTimeSec, ">=", sleepBeginLimit / 1000, " and ", kColTimeSec, "<", sleepEndLimit / 1000, " and " + kColDeviceIdentify + "=\"" + did + "\"");
        String sortOrder = kColTimeSec + " ASC";
        Cursor c = bloodOxygenDBDelegate.query(projection, selection, null, sortOrder);
        if (c == null) {
            return 0;
        }
        final int kColindexStart = c.getColumnIndex(kColTimeSec);
        final int kColindexEnd = c.getColumnIndex(kColBloodOxygen);

        int begin = 0;
        while (c.moveToNext()) {
            c.getLong(kColindexStart);
            int begin1 = c.getInt(kColindexEnd);
            begin += begin1;
        }
        c.close();
        return begin;
    }

    /**
     * Returns the sum of respiratory-rate values for the device's day, built the same way; the
     * result is 0 when nothing is found.
     */
    public int getDayRespiratoryCount(String did, Date date) {
        long sleepBeginLimit = TimeUtil.dayBeginningOf(date.getTime());
        long sleepEndLimit = sleepBeginLimit + 86400000L;
        String[] projection = {kColTimeSec, kColRespiratoryRate};
        String selection = StrUtil.linkObjects(kColTimeSec, ">=", sleepBeginLimit / 1000, " and ", kColTimeSec, "<", sleepEndLimit / 1000, " and " + kColDeviceIdentify + "=\"" + did + "\"");
        String sortOrder = kColTimeSec + " ASC";
        Cursor c = respriatoryDBDelegate.query(projection, selection, null, sortOrder);
        if (c == null) {
            return 0;
        }
        final int kColindexStart = c.getColumnIndex(kColTimeSec);
        final int kColindexEnd = c.getColumnIndex(kColRespiratoryRate);

        int begin = 0;
        while (c.moveToNext()) {
            c.getLong(kColindexStart);
            int begin1 = c.getInt(kColindexEnd);
            begin += begin1;
        }
        c.close();
        return begin;
    }

    /**
     * Resolves the id lazily from the configured bracelet id, replacing colons with underscores,
     * e.g. AA:BB becomes AA_BB. Any failure is printed and swallowed and the field stays null, so
     * the next call tries again and this call returns null.
     */
    public String getDeviceIdentify() {

        if (deviceIdentify == null) {

            try {
                deviceIdentify = Configs.getInstance().getBraceletDeviceId().replaceAll(":", "_");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return deviceIdentify;
    }

    /**
     * 获取某天的心跳
     */
    public Map<Long, Integer> getRateMapData(Date date) {

        // Keys are the stored time values and values are this helper's device's heart rates in the
        // day window; when rows share a time, the last one read is kept. An empty map, never null,
        // is returned when the cursor is null.
        Map<Long, Integer> newData = new HashMap<>();

        long sleepBeginLimit = TimeUtil.dayBeginningOf(date.getTime());
        long sleepEndLimit = sleepBeginLimit + 86400000L;
        String[] projection = {kColTimeSec, kColHeartRate};
        String selection = StrUtil.linkObjects(kColTimeSec, ">=", sleepBeginLimit / 1000, " and ", kColTimeSec, "<", sleepEndLimit / 1000, " and " + kColDeviceIdentify + "=\"" + getDeviceIdentify() + "\"");
        String sortOrder = kColTimeSec + " ASC";
        Cursor c = heartRateDBDelegate.query(projection, selection, null, sortOrder);

        if (c == null) {
            return newData;
        }

        final int kColindexStart = c.getColumnIndex(kColTimeSec);
        final int kColindexEnd = c.getColumnIndex(kColHeartRate);

        while (c.moveToNext()) {
            long ts = c.getLong(kColindexStart);
            int hr = c.getInt(kColindexEnd);

            newData.put(ts, hr);
        }

        c.close();

        return newData;
    }

    /**
     * Filters out entries at or below the heart-rate watermark, inserts the rest in one
     * transaction, then stores the largest inserted key as the new watermark. Starting that
     * maximum at 0 is enough, because every surviving key already exceeds the stored watermark.
     * The caller's map is not changed, since filtering returns a new map.
     */
    public void saveRateData(Map<Long, Integer> rateMap) {
        new HashMap<>();

        //避免重复数据
        rateMap = filterHeartMap(rateMap);
        if (rateMap.isEmpty()) {
            Log.d(DBOpHelper.class.getSimpleName(), "empty");
            return;
        }
        Iterator<Map.Entry<Long, Integer>> it = rateMap.entrySet().iterator();
        SQLiteDatabase db = ModuleHub.moduleHardwareOpen().db();
        long maxTimeSec = 0;
        db.beginTransaction();
        while (it.hasNext()) {
            Map.Entry<Long, Integer> en = it.next();

            long timestamp = en.getKey();
            int nHeartRate = en.getValue();

            heartRateDBDelegate.insert(getDeviceIdentify(), nHeartRate, timestamp);

            maxTimeSec = Math.max(maxTimeSec, timestamp);
            Log.d(DBOpHelper.class.getSimpleName(), "insert to db:timeSc:" + timestamp + ",heartRate:" + nHeartRate);
        }
        db.setTransactionSuccessful();
        db.endTransaction();

        ShadowApp.preferences(kLastHeartTimeSc).edit().putLong(kLastSaveHeartTimeSc, maxTimeSec).apply();

    }

    /**
     * Lists this helper's device's measure records whose start falls in the day window, ordered by
     * start, with only start and end filled in. An empty list is returned for a null cursor.
     */
    public List<HeartRateMeasureRecord> getHeartRateMesureRecord(Date date) {
        List<HeartRateMeasureRecord> data = new ArrayList<>();

        long beginLimit = TimeUtil.dayBeginningOf(date.getTime());
        long endLimit = beginLimit + 86400000L;
        String[] projection = {kColStartTSec, kColEndTSec};
        String selection = StrUtil.linkObjects(kColStartTSec, ">=", beginLimit / 1000, " and ", kColStartTSec, "<", endLimit / 1000, " and " + kColDeviceIdentify + "=\"" + getDeviceIdentify() + "\"");
        String sortOrder = kColStartTSec + " ASC";
        Cursor c = heartRateMeasureRecordDelegate.query(projection, selection, null, sortOrder);

        if (c == null) {
            return data;
        }

        final int kColindexStart = c.getColumnIndex(kColStartTSec);
        final int kColindexEnd = c.getColumnIndex(kColEndTSec);

        while (c.moveToNext()) {
            long startTimeSc = c.getLong(kColindexStart);
            long endTimeSc = c.getLong(kColindexEnd);

            HeartRateMeasureRecord measureRecord = new HeartRateMeasureRecord();
            measureRecord.startTimeSc = startTimeSc;
            measureRecord.endTimeSc = endTimeSc;
            data.add(measureRecord);
        }
        c.close();
        return data;
    }

    /**
     * 保存skg的睡眠数据
     * 所有节点先置为normal；首尾相接且sleepCnt不大于2的节点连续出现三个及以上时，
     * 这些节点置为deep，否则重置连续次数。
     *
     * @param sleepList
     */
    public void saveSparkSleepDatas(List<SleepObject> sleepList) {
        // The caller's list is copied before filtering, but the SleepObject instances are shared,
        // so the type changes below are visible to the caller.
        List<SleepObject> arrSleeps = new LinkedList<>();
        arrSleeps.addAll(sleepList);
        arrSleeps = filterSleepList(arrSleeps);
        if (arrSleeps.isEmpty()) {
            return;
        }
        SleepObject lastObject = null;
        SleepObject secondLastSleepObj = null;
        int consecutiveCount = 0;
        for (SleepObject sleepObject : arrSleeps) {
            // Every node starts as normal, so only nodes inside a qualifying run end up deep;
            // doSaveSleepObjects then stores them as code 3 or 4.
            sleepObject.setSleepType(SleepType.normal);

            // A node extends the run only if it starts exactly where the previous one ended and
            // its sleep count is at most 2; the first node of the list counts as contiguous. A
            // low-count node after a gap starts a new run of one; any other node resets it to zero.
            if ((lastObject == null || lastObject.getEndTs() == sleepObject.getBeginTs()) && sleepObject.getSleepCnt() <= 2) {
                consecutiveCount++;
                if (consecutiveCount >= 3) {
                    sleepObject.setSleepType(SleepType.deep);
                }
                // When a run first reaches three, the two earlier members are promoted as well.
                // Both exist, because the count rises by at most one per node. Example: contiguous
                // counts 1, 2, 1, 5 make the first three nodes deep and the fourth normal; a
                // fourth low-count node in a run is marked deep by the check above without
                // touching earlier nodes.
                if (consecutiveCount == 3) {
                    lastObject.setSleepType(SleepType.deep);
                    secondLastSleepObj.setSleepType(SleepType.deep);
                }
            } else {
                consecutiveCount = sleepObject.getSleepCnt() <= 2 ? 1 : 0;
            }
            secondLastSleepObj = lastObject;
            lastObject = sleepObject;
        }

        doSaveSleepObjects(arrSleeps);
    }

    /**
     * Stores nothing; its only statement passes false to YDAssert.assertTrue.
     */
    @Deprecated
    public void saveStepObject(StepObject stepObject) {

        YDAssert.assertTrue(false);
    }

    /**
     * Filters the caller's list in place, then inserts every object whose end time has passed. A
     * single object still in progress makes the method return before anything is written, so the
     * watermark is untouched. Distance is stored unchanged, calorie is multiplied by 10, and times
     * are divided by 1000; getStepList reverses the calorie and time scaling. Example: calorie 12
     * is stored as 120 and read back as 12.
     */
    public void saveStepObjects(List<StepObject> stepObjectList) {

        filterStepObjects(stepObjectList);
        if (stepObjectList.isEmpty()) {
            return;
        }
        if (stepObjectList.size() == 1 && System.currentTimeMillis() < stepObjectList.get(0).getEnd_ts()) {
            return;
        }
        YDLog.logInfo(DBOpHelper.class.getSimpleName(), "after filter:" + stepObjectList.toString());

        SQLiteDatabase db = ModuleHub.moduleHardwareOpen().db();

        long maxBeginTs = 0;
        db.beginTransaction();
        for (StepObject stepObject : stepObjectList) {
            // When the list has more than one element, objects ending after now are skipped here;
            // they do not raise the watermark.
            if (System.currentTimeMillis() < stepObject.getEnd_ts()) {
                continue;
            }
            maxBeginTs = Math.max(stepObject.getBegin_ts(), maxBeginTs);
            stepsDBDelegate.insert(getDeviceIdentify(), stepObject.getStep(), stepObject.getDistance(), stepObject.getCalorie() * 10, stepObject.getBegin_ts() / 1000L, stepObject.getEnd_ts() / 1000L);
            YDLog.logInfo(DBOpHelper.class.getSimpleName(), "the steps insert to database:" + stepObject.toString());
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        // The watermark is the largest begin inserted in this call, starting from 0. If every
        // object was skipped as unfinished, 0 is stored, and the next filterStepObjects call
        // reseeds it from the table.
        ShadowApp.kvPreferences().edit().putLong(kLastStepDataTs, maxBeginTs).apply();

        YDLog.logInfo(DBOpHelper.class.getSimpleName(), stepObjectList.toString());
    }

    /**
     * Overrides the lazily resolved id, replacing colons with underscores so both paths produce
     * the same form.
     */
    public void setDeviceIdentify(String deviceIdentify) {
        this.deviceIdentify = deviceIdentify.replaceAll(":", "_");
    }

    /**
     * Reads step rows whose start lies in the day window, oldest first, multiplying seconds by
     * 1000 back to milliseconds and dividing calories by 10. The selection has no device
     * condition, so rows of every device are read.
     */
    public List<StepObject> getStepList(Date date) {
        List<StepObject> arrSteps = new LinkedList<>();
        Cursor c = null;
        try {
            long beginLimit = TimeUtil.dayBeginningOf(date.getTime());
            long endLimit = beginLimit + 86400000L;
            String selection = StrUtil.linkObjects(kColStartTSec, ">=", beginLimit / 1000L, " and ", kColStartTSec, "<", endLimit / 1000L);
            String[] projection = {kColStartTSec, kColEndTSec, kColStepCount, kColDistanceM, kColCalorie};
            String sortOrder = kColStartTSec + " ASC";
            c = stepsDBDelegate.query(projection, selection, null, sortOrder);
            if (c == null) {
                return arrSteps;
            }
            if (c.moveToFirst()) {
                final int kColindexStart = c.getColumnIndex(kColStartTSec);
                final int kColindexEnd = c.getColumnIndex(kColEndTSec);
                final int kColindexStepCnt = c.getColumnIndex(kColStepCount);
                final int kColindexDis = c.getColumnIndex(kColDistanceM);
                final int kColindexCalorie = c.getColumnIndex(kColCalorie);
                long lastStart = 0;
                do {
                    long startts = c.getLong(kColindexStart);
                    long endts = c.getLong(kColindexEnd);
                    int stepcnt = c.getInt(kColindexStepCnt);
                    float dis = c.getFloat(kColindexDis);
                    int calorie = c.getInt(kColindexCalorie);
                    // Rows are sorted by start, so equal starts are adjacent and only the first of
                    // them is kept; a continue inside a do-while still jumps to moveToNext. A row
                    // whose start is 0 also matches the initial lastStart and is skipped.
                    if (startts == lastStart) continue;
                    lastStart = startts;

                    StepObject stepObject = new StepObject();
                    stepObject.setCalorie(calorie / 10);
                    stepObject.setDistance(dis);
                    stepObject.setStep(stepcnt);
                    stepObject.setBegin_ts(startts * 1000L);
                    stepObject.setEnd_ts(endts * 1000L);
                    arrSteps.add(stepObject);
                } while (c.moveToNext());
            }
        } catch (Throwable e) {
            // 读取出错时返回已读到的数据
        } finally {
            if (c != null) c.close();
        }
        return arrSteps;
    }


    /**
     * Builds a fixed grid of slots over 24 hours. Band type 1 gives 288 slots of 300 s, band type
     * 3 gives 720 slots of 120 s, and any other type returns null. Each slot starts with sleep
     * count 0, measure 1 and its own index as seq.
     */
    public List<SleepObject> getSleepList(Date date) {
        int sleepPerTotal = 0;
        int sleepPerSlotLen = 0;// 单位秒
        if (Configs.getInstance().getBandType() == 1) {
            sleepPerTotal = 288;
            sleepPerSlotLen = 24 * 60 * 60 / sleepPerTotal;//5 minutes;
        } else if (Configs.getInstance().getBandType() == 3) {
            sleepPerTotal = 720;
            sleepPerSlotLen = 24 * 60 * 60 / sleepPerTotal;
        } else {
            return null;
        }
        SleepObject sleepObjects[] = new SleepObject[sleepPerTotal];
        for (int i = 0; i < sleepPerTotal; i++) {
            SleepObject sleepObject = new SleepObject();
            sleepObject.setSleepCnt(0);
            sleepObject.setMeasure(1);
            sleepObject.setSeq(i);
            sleepObjects[i] = sleepObject;
        }

        List<SleepObject> arrList = new LinkedList<>();

        // 从前一天18点开始的24小时
        long dayHourToEnd = date.getTime();
        // The window starts six hours before TimeUtil.dayBeginningOf of the given time and lasts
        // 24 hours. Its start is also kept in seconds, because stored rows hold seconds.
        long dayStartHour = TimeUtil.dayBeginningOf(dayHourToEnd) - 6 * 60 * 60 * 1000L;
        long dayStartHourTs = dayStartHour / 1000L;
        long dayEndHour = dayStartHour + 24 * 60 * 60 * 1000L;

        Cursor c = sleepDBDelegate.queryByDuration(dayStartHour, dayEndHour);

        if (c.moveToFirst()) {
            final int kColindexSleepSection = c.getColumnIndex(kColSleepSection);
            final int kColindexStart = c.getColumnIndex(kColStartTSec);
            final int kColindexEnd = c.getColumnIndex(kColEndTSec);

            do {
                int sleepSection = c.getInt(kColindexSleepSection);
                long startTs = c.getLong(kColindexStart);
                long endTs1 = c.getLong(kColindexEnd);

                // Each row fills whole slots from its start: offset = (start − window start) /
                // slot length and count = duration / slot length, with any remainder dropped.
                // Slots past the end of the grid are ignored. Example for band type 1: a row
                // starting 3 hours into the window and lasting 1,800 s covers slots 10800/300 = 36
                // through 41.
                long offsetSlot = ((startTs - dayStartHourTs) / sleepPerSlotLen);
                long slotCnt = (endTs1 - startTs) / sleepPerSlotLen;

                // Section codes are the inverse of those in doSaveSleepObjects: 1 none, 2 weak, 3
                // normal, 4 deep. Any other code writes norecord into its slots.
                SleepType sleepType = SleepType.norecord;
                if (sleepSection == 1) {//清醒
                    sleepType = SleepType.none;
                } else if (sleepSection == 2) {//浅睡
                    sleepType = SleepType.weak;
                } else if (sleepSection == 3) {//中度睡眠
                    sleepType = SleepType.normal;
                } else if (sleepSection == 4) {//深睡眠
                    sleepType = SleepType.deep;
                }
                long i = 0;
                while (i != slotCnt) {
                    if (offsetSlot < sleepObjects.length) {
                        sleepObjects[(int) offsetSlot].setSleepType(sleepType);
                    }
                    i++;
                    offsetSlot++;
                }
            } while (c.moveToNext());
        }
        c.close();

        // Every slot is returned, covered or not, so a non-null result has exactly 288 or 720
        // entries in seq order.
        for (int i = 0; i < sleepPerTotal; i++) {
            arrList.add(sleepObjects[i]);
        }
        return arrList;
    }

    /**
     * 从数据库中获得当天的步数汇总
     */
    public StepDaySummary getRealTimeStepData(String deviceIdentify) {

        // Uses the caller's device id rather than the stored one, with the day starting at
        // TimeUtil.dayBeginningOf for the current time in milliseconds.
        long todayBegin = TimeUtil.dayBeginningOf(System.currentTimeMillis());

        return stepsDBDelegate.getDaySummary(deviceIdentify, todayBegin);
    }


    /**
     * Does the same summary lookup for this helper's own device id and leaves the choice of day to
     * the delegate.
     */
    public StepDaySummary getRealTimeDaySummary() {
        return stepsDBDelegate.getRealTimeDaySummary(getDeviceIdentify());
    }

    /**
     * 更新数据库中的实时步数、卡路里和距离
     *
     * @param step
     * @param calorie
     * @param distance
     */
    public void updateRealTimeStep(int step, int calorie, int distance) {
        // Writes against this helper's device id. The arguments pass through unscaled, unlike the
        // calorie factor in saveStepObjects.
        stepsDBDelegate.updateRealTimeStep(step, calorie, distance, getDeviceIdentify());
    }

    /**
     * 从数据库读取某天某设备的睡眠数据
     *
     * @param date
     * @param deviceIdentify
     */
    public List<SleepObject> getSleepList(Date date, String deviceIdentify) {
        // Returns null when the delegate gives no cursor. Each row becomes a node whose begin is
        // the stored start as read, with no conversion to milliseconds, and whose measure field
        // holds the end value cast to int. Section 1 maps to weak and every other section to deep.
        // The cursor is closed in finally on both the return and the exception paths.
        Cursor c = null;
        try {
            c = sleepDBDelegate.queryByDay(date.getTime(), deviceIdentify);
            if (c == null) {
                return null;
            }
            List<SleepObject> arrList = new LinkedList<>();
            while (c.moveToNext()) {
                SleepObject sleepObject = new SleepObject();
                int sleepSection = YDCursorUtil.getColumnIntValue(c, kColSleepSection);
                long startts = YDCursorUtil.getColumnLongValue(c, kColStartTSec);
                long endts = YDCursorUtil.getColumnLongValue(c, kColEndTSec);
                sleepObject.setBeginTs(startts);
                sleepObject.setMeasure((int) endts);
                if (sleepSection == 1) {
                    sleepObject.setSleepType(SleepType.weak);
                } else {
                    sleepObject.setSleepType(SleepType.deep);
                }
                arrList.add(sleepObject);
            }
            return arrList;
        } finally {
            if (c != null && (!c.isClosed())) {
                c.close();
            }
        }
    }

    public long getSyncFirstDataTs(StepSyncObject stepSyncObject) {
        // Estimates when the synced data began by counting back five minutes from now for each
        // unit of the sync sum. Example: a sum of 12 gives now minus 3,600,000 ms.
        return System.currentTimeMillis() - stepSyncObject.getSum() * 5 * 60 * 1000;
    }

    public void saveHeartRateMeasureRecord(List<HeartRateMeasureRecord> measureRecordList) {
        // Filters against the measure-record watermark, so only records that start after it are
        // inserted, all in one transaction.
        measureRecordList = filterMeasureRecordMap(measureRecordList);
        if (measureRecordList.isEmpty()) {
            return;
        }
        SQLiteDatabase db = ModuleHub.moduleHardwareOpen().db();
        long maxStartTimeSc = 0;
        db.beginTransaction();
        for (HeartRateMeasureRecord measureRecord : measureRecordList) {
            long startTimeSc = measureRecord.getStartTimeSc();
            long endTimeSc = measureRecord.getEndTimeSc();
            heartRateMeasureRecordDelegate.insert(getDeviceIdentify(), startTimeSc, endTimeSc);
            YDLog.logInfo(TAG, "insert to heartrate measure db:start_time:" + startTimeSc + ",end_time:" + endTimeSc);
            // The largest start time is tracked, because that is what filterMeasureRecordMap
            // compares against.
            maxStartTimeSc = Math.max(measureRecord.getStartTimeSc(), maxStartTimeSc);
        }
        db.setTransactionSuccessful();
        db.endTransaction();

        ShadowApp.preferences(kLastHeartTimeSc).edit().putLong(kLastSaveMeasurRecordTimeSc, maxStartTimeSc).apply();
    }

    /**
     * Ignores a null list. Otherwise it copies the list, keeps the nodes after the sleep
     * watermark, smooths and merges them, then saves them. Merging runs after filtering, so only
     * new nodes are joined; these nodes are the caller's objects and are changed in place.
     */
    public void saveBandVSleepObject(List<SleepObject> arrSleepInfo) {

        if (arrSleepInfo == null) {
            return;
        }
        List<SleepObject> arrCurSleepList = new LinkedList<>();

        arrCurSleepList.addAll(arrSleepInfo);

        arrCurSleepList = filterSleepList(arrCurSleepList);
        if (arrCurSleepList.isEmpty()) {
            return;
        }
        arrCurSleepList = mergeSleepObjects(arrCurSleepList);
        doSaveSleepObjects(arrCurSleepList);
    }

    /**
     * Passes the new start and end to the delegate's update for this helper's device and returns
     * the delegate's result unchanged.
     */
    public long updateHeartRateMesureRecord(long msStartTimeSec, long msEndTimeSec) {
        return heartRateMeasureRecordDelegate.update(getDeviceIdentify(), msStartTimeSec, msEndTimeSec);
    }

}
