/*
 * Storage contract for per-device step data: day summaries from stored and real-time data,
 * per-device day totals and their maximum, last-data timestamps, raw cursor queries, step-record
 * inserts, real-time updates, and separate day and detail records for smart shoes.
 */
package com.talsaro.yuebase.imodule.hardware;

import android.database.Cursor;

import java.util.List;

public interface StepsDBDelegate {
    public StepDaySummary getDaySummary(String did,long beginOfDay);
    public StepDaySummary getRealTimeDaySummary(String did);
    public List<List<StepDaySummary>> getAllShoesData(String did, long beginOfDay);
    public List<DeviceDayStep> getDevicesDaySteps();
    public int getDevicesMaxDaySteps();
    public long lastDataTSSec(String did);
    public long lastDataENSec(String did);

    public Cursor query(String[] projection, String selection, String[] selectionArgs,
                        String sortOrder);
    /**
     * The two insert overloads take the same step fields; this one also takes a currDay value
     * ahead of them.
     */
    public long insert(long currDay, String did,int stepCount,float distance,int calorie,
                       long startTs,long realTs);
    public long insert(String did,int stepCount,float distance,int calorie,
                       long startTs,long realTs);
    /**
     * Distance is an int here but a float in the insert methods, so callers converting between
     * them must round or truncate.
     */
    public void updateRealTimeStep(int step, int calor, int distance, String did);
    public long insertSmartShoesDayStep(String did,int stepCount,float distance,
                                        int calorie,long dayTs);
    public long insertSmartShoesDetail(String did,int stepCount,float distance,
                                       int calorie,long startTs,long realTs);
    public long getSmartShoesAllStep(String did);
}
