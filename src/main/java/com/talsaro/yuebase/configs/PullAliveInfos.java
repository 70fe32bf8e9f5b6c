/*
 * Wraps a list of PullAliveInfo entries and maps it to and from a JSONArray, one JSONObject per
 * entry in the same order.
 */
package com.talsaro.yuebase.configs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PullAliveInfos {

    public List<PullAliveInfo> pullAliveInfos = new ArrayList<>();

    public void parseJson(JSONArray jsonArray) {
        // A null or empty array keeps the current list instead of clearing it.
        if (jsonArray == null || jsonArray.length() == 0) {
            return;
        }

        pullAliveInfos.clear();
        for (int i = 0; i < jsonArray.length(); ++i) {
            // optJSONObject returns null for a non-object element, which still adds an entry whose
            // fields stay unset.
            pullAliveInfos.add(new PullAliveInfo(jsonArray.optJSONObject(i)));
        }
    }

    public JSONArray toJson() {
        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < this.pullAliveInfos.size(); ++i) {
            jsonArray.put(this.pullAliveInfos.get(i).toJson());
        }

        return jsonArray;
    }

    public PullAliveInfos(JSONArray jsonArray) {
        this.parseJson(jsonArray);
    }

    public PullAliveInfos() {

    }

}
