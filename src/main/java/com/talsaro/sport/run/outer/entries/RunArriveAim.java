/*
 * Records whether a run reached its target and by which measure, and converts this to and from
 * JSON. Static helpers save that JSON as text in the per-user multi-process preferences under
 * "run_arrive_aim", return it, or remove it.
 */
package com.talsaro.sport.run.outer.entries;

import com.talsaro.sport.controller.UserInstance;

import org.json.JSONObject;

/**
 * 跑步达标信息
 * 
 *
 */
public class RunArriveAim {
	public boolean isArriveAim;
	public double arriveDistance;
	public long arriveTime;
	public int arriveCaloric;

	public String arriveType;// distance, time, caloric

	public boolean isSaveAim;
	public int arriveSource; // 0: 未上传网络 1:接口返回 2:SD缓存

	public void parseJson(JSONObject json) {
		if (json == null) {
			return;
		}
		isArriveAim = json.optBoolean("is_arrive_aim");
		// optDouble returns NaN when the key is missing, which is why toJson checks for NaN.
		arriveDistance = json.optDouble("arrive_distance");
		arriveTime = json.optLong("arrive_time");
		arriveCaloric = json.optInt("arrive_caloric");
		arriveType = json.optString("arrive_type");
		isSaveAim = json.optBoolean("is_save_aim");
		arriveSource = json.optInt("arrive_source");
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("is_arrive_aim", isArriveAim);
			// JSONObject.put throws on NaN, and the catch would then skip every field after this
			// one. The guard drops only the distance.
			if (!Double.isNaN(arriveDistance))
				json.put("arrive_distance", arriveDistance);
			json.put("arrive_time", arriveTime);
			json.put("arrive_caloric", arriveCaloric);
			json.put("arrive_type", arriveType);
			json.put("is_save_aim", isSaveAim);
			json.put("arrive_source", arriveSource);
		} catch (Exception e) {
		}
		return json;
	}

	/**
	 * Returns the raw saved text, or "" when nothing is saved. The caller must parse it.
	 */
	public static String getArriveAim() {
		return UserInstance.userMulProcessPreferences().getString(
				"run_arrive_aim", "");
	}

	/**
	 * A null object is ignored. Otherwise its string form replaces any earlier saved value.
	 */
	public static void saveArriveAim(JSONObject object) {
		if (object == null)
			return;
		UserInstance.userMulProcessPreferences().setString("run_arrive_aim",
				object.toString());
	}
	
	public static void clearArriveAim(){
		UserInstance.userMulProcessPreferences().remove("run_arrive_aim");
	}
}
