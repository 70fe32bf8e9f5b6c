/*
 * Reads a location string and a people count from a JSON object. toJson returns null, so this type
 * cannot be serialised back.
 */
package com.talsaro.sport.run.outer.entries;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONObject;

public class PathRunnerIds extends JSONCacheAble {

	private final static String kInfos = "infos";
	private final static String kPeopleCnt = "people_cnt";
	private final static String kLocation = "location";
	

	public String location;
	public int peopleCnt;

	@Override
	public void parseJson(JSONObject object) {
		if (object == null) {
			return;
		}
		// A missing key leaves location as "" and peopleCnt as 0.
		location = object.optString(kLocation);
		peopleCnt = object.optInt(kPeopleCnt);
	}

	@Override
	public JSONObject toJson() {
		return null;
	}

}
