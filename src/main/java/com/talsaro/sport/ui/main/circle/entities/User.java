/*
 * Holds a post author's profile (name, avatar, level, gender, follow state, id, titles, membership
 * flag), parsed from JSON and written back under the same keys. The follow status travels as an
 * integer but is held as a boolean, and toJson converts it back to 1 or 0.
 */
package com.talsaro.sport.ui.main.circle.entities;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONException;
import org.json.JSONObject;

public class User extends JSONCacheAble {

    /**
     * Constants for the integer gender field; parseJson applies no mapping, so any other value is
     * stored as it arrives.
     */
    public static final int kMale = 0;
    public static final int kFemale = 1;
    // columns
    private static final String kAvatar = "avatar";
    private static final String kGender = "gender";
    private static final String kIsmembship = "is_membership";
    private static final String kLv = "lv";
    private static final String kName = "name";
    private static final String kFollowStatus = "follow_status";
    private static final String kUserId = "user_id";
    private static final String kHonorTitle = "honor_title";//荣誉
    private static final String kTalentTitle = "talent_title";//才能
    private static final String kHonorTitleIconUrl = "honor_title_icon_url";//荣誉icon

    public String avatar;
    public int gender; // 1为女性
    public int lv;
    public String name;
    public boolean hasFollowed;//是否关注
    public int userId;
    public String honorTitle;
    public String talentTitle;
    public String honorTitleIconUrl;
    public int isMembership;






    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public int getIsMembership() {
        return isMembership;
    }

    public int getLv() {
        return lv;
    }

    public String getName() {
        return name;
    }

    public int getUserId() {
        return userId;
    }

    public User() {
    }

    public User(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    @Override
    public void parseJson(JSONObject jsonObject) {

        // A null object leaves all fields untouched; TopicItem relies on this when it passes a
        // "user" object that may be missing.
        if (jsonObject == null) {
            return;
        }
        // name and avatar default to null when absent, while the three title strings default to
        // the empty string and the numbers to 0.
        name = jsonObject.optString(kName, null);
        avatar = jsonObject.optString(kAvatar, null);
        lv = jsonObject.optInt(kLv, 0);
        gender = jsonObject.optInt(kGender, 0);
        // Any follow_status other than 1, including a missing key, means not followed.
        hasFollowed = jsonObject.optInt(kFollowStatus, 0) == 1;
        userId = jsonObject.optInt(kUserId, 0);
        honorTitle = jsonObject.optString(kHonorTitle);
        talentTitle = jsonObject.optString(kTalentTitle);
        honorTitleIconUrl = jsonObject.optString(kHonorTitleIconUrl);
        isMembership = jsonObject.optInt(kIsmembship);
    }

    @Override
    public JSONObject toJson() {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(kName, name);
            jsonObject.put(kAvatar, avatar);
            jsonObject.put(kLv, lv);
            jsonObject.put(kGender, gender);
            // Written back as 1 or 0, so parseJson reads the same boolean again.
            if (hasFollowed) {
                jsonObject.put(kFollowStatus, 1);
            } else {
                jsonObject.put(kFollowStatus, 0);
            }
            jsonObject.put(kUserId, userId);
            jsonObject.put(kHonorTitle, honorTitle);
            jsonObject.put(kTalentTitle, talentTitle);
            jsonObject.put(kHonorTitleIconUrl, honorTitleIconUrl);
            jsonObject.put(kIsmembship, isMembership);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
