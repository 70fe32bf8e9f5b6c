/*
 * Holds a title, URL and subtitle entry. The constructor parses at once, and toJson writes back
 * the same three keys so the data round-trips.
 */
package com.talsaro.sport.run.outer.entries;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONObject;

public class ExtraInfo extends JSONCacheAble {

	/**
	 * These keys are shared by parseJson and toJson, which keeps the two in step.
	 */
	private final String kTitle = "title";
	private final String kUrl = "url";
	private final String kSubtitle = "sub_title";

	public String title;
	public String url;
	public String subtitle;
	
	public ExtraInfo(JSONObject object) {
		parseJson(object);
	}

	@Override
	public void parseJson(JSONObject object) {
		if (object == null) {
			return;
		}
		// optString returns "" for a missing key, so after a non-null parse these fields are never
		// null.
		title = object.optString(kTitle);
		url = object.optString(kUrl);
		subtitle = object.optString(kSubtitle);
	}

	@Override
	public JSONObject toJson() {
		JSONObject object = new JSONObject();
		try {
			// JSONObject.put with a null value removes the key, so a null field is left out of the
			// output.
			object.put(kSubtitle, subtitle);
			object.put(kTitle, title);
			object.put(kUrl, url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}

}
