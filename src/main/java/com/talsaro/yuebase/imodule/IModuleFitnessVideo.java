/*
 * Abstract contract for fitness-video features, extending IModule. It declares record and duration
 * queries over timestamps, data pull and push, plan and reward calls, and methods that take a
 * Context for course, plan and share screens. The one constant is the only concrete member; every
 * method is supplied by a subclass. Queries return values directly, while queryUserPlan and
 * tryPushData are void and take a callback or listener, so their outcome arrives through that
 * object.
 */
package com.talsaro.yuebase.imodule;

import android.content.Context;

import com.talsaro.sport.controller.net.IYDNetWorkCallback;
import com.talsaro.sport.controller.record.Record;
import com.talsaro.sport.controller.record.sync.DataUploadListener;
import com.talsaro.yuebase.imodule.base.EventRewardOrder;
import com.talsaro.yuebase.imodule.base.IModule;
import com.talsaro.yuebase.ui.history.FragmentSportCalendarBase;

import java.util.ArrayList;
import java.util.List;

public abstract class IModuleFitnessVideo extends  IModule{

    /**
     * Public so callers and implementations share one key string; changing the literal changes the
     * key for every user of this constant.
     */
    public static  final   String kKeyQueryFitnessPlan= "query_user_fitnerss_plan_ts";

    //获取健身总数据
    public abstract  void   toFitnessHisCalendar(Context context,long    ts);

    //获取每月数据
    public abstract List<Record> loadMothFitnessData(long start_ts,long end_ts);

    public abstract void     onWebClose();

    public abstract void     tryPullData();

    public abstract void     tryPushData(DataUploadListener dataUploadListener);

    //获取每日训练时长
    public abstract int   getDayFitnessVideoCostTime(long ts);

    //获取某段时间训练时长
    public abstract long    getFitnessVideoCostTime(long start_ts,long end_ts);

    //获取最新训练记录
    public  abstract  Record   getLastDayRecord();

    public  abstract  double[]  getFitnessDataList(long end_ts);

    /**
     * Returns two timestamps in one array; which index holds which is fixed by the implementation,
     * and callers must follow it.
     */
    public  abstract   long[]     getMaxMinTs();

    /**
     * Takes both a start and an end timestamp, where getFitnessDataList above takes only an end.
     */
    public  abstract   double[]  getFitnessMonDataList(long start_ts,long end_ts);

    public  abstract ArrayList<String>   getFitnessMonList();

    //获取健身次数
    public  abstract  int  getFitnessTimes(long ts);

    public  abstract Record  getCurrentFitnessDayData();

    /**
     * The month and year queries each take one timestamp, while the day query above takes none.
     */
    public  abstract Record  getCurrentFitnessMonthData(long  ts);

    public  abstract Record  getCurrentFitnessYearData(long  ts);

    //获取健身计划列表
    public abstract void     queryUserPlan(IYDNetWorkCallback callback);

    public abstract void     sendRewardOrder(EventRewardOrder eventRewardOrder);

    public abstract void     toPrescriptionPlan(Context context,int plan_id,int video_id,String src_key);

    public abstract void     toPrescriptionFinishActivity(Context context,int plan_id);

    public abstract void     toActivityFitnessPlanDetail(Context context,int plan_id,int video_id,String src_key);

    public abstract void     toActivityCourseDetail(Context context,int video_id);

    public abstract void     toActivityCourseDetailSource(Context context,int video_id,String src_key);

    public abstract void     toActivityDownloadCourseDetail(Context context,int video_id);

    /**
     * Same as toActivityDownloadCourseDetail, with an extra long key_source.
     */
    public abstract void     toActivityDownloadCourseDetailPlus(Context context,int video_id,long key_source);

    public abstract void     toCoursePlayVideoV2(Context context,int video_id,long extra);

    public abstract void     toActivityCourseToShare(Context context,long key_source,int course_id);

    /**
     * Adds a long time to the overload above. key_source and time are both long, so passing them
     * in the wrong order still compiles.
     */
    public abstract void     toActivityCourseToShare(Context context,long key_source,int course_id,long time);

    public abstract void     toActivityMyFitnessCourse(Context context);

    public abstract FragmentSportCalendarBase fragmentFitness(long extra);

    public abstract void     toFitnessCoursePlayVideo(Context context,int course_id,long start_ts);

    public abstract void     toAllFitnessCourses(Context context);

    public abstract void     toAllFitnessPlan(Context context);

    public  abstract void    toCourseToShareActivity(Context context,long key_source);


}
