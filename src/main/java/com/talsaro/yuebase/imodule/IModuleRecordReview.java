/*
 * Declares abstract calls for record, share, reward, statistics and step screens, along with int
 * reward-type codes and String keys. The many toActivityRunData overloads all begin with a Context
 * and, all but one, a long runId; they differ in the remaining parameters. The compiler picks an
 * overload by argument count and types, so a careless literal or a null can bind to an unexpected
 * form. The class holds no state. getWaterMaskMgr returns a separate contract type, IWaterMaskMgr,
 * that carries its own set of calls.
 */
package com.talsaro.yuebase.imodule;

import android.app.Activity;
import android.content.Context;

import com.talsaro.sport.controller.record.Record;
import com.talsaro.sport.run.outer.entries.CheckPathResule;
import com.talsaro.yuebase.imodule.review.share.IRecordShareDataPrepareImp;
import com.talsaro.yuebase.imodule.review.watermask.IWaterMaskMgr;
import com.talsaro.yuebase.ui.history.entity.RewardMoneyInfo;
import com.talsaro.yuebase.ui.history.entity.ShoesEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class IModuleRecordReview {
    // 成就
    public static final int kTypeMedalReward = 14001 + 1;
    /**
     * kTypeMedalReward above is the literal expression 14001 + 1 = 14002, not this constant plus
     * one, so the three codes are now 14000, 14001 and 14002. Changing this value alone can make
     * two codes collide; for example, setting it to 14002 gives it the same value as the medal
     * code.
     */
    public static final int kTypeWeekReward = 14001;
    public static final int kTypeShareReward = 14000;

    /**
     * The first three keys hold text equal to their field names, for example "kReward". The last
     * three hold snake_case text such as "runner_id", so code that matches on a key must use its
     * value rather than its name.
     */
    public static final String kReward = "kReward";
    public static final String kRecordTs = "kRecordTs";
    public static final String kRecordStep = "kRecordStep";
    public static final String kRunnerId = "runner_id";
    public static final String kWhoUserId = "who_user_id";
    public static final String kWhoUserNick = "who_user_nick";

    public abstract void toActivityRunData(Context context, long runId, int value, int distance, boolean isIndoor, boolean isShare, long startTime);

    /**
     * The six-argument forms are resolved by their 4th and 6th arguments. The call
     * toActivityRunData(ctx, 1L, 0, 500, true, false) binds to the isShare form. With 123L as the
     * sixth argument, the same call binds to this form, and the int 500 widens to a long distance.
     */
    public abstract void toActivityRunData(Context context, long runId, int value, long distance, boolean isIndoor, long extra);

    public abstract void toActivityRunData(Context context, long runId, int value, int distance, boolean isIndoor, boolean isShare);

    /**
     * The only toActivityRunData overload without a runId; it takes just an Activity.
     */
    public abstract void toActivityRunData(Activity act);

    /**
     * The two five-argument forms differ only in their last parameter. A boolean there selects the
     * isIndoor form below, while a long, or an int widened to long, selects this time form.
     */
    public abstract void toActivityRunData(Context context, long runId, int type, int distance, long time);

    public abstract void toActivityRunData(Context context, long runId, int type, int distance, boolean isIndoor);

    public abstract void toActivityRunData(Context context, long runId, int type, int distance, boolean isIndoor, int stepCount, int pace, String source, String date);

    public abstract boolean hasFitnessNewWaterMask();

    public abstract void toRunDataShare(Activity activity);

    public abstract void toRunShareRank(Context context, int sportUid, long runId);

    public abstract void toActivityRankListPopwindow(Context context, int sportUid, int runType, long distance, List<RewardMoneyInfo> moneyInfoList);

    public abstract void onShoesAddMoreEvent(ShoesEntity item);

    public abstract void toActivityRunDataFromHistoryRecord(Context context, long runId, int type, int distance, boolean isIndoor, boolean isShare);

    /**
     * Nine parameters, several of the same type, are matched only by position. For example,
     * isIndoor and isShare are both boolean, and startTime and time are both long, so swapping
     * either pair still compiles.
     */
    public abstract void toActivityRunDataFromMultiHistoryRecord(Context context, long runId, int userId, int distance, boolean isIndoor, boolean isShare, long startTime, String numCount, long time);

    public abstract void toTestActivity(Context context);

    public abstract void toActivityRecordShare(Context mContext, IRecordShareDataPrepareImp iRecordShareDataPrepareImp);

    public abstract void toActivityRecordShare(Context mContext, IRecordShareDataPrepareImp iRecordShareDataPrepareImp, Record record);

    public abstract void toActivityStaticsActivity(Activity act, int type);

    public abstract void toActivityRunData(Context context, long runId, int type, int distance, boolean isIndoor, int stepCount, int maxSpeed, String movieStatus, String pathUrl, String movieUrl);

    public abstract void onWebClose();

    /**
     * The three toActivityStepReview2 forms share the parameters Context, long, int and boolean.
     * One adds nothing, one adds an int extra, and one adds a long time, a String and an int
     * distance.
     */
    public abstract void toActivityStepReview2(Context ctx, long value, int type, boolean isShare);

    public abstract void toActivityStepReview2(Context ctx, long value, int type, boolean isShare, int extra);

    public abstract void toActivityStepReview2(Context ctx, long value, int type, boolean isShare, long time, String people, int distance);

    public abstract void toActivityWaterMaskEdit(Context context, Record record, File imgFile, boolean isPath);

    public abstract void toActivityRunData(Context context, long runId, int type, int distance, boolean isIndoor, String title, String share);

    public abstract void toActivityRunMap(Context context, double x, double y);

    public abstract void toActivitySportData(Context context, String mTitle, String mUrl, ArrayList<String> photos);

    /**
     * A null sixth argument can only match a String parameter, so toActivityRunData(ctx, id, t, d,
     * true, null) binds to this title form rather than to the boolean or long ones. A null in the
     * seventh position likewise picks the title-and-share form.
     */
    public abstract void toActivityRunData(Context context, long runId, int type, int distance, boolean isIndoor, String title);

    public abstract void toActivityRunData(Context context, long runId ,int type , int distance , boolean isIndoor, String title,long startTime, long endTime, String path);

    public abstract void toActivityRunData(Context context, long runId, int type, int step, boolean isIndoor, String title, String resUrl, int distance, int movingTime, String startTime, String endTime);

    public abstract IWaterMaskMgr getWaterMaskMgr();

    public abstract void toActivityPathRecommed(Activity ctx, long startTime, long movingTimeS, CheckPathResule checkPathResule);

    public abstract void toActivityRewardDetail(Context context, int type, String id);

    public abstract void toActivityRewardRecord(Context context, int type);
}
