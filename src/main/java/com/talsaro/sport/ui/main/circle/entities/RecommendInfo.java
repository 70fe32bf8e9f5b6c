/*
 * Holds one recommended-user entry (id, nickname, title, follow status) that is read from JSON and
 * written back under the same four keys. RecommendInfos and TopicItem build these from their
 * "recommend_infos" arrays.
 */
package com.talsaro.sport.ui.main.circle.entities;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONObject;

public class RecommendInfo extends JSONCacheAble{
    public static final String kUserId = "user_id";
    public static final String kNick = "nick";
    public static final String kTalentTitle = "talent_title";
    public static final String kFollowStatus = "follow_status";

    public int userId;
    public String nick;
    public String talentTitle;
    public int followStatus;
    public RecommendInfo() {

    }

    public RecommendInfo(JSONObject jsonObject) {
        parseJson(jsonObject);
    }


    @Override
    public void parseJson(JSONObject jsonObject) {
        // A null object leaves every field at its previous value, so parsing null after a real
        // object does not reset it.
        if (jsonObject == null) {
            return;
        }
        // Missing numeric keys read as 0, and missing strings read as the empty string.
        userId = jsonObject.optInt(kUserId);
        nick = jsonObject.optString(kNick);
        talentTitle = jsonObject.optString(kTalentTitle);
        followStatus = jsonObject.optInt(kFollowStatus);
    }

    @Override
    public JSONObject toJson() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(kUserId,userId);
            jsonObject.put(kNick,nick);
            jsonObject.put(kTalentTitle,talentTitle);
            jsonObject.put(kFollowStatus,followStatus);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
