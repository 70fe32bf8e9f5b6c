/*
 * Describes one circle, including a red-point flag and a last-update timestamp, read from and
 * written back to JSON for caching.
 */
package com.talsaro.sport.ui.main.circle.entities;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONException;
import org.json.JSONObject;

public class CircleItem extends JSONCacheAble {
    private static final String kName = "name";
    private static final String kIcon = "icon";
    private static final String kAction = "action";
    public String circleId;
    public String name;
    public String icon;
    public String action;
    public boolean hasRedPoint;
    public long timeDesc;

    private final String kRedPoint = "red_flag";
    private final String kTimeDesc = "last_update_ts";
    private final String kCircleId = "circle_id";


    public CircleItem() {

    }

    public CircleItem(JSONObject json) {
        parseJson(json);
    }

    public String getAction() {
        return action;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    @Override
    public void parseJson(JSONObject json) {
        // There is no null check, so callers must pass a non-null object. circleId has no fallback
        // and becomes an empty string when absent, while name, icon and action fall back to null.
        circleId = json.optString(kCircleId);
        name = json.optString(kName, null);
        icon = json.optString(kIcon, null);
        action = json.optString(kAction, null);
        // red_flag is an integer, and only 1 sets hasRedPoint. toJson writes the flag back as 1 or
        // 0.
        hasRedPoint = json.optInt(kRedPoint, 0) == 1;
        // optLong gives 0 when last_update_ts is absent.
        timeDesc = json.optLong(kTimeDesc);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(kCircleId, circleId);
            json.put(kName, name);
            json.put(kIcon, icon);
            json.put(kAction, action);
            json.put(kRedPoint,hasRedPoint?1:0);
            json.put(kTimeDesc,timeDesc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
