/*
 * Maps a circle-overview JSON payload onto public fields and back. parseJson reads two jump-action
 * strings, the run-guide text and its link, and the "circles" array, and toJson writes the same
 * keys again. Each array element becomes a CircleItem stored in an insertion-ordered map keyed by
 * its circleId, so toJson emits circles in the order they were first parsed. A later parseJson
 * call replaces the fields wholesale.
 */
package com.talsaro.sport.ui.main.circle.entities;

import android.text.TextUtils;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCircle extends JSONCacheAble{

    private static final String kAddCircleJumpAction = "add_circle_jump_action";
    private static final String kAllCircleJumpAction = "all_circle_jump_action";
    private static final String kCircles = "circles";
     public static final String kCircleRunGuide = "circle_run_guide";
     public static final String kCircleRunGuideUrl = "circle_run_guide_url";
    public String addCircleJumpAction;
    public String aLLCircleJumpAction;

    public String circleRunGuide;
    public String circleRunGuideUrl;
    public boolean isCircleRunGuide;

    public String getAddCircleJumpAction() {
        return addCircleJumpAction;
    }

  
    /**
     * Keyed by CircleItem.circleId; null until parseJson runs with a non-null object.
     */
    public Map<String, CircleItem> circles;
    public Map<String, CircleItem> getCircles() {
        return circles;
    }

    public String getaLLCircleJumpAction() {
        return aLLCircleJumpAction;
    }

    public MyCircle() {
    }

    public MyCircle(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    @Override
    public void parseJson(JSONObject jsonObject) {

        if (jsonObject == null) {
            return;
        }
        addCircleJumpAction = jsonObject.optString(kAddCircleJumpAction);
        aLLCircleJumpAction = jsonObject.optString(kAllCircleJumpAction);

        // A fresh map is made on every parse, so circles from an earlier call never linger; an
        // absent or empty "circles" array leaves it empty rather than null.
        circles = new LinkedHashMap<>();

        JSONArray jsonArray = jsonObject.optJSONArray(kCircles);
        if (jsonArray == null || jsonArray.length() == 0 ) {
        } else {
            int length = jsonArray.length();
            for (int i= 0; i < length; i++) {
                CircleItem item = new CircleItem(jsonArray.optJSONObject(i));
                // A repeated circleId overwrites the earlier item but keeps the earlier item's
                // position, so two elements sharing an id yield a single map entry.
                circles.put(item.circleId, item);
            }
        }

        // The null fallback keeps circleRunGuide null when the key is missing, so the flag below
        // is false both for a missing key and for an empty string.
        circleRunGuide = jsonObject.optString(kCircleRunGuide,null);
        if(TextUtils.isEmpty(circleRunGuide))
            isCircleRunGuide = false;
        else
            isCircleRunGuide = true;
        circleRunGuideUrl = jsonObject.optString(kCircleRunGuideUrl,null);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(kAddCircleJumpAction, addCircleJumpAction);
            jsonObject.put(kAllCircleJumpAction, aLLCircleJumpAction);
            jsonObject.put(kCircleRunGuide, circleRunGuide);
            jsonObject.put(kCircleRunGuideUrl, circleRunGuideUrl);
            
            JSONArray jsonArray = new JSONArray();
            // Left empty if circles is null, which happens when toJson runs before a successful
            // parseJson.
            if (circles != null) {
                for (String key : circles.keySet()) {
                    // Values are reached through the key set, so the output array follows the
                    // map's insertion order.
                    jsonArray.put(circles.get(key).toJson());
                }
            }
            jsonObject.put(kCircles, jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
