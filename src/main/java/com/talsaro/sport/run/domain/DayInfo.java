/*
 * Carries one day's sport figures and goals. The JSONObject constructor fills it from a server
 * response and logs what it received, getters and setters expose every field, and toJson writes a
 * subset back out. toJson skips fit_cal, aim_activity_time, aim_health_score, today_activity_time
 * and today_health_score, so an object rebuilt from its output has those at 0.
 */
package com.talsaro.sport.run.domain;

import com.talsaro.sport.common.YDLog;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is a primitive or a String, so Java serialization keeps all of them, including the
 * ones toJson skips.
 */
public class DayInfo implements Serializable {

    /**
     * Stays 0 until a setter or caller assigns it, because the JSON constructor reads the server's
     * value into a local and does not store it.
     */
    public int today_activity_time;

    /**
     * Handled like today_activity_time: the server value is logged, not stored.
     */
    public int today_health_score;

    public int aim_activity_time;

    public int aim_health_score;

    /**
     * Parsed from status and written by toJson; nothing in the class acts on its value.
     */
    private int status;// 是否开启运动接口

    private String aim_notify_title;// 运动通知标题

    private int today_reward;// 今日奖励

    private int aim_notify;// 是否发通知

    private int today_distance;// 今日距离

    /**
     * Public; parsed from today_step and written by toJson, but left out of toString.
     */
    public int today_step;

    private int reward_group_run_id;

    private String aim_notify_content;// 运动通知内容

    private String reward_url;// 链接地址

    private int reward;// 是否奖励

    private int aim_add_percent;

    private int aim_distance;// 计划距离

    /**
     * Reachable only through its getter and setter; neither JSON method nor toString touches it.
     */
    private int fit_cal;

    private int kind_id;
    /**
     * Declared long but parsed with optInt in the JSON constructor.
     */
    private long today_body_time;

    public DayInfo() {
    }

    public int getAim_activity_time() {
        return aim_activity_time;
    }

    public int getAim_add_percent() {
        return aim_add_percent;
    }

    public int getAim_distance() {
        return aim_distance;
    }

    public int getAim_health_score() {
        return aim_health_score;
    }

    public int getAim_notify() {
        return aim_notify;
    }

    public String getAim_notify_content() {
        return aim_notify_content;
    }

    public String getAim_notify_title() {
        return aim_notify_title;
    }

    public int getFit_cal() {
        return fit_cal;
    }

    public int getKind_id() {
        return kind_id;
    }

    public int getReward() {
        return reward;
    }

    public int getReward_group_run_id() {
        return reward_group_run_id;
    }

    public String getReward_url() {
        return reward_url;
    }

    public int getStatus() {
        return status;
    }

    public int getToday_activity_time() {
        return today_activity_time;
    }

    public long getToday_body_time() {
        return today_body_time;
    }

    public int getToday_distance() {
        return today_distance;
    }

    public int getToday_health_score() {
        return today_health_score;
    }

    public int getToday_reward() {
        return today_reward;
    }

    public int getToday_step() {
        return today_step;
    }

    public void setAim_activity_time(int aim_activity_time) {
        this.aim_activity_time = aim_activity_time;
    }

    public void setAim_add_percent(int aim_add_percent) {
        this.aim_add_percent = aim_add_percent;
    }

    public void setAim_distance(int aim_distance) {
        this.aim_distance = aim_distance;
    }

    public void setAim_health_score(int aim_health_score) {
        this.aim_health_score = aim_health_score;
    }

    public void setAim_notify(int aim_notify) {
        this.aim_notify = aim_notify;
    }

    public void setAim_notify_content(String aim_notify_content) {
        this.aim_notify_content = aim_notify_content;
    }

    public void setAim_notify_title(String aim_notify_title) {
        this.aim_notify_title = aim_notify_title;
    }

    public void setFit_cal(int fit_cal) {
        this.fit_cal = fit_cal;
    }

