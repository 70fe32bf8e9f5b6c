/*
 * Holds one user's daily sport-goal state from a server response: top-level totals and
 * notification text, a challenge_info block, a health_info block, a per-activity list of DayInfo
 * entries, new rewards and a notice config. parseJson fills the fields from JSON, using optX
 * defaults for absent keys and swallowing any failure, while toJson writes most of them back in
 * the same nested layout for caching. getRewordType and getDayInfoByType install default DayInfo
 * entries through getTempRunAim when day_infos is still null. Two steps reach outside the object:
 * getCode posts an event on the default EventBus for code 4004, and parseJson stores the
 * health_info match_aims array in multi-process preferences.
 */
package com.talsaro.sport.run.domain;

import com.talsaro.sport.controller.TodayAchievement;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.yuebase.account.EventSidFailure;
import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class RunAim extends JSONCacheAble implements Serializable {

    private static final long serialVersionUID = 1L;
    private String msg;
    private int status;
    private int code;
    private int today_reward;
    private int today_distance; //距离数
    private int aim_add_percent;
    private int aim_distance;
    private String reward_url;
    private int aim_notify;
    /**
     * Starts at construction time; parseJson keeps this value when the JSON has no timelamp key.
     */
    private long timelamp = System.currentTimeMillis();       //最后更新的时间戳
    private int lashen_course_id; //挑战记录的记录id
    private int run_course_id; //跑步记录id
    private int ride_course_id; //骑自行车记录id
    private String aim_notify_content; //达标时发给用户的消息
    private String aim_notify_title;    //达标时发给用户的标题
    private int descriptionTypeId;
    private String description;
    private int description_status;
    private int type_id;
    private long updateTs;
    /**
     * Null until parseJson reaches its day_infos step or getTempRunAim runs; the two lookup
     * methods test for null and install defaults first.
     */
    private List<DayInfo> day_infos;
    /**
     * Read with optString, so a missing day_id key gives an empty string, not null.
     */
    public String day_id;
    private String toast_reward;//日常骑行弹出框后的文本内容
    /**
     * Boxed, so it stays null until parseJson runs; parseJson then stores 0 when the key is
     * absent.
     */
    private Long toast_reward_last_update_ts;//日常骑行弹出框后的文本内容上次更新的时间
    /**
     * Non-null by default with empty strings; parseJson replaces it only when tb_notice_config is
     * present.
     */
    private TBNoticeConfig tbNoticeConfig = new TBNoticeConfig();

    public int videoCompositeFlag;

    private List<Reward> new_rewards;//新的奖励

    private int challengeType;//挑战类型
    private int maxStep;// 单日最大步幅
    private int challengeStatus; // 挑战计划状态
    private int redStatus; // 小红点



    /**
     * Every field starts as an empty string, so the getters return "" rather than null until set.
     */
    public static class TBNoticeConfig implements Serializable{

        public static final String SPORT_REWARD = "sport_reward";

        private String iconUrl = "";
        private String jumpUrl = "";
        private String suitType = "";

        public String getIconUrl() {
            return iconUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getSuitType() {
            return suitType;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setSuitType(String suitType) {
            this.suitType = suitType;
        }
    }


    /**
     * 跑步
     */
    public static final int RUN = 0;
    /**
     * Kind id given by getTempRunAim to the only default entry whose progress is filled from
     * today's displayed step count.
     */
    public static final int Deamon = 2;
    /**
     * 自行车
     */
    public static final int Bicycle = 3;
    /**
     * 健身
     */
    public static final int Fitness = 5;
    /**
     * 徒步
     */
    public static final int Hiking = 6;
    /**
     * 健康
     */
    public static final int HEALTH = 8;

    @Override
    public String toString() {
        // Lists only the top-level summary fields; the nested challenge, health and per-day data
        // are left out.
        return "RunAim [status=" + status + ", code=" + code
                + ", today_reward=" + today_reward + ", today_distance="
                + today_distance + ", msg=" + msg + ", aim_add_percent="
                + aim_add_percent + ", aim_distance=" + aim_distance
                + ", reward_url=" + reward_url + "]";
    }

    public int getAim_distance() {
        return aim_distance;
    }

    public int getAim_add_percent() {
        return aim_add_percent;
    }

    /**
     * Walks day_infos in list order and returns the kind id of the first entry with a positive
     * reward, or -1 when none has one. Example: entries for kinds 2, 0 and 3 with rewards 0, 0 and
     * 5 give 3.
     */
    public int getRewordType() {
        if (day_infos == null) {
            getTempRunAim();
        }
        for (DayInfo dayInfo : day_infos) {
            if (dayInfo.getReward() > 0){
                return dayInfo.getKind_id();
            }
        }
        return -1;
    }

    /**
     * Compares the long argument with each entry's kind id and returns the first match. With no
     * match it returns a new DayInfo that is not added to the list, so callers never get null but
     * changes made to that object are not kept.
     */
    public DayInfo getDayInfoByType(long typeId) {
        if (day_infos == null) {
            getTempRunAim();
        }
        for (DayInfo dayInfo : day_infos) {
            if (dayInfo.getKind_id() == typeId) {
                return dayInfo;
            }
        }
        return new DayInfo();
    }

    /**
     * Despite the getter-like name, this replaces day_infos with six default entries, dropping any
     * existing list. In order they are kinds 2, 0, 3, 5, 6 and 8, the first five with aim
     * distances 4000, 1000, 5000, 1800 and 2000.
     */
    public void getTempRunAim() {
        List<DayInfo> infos = new ArrayList<>();
        DayInfo dayInfo = new DayInfo();
        dayInfo.setKind_id(Deamon);
        dayInfo.setAim_distance(4000);
        dayInfo.setToday_distance(TodayAchievement.getTodayDisplayUserStepCount());
        DayInfo dayInfo0 = new DayInfo();
        dayInfo0.setKind_id(RUN);
        dayInfo0.setAim_distance(1000);
        DayInfo dayInfo3 = new DayInfo();
        dayInfo3.setKind_id(Bicycle);
        dayInfo3.setAim_distance(5000);
        DayInfo dayInfo5 = new DayInfo();
        dayInfo5.setKind_id(Fitness);
        dayInfo5.setAim_distance(1800);
        DayInfo dayInfo6 = new DayInfo();
        dayInfo6.setKind_id(Hiking);
        dayInfo6.setAim_distance(2000);
        infos.add(dayInfo);
        infos.add(dayInfo0);
        infos.add(dayInfo3);
        infos.add(dayInfo5);
        infos.add(dayInfo6);

        // The HEALTH entry gets only its kind id; everything else keeps DayInfo's own defaults.
        DayInfo dayInfo8 = new DayInfo();
        dayInfo8.setKind_id(HEALTH);
        infos.add(dayInfo8);
        day_infos = infos;
    }

    public void setAim_distance(int aim_distance) {
        this.aim_distance = aim_distance;
    }

    public void setAim_add_percent(int aim_add_percent) {
        this.aim_add_percent = aim_add_percent;
    }

    public String getReward_url() {
        return reward_url;
    }

    public void setReward_url(String reward_url) {
        this.reward_url = reward_url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Every call that sees code 4004 posts a new EventSidFailure on the default EventBus, so
     * reading the code twice posts twice.
     */
    public int getCode() {
        if (4004 == code) {
            EventBus.getDefault().post(new EventSidFailure());
        }
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getToday_reward() {
        return today_reward;
    }

    public void setToday_reward(int today_reward) {
        this.today_reward = today_reward;
    }

    public int getToday_distance() {
        return today_distance;
    }

    public void setToday_distance(int today_distance) {
        this.today_distance = today_distance;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getAim_notify() {
        return aim_notify;
    }

    public void setAim_notify(int aim_notify) {
        this.aim_notify = aim_notify;
    }

    public int getLashen_course_id() {
        return lashen_course_id;
    }

    public void setLashen_course_id(int lashen_course_id) {
        this.lashen_course_id = lashen_course_id;
    }

    public String getAim_notify_content() {
        return aim_notify_content;
    }

    public void setAim_notify_content(String aim_notify_content) {
        this.aim_notify_content = aim_notify_content;
    }

    public String getAim_notify_title() {
        return aim_notify_title;
    }

    public void setAim_notify_title(String aim_notify_title) {
        this.aim_notify_title = aim_notify_title;
    }

    public String getDescription() {
        return description;
    }

    public int getDescription_status() {
        return description_status;
    }

    public long getUpdateTs() {
        return updateTs;
    }

    public void setUpdateTs(long updateTs) {
        this.updateTs = updateTs;
    }

    public int getType_id() {
        return type_id;
    }

    public int getDescriptionTypeId() {
        return descriptionTypeId;
    }

    public List<DayInfo> getDay_infos() {
        return day_infos;
    }

    public void setDay_infos(List<DayInfo> day_infos) {
        this.day_infos = day_infos;
    }

    public int getRun_course_id() {
        return run_course_id;
    }

    public void setRun_course_id(int run_course_id) {
        this.run_course_id = run_course_id;
    }

    public int getRide_course_id() {
        return ride_course_id;
    }

    public void setRide_course_id(int ride_course_id) {
        this.ride_course_id = ride_course_id;
    }

    public long getTimelamp() {
        return timelamp;
    }

    public void setTimelamp(long timelamp) {
        this.timelamp = timelamp;
    }

    public void setToast_reward(String toast_reward) {
        this.toast_reward = toast_reward;
    }

    public String getToast_reward() {
        return toast_reward;
    }

    /**
     * Returns null before parseJson has run.
     */
    public Long getToast_reward_last_update_ts() {
        return toast_reward_last_update_ts;
    }

    public TBNoticeConfig getTbNoticeConfig() {
        return tbNoticeConfig;
    }

    public void setTbNoticeConfig(TBNoticeConfig tbNoticeConfig) {
        this.tbNoticeConfig = tbNoticeConfig;
    }

    public List<Reward> getNew_rewards() {
        return new_rewards;
    }

    public void setNew_rewards(List<Reward> new_rewards) {
        this.new_rewards = new_rewards;
    }

    public int getChallengeType() {
        return challengeType;
    }

    public int getMaxStep() {
        return maxStep;
    }

    public int getChallengeStatus() {
        return challengeStatus;
    }

    public int getRedStatus() {
        return redStatus;
    }

    /**
     * Builds the cache form: top-level fields first, then challenge_info and health_info objects,
     * then a day_infos array of each entry's own JSON. type_id, new_rewards and tb_notice_config
     * are read by parseJson but not written here.
     */
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        // Any failure is swallowed and the partly filled object is returned; keys already put stay
        // in it.
        try {
            jsonObject.put("status", status);
            jsonObject.put("code", code);
            jsonObject.put("today_reward", today_reward);
            jsonObject.put("today_distance", today_distance);
            jsonObject.put("msg", msg);
            jsonObject.put("aim_add_percent", aim_add_percent);
            jsonObject.put("aim_distance", aim_distance);
            jsonObject.put("reward_url", reward_url);
            jsonObject.put("aim_notify", aim_notify);
            jsonObject.put("aim_notify_content", aim_notify_content);
            jsonObject.put("aim_notify_title", aim_notify_title);
            jsonObject.put("lashen_course_id", lashen_course_id);
            jsonObject.put("run_course_id", run_course_id);
            jsonObject.put("ride_course_id", ride_course_id);
            jsonObject.put("timelamp", timelamp);
            jsonObject.put("day_id", day_id);
            jsonObject.put("toast_reward", toast_reward);
            jsonObject.put("toast_reward_last_update_ts", toast_reward_last_update_ts);
            jsonObject.put("video_composite_flag", videoCompositeFlag);
            {
                JSONObject description = new JSONObject();
                description.put("status", description_status);
                description.put("description", this.description);
                description.put("update_ts", updateTs);
                // description_status goes out under the key status, matching what parseJson reads
                // back from challenge_info.
                jsonObject.put("challenge_info", description);
            }

            {
                JSONObject health = new JSONObject();
                health.put("challenge_type", challengeType);
                health.put("max_step", maxStep);
                health.put("challenge_status", challengeStatus);
                health.put("red_status", redStatus);
                jsonObject.put("health_info", health);
            }
            JSONArray infos = new JSONArray();
            // If day_infos is still null this loop throws, the catch swallows it, and the result
            // lacks day_infos while keeping every key put before.
            for (DayInfo dayInfo : day_infos) {
                infos.put(dayInfo.toJson());
            }
            jsonObject.put("day_infos", infos);
        } catch (Throwable e) {

        }
        return jsonObject;
    }

    /**
     * A null argument leaves every field unchanged.
     */
    @Override
    public void parseJson(JSONObject jsonObject) {
        if (null == jsonObject) {
            return;
        }
        // These three are read before the try, so they are updated even when a later step fails.
        day_id = jsonObject.optString("day_id");
        status = jsonObject.optInt("status");
        code = jsonObject.optInt("code");
        // Failures from here on are swallowed: fields assigned before the failing step hold their
        // new values and the rest keep their old ones.
        try {
            today_reward = jsonObject.optInt("today_reward");
            today_distance = jsonObject.optInt("today_distance");
            aim_add_percent = jsonObject.optInt("aim_add_percent");
            aim_distance = jsonObject.optInt("aim_distance");
            aim_notify = jsonObject.optInt("aim_notify");
            lashen_course_id = jsonObject.optInt("lashen_course_id");
            run_course_id = jsonObject.optInt("run_course_id");
            ride_course_id = jsonObject.optInt("ride_course_id");
            // A null default makes missing text keys null rather than the empty string plain
            // optString would give.
            msg = jsonObject.optString("msg", null);
            reward_url = jsonObject.optString("reward_url", null);
            aim_notify_content = jsonObject.optString("aim_notify_content", null);
            aim_notify_title = jsonObject.optString("aim_notify_title", null);
            timelamp = jsonObject.optLong("timelamp", timelamp);
            // Unlike the text fields above, a missing toast_reward becomes an empty string.
            toast_reward = jsonObject.optString("toast_reward", "");
            toast_reward_last_update_ts = jsonObject.optLong("toast_reward_last_update_ts");
            videoCompositeFlag = jsonObject.optInt("video_composite_flag");
            JSONObject description = jsonObject.optJSONObject("challenge_info");
            // Without challenge_info, the description fields keep their previous values.
            if (null != description) {
                this.description = description.optString("description");
                this.description_status = description.optInt("status");
                this.type_id = description.optInt("type_id");
                this.updateTs = description.optLong("update_ts", 0);
            }


            JSONObject health = jsonObject.optJSONObject("health_info");
            if (null != health) {
                this.challengeType = health.optInt("challenge_type");
                this.maxStep = health.optInt("max_step");
                this.challengeStatus = health.optInt("challenge_status");
                this.redStatus = health.optInt("red_status");

                // Nested try: when match_aims is absent, optJSONArray returns null and toString
                // throws, which is swallowed here so the rest of the parse still runs and the
                // stored preference is left as it was.
                try{
                    JSONArray ragAims = health.optJSONArray("match_aims");
                    // Stores the raw array text under prefs_user_day_match_aim in the
                    // multi-process user preferences.
                    UserInstance.userMulProcessPreferences().setString("prefs_user_day_match_aim", ragAims.toString());
                }catch(Throwable e){}

            }

            JSONArray dayInfoList = jsonObject.optJSONArray("day_infos");
            // Always replaced with a fresh list, so a response without day_infos gives an empty
            // list; the lookups then no longer fall back to defaults, getRewordType returns -1 and
            // getDayInfoByType returns a new DayInfo.
            this.day_infos = new LinkedList<>();
            if (null != dayInfoList) {
                int size = dayInfoList.length();
                for (int i = 0; i != size; ++i) {
                    this.day_infos.add(new DayInfo(dayInfoList.optJSONObject(i)));
                }
            }


            JSONArray rewardList = jsonObject.optJSONArray("new_rewards");
            // Replaced the same way; a missing new_rewards key gives an empty list.
            this.new_rewards = new LinkedList<>();
            if (null != rewardList){
                int size = rewardList.length();
                for (int i = 0 ; i != size ; ++i){
                    this.new_rewards.add(new Reward(rewardList.optJSONObject(i)));
                }
            }

            JSONObject tbNoticeConfig = jsonObject.optJSONObject("tb_notice_config");
            // Without tb_notice_config the previous config is kept; this is the last step, so
            // returning here skips nothing else.
            if (null == tbNoticeConfig) return;
            // A fresh object, so keys missing from the block become empty strings instead of
            // keeping old values.
            this.tbNoticeConfig = new TBNoticeConfig();
            this.tbNoticeConfig.setIconUrl(tbNoticeConfig.optString("icon_url"));
            this.tbNoticeConfig.setJumpUrl(tbNoticeConfig.optString("jump_url"));
            this.tbNoticeConfig.setSuitType(tbNoticeConfig.optString("suit_type"));


        } catch (Throwable ex) {

        }
    }
}
