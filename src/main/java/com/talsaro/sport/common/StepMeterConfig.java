/*
 * Provides step-length, stride and calorie estimates, plus a few tunable counts and limits, from
 * one lazily created instance. Each tunable value is cached in a field whose sentinel, NaN or -1,
 * means not yet read. The first call fills it from a remote parameter through
 * ModuleHub.moduleUmeng() with a built-in default, or uses the default alone when that module is
 * absent. Step lengths come from the user's height and sex in Configs or the account's user
 * object, and calories scale distance by body weight.
 */
package com.talsaro.sport.common;

import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.imodule.ModuleHub;

import java.math.BigDecimal;

public class StepMeterConfig {
    public static final float MIN_SETP_LENGTH=0.4f;
    public static final float MAX_SETP_LENGTH=1.2f;

    /**
     * Fallback heights and per-unit-height rates used by getPerStepMeterByDataAnalysis; the
     * defaults give 171×0.0044 ≈ 0.752 and 164×0.0046 ≈ 0.754.
     */
    public static final int DATA_ANALYSIS_MAN_HEIGHT_DEFAULT=171;
    public static final int DATA_ANALYSIS_WOMAN_HEIGHT_DEFAULT=164;
    public static final float DATA_ANALYSIS_MAN_HEIGHT_RATE=0.0044f;
    public static final float DATA_ANALYSIS_WOMAN_HEIGHT_RATE=0.0046f;

    private static final float MAX_HEIGHT_STRIDE_LEN_RATE = 0.7f;
    private static final float MIN_HEIGHT_STRIDE_LEN_RATE = 0.55f;

    private static StepMeterConfig instance;
    private float minMeasure = Float.NaN;
    /**
     * A remote value of -1 cannot be told from the unset sentinel, so it would be fetched again on
     * every call.
     */
    private int stepSectionCnt = -1;
    private int closeHardwareMaxStepSec =-1;
    private float perStepMeter = Float.NaN;
    private float perStepMeterHiking=Float.NaN;
    float perStepMeterByDataAnalysis=Float.NaN;
    float perStepMeterByHeiht=Float.NaN;
    private long minTimeGap = -1;

    private StepMeterConfig() {
    }

    public static StepMeterConfig getInstance() {
        if (instance == null) {
            instance = new StepMeterConfig();
        }
        return instance;
    }

    public int getCloseHardwareMaxStepSec() {
        if(-1==closeHardwareMaxStepSec){
            if (ModuleHub.moduleUmeng() != null) {
                closeHardwareMaxStepSec = ModuleHub.moduleUmeng().getUmengParams("close_hardware_maxstepsec", 1);
            } else {
                closeHardwareMaxStepSec = 1;
            }
        }
        return closeHardwareMaxStepSec;
    }

    private static final String TAG="StepMeterConfig";

    /**
     * 走步一步走的距离
     *
     * @return
     */
    public float getHikingPerStepMeter() {

        if(!Float.isNaN(perStepMeterHiking)){
            return perStepMeterHiking;
        }
        // Sex 0 selects the man default and any other value the woman default; if this throws, the
        // field stays NaN and the next call tries again.
        try {
            if ( Configs.getInstance().getSex()==0){
                // 男士0.75米
                perStepMeterHiking = ModuleHub.moduleUmeng() != null ? ModuleHub.moduleUmeng().getUmengParams("perStepMeterManHiking", 0.75f) : 0.75f;
            }else {
                // 女士0.65米
                perStepMeterHiking= ModuleHub.moduleUmeng() != null ? ModuleHub.moduleUmeng().getUmengParams("perStepMeterWomanHiking", 0.65f) : 0.65f;
            }
        } catch (Throwable e) {
        }
        return perStepMeterHiking;
    }

    /**
     * 计算速度采用的距离
     *
     * @return
     */
    public float getMinMeasure() {
        if (Float.isNaN(minMeasure)) {
            if (ModuleHub.moduleUmeng() != null) {
                minMeasure = ModuleHub.moduleUmeng().getUmengParams("minMeasure", 100);
            } else {
                minMeasure = 100;
            }
        }
        return minMeasure;
    }

    /**
     * 通知时间差
     *
     * @return
     */
    public long getMinSecondsGap() {
        if (minTimeGap == -1) {
            if (ModuleHub.moduleUmeng() != null) {
                minTimeGap = ModuleHub.moduleUmeng().getUmengParams("minTimeGap", 300);
            } else {
                minTimeGap = 300l;
            }
        }
        return minTimeGap;
    }

