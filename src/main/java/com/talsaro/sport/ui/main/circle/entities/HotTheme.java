/*
 * One hot topic entry with an id, title and icon URL, parsed from JSON and written back under the
 * same keys.
 */
package com.talsaro.sport.ui.main.circle.entities;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONException;
import org.json.JSONObject;

// 热门话题
public class HotTheme extends JSONCacheAble {

    public static final String kThemeID = "theme_id";
    public static final String kThemeTitle = "theme_title";
    /**
     * parseJson and toJson share this constant, so changing its text changes both the key that is
     * read and the key that is written.
     */
    public static final String kThemeIconUrl = "thmem_icon_url";

    public int themeId;
    public String themeTitle;
    public String themeIconUrl;

    public HotTheme() {
    }

    public HotTheme(JSONObject json) {
        parseJson(json);
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null)
            return;

        // A missing id gives 0, and a missing title or icon gives null, which toJson then omits.
        themeId = json.optInt(kThemeID, 0);
        themeTitle = json.optString(kThemeTitle, null);
        themeIconUrl = json.optString(kThemeIconUrl, null);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(kThemeID, themeId);
            json.put(kThemeTitle, themeTitle);
            json.put(kThemeIconUrl, themeIconUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
