/*
 * Parses the friend-elfin response into one ElfinFriend per element of the "infos" array, each
 * carrying the friend's id and nickname together with their elfin's id, rank, skin and picture. It
 * also records whether the friend's energy can be collected. toJson is not supported and returns
 * null.
 */
package com.talsaro.sport.ui.elfin.data;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 精灵朋友
 */
public class ElfinFriendList extends JSONCacheAble {
    public ArrayList<ElfinFriend> elfinFriends = new ArrayList<>();


    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return;

        JSONArray friendsArray = jsonObject.optJSONArray("infos");
        if (friendsArray != null && friendsArray.length() > 0) {
            // Old entries are cleared only when a non-empty array arrives, so an empty reply keeps
            // the previous friends.
            elfinFriends.clear();
            int maxLen = friendsArray.length();
            for (int i = 0; i < maxLen; i++) {
                // A non-object element still yields an entry with default values, because the
                // constructor returns early on null.
                ElfinFriend friend = new ElfinFriend(friendsArray.optJSONObject(i));
                elfinFriends.add(friend);
            }
        }
    }

    @Override
    public JSONObject toJson() {
        return null;
    }

    public static class ElfinFriend {
        public int friendUserId;
        public String friendUserName;
        public String elfinPicUrl;
        public int elfinRank;
        public boolean canCollect;
        public int elfinId;
        public int elfinSkinId;

        public ElfinFriend(JSONObject jsonObject) {
            if (jsonObject == null)
                return;
            // user_id is read with optInt, so the value is held as an int.
            friendUserId = jsonObject.optInt("user_id");
            friendUserName = jsonObject.optString("nick");
            elfinPicUrl = jsonObject.optString("pokemon_pic_url");
            elfinRank = jsonObject.optInt("pokemon_rank");
            elfinId = jsonObject.optInt("pokemon_id");
            elfinSkinId = jsonObject.optInt("skin_id");
            // is_collect has no explicit default, so an absent key reads as 0 and canCollect is
            // false.
            canCollect = jsonObject.optInt("is_collect") == 1;
        }
    }
}
