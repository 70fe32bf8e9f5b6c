/*
 * Works out today's step count from three sources: the daemon step database, the largest day count
 * reported by hardware devices, and a local step database. getTodayUserStep takes the larger of
 * the daemon and device counts and keeps it in static fields for 30 seconds. When the local
 * database is ahead, it either writes the gap into the daemon database or asks the step service to
 * check the local one. A separate display count is kept per day in multi-process preferences, and
 * the first read on a new day resets it.
 */
package com.talsaro.sport.controller;

import com.litesuits.android.async.TaskExecutor;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.run.deamon.db.DeamonFootDBHelper;
import com.talsaro.sport.run.step.StepDBHelper;
import com.talsaro.yuebase.controller.config.preferences.IMulProcessPreferences;
import com.talsaro.yuebase.imodule.ModuleHub;

public class TodayAchievement {

    public final static String kTodayDisplayStepCount = "today_user_step_count";
    public final static String kDisplayStepCountDay = "user_step_count_day";

    /**
     * Only ever raised, to the largest device maximum seen in this process.
     */
    private static int curHardwareDeviceMaxStep ;

    static long mLastReadTime;
    static int  mLastStep;

    private static long sStepDayEnd;

    /**
     * Adds the device maximum to the daemon count, with any negative daemon result first set to
     * -1. For example, daemon 3000 plus device 2000 gives 5000. If the hardware lookup throws, the
     * daemon value alone is returned.
     */
    public static int getLocalData(long lCurTime){

        int localDaysteps = DeamonFootDBHelper.getInstance().getDaySteps(lCurTime);
        if(localDaysteps < 0){
            localDaysteps = -1;
        }
        try {
            int devicesMaxDaySteps = ModuleHub.moduleHardwareOpen().stepsDBDelegate().getDevicesMaxDaySteps();
          localDaysteps = (localDaysteps + devicesMaxDaySteps);

        }catch (Throwable e){}
        return localDaysteps;
    }

    /**
     * sStepDayEnd starts at 0, so the first call always checks the stored day; after that the
     * check runs again only once the current day has ended. On a new day it stores the day start
     * and the current real step count, then returns 0 for that one call.
     */
    public static int getTodayDisplayUserStepCount()
    {
        IMulProcessPreferences pref = UserInstance.userMulProcessPreferences();
        long curTime = System.currentTimeMillis();
        if(curTime > sStepDayEnd){
            long dayBegin = TimeUtil.dayBeginningOf(curTime);
            sStepDayEnd = dayBegin + 86400000L - 1;
            if(pref.getLong(kDisplayStepCountDay, 0) != dayBegin){
                pref.setLong(kDisplayStepCountDay, dayBegin);
                int step = getTodayUserStep(true);
                pref.setInt(kTodayDisplayStepCount, (step > 0 ? step : 0));
                return 0;
            }
        }
        return pref.getInt(kTodayDisplayStepCount, 0);
    }

    public static int getTodayHardwareDeviceMaxStep(){
        return curHardwareDeviceMaxStep;
    }

    /**
     * Returns the cached count when the last read was at most 30,000 ms ago; passing true zeroes
     * the read time and forces a fresh read.
     */
    public static int getTodayUserStep(boolean bUpdate){
        if(bUpdate){
            mLastReadTime = 0;
        }

        int step = mLastStep;
        long curTime = System.currentTimeMillis();

        if(curTime - mLastReadTime > 30000)
        {
            mLastReadTime = curTime;

            int daySteps = DeamonFootDBHelper.getInstance().getDaySteps(curTime);
            boolean isDaystepFail = false;
            if(daySteps < 0){
                isDaystepFail = true;
                daySteps = 0;
            }
            int deamonDaySteps = daySteps;

            try
            {
                int devicesMaxDaySteps = ModuleHub.moduleHardwareOpen().stepsDBDelegate().getDevicesMaxDaySteps();
                if(curHardwareDeviceMaxStep <= devicesMaxDaySteps){
                    curHardwareDeviceMaxStep = devicesMaxDaySteps;
                }
                YDLog.logInfo("TodayAchievement", "daySteps: ", daySteps, "devicesMaxDaySteps:", devicesMaxDaySteps);
                // The larger source wins: daemon 4000 and device 6000 give 6000.
                daySteps =(daySteps > devicesMaxDaySteps ? daySteps : devicesMaxDaySteps);
            }catch (Throwable t){
            }

            int localDaysteps = StepDBHelper.getInstance(ShadowApp.context()).getDayStep(curTime);
            // Example with bUpdate true: daemon 4000, device 0, local 5000. getLocalData returns
            // 4000, which is below 5000, so 5000 − 4000 = 1000 is added to the daemon database and
            // the result becomes 5000. The gap is taken from the daemon count alone, not from the
            // maximum.
            if(daySteps < localDaysteps){
                if(bUpdate){
                    if(!isDaystepFail){
                        int localData = getLocalData(curTime);
                        if((localData < localDaysteps) && (localData != -1)){
                            // daemon step data is behind, add the difference to the daemon db
                            YDLog.logInfo("TodayAchievement", "step:", daySteps, ",syncStep:", localDaysteps);
                            DeamonFootDBHelper.getInstance().addDeamonStep(localDaysteps - deamonDaySteps, curTime);
                            daySteps = localDaysteps;
                        }
                    }
                }else{
                    if((ModuleHub.moduleSport() != null) && (ModuleHub.moduleSport().iStepService() != null))
                        ModuleHub.moduleSport().iStepService().checkLocalStepDB(ShadowApp.context());
                }
            }

            mLastStep = daySteps;
            step = daySteps;
        }
        return step;
    }

    public static void setDisplayUserStepCountDay(long day) {
        IMulProcessPreferences pref = UserInstance.userMulProcessPreferences();
        pref.setLong(kDisplayStepCountDay, day);
    }

    /**
     * The write runs on TaskExecutor, so a read made right after this returns may still see the
     * old value.
     */
    public static void setTodayDisplayUserStepCount(final int step) {
        TaskExecutor.start(new Runnable() {
            @Override
            public void run() {
                IMulProcessPreferences pref = UserInstance.userMulProcessPreferences();
                pref.setInt(kTodayDisplayStepCount, step);
            }
        });
    }
}
