/*
 * Parses a route-check response into a status integer and an optional list of comment choices.
 * Each choice carries an id, its text and a selection flag that starts false. Only reading is
 * supported; toJson returns null.
 */
package com.talsaro.sport.run.outer.entries;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckPathResule extends JSONCacheAble implements Serializable {
	public List<PathResultComment> pathResultComments;
	public int routes_status;

	/**
	 * Non-static inner class, so each instance keeps a reference to its enclosing CheckPathResule.
	 * isSelect is not read from JSON.
	 */
	public class PathResultComment implements Serializable {
		public int comment_id;
		public String comment;
		public boolean isSelect;
	}

	@Override
	public void parseJson(JSONObject object) {
		if (object != null) {
			// optInt yields 0 when routes_status is missing.
			routes_status = object.optInt("routes_status");
			JSONArray jsonArray = object.optJSONArray("comemnt_contents");
			// If the array is missing or empty, pathResultComments keeps its earlier value, which
			// is null on a fresh object. A non-empty array replaces the list with a new one.
			if (jsonArray != null && jsonArray.length() > 0) {
				pathResultComments = new ArrayList<PathResultComment>();
				PathResultComment pathResultComment;
				for (int i = 0; i < jsonArray.length(); i++) {
					pathResultComment = new PathResultComment();
					JSONObject obj = jsonArray.optJSONObject(i);
					pathResultComment.comment_id = obj.optInt("comment_id");
					pathResultComment.comment = obj.optString("comment");
					// Every parsed comment starts unselected, whatever the server sent.
					pathResultComment.isSelect = false;
					pathResultComments.add(pathResultComment);
				}
			}
		}
	}

	@Override
	public JSONObject toJson() {
		return null;
	}

}
