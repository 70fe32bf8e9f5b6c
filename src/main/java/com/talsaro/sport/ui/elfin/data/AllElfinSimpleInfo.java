/*
 * Parses the all-elfins list response into one ElfinSimpleInfo per element of the "infos" array.
 * Serialising back to JSON is not supported, because toJson returns null.
 */
package com.talsaro.sport.ui.elfin.data;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * simple info of all elfins
 */
public class AllElfinSimpleInfo extends JSONCacheAble {
    // data list
    public ArrayList<ElfinSimpleInfo> allSimpleElfish = new ArrayList<>();

    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return;

        // The list is cleared before the array is checked, so a reply with a missing or empty
        // "infos" leaves it empty. ElfinFriendList and AllElfinSkill instead keep their old
        // entries in that case.
        allSimpleElfish.clear();
        JSONArray variants = jsonObject.optJSONArray("infos");
        if (variants != null && variants.length() > 0) {
            int maxLen = variants.length();
            for (int i = 0; i < maxLen; i++) {
                // optJSONObject yields null for a non-object element. The constructor then returns
                // early, so that entry is still added with id 0 and null strings.
                ElfinSimpleInfo elfinInfo = new ElfinSimpleInfo(variants.optJSONObject(i));
                allSimpleElfish.add(elfinInfo);
            }
        }
    }

    @Override
    public JSONObject toJson() {
        return null;
    }

    // simple info
    public static class ElfinSimpleInfo {
        public int elfinId;
        public int elfinRank;
        public int elfinStatus;
        public int elfinCurChip;
        public int elfinAllChip;

        public String elfinPicUrl;
        public String elfinName;
        public String elfinDesc;
        public String elfinIntroduction; // 一句话描述

        public boolean isFollowing;

        public ElfinSimpleInfo(JSONObject jsonObject) {
            if (jsonObject == null)
                return;

            elfinId = jsonObject.optInt("pokemon_id");
            elfinRank = jsonObject.optInt("pokemon_rank");
            elfinStatus = jsonObject.optInt("pokemon_status");
            elfinCurChip = jsonObject.optInt("cur_chip");
            // next_chip, the fragment count needed for the next step, is stored as the total
            // against which elfinCurChip is measured.
            elfinAllChip = jsonObject.optInt("next_chip");

            elfinPicUrl = jsonObject.optString("pokemon_pic_url");
            elfinName = jsonObject.optString("pokemon_name");
            elfinDesc = jsonObject.optString("pokemon_desc");
            elfinIntroduction = jsonObject.optString("top_desc");
            // Only a value of exactly 1 means following; an absent key or any other number gives
            // false.
            isFollowing = jsonObject.optInt("has_follow", 0) == 1;
        }
    }
}
