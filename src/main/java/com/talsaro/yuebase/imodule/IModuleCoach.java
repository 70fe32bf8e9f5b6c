/*
 * Abstract contract for coach and AI-training features. Every method is abstract, so an
 * implementing subclass supplies all behavior, and this class holds no state. Most methods take a
 * Context plus course, action, sport or training values. The void methods give callers no result,
 * while checkBestRecord returns an int and getAiActionFragment returns a Fragment.
 */
package com.talsaro.yuebase.imodule;

import android.content.Context;

import androidx.fragment.app.Fragment;

public abstract class IModuleCoach {
    public abstract void toCoachhHomeActivity(Context context);
    public abstract void toCoachhHistoryActivity(Context context);
    public abstract void toCoachhActionActivity(Context context);
    public  abstract  void toCoachPreviewActivity(Context context,int course_id,int action_id);

    public abstract void toAISport(Context context,int plen_id);
    public abstract void retryUploadRecord();
    /**
     * 运动后，拉取最佳纪录
     * @param sport_type
     * @param sport_target
     * @param sport_id
     * @param start_id
     * @return
     */
    public abstract int checkBestRecord(Context context,int sport_type,int sport_target,String sport_id,int start_id);

    /**
     * 创建带教练益币版本的运动分享界面
     * @param sport_type
     * @param sport_target
     * @param sport_id
     * @param start_id
     */
    public abstract void     toUploadActivity(Context context,int sport_type, int sport_target,
                                          String sport_id,int start_id);
    /**
     * Adds a trailing int coin to the overload above; a call that passes the extra int selects
     * this version.
     */
    public abstract void     toUploadActivity(Context context,int sport_type, int sport_target,
                                              String sport_id,int start_id,int coin);

    /**
     * @param context
     * @param sport_id
     * @param group_id
     * @param user_id
     * @param month_day
     * @param start_hour
     * @param start_min
     */
    public  abstract void toJoinMatchByTime(Context context, int sport_id, int group_id,
                                            int user_id, int month_day, int start_hour, int start_min);
    public  abstract  void toTrainList(Context context);

    public abstract void     toCoachhCourseListActivity(Context context);

    /**
     * Three-argument form; the overload further down adds action_nums and max.
     */
    public abstract void    toCompleteAITrain(Context context ,int training_days,int training_time);

    public abstract  void   clearLicFile();

    public abstract  void   getCoachConfig(Context context);

    public abstract  void   downladByteDanceLic(Context context);

    public abstract  void   downladAllModel(Context context);

    //训练数据上传组件
    public abstract  void   toAICoachSingleTraining(Context context , String sport_type, int action_nums);

    public abstract  void   toAICoachCourseTrainActivity(Context context , int course_id, int current_action_id);

    /**
     * Four of the trailing values are ints, so swapping, say, all_time and all_match_circle still
     * compiles.
     */
    public abstract  void   toBrocastSportMatch(Context context , int sport_id, String unique_code, String action_name, int all_action_num, int all_time, int all_match_circle);

    /**
     * All ten values after the context are ints, so the compiler cannot catch arguments in the
     * wrong order, such as group_num and group_interval swapped.
     */
    public abstract void    toAICoachSingleTrainActivity(Context context ,int training_days,int training_time,int action_type,int repeat_num,int group_num,int group_interval,int rest_interval,int preview_duration,int coin);

    public abstract  void   toAICoursePreview(Context context, int course_id);

    public abstract  void   toStartLearn(Context context, int course_id);

    public abstract void toCompleteAITrain(Context context ,int training_days,int training_time,int action_nums,int max);

    //获取Ai超级运动
    public abstract Fragment getAiActionFragment();
}
