package com.talsaro.sport.main.domain;

import org.json.JSONObject;

/**
 * 'path' => `string`,   -- 微信小程序的详情页路径（比如 pages/index/index.html#/action/call）
 * 'type' => `int` ,   -- 小程序版本（0 开发版, 1 体验版, 2 正式版）
 * 'user_name' => `string`, -- 小程序的原始id（比如 gh_xxxxxxxxxxxx）
 */
public class WxAppInfo {

    public String  userName;
    public String path;
    public int type;
    /**
     * A null object leaves every field at its default: null strings and type 0.
     */
    public WxAppInfo(JSONObject jsonObject) {
        parse(jsonObject);
    }


    private void  parse(JSONObject jsonObject){
        if (jsonObject ==null){
            return;
        }
        // optString gives an empty string, and optInt gives 0, when the key is missing.
        path = jsonObject.optString("path");
        userName =jsonObject.optString("user_name");
        type = jsonObject.optInt("type");
    }
}
