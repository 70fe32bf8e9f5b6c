/*
 * Holds one hot-activity entry read from a JSON object and writes it back under the same six keys,
 * so it can be cached and rebuilt. The constructor hands its JSON straight to parseJson.
 */
package com.talsaro.sport.ui.main.circle.entities;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONException;
import org.json.JSONObject;

// 热门活动
public class ActivityItem extends JSONCacheAble {
    private static final String kTitle = "title";
    private static final String kDesc = "desc";
    private static final String kIcon = "icon";
    private static final String kAction = "action";
    private static final String kIconNew = "icon_new"; //新版icon
    private static final String kIconV2 = "icon_v2"; //新版icon

    private String title;
    private String desc;
    private String icon;
    private String action;

    public String iconNew;
    public String iconV2;

    public ActivityItem(JSONObject json) {
        parseJson(json);
    }

    public String getAction() {
        return action;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void parseJson(JSONObject json) {
        // A null object leaves every field null, so the item's getters all return null.
        if (json == null)
            return;
        // optString with a null fallback gives null, not an empty string, when the key is absent.
        title = json.optString(kTitle, null);
        desc = json.optString(kDesc, null);
        icon = json.optString(kIcon, null);
        action = json.optString(kAction, null);
        iconNew = json.optString(kIconNew, null);
        // Without a fallback, optString yields an empty string when the key is missing, so iconV2
        // is not null after a non-null parse, unlike the other five fields.
        iconV2 = json.optString(kIconV2);

    }

    @Override
    public JSONObject toJson() {
        // put with a null value removes the key rather than storing it, so null fields are left
        // out and read back as null.
        JSONObject json = new JSONObject();
        try {
            json.put(kTitle, title);
            json.put(kDesc, desc);
            json.put(kIcon, icon);
            json.put(kAction, action);
            json.put(kIconNew, iconNew);
            json.put(kIconV2, iconV2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

}
