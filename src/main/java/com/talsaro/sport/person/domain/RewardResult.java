/*
 * Holds a user's reward and activity totals decoded from one JSON reply. The JSONObject
 * constructor fills every field in a single pass, and the nested KindHonorInfo decodes per-kind
 * honor counts that are collected into honorInfoMap keyed by kind id. Missing numeric keys read as
 * 0 through optInt and optLong, so callers cannot tell an absent value from a real zero.
 */
package com.talsaro.sport.person.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardResult implements Serializable {
	private int code;
	private int earn_reward_num;
	private int earn_reward;
	private int total_reward;
	private int total_cash;
	private int reward_cnt;
	private int cert_cnt;
	private int honor_cnt;
	private int total_distance;
	private int autorecord_distance;
	private int day_max_step;
	private int week_distance;
	private int ride_distance;
	private int week_ride;
	/**
	 * The two body time totals are long and read with optLong, unlike the int counters around
	 * them, so values beyond the int range keep their size.
	 */
	public long body_all_cost_time;
	public long body_week_cost_time;

	public int month_max_step;
	public int month_distance;
	public int month_ride;
	public int month_body;
	/**
	 * These camelCase hiking fields are read from the snake_case keys month_hiking, week_hiking
	 * and total_hiking.
	 */
	public int monthHiking;
	public int weekHiking;
	public int totalHiking;

	public static class KindHonorInfo implements Serializable{
		public int honor_day_num;
		public int honor_month_num;

		/**
		 * Null input returns a new instance with both counts at 0, so the map gets an entry for
		 * each listed kind even when its nested object is absent.
		 */
		public static KindHonorInfo parseJson(JSONObject jsonObj){
			KindHonorInfo info = new KindHonorInfo();
			if(jsonObj == null) return info;

			info.honor_day_num = jsonObj.optInt("honor_day_num");
			info.honor_month_num = jsonObj.optInt("honor_month_num");

			return info;
		}
	}
	/**
	 * Filled only by the JSON constructor; an object built with the no-arg constructor keeps this
	 * map empty.
	 */
	public Map<Integer, KindHonorInfo> honorInfoMap = new HashMap<Integer, KindHonorInfo>();

	/**
	 * Every field keeps its default: counters 0, msg null, honorInfoMap empty.
	 */
	public RewardResult(){
	}
	public int getAutorecord_distance() {
		return autorecord_distance;
	}

	public int getCert_cnt() {
		return cert_cnt;
	}

	public int getCode() {
		return code;
	}

	public int getDay_max_step() {
		return day_max_step;
	}

	public int getEarn_reward() {
		return earn_reward;
	}

	public int getEarn_reward_num() {
		return earn_reward_num;
	}

	public int getHonor_cnt() {
		return honor_cnt;
	}

	public String getMsg() {
		return msg;
	}

	public int getReward_cnt() {
		return reward_cnt;
	}

	public int getRide_distance() {
		return ride_distance;
	}

	public int getTotal_cash() {
		return total_cash;
	}

	public int getTotal_distance() {
		return total_distance;
	}

	public int getTotal_reward() {
		return total_reward;
	}

	public int getWeek_distance() {
		return week_distance;
	}

	public int getWeek_ride() {
		return week_ride;
	}

	public void setAutorecord_distance(int autorecord_distance) {

		this.autorecord_distance = autorecord_distance;

	}

	public void setCert_cnt(int cert_cnt) {
		this.cert_cnt = cert_cnt;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setDay_max_step(int day_max_step) {

		this.day_max_step = day_max_step;

	}

	public void setEarn_reward(int earn_reward) {
		this.earn_reward = earn_reward;
	}

	public void setEarn_reward_num(int earn_reward_num) {
		this.earn_reward_num = earn_reward_num;
	}

	public void setHonor_cnt(int honor_cnt) {
		this.honor_cnt = honor_cnt;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setReward_cnt(int reward_cnt) {

		this.reward_cnt = reward_cnt;

	}

	public void setRide_distance(int ride_distance) {

		this.ride_distance = ride_distance;

	}

	public void setTotal_cash(int total_cash) {

		this.total_cash = total_cash;

	}

	public void setTotal_distance(int total_distance) {

		this.total_distance = total_distance;

	}

	public void setTotal_reward(int total_reward) {

		this.total_reward = total_reward;

	}

	public void setWeek_distance(int week_distance) {

		this.week_distance = week_distance;

	}

	public void setWeek_ride(int week_ride) {

		this.week_ride = week_ride;

	}

	/**
	 * Prints only code, the reward and cash totals and msg; the distance, step, time and honor
	 * fields are left out.
	 */
	@Override
	public String toString() {
		return "RewardNewResult [code=" + code + ", earn_reward_num="
				+ earn_reward_num + ", earn_reward=" + earn_reward
				+ ", total_reward=" + total_reward + ", total_cash="
				+ total_cash + ", msg=" + msg + "]";
	}

	private String msg;

	public RewardResult(JSONObject jsonObj) {
		// A null object returns at once, leaving every counter 0 and msg null instead of the empty
		// string the last line would give.
		if(jsonObj == null)return;
		code = jsonObj.optInt("code");
		earn_reward_num = jsonObj.optInt("earn_reward_num");
		earn_reward = jsonObj.optInt("earn_reward");
		total_reward =jsonObj.optInt("total_reward");
		total_cash = jsonObj.optInt("total_cash");
		reward_cnt =jsonObj.optInt("reward_cnt");
		cert_cnt =jsonObj.optInt("cert_cnt");
		honor_cnt =jsonObj.optInt("honor_cnt");
		total_distance =jsonObj.optInt("total_distance");
		autorecord_distance =jsonObj.optInt("autorecord_distance");
		day_max_step =jsonObj.optInt("day_max_step");
		week_distance =jsonObj.optInt("week_distance");
		ride_distance =jsonObj.optInt("ride_distance");
		week_ride = jsonObj.optInt("week_ride");
		body_all_cost_time = jsonObj.optLong("body_all_cost_time");
		body_week_cost_time = jsonObj.optLong("body_week_cost_time");

		month_max_step = jsonObj.optInt("month_max_step");
		month_distance =jsonObj.optInt("month_distance");
		month_ride = jsonObj.optInt("month_ride");
		month_body = jsonObj.optInt("month_body");
		monthHiking = jsonObj.optInt("month_hiking");
		weekHiking = jsonObj.optInt("week_hiking");
		totalHiking = jsonObj.optInt("total_hiking");

		// Each array element carries kind_id and a nested kind_honor_info object; when two entries
		// share a kind_id, put keeps the later one. For example, entries for kinds 3, 5 and 3 give
		// a map of size 2 whose kind-3 value comes from the third entry.
		JSONArray honorInfoArr = jsonObj.optJSONArray("honor_infos");
		if(honorInfoArr != null && honorInfoArr.length()>0){
			for(int i=0; i<honorInfoArr.length(); ++i){
				JSONObject honorInfoJson = honorInfoArr.optJSONObject(i);
				int kindId = honorInfoJson.optInt("kind_id");

				JSONObject honorInfoJ = honorInfoJson.optJSONObject("kind_honor_info");
				KindHonorInfo honorInfo = KindHonorInfo.parseJson(honorInfoJ);
				honorInfoMap.put(kindId,honorInfo);
			}
		}
		// Falls back to the empty string when the key is missing, so msg is non-null on this path.
		msg = jsonObj.optString("msg", "");
	}

}
