/*
 * Holds the hot-activities block, made of a jump action for the full activity list and a list of
 * ActivityItem entries, parsed from and serialized back to JSON.
 */
package com.talsaro.sport.ui.main.circle.entities;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 热门活动
public class HotActivity extends JSONCacheAble {

    private static final String kAllActivityJumpAction = "all_activity_jump_action";
    private static final String kActivities = "activities";

    public String allActivityJumpAction;
    /**
     * Null until parseJson runs, so toJson needs an object that has been parsed before it iterates
     * this list.
     */
    public List<ActivityItem> activityItemList;

    public HotActivity() {
    }

    public HotActivity(JSONObject json) {
        parseJson(json);
    }

    public List<ActivityItem> getActivityItemList() {
        return activityItemList;
    }

    public String getAllActivityJumpAction() {
        return allActivityJumpAction;
    }

    @Override
    public void parseJson(JSONObject json) {
        // There is no null check here, so json must be non-null.
        allActivityJumpAction = json.optString(kAllActivityJumpAction, null);
        JSONArray infoArray = json.optJSONArray(kActivities);
        // The list is rebuilt on each parse before the empty check. A missing or empty activities
        // array therefore yields an empty list rather than null, and items from earlier parses are
        // dropped.
        activityItemList = new ArrayList<>();
        if (infoArray == null || infoArray.length() == 0) {
            return;
        }

        for (int i = 0; i < infoArray.length(); ++i) {
            JSONObject activityJson = infoArray.optJSONObject(i);
            // Null elements from optJSONObject become ActivityItems with all fields null, since
            // ActivityItem ignores a null object.
            activityItemList.add(new ActivityItem(activityJson));
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(kAllActivityJumpAction, allActivityJumpAction);
            JSONArray infosJson = new JSONArray();
            for(ActivityItem item:activityItemList){
                infosJson.put(item.toJson());
            }
            json.put(kActivities,infosJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


}
