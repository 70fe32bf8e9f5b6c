/*
 * Fetches today's run aim and reward state from the server and keeps one RunAim for the current
 * day. tryRefresh gates requests by connectivity, a per-day reward flag, an in-flight call and a
 * two-minute throttle, then posts today's steps and distances. The response is parsed into runAim
 * and swapped for a same-day cached or default aim if its day_id is not today. It then goes to the
 * stored callback, and onGetTodayAim caches it, saves course ids, broadcasts the step target and
 * notifies the listener. It also starts home-page content and reward-display setting requests.
 */
package com.talsaro.yuebase.controller.day_sport;

import android.content.Intent;

import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.NetStatusObserver;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.TodayAchievement;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.net.IYDNetWorkCallback;
import com.talsaro.sport.run.domain.DayInfo;
import com.talsaro.sport.run.domain.Reward;
import com.talsaro.sport.run.domain.RunAim;
import com.talsaro.sport.run.outer.db.RunnerDBHelperV2;
import com.talsaro.yuebase.controller.data.cache.ObjectCache;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

public class UserDayGoalAndReward {
    private RunAim runAim = null;
    /**
     * Day start of the last refresh; when the day changes, tryRefresh clears mbGotReward.
     */
    private long todayTime = 0;
    /**
     * While true for the current day, tryRefresh answers from runAim without a request.
     */
    private boolean mbGotReward = false;
    /**
     * Non-null while a request is in flight; further tryRefresh calls only replace callBack.
     */
    private Call call = null;
    /**
     * Start time of the last request in ms; reset to 0 on failure so the next call is not
     * throttled.
     */
    private long lastRequetTS = 0;
    /**
     * Only the latest callback given while a request is pending receives its result.
     */
    private IYDNetWorkCallback callBack;
    private DayGoalsChangedListener listener;

    /**
     * Sent to the callback when a non-forced refresh comes within 120 s of the last request.
     */
    public static final int kQueryFrequentlyErrorCode = 1000;
    private final String GET_GOMEPAGE_CONTENT_URL = Configs.HTTP_HOST + "/sport/get_homepage_content";
    private boolean isVivoWidgetVideo = false;
    public static final int RUN = 0x00;
    public static final int Deamon = 0x02;
    public static final int Bicycle = 0x03;
    public static final int Fitness = 0x05;

    /**
     * Runs only after a successful response, with runAim already parsed.
     */
    private void onGetTodayAim() {
        if (runAim != null) {
            // Saved to memory too, so the read below parses this same JSON into a separate
            // instance.
            ObjectCache.saveToUserCache(runAim, true);
            saveJumpId();
            //新奖励只提示一次，磁盘缓存中清掉新奖励和目标提示
            if (runAim.getNew_rewards() != null && runAim.getNew_rewards().size() > 0) {
                RunAim cachedAim = ObjectCache.getFromUserCache(RunAim.class);
                cachedAim.getNew_rewards().clear();
                if (cachedAim.getDay_infos() != null) {
                    for (DayInfo info : cachedAim.getDay_infos()) {
                        info.setAim_notify(0);
                    }
                }
                // Memory still holds the copy from above, so only the disk copy loses the new
                // rewards and notify flags; they are not shown again after memory is cleared.
                ObjectCache.saveToUserCache(cachedAim, false);
            }
            // Uses aim_distance of the type-2 day info; sendDayStepTarget truncates it, e.g.
            // 8000.7 becomes 8000.
            sendDayStepTarget(runAim.getDayInfoByType(2L).getAim_distance());
        }
        if (runAim == null) {
            runAim = getTempRunAim();
        } else {
            if (runAim.getNew_rewards() != null && runAim.getNew_rewards().size() > 0) {
                Reward reward = (Reward) runAim.getNew_rewards().get(0);
                //判断当前活动是属于什么类型
                reward.getRe_type();
            }
        }

        if (listener != null) {
            listener.onDayGoalsChanged(UserDayGoalAndReward.this);
        } else {
            YDLog.logWannig("UserDayGoalAndReward", "listener is null");
        }

    }

    private void saveJumpId() {
        UserInstance.userPreferences().edit()
                .putInt("run_course_id", runAim.getRun_course_id())
                .putInt("ride_course_id", runAim.getRide_course_id())
                .putInt("lashen_course_id", runAim.getLashen_course_id())
                .apply();
    }

