/*
 * Wraps a list of SubTheme objects carried in an "infos" array. parseJson parses each element in
 * order, and toJson writes them back under the same key through each SubTheme's toJson.
 */
package com.talsaro.sport.ui.main.circle.entities;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubThemes extends JSONCacheAble {


    public List<SubTheme> subThemeList = new ArrayList<>();

    public SubThemes() {
    }

    public SubThemes(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        JSONArray jsonArray = jsonObject.optJSONArray(kInfos);

        // Items are appended without clearing the list first, so calling parseJson twice on one
        // instance leaves both sets in the list.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                subThemeList.add(new SubTheme(jsonArray.optJSONObject(i)));
            }
        }


    }

    @Override
    public JSONObject toJson() {

        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        try {
            // An empty list still produces an "infos" key holding an empty array.
            for (int i = 0; i < subThemeList.size(); i++) {
                jsonArray.put(subThemeList.get(i).toJson());
            }

            jsonObject.put(kInfos,jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public static final String kInfos = "infos";
}
