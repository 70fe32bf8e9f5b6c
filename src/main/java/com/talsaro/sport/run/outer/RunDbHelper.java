/*
 * Creates run records in the local database and decides whether the most recent stored run can be
 * recovered. lastRunObject loads runs by status and times the first one from its start time plus
 * cost time. It reports that duration, then either returns the run or, when isEnableRecover
 * refuses, re-marks every loaded run by distance and resets the saved app running status.
 * isEnableRecover accepts by elapsed time alone up to six hours, refuses at 48 hours, and leaves
 * the range between to isRunValidDis.
 */
package com.talsaro.sport.run.outer;

import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.net.Report;
import com.talsaro.sport.run.outer.db.master.RunnerMasterDBHelper;
import com.talsaro.sport.run.outer.domain.RunObject;

import java.util.List;

public class RunDbHelper {

    /**
     * Both limits are in seconds: 21600 and 172800, compared against durations computed in
     * seconds.
     */
    private static final long RUN_RECOVER_VALID_DURATION_LEVEL_1 = 6 * 60 * 60;
    private static final long RUN_RECOVER_VALID_DURATION_LEVEL_2 = 48 * 60 * 60;


    public static RunObject createNewSport(long sport_type, int pauseTotalTime, long running_id) {
        RunObject runObject = new RunObject();
        runObject.setKind_id(sport_type);
        long time = System.currentTimeMillis();
        // The local id comes from System.nanoTime, while the stored time is wall-clock seconds.
        runObject.setLocal_id(System.nanoTime());
        runObject.setLocation_sdk(1);
        runObject.setTime(time / 1000);
        // isup is set to 4, the same value lastRunObject later passes as its first query argument.
        runObject.setIsup(4L);
        runObject.recommendId = running_id;
        RunnerMasterDBHelper.getInstance().insertNewRun(runObject);
        return runObject;
    }

    public static RunObject lastRunObject() {
        try {
            // Only the first returned entry is timed and considered for recovery.
            List<RunObject> array = RunnerMasterDBHelper.getInstance().getLocalDataByStatus(4L, new long[]{1L, 0L, 3L, 4L, 6L});
            if (array.size() == 0) {
            } else {
                RunObject lastRunObject = array.get(0);
                // Elapsed seconds since the run's start plus its cost time. Example: start 1000,
                // cost 600, now 5000 gives 3400, which is under six hours and so recoverable.
                long duration = System.currentTimeMillis() / 1000 - (lastRunObject.getTime() + lastRunObject.getCost_time());

                Report.reportEventPriority(264, 2,
                        lastRunObject.getLocal_id(),
                        lastRunObject.getTime(),
                        lastRunObject.getCost_time(),
                        (int) (lastRunObject.getDistance()),
                        duration,
                        lastRunObject.getKind_id());
                if (isEnableRecover(lastRunObject, duration)) {
                    return lastRunObject;
                } else {
                    for (RunObject runObject : array) {
                        // Strictly above 40 gets status 3 and a crash report; a distance of
                        // exactly 40 falls to status 6.
                        if (runObject.getDistance() > 40) {
                            RunnerMasterDBHelper.getInstance().updateLocalRemoteTable(runObject.getLocal_id(), 3L);
                            Report.reportRunCrash(runObject, false);
                        } else {
                            RunnerMasterDBHelper.getInstance().updateLocalRemoteTable(runObject.getLocal_id(), 6L);
                        }
                    }
                    Configs.getInstance().saveAppRunningStatus(0);
                    Configs.getInstance().hasNewRun();
                }
            }
        } catch (Throwable throwable) {
            // Any throwable, from the database or from reporting, is logged and the method returns
            // null. Callers cannot tell a failure from a case with nothing to recover.
            YDLog.logError("RunDbHelper", "lastRunObject", throwable.getMessage());
        }

        return null;
    }

    public static boolean isEnableRecover(RunObject runObject, long duration) {
        YDLog.logDebeg("RunDbHelper", "isEnableRecover,duration:", duration);
        // Both bounds are inclusive: exactly 21600 seconds recovers, exactly 172800 does not. For
        // example, 30 hours goes to the distance check.
        if (duration <= RUN_RECOVER_VALID_DURATION_LEVEL_1)
            return true;
        else if (duration >= RUN_RECOVER_VALID_DURATION_LEVEL_2)
            return false;
        else
            return isRunValidDis(runObject);
    }

    public static boolean isRunValidDis(RunObject runObject) {
        long sport_type = runObject.getKind_id();
        // Kind 3 needs at least 200 and every other kind at least 40. For example, a distance of
        // 150 fails for kind 3 but passes for kind 1.
        if (3 == sport_type) {
            if (runObject.getDistance() >= 200) {
                return true;
            } else {
                return false;
            }
        } else {
            if (runObject.getDistance() >= 40) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Same as the shorter overload, but also stores cpk as aim_type and user_room_id as
     * room_user_id before the insert.
     */
    public static RunObject createNewSport(long sport_type, int pauseTotalTime, long running_id, int cpk, long user_room_id) {
        RunObject runObject = new RunObject();
        runObject.setKind_id(sport_type);
        long time = System.currentTimeMillis();
        runObject.setLocal_id(System.nanoTime());
        runObject.setLocation_sdk(1);
        runObject.setTime(time / 1000);
        runObject.setIsup(4L);
        runObject.recommendId = running_id;
        runObject.aim_type = cpk;
        runObject.room_user_id = user_room_id;
        RunnerMasterDBHelper.getInstance().insertNewRun(runObject);
        return runObject;
    }
}
