/*
 * Extends JSONCacheAble with a parseJson that reads nothing and a toJson that always returns null.
 */
package com.talsaro.sport.sharebike;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONObject;

public class ShareBikeInfo2 extends JSONCacheAble {

	@Override
	public void parseJson(JSONObject json) {
	}

	@Override
	public JSONObject toJson() {
		return null;
	}
}
