/*
 * Parses a summary response into status fields, aggregate totals and a list of RunObject entries.
 * parseJson reads code, flag and msg, then the long counters, then the infos array, building one
 * RunObject per element. The counters are stored as long, but most of their getters and setters
 * use int. toJson returns null, so this type produces no JSON form of its own.
 */
package com.talsaro.sport.run.outer.domain;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RunInfoResult extends JSONCacheAble {
	private int code;
	private int flag;
	private String msg;

	/**
	 * Stored as long because parseJson reads them with optLong. The int getters narrow them with a
	 * cast, so a stored value above Integer.MAX_VALUE wraps: 2147483648 reads back as -2147483648.
	 */
	private long total_cnt;
	private long total_cost_time;
	private long total_distance;
	private long outdoor_distance;
	private long total_steps;
	private long max_day_steps;
	private long indoor_distance;
	private long autorecord_distance;
	private List<RunObject> infos;

	public int getAutorecord_distance() {
		return (int) autorecord_distance;
	}

	public int getCode() {
		return code;
	}

	public int getFlag() {
		return flag;
	}

	public int getIndoor_distance() {
		return (int) indoor_distance;
	}

	public List<RunObject> getInfos() {
		return infos;
	}
	
	public long getMax_day_steps() {
		return max_day_steps;
	}

	public String getMsg() {
		return msg;
	}

	public int getOutdoor_distance() {
		return (int) outdoor_distance;
	}

	public int getTotal_cnt() {
		return (int) total_cnt;
	}

	public int getTotal_cost_time() {
		return (int) total_cost_time;
	}

	public int getTotal_distance() {
		return (int) total_distance;
	}
	
	public long getTotal_steps() {
		return total_steps;
	}

	@Override
	public void parseJson(JSONObject json) {
		code = json.optInt("code");
		flag = json.optInt("flag");
		msg = json.optString("msg");
		total_cnt = json.optLong("total_cnt");
		total_cost_time = json.optLong("total_cost_time");
		total_distance = json.optLong("total_distance");
		outdoor_distance = json.optLong("outdoor_distance");
		indoor_distance = json.optLong("indoor_distance");
		autorecord_distance = json.optLong("autorecord_distance");
		total_steps = json.optLong("total_steps");
		max_day_steps = json.optLong("max_day_steps");
		// infos is replaced only when the array is present. A response without it leaves any
		// earlier list in place, which is null on a new object.
		JSONArray array = json.optJSONArray("infos");
		if (null != array) {
			int counts = array.length();
			infos = new ArrayList<RunObject>();
			for (int i=0; i<counts; i++) {
				// optJSONObject gives null for an element that is not an object. The RunObject
				// constructor hands that null to parseJson, which skips it, so such an entry
				// becomes a default RunObject instead of being dropped.
				infos.add(new RunObject(array.optJSONObject(i)));
			}
		}
		autorecord_distance = json.optLong("autorecord_distance");
	}

	public void setAutorecord_distance(int autorecord_distance) {
		this.autorecord_distance = autorecord_distance;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setIndoor_distance(int indoor_distance) {
		this.indoor_distance = indoor_distance;
	}

	public void setInfos(List<RunObject> infos) {
		this.infos = infos;
	}

	public void setMax_day_steps(long max_day_steps) {
		this.max_day_steps = max_day_steps;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setOutdoor_distance(int outdoor_distance) {
		this.outdoor_distance = outdoor_distance;
	}

	public void setTotal_cnt(int total_cnt) {
		this.total_cnt = total_cnt;
	}

	public void setTotal_cost_time(int total_cost_time) {
		this.total_cost_time = total_cost_time;
	}

	public void setTotal_distance(int total_distance) {
		this.total_distance = total_distance;
	}
	
	public void setTotal_steps(long total_steps) {
		this.total_steps = total_steps;
	}

	@Override
	public String toString() {
		return "RunInfoResult [code=" + code + ", flag=" + flag + ", msg="
				+ msg + ", total_cnt=" + total_cnt + ", total_cost_time="
				+ total_cost_time + ", total_distance=" + total_distance
				+ ", outdoor_distance=" + outdoor_distance
				+ ", indoor_distance=" + indoor_distance
				+ ", autorecord_distance=" + autorecord_distance + ", infos="
				+ infos + "]";
	}

	@Override
	public JSONObject toJson() {
		return null;
	}
}
