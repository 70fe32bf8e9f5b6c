/*
 * Parses the "infos" array of an ad response into AdInfo360 objects kept in adInfoBaseList.
 */
package com.talsaro.sport.ui.main.circle.entities;

import com.talsaro.sport.main.domain.AdInfo360;
import com.talsaro.sport.main.domain.AdInfoBase;
import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Ad360Item extends JSONCacheAble {
    public ArrayList<AdInfo360> adInfoBaseList = new ArrayList<>();

    public Ad360Item() {
    }

    public Ad360Item(JSONObject json) {
        parseJson(json);
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }

        JSONArray infosJson = json.optJSONArray("infos");
        // A missing or empty array returns before the clear, so the list from an earlier parse is
        // kept.
        if (infosJson == null || infosJson.length() == 0) {
            return;
        }

        adInfoBaseList.clear();
        int size = infosJson.length();
        for (int i = 0; i < size; ++i) {
            JSONObject infoJson = infosJson.optJSONObject(i);
            // Each element is passed to the AdInfo360 constructor, including a null that
            // optJSONObject returns for a non-object entry, and adType is set to 0 on every item
            // before it is stored.
            AdInfoBase adInfoBase = new AdInfo360(infoJson);
            adInfoBase.adType = 0;
            adInfoBaseList.add((AdInfo360) adInfoBase);
        }

    }

    @Override
    public JSONObject toJson() {
        return null;
    }

}