    /**
     * 获取步长
     *
     * @return 单位m
     */
    public float getPerStepMeter() {

        if(!Float.isNaN(perStepMeter)){
            return perStepMeter;
        }

        YDLog.logInfo(TAG,"getPerStepMeter");
        if (Configs.getInstance() != null) {
            // This value is returned without being stored in perStepMeter, so the branch is
            // recomputed on every call; only the sex default below is cached.
            BigDecimal b = new BigDecimal(Configs.getInstance().getInnerStepLength());
            float tempStepLength = b.floatValue();
            //步长小于按身高估算的值时，改用估算值
           if(tempStepLength<getPerStepMeterByDataAnalysis()) {
               // Example: a stored 0.6 below a height estimate of 0.752 is raised to 0.752, while
               // 0.9 is kept.
               tempStepLength = getPerStepMeterByDataAnalysis();
           }

            if (tempStepLength > 0) {
                return tempStepLength;
            }
        }

        try {
            // Reached only when the branch above returns nothing; sex 0 defaults to 1.0 and any
            // other value to 0.8.
            if (Configs.getInstance().getSex() == 0) {
                //男 1.0
                perStepMeter = ModuleHub.moduleUmeng() != null ? ModuleHub.moduleUmeng().getUmengParams("perStepMeterMan", 1.0f) : 1.0f;
            } else {
                //女0.8
                perStepMeter = ModuleHub.moduleUmeng() != null ? ModuleHub.moduleUmeng().getUmengParams("perStepMeterWoman", 0.8f) : 0.8f;
            }
        } catch (Throwable e) {
        }
        YDLog.logInfo(TAG,"perStepMeter:",perStepMeter);
        return perStepMeter;
    }

    /**
     * 通过身高和给定的率，计算出步长
     * @return
     */
    public float getPerStepMeterByDataAnalysis() {
        if(!Float.isNaN(perStepMeterByDataAnalysis)){
            return perStepMeterByDataAnalysis;
        }
        float rate;
        YDLog.logInfo(TAG, "getPerStepMeterByDataAnalysis");
        float height= AppInstance.account().getUserObject().getHeight();
        int  sex= AppInstance.account().getUserObject().getSex();
        YDLog.logInfo(TAG,"height:",height,",sex:",sex);

        // A height of zero or less is replaced by the sex default before the rate applies; e.g. a
        // man of 180 gives 180×0.0044 = 0.792.
        if(height<=0){
            if(sex==0){
                height=DATA_ANALYSIS_MAN_HEIGHT_DEFAULT;
            }else{
                height=DATA_ANALYSIS_WOMAN_HEIGHT_DEFAULT;
            }
        }
       if(sex==0) {
           rate=DATA_ANALYSIS_MAN_HEIGHT_RATE;
       }else {
           rate=DATA_ANALYSIS_WOMAN_HEIGHT_RATE;
       }

        // Cached for the singleton's life, so later changes to height or sex are not picked up.
        perStepMeterByDataAnalysis= height*rate;

        YDLog.logInfo(TAG,"height:",height,",rate:",rate,",perStepMeterByDataAnalysis:",perStepMeterByDataAnalysis);
        return  perStepMeterByDataAnalysis;
    }

    /**
     * 通过身高计算得到，身高*0.37
     * @return
     */
    public float getPerStepMeterByHeight() {
        if(!Float.isNaN(perStepMeterByHeiht)){
            return perStepMeterByHeiht;
        }
        // Height is scaled by 0.01 and then 0.37; e.g. 170 gives 0.629. A zero height caches 0,
        // since only NaN triggers recomputation.
        perStepMeterByHeiht=Configs.getInstance().getHeight()*0.01f*0.37f;
        return perStepMeterByHeiht;
    }

    public int getRunCalories(float distance) {
        // Distance is divided by 1000, multiplied by 1.036 and the weight, then truncated; e.g.
        // 5000 and 60 give 310.8, returned as 310.
        return (int) ((distance / (1000f)) * 1.036f * Configs.getInstance().getWeight());
    }

    public int getWalkCalories(float distance) {
        // Truncation happens before the int halving: 310.8 becomes 310, then 155.
        return (int) ((distance / (1000f)) * 1.036f * Configs.getInstance().getWeight()) / 2;
    }

    public int getRidCalories(float distance) {
        // Same shape with factor 0.42: 5000 and 60 give 126.
        return (int) ((distance / (1000f)) * 0.42f * Configs.getInstance().getWeight());
    }


