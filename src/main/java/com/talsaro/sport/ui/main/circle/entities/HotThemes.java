/*
 * Wraps the list of hot topics under an infos array, with one HotTheme per element, and toJson
 * writes the same shape for caching.
 */
package com.talsaro.sport.ui.main.circle.entities;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotThemes extends JSONCacheAble {
    public static final String kInfos = "infos";
    public List<HotTheme> hotThemeList = new ArrayList<>();

    public HotThemes() {
    }

    public HotThemes(JSONObject json) {
        parseJson(json);
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null)
            return;
        JSONArray infosArray = json.optJSONArray(kInfos);
        // Entries are appended to the existing list, so parsing again into one object accumulates
        // them. Null elements become HotThemes with id 0 and null strings.
        if (infosArray != null && infosArray.length() > 0) {
            for (int i = 0; i < infosArray.length(); i++) {
                JSONObject hotThemeJson = infosArray.optJSONObject(i);
                hotThemeList.add(new HotTheme(hotThemeJson));
            }
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JSONArray dataArray = new JSONArray();
        try {
            for(int i = 0;i < hotThemeList.size();++i){
                dataArray.put(hotThemeList.get(i).toJson());
            }

            json.put(kInfos,dataArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
