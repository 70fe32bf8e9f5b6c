/*
 * Wraps one sport record, a RunObject plus its kind id, either loaded from one of two local
 * databases or built in memory for step and fitness sharing. The static loaders pick the
 * online-history helper or the master helper, store it in a static field, and remember the choice
 * in onlineHistoryRecord. loadPoint and refreshRunObject later read through that same static
 * field, so a loader of the matching kind must have run first. Pace, speed, calories and climb are
 * computed on first request and cached, with -1 marking a value not yet computed.
 */
package com.talsaro.sport.controller.record;

import android.text.TextUtils;

import com.talsaro.sport.common.StepMeterConfig;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.run.domain.RunExpand;
import com.talsaro.sport.run.outer.db.CGPSPoint;
import com.talsaro.sport.run.outer.db.RunnerDBHelperV2;
import com.talsaro.sport.run.outer.db.master.RunnerMasterDBHelper;
import com.talsaro.sport.run.outer.domain.RunObject;
import com.talsaro.sport.run.outer.listener.KindId;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Record {

    /**
     * Shared by every Record and assigned only by the static loaders; loadPoint and
     * refreshRunObject read it when onlineHistoryRecord is true.
     */
    private static RunnerDBHelperV2 mRunnerDBHelper;
    /**
     * Master-database counterpart, assigned only by the three-argument loadRecord when its flag is
     * false.
     */
    private static RunnerMasterDBHelper runnerMasterDBHelper;
    private long kindId;
    /**
     * Null means the GPS track has not been loaded or set yet; needLoadPoints relies on this.
     */
    private List<CGPSPoint> points = null;
    private RunObject runObject;

    /**
     * Chooses which database helper loadPoint and refreshRunObject use; it defaults to true, the
     * online-history helper.
     */
    private boolean onlineHistoryRecord = true;

    public boolean isWithPath;
    /**
     * Each of these four caches starts at -1 so that its getter computes it on the first call.
     */
    private double avgSpeed = -1;
    private long avgPace = -1;
    private double totalClimb = -1;
    private int cal = -1;


    public Record(long kindId, RunObject runObject) {
        this.kindId = kindId;
        this.runObject = runObject;
    }

    public Record(long kindId, RunObject runObject, boolean onlineHistoryRecord) {
        this.kindId = kindId;
        this.runObject = runObject;
        this.onlineHistoryRecord = onlineHistoryRecord;
    }

    /**
     * 从数据库中加载运动数据
     */
    public static Record loadRecord(long kindId, long localId) {
        mRunnerDBHelper = RunnerDBHelperV2.getInstance();
        RunObject runObject = mRunnerDBHelper.getLocalInfo(localId, kindId);
        if (runObject == null) {
            return null;
        }

        return new Record(kindId, runObject);
    }

    /**
     * Translates the server-side id into a local id first, then loads from the online-history
     * database as loadRecord does; a null run object yields null.
     */
    public static Record loadRecordRemote(long kindId, long remoteId) {
        mRunnerDBHelper = RunnerDBHelperV2.getInstance();
        long localId = mRunnerDBHelper.getLocalId(remoteId);
        RunObject runObject = mRunnerDBHelper.getLocalInfo(localId, kindId);
        if (runObject == null) {
            return null;
        }

        return new Record(kindId, runObject);
    }

    /**
     * Reads from the online-history helper when the flag is true and from the master helper
     * otherwise, then passes the flag into the record so later point loads and refreshes use the
     * same database.
     */
    public static Record loadRecord(long kindId, long localId, boolean onlineHistoryRecord) {
        RunObject runObject = null;
        if (onlineHistoryRecord) {
            mRunnerDBHelper = RunnerDBHelperV2.getInstance();
            runObject = mRunnerDBHelper.getLocalInfo(localId, kindId);
        } else {
            runnerMasterDBHelper = RunnerMasterDBHelper.getInstance();
            runObject = runnerMasterDBHelper.getLocalInfo(localId, kindId);
        }

        if (runObject == null) {
            return null;
        }

        return new Record(kindId, runObject, onlineHistoryRecord);
    }

    /**
     * Builds an unsaved step-sharing record in memory: the Record kind is 2, and the run object's
     * kind is the deamon ordinal, so isStepShare returns true.
     */
    public static Record loadStepShareRecord(long time, int steps, float distance,
                                             int kCal, String levelName) {
        RunObject runObject = new RunObject();
        runObject.setTime(time);
        runObject.setSteps(steps);
        runObject.setDistance(distance);
        runObject.setkCal(kCal);
        runObject.setStepLevelName(levelName);
        runObject.setKind_id(KindId.deamon.ordinal());
        return new Record(2, runObject);
    }

    public static Record loadStepRecord(long time, int steps) {
        RunObject runObject = new RunObject();
        runObject.setDistance(steps);
        runObject.setTime(time);
        runObject.setKind_id(KindId.deamon.ordinal());
        return new Record(2, runObject);
    }

    /**
     * Derives distance and calories from the step count. For example, 10000 steps at a per-step
     * length of 0.7 gives a distance of 7000, which is then passed to getWalkCalories.
     */
    public static Record buildStepRecord(long time, int step, String stepLevelName) {
        float distance = step * StepMeterConfig.getInstance().getPerStepMeter();
        int walkCalories = StepMeterConfig.getInstance().getWalkCalories(distance);
        RunObject runObject = new RunObject();
        runObject.setTime(time);
        runObject.setSteps(step);
        runObject.setDistance(distance);
        runObject.setkCal(walkCalories);
        runObject.setStepLevelName(stepLevelName);
        runObject.setKind_id(KindId.deamon.ordinal());
        return new Record(2, runObject);
    }

    /**
     * Fitness records use Record kind 5 and the fitness ordinal on the run object, which makes
     * isFitnessShare true.
     */
    public static Record buildFitnessShareRecord(long time, int cost_time, int kCal) {
        RunObject runObject = new RunObject();
        runObject.setKind_id(KindId.fitness.ordinal());
        runObject.setCost_time(cost_time);
        runObject.setTime(time);
        runObject.setkCal(kCal);
        return new Record(5, runObject);
    }

    public static Record buildFitnessShareRecord(long time, int cost_time, int kCal, int link_cn) {
        return buildFitnessShareRecord(time, cost_time, kCal, link_cn, null);
    }

    /**
     * The course name is set only when name is non-null and non-empty, so the four-argument
     * overload, which passes null, leaves it unset.
     */
    public static Record buildFitnessShareRecord(long time, int cost_time, int kCal, int link_cn, String name) {
        RunObject runObject = new RunObject();
        runObject.setKind_id(KindId.fitness.ordinal());
        runObject.setCost_time(cost_time);
        runObject.setTime(time);
        runObject.setkCal(kCal);
        runObject.setLike_cnt(link_cn);
        if (!TextUtils.isEmpty(name)) {
            runObject.setCourseName(name);
        }
        return new Record(5, runObject);
    }


    /**
     * Writes the value 6 for this local id into the local-remote table of both databases, whatever
     * onlineHistoryRecord says.
     */
    public void deleteRecord() {
        RunnerDBHelperV2.getInstance().updateLocalRemoteTable(runObject.getLocal_id(), 6L);
        RunnerMasterDBHelper.getInstance().updateLocalRemoteTable(runObject.getLocal_id(), 6L);
    }

    // #############################################################
    // ########################Getter/Setter########################
    // #############################################################
    public long getAvgPace() {
        // Pace is cost time per 1000 distance units: a cost of 1800 over a distance of 5000 gives
        // 1800 / 5000 * 1000 = 360. A zero distance gives an infinite quotient, which the cast
        // turns into the largest long.
        if (avgPace < 0) {
            avgPace = (long) (getCostTime() / getDistance() * 1000);
        }
        // The cap runs on every call, cached or not, so such a huge value comes back as 3600.
        if (avgPace > 3600) {
            avgPace = 3600;
        }
        return avgPace;
    }

    public double getAvgSpeed() {
        // Distance per hour, divided by 1000: a distance of 5000 over a cost time of 1800 gives
        // 5000 / 0.5 = 10000, then 10.
        if (avgSpeed < 0) {
            avgSpeed = (getDistance() / (getCostTime() / 3600.0f));
            avgSpeed = avgSpeed / 1000;
        }
        return avgSpeed;
    }

    public int getBurnKCal() {
        if (cal < 0) {
            // Chooses by the Record's own kindId, not the run object's. Kind 3 uses the riding
            // formula and every other kind the running one, with the distance truncated to int.
            if (3L == kindId) {
                cal = StepMeterConfig.getInstance().getRidCalories((int) getRunObject().getDistance());
            } else {
                cal = StepMeterConfig.getInstance().getRunCalories((int) getRunObject().getDistance());
            }
        }
        return cal;
    }

    public long getCostTime() {
        return runObject.getCost_time();
    }

    public double getDistance() {
        return runObject.getDistance();
    }

    public long getKindId() {
        return kindId;
    }

    /**
     * When nothing is loaded, this returns a new empty list on each call, so items added to it are
     * not kept and needLoadPoints still reports true.
     */
    public List<CGPSPoint> getPoints() {
        if (points == null) {
            return new ArrayList<CGPSPoint>();
        } else {
            return points;
        }
    }

    public RunObject getRunObject() {
        return runObject;
    }

    public long getTime() {
        return runObject.getTime();
    }

    public double getTotalClimb() {
        // Parses the run object's expand string and keeps its altitude only when positive;
        // otherwise the climb stays 0, and either result is cached.
        if (totalClimb < 0) {
            totalClimb = 0;
            String expand = getRunObject().getExpand();
            RunExpand runExpand = new RunExpand(expand);
            float altitude = (float) runExpand.getAltitude();
            if (altitude > 0)
                totalClimb = altitude;

        }
        return totalClimb;
    }

    public int getkCal() {
        return runObject.getkCal();
    }

    /**
     * These kind checks read the run object's kind id, not the Record's kindId field.
     */
    public boolean isFitnessShare() {
        return runObject.getKind_id() == KindId.fitness.ordinal();
    }

    public boolean isHiking() {
        return runObject.getKind_id() == 6L;
    }

    public boolean isIndoorRun() {
        return runObject.getKind_id() == 1L;
    }

    public boolean isRiding() {
        return runObject.getKind_id() == 3L;
    }

    public boolean isRun() {
        return runObject.getKind_id() == 0L;
    }

    public boolean isStepShare() {
        return runObject.getKind_id() == KindId.deamon.ordinal();
    }

    public void loadPoint() {
        // Uses the static helper of the matching database, so it depends on a loader having set
        // that helper earlier.
        if (onlineHistoryRecord) {
            points = mRunnerDBHelper.getGPSPoint(runObject.getLocal_id(), runObject.getLocation_sdk());
        } else {
            points = runnerMasterDBHelper.getGPSPoint(runObject.getLocal_id(), runObject.getLocation_sdk());
        }

        if (points == null || points.isEmpty()) {
            JSONObject detailInfo = new JSONObject();
            try {
                detailInfo.put("uid", AppInstance.uid());
                detailInfo.put("runner_id", runObject.getRunner_id());
                detailInfo.put("time", runObject.getTime());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (points != null) {
            YDLog.logInfo("loadPoint", "points : " + points.size());
        }
    }

    /**
     * True until loadPoint or setPoints stores a non-null list; an empty loaded list counts as
     * loaded.
     */
    public boolean needLoadPoints() {
        return this.points == null;
    }

    /**
     * Replaces the run object with a fresh read by its local id; the cached pace, speed, calorie
     * and climb values are not reset.
     */
    public void refreshRunObject() {
        if (onlineHistoryRecord) {
            runObject = mRunnerDBHelper.getLocalInfo(runObject.getLocal_id(), kindId);
        } else {
            runObject = runnerMasterDBHelper.getLocalInfo(runObject.getLocal_id(), kindId);
        }
    }

    public void setPoints(List<CGPSPoint> points) {
        this.points = points;
    }
}