    /**
     * Also assigns the field; returns a same-day cached aim or a new one, with today_reward set to
     * -1. Exceptions are printed and the field's current value is returned.
     */
    private RunAim getTempRunAim() {
        try {
            runAim = ObjectCache.getFromUserCache(RunAim.class);
            //如果不是一天的则不要了
            if (runAim != null && !TimeUtil.isSameDay(runAim.getTimelamp(), System.currentTimeMillis())) {
                runAim = null;
            }
            if (runAim == null) {
                runAim = new RunAim();
            }
            //老的缓存不包含这个字段
            runAim.setToday_reward(-1);
            if (runAim.getDay_infos() == null) {
                runAim.getTempRunAim();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return runAim;
    }


    private void sendDayStepTarget(float iTargetCount) {
        Intent intent = new Intent();
        intent.setAction("kActionStepCountDayTargetChanged");
        intent.putExtra("kKeyUserTodayStepTargetValue", (int) iTargetCount);
        ShadowApp.context().sendBroadcast(intent);
    }

    public RunAim getTodayAim() {
        if (runAim == null) {
            runAim = getTempRunAim();
        }
        return runAim;
    }

    public boolean hasGotReward() {
        return mbGotReward;
    }

    public interface DayGoalsChangedListener {
        void onDayGoalsChanged(UserDayGoalAndReward uobj);
    }

    public void setDayGoalsChangedListener(DayGoalsChangedListener listener) {
        this.listener = listener;
    }

    public void setGotReward() {
        mbGotReward = true;
    }

    public void setVivoWidgetVideoSource(boolean is) {
        isVivoWidgetVideo = is;
    }

    /**
     * Example: a non-forced call at 100000 ms after a request at 30000 ms gives 70000 < 120000, so
     * the callback gets kQueryFrequentlyErrorCode with the current runAim.
     */
    public void tryRefresh(boolean bForce, boolean bInRewardHelper, IYDNetWorkCallback callback) {
        if (!NetStatusObserver.lastStatus().connected) {
            return;
        }
        // Returns without calling the callback.
        if (isVivoWidgetVideo) {   //Vivo 比较特殊
            return;
        }
        YDLog.logInfo("UserDayGoalAndReward", "tryRefresh,force:", bForce, ",todayTime:", todayTime, ",mbGotReward:", mbGotReward, ",isInRewardHelper:", bInRewardHelper);
        long iTSL = System.currentTimeMillis(), today = TimeUtil.dayBeginningOf(iTSL);

        // A forced call also clears the reward flag, so it goes on to request unless one is in
        // flight.
        if (bForce || todayTime != today) {
            todayTime = today;
            mbGotReward = false;
        }

        //如果已经爆了红包肯定不会再爆一次或者更新数据，所以不会再去发送网络请求。
        if (mbGotReward) {
            if (callback != null) {
                // runAim may still be null if nothing was ever loaded.
                callback.onYDNetWorkCallback(0, null, runAim, null);
            }
            return;
        }
        // Stored before the in-flight check so a pending request reports to this newest callback.
        callBack = callback;

        if (call != null) {
            YDLog.logInfo("UserDayGoalAndReward", "call not null,requesting");
            return;
        }

        if (!bForce && iTSL - lastRequetTS < 120 * 1000) {
            YDLog.logInfo("UserDayGoalAndReward", "tryRefresh lastRequetTS : " + lastRequetTS + " , now :" + iTSL);
            if (callback != null) {
                callback.onYDNetWorkCallback(kQueryFrequentlyErrorCode, null, runAim, null);
            }
            return;
        }
        lastRequetTS = iTSL;
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", AppInstance.uid());
        params.put("kind_id", 100);
        params.put("step", TodayAchievement.getTodayDisplayUserStepCount());
        params.put("run_distance", RunnerDBHelperV2.getInstance().getTodayDistance(0, 1, 4));
        params.put("riding_distance", RunnerDBHelperV2.getInstance().getTodayDistance(3));
        // 0 when called from the reward helper, otherwise 1.
        params.put("toast_by_reward_num", bInRewardHelper ? 0 : 1);
        YDLog.logError("SheldonTest", "goal get_user_run_aim_v3");
        call = YDNetWorkBase.netWork().asyncPostInternal(Configs.getApiBaseUrl() + "get_user_run_aim_v3", params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult result) {
                // Cleared first so the callbacks below may start a new refresh.
                call = null;
                if (result.ok()) {
                    if (runAim == null)
                        runAim = new RunAim();
                    try {
                        // Parse errors are ignored; runAim keeps whatever fields were set.
                        runAim.parseJson(result.data());
                    } catch (Throwable ignored) {
                    }
                    // Local date as yyyyMMdd; a mismatching day_id replaces the response with the
                    // same-day cached or default aim.
                    String mTimeStr = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
                    if (!mTimeStr.equals(runAim.day_id))
                        runAim = getTempRunAim();
                }

                if (callBack != null) {
                    callBack.onYDNetWorkCallback(result.code(), result.msg(), runAim, null);
                    callBack = null;
                }
                if (result.ok()) {
                    onGetTodayAim();
                } else {
                    lastRequetTS = 0;
                }
            }
        });
    }

    /**
     * Touches no state here; the caller's callback handles the result.
     */
    public void getNotification(YDNetWorkBase.YDNetCallBack callBack) {
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid());
        YDNetWorkBase.netWork().asyncPostInternal(GET_GOMEPAGE_CONTENT_URL, params, callBack);
    }

    /**
     * Static request starters; the returned okhttp Call lets the caller track or cancel the
     * request.
     */
    public final static class RewardSettingOperator {
        public static final synchronized Call getRewardConfig(YDNetWorkBase.YDNetCallBack callback) {
            YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid());
            return YDNetWorkBase.netWork().asyncPostInternal(Configs.REWARD_DISPLAY_GET_RUL, params, callback);
        }

        public static final synchronized Call setRewardConfig(String status, YDNetWorkBase.YDNetCallBack callback) {
            // The status string is sent as oper_type.
            YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid(), "oper_type", status);
            return YDNetWorkBase.netWork().asyncPostInternal(Configs.REWARD_DISPLAY_SET_URL, params, callback);
        }
    }
}
