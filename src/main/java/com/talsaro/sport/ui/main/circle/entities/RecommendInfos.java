/*
 * Reads a block of recommended users: a position, an action string, and a "recommend_infos" array
 * turned into RecommendInfo objects in array order.
 */
package com.talsaro.sport.ui.main.circle.entities;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecommendInfos extends JSONCacheAble{
    public static final String kPosition = "position";
    public static final String kRecommendInfos = "recommend_infos";
    public static final String kRecomAction = "recom_action";
    public int position;
    /**
     * Initialized at declaration, which runs before the JSON constructor's body, so parseJson can
     * clear and fill the list without a null check.
     */
    public ArrayList<RecommendInfo> recommendInfos = new ArrayList<>();
    public String recomAction;
    public RecommendInfos() {
    }

    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        position = jsonObject.optInt(kPosition);
        recomAction = jsonObject.optString(kRecomAction);
        JSONArray recommendInfoJsonArray = jsonObject.optJSONArray(kRecommendInfos);
        // The list is replaced only when the array holds at least one element; an absent or empty
        // array keeps the entries from an earlier parse.
        if (recommendInfoJsonArray != null && recommendInfoJsonArray.length() > 0) {
            recommendInfos.clear();

            for (int i = 0; i < recommendInfoJsonArray.length(); i++) {

                recommendInfos.add(new RecommendInfo(recommendInfoJsonArray.optJSONObject(i)));
            }

        }

    }

    public RecommendInfos(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    @Override
    public JSONObject toJson() {
        return null;
    }
}
