/*
 * Holds one step milestone parsed from JSON. The constructor reads day_id, honor_key, peak_title
 * and ts with org.json opt getters, so missing keys fall back to library defaults instead of
 * throwing. A null object leaves all four fields unset.
 */
package com.talsaro.sport.run.step;

import org.json.JSONObject;

public class StepPeak {
	
	public String dayId; //日期
	public String honorKey; //里程碑关键词
	public String peakTitle; // 里程碑描述
	public long ts; //日期（时间戳）
	
	public StepPeak(JSONObject peak) { 
		super();
		if(null != peak){
			this.dayId = peak.optString("day_id");
			this.honorKey = peak.optString("honor_key");
			this.peakTitle = peak.optString("peak_title");
			this.ts = peak.optLong("ts");
		}
	}

	@Override
	public String toString() {
		return "StepPeak [honorKey=" + honorKey + ", dayId=" + dayId
				+ ", peakTitle=" + peakTitle + ", ts=" + ts + "]";
	}
	
}
