/*
 * One entry from the unclaimed-reward list, copied from a JSON object with "" or 0 as the
 * fallbacks; a null object leaves the strings null and the state at kCheckReward.
 */
package com.talsaro.sport.run.domain;

import org.json.JSONObject;

public class RewardHelperItem {
	public static final int kGotReward = 1;
	public static final int kToGetReward = 3;
	public static final int kCheckReward = 0;
	public String reward_title;
	public String reward_detail;
	public String url;		// 跳轉的URL
	public String notify_type;
	public String param;
	public int reward_state = kCheckReward; // 0:校验中, 1:已領取, 3:待領取
	public int native_int;
	public String btnDesc;
	
	
	public RewardHelperItem(JSONObject jsob) {
		if (jsob != null) {
			reward_title = jsob.optString("title", "");
			reward_detail = jsob.optString("desc", "");
			url = jsob.optString("url", "");
			notify_type = jsob.optString("notify_type","");
			param = jsob.optString("param","");
			// A missing status key falls back to kCheckReward (0), and RewardHelper counts exactly
			// those items toward its surplus.
			reward_state = jsob.optInt("status", kCheckReward);
			native_int = jsob.optInt("native_int",0);
			btnDesc = jsob.optString("button_name","");
		}
	}

}
