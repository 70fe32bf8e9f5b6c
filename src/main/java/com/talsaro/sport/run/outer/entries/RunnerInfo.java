/*
 * Holds one runner's public profile: id, avatar URL, sex, nickname and description. It reads and
 * writes these under the same keys, and RunKingInfo extends it.
 */
package com.talsaro.sport.run.outer.entries;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONObject;

public class RunnerInfo extends JSONCacheAble {

	/**
	 * Keys shared by parseJson and toJson, so parsed data serialises back under the same names.
	 */
	private final static String kUserId = "user_id";
	private final static String kHeadUrl = "head_url";
	private final static String kSex = "sex";
	private final static String kNick = "nick";
	private final static String kRunnerDesc = "runner_desc";

	public int userId;
	public String headUrl;
	public int sex;
	public String nick;
	public String runnerDesc;

	public RunnerInfo() {

	}

	public RunnerInfo(JSONObject object) {
		parseJson(object);
	}

	@Override
	public void parseJson(JSONObject object) {
		if (object == null) {
			return;
		}
		// Missing string keys become "" and missing numbers become 0.
		nick = object.optString(kNick);
		sex = object.optInt(kSex);
		headUrl = object.optString(kHeadUrl);
		runnerDesc = object.optString(kRunnerDesc);
		userId = object.optInt(kUserId);
	}

	@Override
	public JSONObject toJson() {
		JSONObject object = new JSONObject();
		try {
			// A null string field is left out, since put with null removes the key. Any exception
			// is swallowed and the partly built object is returned.
			object.put(kNick, nick);
			object.put(kSex, sex);
			object.put(kRunnerDesc, runnerDesc);
			object.put(kHeadUrl, headUrl);
			object.put(kUserId, userId);
		} catch (Exception e) {
		}
		return object;
	}

}
