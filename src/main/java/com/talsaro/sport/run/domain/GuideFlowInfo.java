/*
 * Holds one guide-flow card's icon URL, title, description, button name and action URL, filled
 * from JSON through parseJson; toJson returns null, so data only flows in.
 */
package com.talsaro.sport.run.domain;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONObject;

public class GuideFlowInfo extends JSONCacheAble {
    private final String kIconUrl = "icon_url";
    private final String kTitle = "title";
    private final String kDescription = "description";
    private final String kButtonName = "button_name";
    private final String kActionUrl = "action_url";

    public String iconUrl;
    public String title;
    public String description;
    public String buttonName;
    public String actionUrl;

    public GuideFlowInfo() {
    }

    public GuideFlowInfo(JSONObject jo) {
        parseJson(jo);
    }

    @Override
    public JSONObject toJson() {
        return null;
    }

    /**
     * A null object leaves the fields as they were; each missing key yields an empty string from
     * optString.
     */
    @Override
    public void parseJson(JSONObject jo) {
        if (jo == null) return;
        iconUrl = jo.optString(kIconUrl);
        title = jo.optString(kTitle);
        description = jo.optString(kDescription);
        buttonName = jo.optString(kButtonName);
        actionUrl = jo.optString(kActionUrl);
    }
}
