/*
 * Parses the caller's own standing. Two flags, show and recommend_routes_flag, are read from the
 * top level; profile and ranking details are read from the nested runner_info object. Only reading
 * is supported; toJson returns null.
 */
package com.talsaro.sport.run.outer.entries;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONObject;

public class RunnerKingInfo extends JSONCacheAble {

	private final static String kUserId = "user_id";
	private final static String kHeadUrl = "head_url";
	private final static String kNick = "nick";
	private final static String kMyRank = "my_rank";
	private final static String kDays = "days";
	private final static String kLocation = "location";
	private final static String kRunnerInfo = "runner_info";
	private final static String kShow = "show";
	/**
	 * The constant's name is the key text itself.
	 */
	private final static String recommend_routes_flag = "recommend_routes_flag";
	private static final String kSportDays = "sport_days";
	/**
	 * kSportDistance maps to the "total_distance" key.
	 */
	private static final String kSportDistance = "total_distance";

	private final static String kPeopleCnt = "people_cnt";
	public int peopleCnt;
	/**
	 * userId is a String here, unlike RunnerInfo. optString also turns a numeric id into text.
	 */
	public String userId;
	public String location;
	public String headUrl;
	public String nick;
	public int myRank;
	public String days;
	public boolean isShow;
	public boolean isRecommedPathFlag;
	public int totalDistance;
	public String sportDays;

	public RunnerKingInfo() {
	}

	public RunnerKingInfo(JSONObject object) {
		parseJson(object);
	}

	@Override
	public void parseJson(JSONObject object) {
		if (object == null) {
			return;
		}
		// The flags are read before the nested object, so they are set even when runner_info is
		// absent. Only 1 gives true.
		isShow = object.optInt(kShow) == 1;
		isRecommedPathFlag = object.optInt(recommend_routes_flag) == 1;
		JSONObject jsonObject = object.optJSONObject(kRunnerInfo);
		// When runner_info is absent, the remaining fields keep their earlier values, which are
		// defaults on a fresh object.
		if (jsonObject == null) {
			return;
		}
		peopleCnt = jsonObject.optInt(kPeopleCnt);
		userId = jsonObject.optString(kUserId);
		myRank = jsonObject.optInt(kMyRank);
		location = jsonObject.optString(kLocation);

		headUrl = jsonObject.optString(kHeadUrl);
		nick = jsonObject.optString(kNick);
		days = jsonObject.optString(kDays);

		sportDays = jsonObject.optString(kSportDays);
		// optInt truncates a decimal distance; for example 12.7 becomes 12.
		totalDistance = jsonObject.optInt(kSportDistance);

	}

	@Override
	public JSONObject toJson() {
		return null;
	}

}
