/*
 * Result object for the dynamic share request that keeps two strings from the response: a mini app
 * path and a share picture URL.
 */
package com.talsaro.sport.ui.base;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.io.Serializable;

import org.json.JSONObject;

public class ShareDynaicInfo extends JSONCacheAble implements Serializable {

    public String mini_apps_path;

    public  String share_pic_url;
    @Override
    public void parseJson(JSONObject json) {
        if(json != null){
            // optString gives "" for a missing key, while a null json leaves both fields null.
            mini_apps_path = json.optString("mini_apps_path");

            share_pic_url  = json.optString("share_pic_url");
        }
    }


    @Override
    public JSONObject toJson() {
        return null;
    }
}
