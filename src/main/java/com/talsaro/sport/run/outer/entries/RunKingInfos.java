/*
 * Parses one page of king entries: a has_more flag, a people count, a location, RunKingInfo
 * entries and ExtraInfo entries. Both lists are created in the constructor and are never null.
 * Only reading is supported; toJson returns null.
 */
package com.talsaro.sport.run.outer.entries;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RunKingInfos extends JSONCacheAble {

	private final static String kInfos = "infos";
	private final static String kHasMore = "has_more";
	private final static String kPeopleCnt = "people_cnt";
	private final static String kLocation = "location";
	private final static String kExtraInfos = "extra_infos";
	

	public boolean hasMore;
	public int peopleCnt;
	public String location;
	public List<RunKingInfo> runKingInfos;
	public List<ExtraInfo> runExtraInfos;

	public RunKingInfos() {
		runKingInfos = new ArrayList<RunKingInfo>();
		runExtraInfos = new ArrayList<ExtraInfo>();
	}

	@Override
	public void parseJson(JSONObject object) {
		if (object == null) {
			return;
		}

		// has_more equal to 1 gives true; any other value or a missing key gives false.
		hasMore = (object.optInt(kHasMore) == 1) ? true : false;

		peopleCnt = object.optInt(kPeopleCnt);

		location = object.optString(kLocation);

		JSONArray infos = object.optJSONArray(kInfos);
		// Cleared only when a non-empty array arrives. A missing or empty array keeps the earlier
		// entries.
		if (infos != null && infos.length() > 0) {
			runKingInfos.clear();
			for (int i = 0; i < infos.length(); i++) {
				runKingInfos.add(new RunKingInfo(infos.optJSONObject(i)));
			}
		}

		JSONArray extrainfos = object.optJSONArray(kExtraInfos);
		// The two lists are replaced independently, so one can be refreshed while the other keeps
		// its old content.
		if (extrainfos != null && extrainfos.length() > 0) {
			runExtraInfos.clear();
			for (int i = 0; i < extrainfos.length(); i++) {
				// A non-object element gives null to ExtraInfo, whose fields then stay null.
				runExtraInfos.add(new ExtraInfo(extrainfos.optJSONObject(i)));
			}
		}

	}

	@Override
	public JSONObject toJson() {
		return null;
	}

}
