/*
 * Maps a notification payload to public fields in parseJson and back in toJson; both use the same
 * key constants, so toJson output parses back into the same values.
 */
package com.talsaro.sport.run.domain;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONException;
import org.json.JSONObject;

public class Notification extends JSONCacheAble {
    public int contentId;
    public int status = 0;
    public String btnContent;
    public String url;
    public int nativeInt;
    public int jumpFlag;  // 跳转标志
    public String content;

    public final String STATUS = "status";
    public final String CONTENT = "content";
    public final String BUTTON_CONTENT = "button";
    public final String URL = "url";
    public final String NATIVE_INT = "native_int";
    public final String JUMP_FLAG = "jump_flag";
    public final String CONTENT_ID = "content_id";

    @Override
    public void parseJson(JSONObject jo) {
        // A null object is ignored and the fields keep their earlier values; missing keys give 0
        // or empty strings.
        if (jo == null) return;
        contentId = jo.optInt(CONTENT_ID);
        status = jo.optInt(STATUS);
        content = jo.optString(CONTENT);
        btnContent = jo.optString(BUTTON_CONTENT);
        url = jo.optString(URL);
        nativeInt = jo.optInt(NATIVE_INT);
        jumpFlag = jo.optInt(JUMP_FLAG);
    }

    /**
     * A null content, btnContent or url makes Android's JSONObject drop that key, so re-parsing
     * turns it into an empty string. A JSONException is only printed, and the partial object is
     * returned.
     */
    @Override
    public JSONObject toJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.put(STATUS, status);
            jo.put(CONTENT, content);
            jo.put(BUTTON_CONTENT, btnContent);
            jo.put(URL, url);
            jo.put(NATIVE_INT, nativeInt);
            jo.put(JUMP_FLAG, jumpFlag);
            jo.put(CONTENT_ID, contentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }
}
