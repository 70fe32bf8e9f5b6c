/*
 * Captures one red-packet task prompt from JSON in its constructor: text fields, a jump type, a
 * URL, a native page code and a picture URL. All are exposed through getters except picUrl, which
 * is a public field.
 */
package com.talsaro.sport.run.domain;

import org.json.JSONObject;

public class RedPacketTask {
    private String url;//        跳转URL
    private String param;//        提示参数
    private String notify_type;//        跳转类型
    private String but;//        按钮显示文字
    private String title;//        提示标题
    private String r_title;
    private String sub_title;
    private int native_int;//        跳转页面
    private String native_url;//        h5地址
    /**
     * Read from the pic_url key.
     */
    public String picUrl;

    /**
     * jo must not be null, since the first optString call would throw; missing keys give empty
     * strings and native_int 0.
     */
    public RedPacketTask(JSONObject jo) {
        url = jo.optString("url");
        param = jo.optString("param");
        notify_type = jo.optString("notify_type");
        but = jo.optString("but");
        title = jo.optString("title");
        r_title = jo.optString("r_title");
        sub_title = jo.optString("sub_title");
        native_int = jo.optInt("native_int");
        native_url = jo.optString("native_url");
        picUrl = jo.optString("pic_url");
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

    public String getR_title() {
        return r_title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
