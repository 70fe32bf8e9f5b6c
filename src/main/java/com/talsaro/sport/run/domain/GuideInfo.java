/*
 * Parses one prompt's fields from a JSON object in the constructor and exposes them through
 * getters. Setters cover the five public string fields, while native_int and native_url can only
 * be filled there.
 */
package com.talsaro.sport.run.domain;

import org.json.JSONObject;

/**
 * 运动结束显示的提示信息
 */
public class GuideInfo {

    public String notify_type;// 跳转类型
    public String url;// 跳转URL
    public String title;// 提示标题
    public String but;// 按钮显示文字
    public String param;// 提示参数
    /**
     * Private with a getter only, unlike the public text fields.
     */
    private int native_int;// 跳转页面
    private String native_url;// h5地址

    /**
     * A null object leaves the strings null and native_int 0; otherwise missing string keys become
     * empty strings and a missing native_int becomes 0.
     */
    public GuideInfo(JSONObject jo) {
        if (jo != null) {
            notify_type = jo.optString("notify_type");
            url = jo.optString("url");
            title = jo.optString("title");
            but = jo.optString("but");
            param = jo.optString("param");
            native_int = jo.optInt("native_int");
            native_url = jo.optString("native_url");
        }

    }

    public String getBut() {
        return but;
    }

    public int getNative_int() {
        return native_int;
    }

    public String getNative_url() {
        return native_url;
    }

    public String getNotify_type() {
        return notify_type;
    }

    public String getParam() {
        return param;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setBut(String but) {
        this.but = but;
    }

    public void setNotify_type(String notify_type) {
        this.notify_type = notify_type;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