    /**
     * 每10s采集一次数据，共计采集10次。n在规定周期内的第 n 次计步。
     *
     * @return
     */
    public int getStepSectionCnt() {
        if (stepSectionCnt == -1) {
            if (ModuleHub.moduleUmeng() != null) {
                stepSectionCnt = ModuleHub.moduleUmeng().getUmengParams("step_section_cnt", 10);
            } else {
                stepSectionCnt = 10;
            }
        }
        return stepSectionCnt;
    }

    // 身高向上取整到10cm（范围50~190）后查表得到步幅(cm)
    public int getStrideLength() {
        int height = Configs.getInstance().getHeight();
        int index = 0;
        // Heights are rounded up to the next multiple of 10 and clamped to 50–190; e.g. 173
        // becomes 17, then 18, then index 180, giving 66.
        if (height < 50) {
            index = 50;
        } else if (height <= 190) {
            if (height % 10 == 0) {
                index = height;
            } else {
                height /= 10;
                index = height + 1;
                index *= 10;
            }
        } else {
            index = 190;
        }
        // Indexes 100 and 140 have no case, so heights 91–100 and 131–140 return the default 62.
        switch (index) {
            case 50:
                return 20;
            case 60:
                return 22;
            case 70:
                return 25;
            case 80:
                return 29;
            case 90:
                return 33;
            case 110:
                return 40;
            case 120:
                return 44;
            case 130:
                return 48;
            case 150:
                return 55;
            case 160:
                return 59;
            case 170:
                return 62;
            case 180:
                return 66;
            case 190:
                return 70;
            default:
                return 62;
        }
    }

    public float getStrideLength2() {
        int height = Configs.getInstance().getHeight();
        if (height <= 0) {
            height = 170;
        }
        int gender = Configs.getInstance().getGender();
        float result = 0;
        // Gender 0 and 1 each pick a factor, while any other value leaves result at 0 so only the
        // 4 offset is returned; e.g. 170 with gender 0 gives 70.55 + 4 = 74.55.
        switch (gender) {
            case 0:
                result = MAN_STEP_BASE_DATA * height;
                break;
            case 1:
                result = WONAM_STEP_BASE_DATA * height;
                break;
            default:
                break;
        }
        return result + SHORE_STEP_BASE_DATA;
    }

    public static final float MAN_STEP_BASE_DATA = 0.415f;
    public static final float WONAM_STEP_BASE_DATA = 0.413f;
    public static final int SHORE_STEP_BASE_DATA = 4;

    /**
     * 跑步步长计算的另外一种方案
     * @return
     */
    public float getStrideLength3() {
        int height = Configs.getInstance().getHeight();
        if (height <= 0) {
            height = 170;
        }
        // Heights step through five upper bounds; e.g. 168 falls in the 166–170 band and gives
        // 106, and anything above 175 gives 113.
        float len = 0;
        //	155		162		157		166		155		162
        //	160		167		163		171		160		167
        //	165		178		166		179		170		185
        //	170		182		176		191		185		203
        //	175		196		180		198		198		221
        //	末项括号内是推荐步幅，可直接计算时量换算。
        if (height <= 155) {
            len = 97;
        } else if (height <= 160) {
            len = 100;
        } else if (height <= 165) {
            len = 104;
        } else if (height <= 170) {
            len = 106;
        } else if (height <= 175) {
            len = 110;
        } else {
            len = 113;
        }
        return len;
    }

    public float getWalkDistanceBySteps(int stepsCnt) {
        int height = Configs.getInstance().getHeight();
        if (height == 0) {
            height = 170;
        }
        // stepsCnt × height / 170 uses int arithmetic before the float factor: 1000 steps at 175
        // gives 175000/170 = 1029, then 668.85. The product stays within int only while stepsCnt
        // is below about 12.6 million at height 170.
        return stepsCnt * height / 170 * 0.65f;
    }

    public double getStrideLength(double speed) {
        // Speed is multiplied by 1/3.6 and divided by 25 to scale getStrideLength2; e.g. speed 9
        // gives a factor of 1.1, so 74.55 becomes 82.005.
        return getStrideLength2() * (1 + speed * 0.2777777777777778 / 25);
    }

    public double getStrideLengthByStepe(double distance, double stepCounter) {
        // Plain double division: zero steps give Infinity, or NaN when distance is also zero.
        return distance / stepCounter;
    }
}
