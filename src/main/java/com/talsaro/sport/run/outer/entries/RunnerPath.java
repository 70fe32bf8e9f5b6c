/*
 * Parses an "infos" array of recommended route points into SingleRunnerPath entries, each with an
 * id, latitude, longitude and distance. Entries are appended to a list created in the constructor.
 * Only reading is supported; toJson returns null.
 */
package com.talsaro.sport.run.outer.entries;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RunnerPath extends JSONCacheAble {

	public List<SingleRunnerPath> runnerPaths;
	
	private final String path_latitude = "latitude";

	/**
	 * The field name logitude stands as is, but the JSON key read is "longitude".
	 */
	private final String path_logitude = "longitude";
	
	private final String path_distance = "distance";

	private final String path_recommend_id = "recommend_id";
	
	public RunnerPath() {
		runnerPaths = new ArrayList<RunnerPath.SingleRunnerPath>();
	}

	/**
	 * Non-static inner class, so it must be created through a RunnerPath instance, as parseJson
	 * does.
	 */
	public class SingleRunnerPath {
		public long recommend_id;
		public double latitude;
		public double logitude;
		public int distance;
	}

	@Override
	public void parseJson(JSONObject json) {
		if (json == null)
			return;
		JSONArray pathSourArray = json.optJSONArray("infos");
		JSONObject pathSourObject = null;
		// A missing or empty array adds nothing.
		if (pathSourArray != null && pathSourArray.length() > 0)
			for (int i = 0; i < pathSourArray.length(); i++) {
				pathSourObject = pathSourArray.optJSONObject(i);
				// Non-object elements are skipped, unlike RunInfos, which adds a blank entry for
				// them.
				if (pathSourObject != null) {
					SingleRunnerPath runnerPath = new SingleRunnerPath();
					// optDouble gives NaN for a missing coordinate.
					runnerPath.latitude = pathSourObject.optDouble(path_latitude);
					runnerPath.logitude = pathSourObject.optDouble(path_logitude);
					runnerPath.distance = pathSourObject.optInt(path_distance);
					runnerPath.recommend_id = pathSourObject.optLong(path_recommend_id);
					// Appends without clearing, so parsing twice into the same object keeps the
					// earlier points.
					this.runnerPaths.add(runnerPath);
				}
			}

	}

	@Override
	public JSONObject toJson() {
		return null;
	}

}
