/*
 * Holds one record peak for a runner. The JSON constructor copies runner_id, peak_title, day_id
 * and pic_url but never sets local_id. A null object leaves every field at its default.
 */
package com.talsaro.sport.run.step;

import org.json.JSONObject;

public class RecordPeak {

	public long local_id; // 本地ID
	public long runner_id;
	public String peak_title;  //记录
	public int day_id;  //日期
	public String pic_url; //分享图URL

	public RecordPeak() {
		super();
	}

	public RecordPeak(JSONObject peak) {
		super();
		if (peak != null) {
			this.runner_id = peak.optLong("runner_id"); 
			this.peak_title = peak.optString("peak_title");
			this.day_id = peak.optInt("day_id");
			this.pic_url = peak.optString("pic_url");
		}
	}
	
}