    public void setKind_id(int kind_id) {
        this.kind_id = kind_id;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setReward_group_run_id(int reward_group_run_id) {
        this.reward_group_run_id = reward_group_run_id;
    }

    public void setReward_url(String reward_url) {
        this.reward_url = reward_url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToday_activity_time(int today_activity_time) {
        this.today_activity_time = today_activity_time;
    }

    public void setToday_body_time(long today_body_time) {
        this.today_body_time = today_body_time;
    }

    public void setToday_distance(int today_distance) {
        this.today_distance = today_distance;
    }

    public void setToday_health_score(int today_health_score) {
        this.today_health_score = today_health_score;
    }

    public void setToday_reward(int today_reward) {
        this.today_reward = today_reward;
    }

    public void setToday_step(int today_step) {
        this.today_step = today_step;
    }

    /**
     * Builds a new object on each call. With Android's JSONObject, putting a null String removes
     * the key, so an instance from the no-arg constructor omits aim_notify_title,
     * aim_notify_content and reward_url, while one parsed from JSON carries them as empty strings.
     * A JSONException is only printed, and the partly filled object is still returned.
     */
    public JSONObject toJson() {
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("status", status);
            jObject.put("aim_notify_title", aim_notify_title);
            jObject.put("today_reward", today_reward);
            jObject.put("aim_notify", aim_notify);
            jObject.put("today_distance", today_distance);
            jObject.put("today_step", today_step);
            jObject.put("reward_group_run_id", reward_group_run_id);
            jObject.put("aim_notify_content", aim_notify_content);
            jObject.put("reward_url", reward_url);
            jObject.put("reward", reward);
            jObject.put("aim_add_percent", aim_add_percent);
            jObject.put("aim_distance", aim_distance);
            jObject.put("kind_id", kind_id);
            jObject.put("today_body_time", today_body_time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObject;

    }

    /**
     * Covers the same fields as toJson except today_step.
     */
    @Override
    public String toString() {
        return "DayInfo{" +
                "status=" + status +
                ", aim_notify_title='" + aim_notify_title + '\'' +
                ", today_reward=" + today_reward +
                ", aim_notify=" + aim_notify +
                ", today_distance=" + today_distance +
                ", reward_group_run_id=" + reward_group_run_id +
                ", aim_notify_content='" + aim_notify_content + '\'' +
                ", reward_url='" + reward_url + '\'' +
                ", reward=" + reward +
                ", aim_add_percent=" + aim_add_percent +
                ", aim_distance=" + aim_distance +
                ", kind_id=" + kind_id +
                ", today_body_time=" + today_body_time +
                '}';
    }

    /**
     * A null argument returns at once and leaves every field at its Java default. Missing int keys
     * become 0 through optInt and missing string keys become empty strings through optString, so
     * after parsing the three string fields are not null. For {"kind_id":3}, every other int field
     * is 0 and every string is empty.
     */
    public DayInfo(JSONObject jo) {
        if (jo == null) return;
        status = jo.optInt("status");
        today_reward = jo.optInt("today_reward");
        aim_notify = jo.optInt("aim_notify");
        today_distance = jo.optInt("today_distance");
        today_step = jo.optInt("today_step");
        reward = jo.optInt("reward");
        aim_add_percent = jo.optInt("aim_add_percent");
        aim_distance = jo.optInt("aim_distance");
        kind_id = jo.optInt("kind_id");
        today_body_time = jo.optInt("today_body_time");

        reward_group_run_id = jo.optInt("reward_group_run_id");
        aim_notify_title = jo.optString("aim_notify_title");
        aim_notify_content = jo.optString("aim_notify_content");
        reward_url = jo.optString("reward_url");

        aim_activity_time = jo.optInt("aim_activity_time");
        aim_health_score = jo.optInt("aim_health_score");

        int server_today_activity_time = jo.optInt("today_activity_time");
        int server_today_health_score = jo.optInt("today_health_score");
        // Logged at error level as one string with no separators between pairs, for example
        // kind_id=3aim_activity_time=30aim_health_score=80..., so read the boundaries from the key
        // names.
        YDLog.logError("SportDataManager server data: ", "kind_id=" + kind_id +
                "aim_activity_time=" + aim_activity_time +
                "aim_health_score=" + aim_health_score +
                "server_today_activity_time=" + server_today_activity_time +
                "server_today_health_score=" + server_today_health_score);

    }
}
