/*
 * Parses a page of users who took contribution value, with a flag for further pages; toJson gives
 * null.
 */
package com.talsaro.sport.ui.elfin.data;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 偷取贡献值的用户列表
 */
public class EnergyStolenInfo extends JSONCacheAble {
    public boolean hasMore;
    public ArrayList<StolenUser> stolenUsers = new ArrayList<>();

    @Override
    public void parseJson(JSONObject jsonObject) {

        if(jsonObject != null) {

            // Only 1 means more pages.
            hasMore = jsonObject.optInt("has_more") == 1;

            // Entries are appended without clearing stolenUsers, so parsing two pages into one
            // instance keeps both.
            JSONArray jsonArray = jsonObject.optJSONArray("infos");
            if(jsonArray != null && jsonArray.length() > 0) {

                for(int i = 0, size = jsonArray.length(); i < size; i++) {

                    // A non-object entry still adds a StolenUser with id 0 and a null nick,
                    // because the constructor skips null input.
                    StolenUser stolenUser = new StolenUser(jsonArray.optJSONObject(i));
                    stolenUsers.add(stolenUser);
                }
            }
        }
    }

    @Override
    public JSONObject toJson() {
        return null;
    }

    /**
     * One entry, filled from a JSON object in its constructor.
     */
    public static class StolenUser {
        public int stolenUserId;
        public String stolenUserNick;
        public int stolenGrowth;        // 被偷的贡献值

        public StolenUser(JSONObject jsonObject) {

            if(jsonObject != null) {
                stolenUserId = jsonObject.optInt("steal_user_id");
                stolenUserNick = jsonObject.optString("steal_user_nick");
                stolenGrowth = jsonObject.optInt("steal_growth");
            }
        }
    }
}
