/*
 * An abstract class holding only string constants and abstract methods. A concrete subclass must
 * supply every method body before anything can be called through this type. Many methods take an
 * Android Context or Activity first and return void, an Intent, a primitive, or another contract
 * type such as IUserConfig, View or BroadcastReceiver. The class holds no state and imposes no
 * call order. Because it is a class rather than an interface, an implementation that extends it
 * cannot also extend another of these module classes. Adding an abstract method here stops every
 * existing concrete subclass from compiling until that subclass implements it.
 */
package com.talsaro.yuebase.imodule;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.talsaro.sport.controller.AccountBindListener;
import com.talsaro.sport.controller.record.sync.DataPushMgr;
import com.talsaro.sport.newsport.bean.HealthTimeAndScoreBean;
import com.talsaro.sport.run.domain.Reward;
import com.talsaro.sport.run.outer.domain.RunObject;
import com.talsaro.sport.ui.base.ActivitySportBase;
import com.talsaro.yuebase.imodule.main.IUserConfig;
import com.talsaro.yuebase.imodule.main.ShakeListener;
import com.talsaro.yuebase.imodule.main.UploadDbCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class IModuleMain {
    /**
     * These public static final String fields are compile-time constants, so javac copies their
     * text into each calling class; changing a value needs every caller recompiled, or older
     * callers keep the old text.
     */
    public static final String kActivityMain = "main";
    // 活动消息
    public static final String kActivityMessage = "message_activity";
    // 活动邀请
    public static final String kActivityInvite = "invite_activity";
    public static final String kActivityLaunch = "launch";

    /**
     * The name says uid but the stored text is "user_id", so code that reads or matches the key
     * must use that text.
     */
    public static final String kUid = "user_id";

    public static final String kActivityWeb = "web_activity";

    public static final String kActivityNewWeekHealth = "new_week_health_activity";

    public abstract void toActivityLogin(Context ctx);

    public abstract void toActivityLoginPermission(Context ctx);

    public abstract void toActivityMessage(Context ctx, int idx);

    public abstract void toFeedback();

    /**
     * Overload of the no-argument toFeedback; the parameter is typed HashMap, not Map, so a caller
     * holding some other Map implementation must copy it into a HashMap first.
     */
    public abstract void toFeedback(HashMap<String, Object> p);

    public abstract void openCourese(Context ctx, String courseID);

    public abstract void toActivityVideoRecord(Activity act, int reqCode);

    public abstract void toActivityVideoPreview(Activity act, int reqCode);

    public abstract void toActivityPermission(Context ctx);

    public abstract void wakeMainActivity(Context ctx);

    public abstract void toActivityMain(Context ctx);

    public abstract void toActivityMainFromPush(Context ctx, String url);

    public abstract void toActivityMainJumpToPage(Context context, int page, int subPage);

    public abstract void asyncUploadDb(Context ctx, UploadDbCallback callback, boolean needShow);

    public abstract Intent rootActivityIntent(Context ctx);

    public abstract void toActivityDeviceRun(Context ctx);

    public abstract void toActivityCircle(Context ctx);

    public abstract void toActivityCircle();

    public abstract void synchronizationRunNewReport();

    /**
     * Two overloads share this name: this eight-argument form has an int duration between isIndoor
     * and flag, and the seven-argument form below omits it. Three of the parameters are ints told
     * apart only by position, so swapping stepDetector and distance still compiles.
     */
    public abstract void reoprtRunCrash(String runId, long ts, int stepDetector, int distance,
                                        boolean isIndoor, int duration, boolean flag, String code);

    public abstract void reoprtRunCrash(String runId, long ts, int stepDetector,
                                        int distance, boolean isIndoor, boolean flag, String code);

    public abstract void synchronousData(DataPushMgr.DataUploadProgressListener listener);

    public abstract void saveRunnigCrashNumber();

    public abstract void onHeartTicket(Context ctx);

    public abstract void onHeartTicketMultiJump(Context ctx);

    public abstract IUserConfig userConfig();

    /**
     * stopShake takes no arguments, so the caller cannot say which listener or timeout to cancel.
     */
    public abstract void startShake(long timeout, ShakeListener listener);

    public abstract void stopShake();

    public abstract String locationToString(double lat, double lon);

    public abstract void toActivityPersonInfo(Context ctx, String userId);

    /**
     * With the String overload above, a call passing a literal null binds to the String version,
     * since null cannot convert to int, while an Integer argument unboxes and selects this int
     * version.
     */
    public abstract void toActivityPersonInfo(Context ctx, int userId);

    public abstract void jumpAction(Context ctx, String getui);

    public abstract void toActivityRunVideo(Context ctx);

    public abstract void open(Context context, String url, String title);

    public abstract void openVideoList(Context context, int uid, int reqCode, String source);

    public abstract void openShortVideo(Context context, int uid, String source);

    public abstract boolean buildConfigIRTest();

    public abstract int queryHealthTime(long start, long end);

    /**
     * These getters, like smallIconResId, return bare ints, so the compiler cannot tell their
     * results apart from each other or from any other int.
     */
    public abstract int getNotificationDistanceId();

    public abstract int getNotificationLayoutId();

    public abstract int getNotificationSpeedId();

    public abstract int getNotificationTimeId();

    public abstract BroadcastReceiver getStartSystemReceiver();

    /**
     * All five reportRun methods start with a String id, a long ts and an int type, but their
     * later ints come in different orders. Update takes limit before remainTime, resume takes
     * remainTime before limit, and pause ends with remainTime, so each call must be matched by
     * position against its own signature.
     */
    public abstract void reportRunStart(String mRunId, long ts, int type);

    public abstract void reportRunUpdate(String mRunId, long ts, int type, int status, int limit, int remainTime);

    public abstract void reportRunPause(String mRunId, long ts, int type, int remainTime);

    public abstract void reportRunResume(String mRunId, long ts, int type, int remainTime, int limit);

    public abstract void reportRunFinish(String mRunId, long ts, int type, int distance, int stepcount, int pm, boolean flag);

    public abstract void openAlbumList(Context cxt, boolean bypass, String source, int num, int reqcode);

    public abstract void openAimSelect(Activity act, int num, int aim, String source);

    public abstract void shareStatus(int status);

    public abstract void runStatus(int status);

    public abstract void toActivityChallenge();

    public abstract void onNotificationPosted(StatusBarNotification statusBarNotification);

    public abstract void openForRunResultInLimit(Activity act, int node, int limit);

    public abstract void toActivityFoot();

    public abstract void moveAppActivityToForeground(Context context);

    /**
     * Overload with a delay; an int literal such as 500 widens to long and selects this version
     * rather than the one-argument form.
     */
    public abstract void moveAppActivityToForeground(Context context, long delay);

    public abstract void gotoPermissionSettting(Context context);

    public abstract boolean getNotifyPushType(int pushType);

    public abstract int smallIconResId();

    public abstract void openShoesListActivity(Context cxt);

    public abstract void toActivityOpenReward(Activity act, Reward reward);

    public abstract void toNewUserReward(Activity act, Reward reward);

    public abstract void toActivityAchieveWin(Activity act, String source);

    public abstract Intent startFitnessIntent(Context cxt);

    public abstract void gotoActivityWelcome(Context act, boolean flag);

    public abstract void gotoActivityOfoService(Context activity);

    public abstract void gotoActivityChoice(Context activity);

    public abstract void gotoActivityShareBike(Context activity);

    /**
     * 显示二维码界面
     */
    public abstract void gotoActivityShowCode(Context context, HashMap<String, String> map);

    /**
     * Takes ActivitySportBase rather than Context, so only callers holding that type or a subclass
     * of it can call this.
     */
    public abstract boolean isGotoWelcome(ActivitySportBase at);

    public abstract void bindWeChat(Context at, AccountBindListener listener);

    public abstract Intent videoActivityIntent(Context ctx, int userId, String ts, String source);

    public abstract void saveCallStatus();

    public abstract void saveScreenStatus();
    public abstract void toSportCalendar(Context mActivity, int howFrom);

    public abstract float getHeight();

    public abstract void toActivityMyRank();

    public abstract void toActivityPersonView();

    public abstract List<RunObject> getRunnerData(int type, Context context);

    public abstract void toActivityDiscover();

    public abstract HealthTimeAndScoreBean getHealthTimeAndScoreBean();

    public abstract Intent toStepShareActivityIntent(Context ctx);

    public abstract boolean getJumpPathType();

    public abstract String activityClassNameFor(String activityName);

    public abstract Intent articleActivityIntent(Context ctx, int articleId, int source);

    /**
     * goToNativeActivity, jumpNativeByType and both jumpToLocal forms all take an int type and a
     * String url. They differ in the extra Map<String, String>, which jumpNativeByType and one
     * jumpToLocal form take as a map, and in jumpNativeByType's trailing int status.
     */
    public abstract void goToNativeActivity(Activity activity, int type, String url, Map<String, String> params);

    public abstract void jumpNativeByType(Activity ctx, int type, String url, Map<String, String> map, int status);

    public abstract void jumpToLocal(Activity ctx, int type, String url);

    public abstract void jumpToLocal(Activity ctx, int type, String url, Map<String, String> map);

    public abstract View buildTabGroupRunView(Activity activity, String title);

    public abstract long getRamInfoByFreeRam(Context ctx);

    public abstract boolean isReport();

    public abstract void openHealthHomeActivity(Context ctx);

    public abstract void openHistoryList(Context ctx);

    public abstract void openShareDialog(Context ctx, String title, String content, String url);

    public abstract void syncConfigInfo();

    /**
     * Both toAchievementInfoActivity and toActivityWebDetail come as a pair: one form has a
     * trailing boolean flag and one does not. Java selects the pair member by argument count.
     */
    public abstract void toAchievementInfoActivity(Context ctx, int type, long id);

    public abstract void toAchievementInfoActivity(Context ctx, int type, long id, boolean flag);

    public abstract void toActivityWebDetail(Context ctx, String url);

    public abstract void toActivityWebDetail(Context ctx, String url, boolean flag);

    public abstract void toActivityWebX5Detail(Context ctx, String url);

}
