/*
 * Parses one page of runner entries and a has_more flag. The list is created in the constructor
 * and is never null.
 */
package com.talsaro.sport.run.outer.entries;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RunInfos extends JSONCacheAble {

	
	private final static String kInfos = "infos";
	private final static String kHasMore = "has_more";
	
	
	public boolean hasMore;
	public List<RunnerInfo> runnerInfos;
	
	public RunInfos(){
		runnerInfos = new ArrayList<RunnerInfo>();
	}
	
	@Override
	public void parseJson(JSONObject object) {
		if(object == null){
			return;
		}
		// Only has_more equal to 1 gives true; any other value, or a missing key, gives false.
		hasMore = (object.optInt(kHasMore) == 1) ? true : false;
		JSONArray infos = object.optJSONArray(kInfos);
		// The list is cleared only when a non-empty array arrives. A missing or empty array leaves
		// the earlier entries in place.
		if(infos != null && infos.length()> 0){
			runnerInfos.clear();
			for(int i = 0; i < infos.length(); i++){
				// A non-object element passes null to RunnerInfo, whose parseJson returns at once,
				// so a blank entry is added.
				runnerInfos.add(new RunnerInfo(infos.optJSONObject(i)));
			}
		}
		
	}

	@Override
	public JSONObject toJson() {
		return null;
	}

	

}
