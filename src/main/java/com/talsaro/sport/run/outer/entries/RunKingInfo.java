/*
 * Extends RunnerInfo with a king_cnt count. Both parsing and serialising build on the parent's
 * work.
 */
package com.talsaro.sport.run.outer.entries;

import org.json.JSONException;
import org.json.JSONObject;

public class RunKingInfo extends RunnerInfo {
	private static final String kKingCnt = "king_cnt";
	public int kingCnt;
	
	public RunKingInfo(){
		super();
	}
	
	public RunKingInfo(JSONObject object) {
		// The implicit super() runs first. This overridden parseJson then fills the parent fields
		// and kingCnt together.
		parseJson(object);
	}
	
	@Override
	public void parseJson(JSONObject object) {
		super.parseJson(object);
		if (object != null) {
			kingCnt = object.optInt(kKingCnt);
		}
	}
	@Override
	public JSONObject toJson() {
		// Starts from the parent's JSON, so the output holds every RunnerInfo key plus king_cnt.
		JSONObject object = super.toJson();
		try {
			object.put(kKingCnt, kingCnt);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
	}
	
	
}
