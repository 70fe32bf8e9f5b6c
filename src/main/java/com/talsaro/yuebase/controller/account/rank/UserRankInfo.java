/*
 * Keeps the current user's rank state and fills it from four rank endpoints: user score, daily
 * missions, special tasks and reward claiming. Each request is asynchronous; its network callback
 * parses the response into this object's fields and then calls the caller's callback, so getters
 * return new values only after the matching response has arrived. Score fields are also saved to a
 * per-user preferences file and read back by the constructor, so a new instance starts from the
 * last saved values. tryRefreshRankData throttles itself with a stored timestamp and posts an
 * EventUserRankInfoUpdate after a successful refresh.
 */
package com.talsaro.yuebase.controller.account.rank;

import android.content.SharedPreferences;

import com.litesuits.android.log.Log;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.domain.UserObject;
import com.talsaro.sport.controller.TodayAchievement;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.controller.account.EventUserRankInfoUpdate;
import com.talsaro.yuebase.controller.tools.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class UserRankInfo{

    public static final String MISSION_URL = Configs.HTTP_HOST + "/ranklist/show_user_detail_info";
    public static final String RANK_USER_SCORE_URL = Configs.HTTP_HOST + "/ranklist/get_user_score";
    public static final String RANK_SPECIAL_TASK_URL = Configs.HTTP_HOST + "/ranklist/get_user_rank_task";
    public static final String RANK_REWARD_URL = Configs.HTTP_HOST + "/ranklist/draw_task_score_v2";
    /**
     * Key under which Utils keeps the time of the last rank refresh; it is written after every
     * refresh response, success or failure.
     */
    private static String kKeyRefreshRank = "refresh_rank_ts";

    private List<SpecialTask> specialTasksList;
    private List<RankRewardsExtraDetail> rankRewardsExtraList;

    //获取特殊任务
    private void parseSpecialTaskJSONData(JSONObject jsSpecialTasks) {
        JSONArray jsSpecialTaskArr = jsSpecialTasks.optJSONArray("rank_tasks");
        // Cleared before the array check, so a response without "rank_tasks" leaves the list empty
        // rather than keeping the old tasks.
        specialTasksList.clear();
        if (jsSpecialTaskArr != null) {
            for (int ii = 0; ii < jsSpecialTaskArr.length(); ii++) {
                JSONObject jsSpecialTask = jsSpecialTaskArr.optJSONObject(ii);
                // The specialTask field ends up holding the last parsed element.
                specialTask = new SpecialTask(jsSpecialTask);
                specialTasksList.add(specialTask);
            }
        }
    }

    private void parseRewardJSONData(JSONObject jsReward) {
        // Replaced on each successful claim with data; a success without data leaves the previous
        // reward, or null, to be passed on.
        rankReward = new RankReward(jsReward);
    }

    //获取日常任务
    private void parseMissionJSONData(JSONObject jsMissions) {
        // Without a non-empty "task" array, commonTasks keeps its previous value.
        JSONArray jsMissionArr = jsMissions.optJSONArray("task");
        if (jsMissionArr == null || jsMissionArr.length() == 0)
            return;
        // Only the first element of "task" is used; any further elements are ignored.
        JSONObject jsTaskInfo = jsMissionArr.optJSONObject(0);
        commonTasks = new CommonTasks(jsTaskInfo);
    }
    private void parseUserScoreJSONData(JSONObject jsData) {

        // Missing keys fall back to the same 0, 2, 2 and 4 defaults that the constructor uses for
        // need_score, current_score, current_rank and next_rank, but rank falls back to 0 here and
        // the title to null.
        rank_title = jsData.optString("title", null);
        rank = jsData.optInt("rank", 0);
        need_score = jsData.optInt("need_score", 0);
        current_score = jsData.optInt("current_score", 2);
        current_rank = jsData.optInt("current_rank", 2);
        next_rank = jsData.optInt("next_rank", 4);
        JSONArray jsArr = jsData.optJSONArray("rank_tasks");
        JSONArray jsArrRanks = jsData.optJSONArray("rank_rewards_extra");
        // The extra-reward list is replaced only when the response carries a non-empty
        // "rank_rewards_extra"; otherwise the earlier entries stay.
        if (jsArrRanks != null && jsArrRanks.length() > 0) {
            if (rankRewardsExtraList.size() > 0) {
                rankRewardsExtraList.clear();
            }

            for (int ii = 0; ii < jsArrRanks.length(); ii++) {
                rankRewardsExtraList.add(new RankRewardsExtraDetail(jsArrRanks.optJSONObject(ii)));
            }

        }

        // Only the first rank task's fields are copied; a missing or empty array keeps the
        // previous task values.
        if (jsArr != null && jsArr.length() > 0) {
            JSONObject rankTaskJson = jsArr.optJSONObject(0);
            task = rankTaskJson.optString("task", null);
            task_score = rankTaskJson.optInt("score", 0);
            flag = rankTaskJson.optInt("flag", 0);
            cur_val = rankTaskJson.optInt("cur_val", 0);
            aim_val = rankTaskJson.optInt("aim_val", 0);
            id = rankTaskJson.optInt("id", 0);
            type = rankTaskJson.optString("type", "");
            status = rankTaskJson.optInt("status", 0);
            nativeInt = rankTaskJson.optInt("native_int", 0);
            url = rankTaskJson.optString("url", "");
        }

        // jsArr is reused for "rank_rewards", and again only its first element is read.
        jsArr = jsData.optJSONArray("rank_rewards");

        if (jsArr != null && jsArr.length() > 0) {
            reward_score = jsArr.optJSONObject(0).optInt("score", 0);
            // reward_status falls back to 2 when the key is absent, unlike the other reward
            // fields, which fall back to 0.
            reward_status = jsArr.optJSONObject(0).optInt("status", 2);
            reward_rank = jsArr.optJSONObject(0).optInt("rank", 0);
            min = jsArr.optJSONObject(0).optInt("min", 0);
        }
        // Only these six score fields are saved; the task and reward fields exist only in memory
        // and start at 0 or null in a new instance.
        editor.putString("user_rank_title", rank_title);
        editor.putInt("user_rank", rank);
        editor.putInt("need_score", need_score);
        editor.putInt("current_score", current_score);
        editor.putInt("current_rank", current_rank);
        editor.putInt("next_rank", next_rank);
        // commit() writes synchronously on the thread that delivers the network callback.
        editor.commit();
    }

    private RankReward rankReward;
    private SpecialTask specialTask;

    /**
     * Field initializers run before the constructor body, so the preferences are ready when the
     * constructor reads its saved values.
     */
    private SharedPreferences userRankSharedPref = UserInstance.userPreferences("user_rank_data");
    private SharedPreferences.Editor editor = userRankSharedPref.edit();

    private SharedPreferences rankIntroSharedPref = UserInstance.userPreferences("rank_intro_data");
    private SharedPreferences.Editor introEditor = rankIntroSharedPref.edit();


    private CommonTasks commonTasks; //普通任务
    private String task; //任务描述
    private int task_score;//用户完成任务得到的积分
    private int flag; //0:未达标 1:已达标
    private int cur_val; //当前任务已完成的值
    private int aim_val; //当前任务目标值
    private int id; //id
    private String type; //类型
    private int status; //0:完成且用户已领取 1:未完成 2:完成但用户未领取 3:异常
    private int nativeInt;//  0:交给后台处理 > 0:客户端处理
    private String url;//跳转链接，native_int > 0时有效

    public int getAim_val() {
        return aim_val;
    }

    public int getCur_val() {
        return cur_val;
    }

    public int getCurrent_rank() {
        return current_rank;
    }

    public int getCurrent_score() {
        return current_score;
    }

    public int getFlag() {
        return flag;
    }

    public int getId() {
        return id;
    }

    public int getMin() {
        return min;
    }

    /**
     * Called only when the request succeeds; on failure the message is logged and no callback is
     * made.
     */
    public interface OnGetMissionCallBack {
        public void getMission(NetResult result, ArrayList<RankDayInfo>dayInfos);
    }

    public int getNativeInt() {
        return nativeInt;
    }

    public int getNeed_score() {
        return need_score;
    }

    public int getNext_rank() {
        return next_rank;
    }

    public List<RankRewardsExtraDetail> getRankRewardsExtraList() {
        return rankRewardsExtraList;
    }

    public String getRankTitle() {
        return rank_title;
    }

    public int getReward_rank() {
        return reward_rank;
    }

    public int getReward_score() {
        return reward_score;
    }

    public int getReward_status() {
        return reward_status;
    }

    /**
     * getRankReward is called on success and getRewardFail on failure, so exactly one of them runs
     * for each request.
     */
    public interface OnGetRankRewardCallback {

        void getRankReward(NetResult result, RankReward rankReward);

        void getRewardFail(NetResult result);
    }

    /**
     * Called only on success, with the shared specialTasksList instance that later successful
     * calls refill.
     */
    public interface OnGetSpecialMissionCallback {
        public void getSpecialMission(NetResult result, List<SpecialTask> tasks);
    }

    public String getTask() {
        return task;
    }

    public int getTaskStatus() {
        return status;
    }

    public int getTask_score() {
        return task_score;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getUserRank() {
        return rank;
    }

    private int reward_rank;
    private int reward_score;
    private int reward_status;
    private int min;

    private int need_score;
    private int next_rank;
    private String rank_title; //用户等级
    private int rank; //当前等级
    private int current_rank; //当前经验做对应的等级
    private int current_score; //用户当前积分

    public UserRankInfo() {
        specialTasksList = new ArrayList<>();
        rankRewardsExtraList = new ArrayList<>();

        // With nothing saved, the title comes from R.string.rank_beginner and the rank is 1; the
        // other fields use the same defaults as parseUserScoreJSONData.
        rank_title = userRankSharedPref.getString("user_rank_title", ShadowApp.context().getString(R.string.rank_beginner));
        rank = userRankSharedPref.getInt("user_rank", 1);
        need_score = userRankSharedPref.getInt("need_score", 0);
        current_score = userRankSharedPref.getInt("current_score", 2);
        current_rank = userRankSharedPref.getInt("current_rank", 2);
        next_rank = userRankSharedPref.getInt("next_rank", 4);
    }

    public void getMissionData(final OnGetMissionCallBack callback) {

        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", AppInstance.uid());
        YDNetWorkBase.netWork().asyncPostInternal(MISSION_URL, params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult netResult) {
                if (netResult.ok()) {
                    JSONObject jsMissions = netResult.data();
                    if(jsMissions != null){
                        parseMissionJSONData(jsMissions);
                    }
                    // commonTasks is null if no successful response has yet carried tasks; an empty
                    // list is passed then.
                    callback.getMission(netResult, commonTasks != null ? commonTasks.dayInfos() : new ArrayList<RankDayInfo>());
                } else {
                    // The caller's callback is not invoked here, so a caller waiting on getMission
                    // gets no signal on failure.
                    Log.d("GET_MISSION_DATA", netResult.msg());
                }

            }
        });
    }

    /*
      *   领取等级积分，包括日常任务积分、特殊任务积分、等级升级奖励
     */
    public void getRankReward( int set, final OnGetRankRewardCallback callback) {
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", AppInstance.uid());
        params.put("rank", set); // 1:日常任务积分领取 2:特殊任务积分领取 3:等级升级奖励
        YDNetWorkBase.netWork().asyncPostInternal(RANK_REWARD_URL, params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult netResult) {
                if (netResult.ok()) {
                    JSONObject jsUserScore = netResult.data();
                    if(jsUserScore != null){
                        parseRewardJSONData(jsUserScore);
                    }
                    // rankReward may be null if no successful claim has carried data yet.
                    callback.getRankReward(netResult, rankReward);
                } else {
                    callback.getRewardFail(netResult);
                    Log.d("GET_RANK_REWARD_DATA", netResult.msg());
                }

            }
        });
    }

    //获取特殊任务
    public void getSpecialMission(final OnGetSpecialMissionCallback callback) {

        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", AppInstance.uid());
        // Sends today's displayed step count as cur_steps with the request.
        params.put("cur_steps", TodayAchievement.getTodayDisplayUserStepCount());

        YDNetWorkBase.netWork().asyncPostInternal(RANK_SPECIAL_TASK_URL, params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult netResult) {
                if (netResult.ok()) {
                    JSONObject jsSpecialTasks = netResult.data();
                    if(jsSpecialTasks != null){
                        parseSpecialTaskJSONData(jsSpecialTasks);
                    }
                    callback.getSpecialMission(netResult,specialTasksList);
                } else {
                    Log.d("GET_SPECIAL_TASK_DATA", netResult.msg());
                }

            }
        });
    }

    /**
     * 获取用户的等级积分信息
     */
    public void tryRefreshRankData(boolean needDetailData, boolean ignoreCd, final YDNetWorkBase.YDNetCallBack callback) {

        // With ignoreCd true, the cooldown check is skipped and the request always goes out.
        if (!ignoreCd) {
            // Integer division: rank 10 gives 10 / 2 + 3 = 8, and rank 1 gives 0 + 3 = 3, in
            // whatever unit Utils.isActionExpiry uses.
            long cd = getUserRank() / 2 + 3;
            if (need_score < 50) {
                // Overrides the rank-based value whenever need_score is below 50, giving 2 * 60 *
                // 1000 = 120000.
                cd = 2 * 60 * 1000;
            }
            if (!Utils.isActionExpiry(kKeyRefreshRank, cd, true)) {
                // Returning here means neither the request nor the caller's callback runs.
                return;
            }
        }

        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", AppInstance.uid());
        params.put("cur_steps", TodayAchievement.getTodayDisplayUserStepCount());
        params.put("need_detail", needDetailData ? 1 : 0);
        YDNetWorkBase.netWork().asyncPostInternal(RANK_USER_SCORE_URL, params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult netResult) {
                // Set before the result is checked, so a failed request also starts the cooldown.
                Utils.setActionLastTs(kKeyRefreshRank, true);
                if (netResult.ok()) {
                    JSONObject jsUserScore = netResult.data();
                    if(jsUserScore != null){
                        parseUserScoreJSONData(jsUserScore);
                    }
                    UserObject userObject = AppInstance.account().getUserObject();
                    if (userObject != null) {
                        // Copies the refreshed rank onto the account's user object when one
                        // exists.
                        userObject.setRank(getUserRank());
                    }
                    // Posted only after a successful response, carrying this instance so
                    // subscribers can read the new values.
                    EventBus.getDefault().post(new EventUserRankInfoUpdate(UserRankInfo.this));
                }
                // The callback may be null; when it is given, it runs for both success and
                // failure.
                if (callback != null) {
                    callback.onNetFinished(netResult);
                }
            }
        });
    }
}
