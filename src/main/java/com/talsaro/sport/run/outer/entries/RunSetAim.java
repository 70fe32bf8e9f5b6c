/*
 * Describes the target chosen for a run: its type and a distance, time or calorie value. It
 * converts to and from JSON, and static helpers store that JSON text in the per-user multi-process
 * preferences under "run_set_aim", return it, or remove it.
 */
package com.talsaro.sport.run.outer.entries;

import com.talsaro.sport.controller.UserInstance;

import org.json.JSONObject;

/**
 * 跑步设置目标信息
 * 
 *
 */
public class RunSetAim {

	/***
	 * 0: 未同步 1: 同步接口数据 2:同步本地默认目标 3:同步本地我的目标
	 */
	public int aimSource;

	/****
	 * "set_type" //表示类型 distance,time,caloric
	 */
	public String setType;
	/**
	 * "set_distance" //表示选择的公里数, 单位公里
	 */
	public double setDistance;
	/***
	 * "set_cost_time": 23, //表示设置的耗时,单位分钟
	 */
	public long setCostTime;
	/***
	 * "set_caloric":1222 //表示设置的卡路里
	 */
	public int setCaloric;
	
	/**
	 * Values for setType. They are the same strings that RunArriveAim's arriveType comment lists.
	 */
	public static final String kAimTypeDistance = "distance";
	public static final String kAimTypeTime = "time";
	public static final String kAimTypeCaloric = "caloric";

	public void parseJson(JSONObject json) {
		if (json == null) {
			return;
		}
		setType = json.optString("set_type");
		// Becomes NaN when set_distance is missing, which toJson checks for.
		setDistance = json.optDouble("set_distance");
		setCostTime = json.optLong("set_cost_time");
		setCaloric = json.optInt("set_caloric");
		aimSource = json.optInt("aim_source");
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("set_type", setType);
			// put throws on NaN, and the catch would then drop the fields after this one, so only
			// the distance is skipped.
			if (!Double.isNaN(setDistance)) {
				json.put("set_distance", setDistance);
			}
			json.put("set_cost_time", setCostTime);
			json.put("set_caloric", setCaloric);
			json.put("aim_source", aimSource);

		} catch (Exception e) {
		}
		return json;
	}

	/**
	 * Returns "" when no target has been saved.
	 */
	public static String getSetAimData() {
		return UserInstance.userMulProcessPreferences().getString(
				"run_set_aim", "");
	}

	/**
	 * A null object is ignored. Otherwise its string form overwrites the saved target.
	 */
	public static void saveSetAimData(JSONObject object) {
		if (object == null)
			return;
		UserInstance.userMulProcessPreferences().setString("run_set_aim",
				object.toString());
	}
	
	public static void clearSetAim(){
		UserInstance.userMulProcessPreferences().remove("run_set_aim");
	}
}
