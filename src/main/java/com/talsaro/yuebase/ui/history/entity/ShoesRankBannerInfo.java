/*
 * Banner fields for a shoe ranking screen. They are read and written through the JSONCacheAble
 * parseJson/toJson pair, and both directions use the same key constants. show_flag travels as an
 * int rather than a boolean.
 */
package com.talsaro.yuebase.ui.history.entity;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONObject;

public class ShoesRankBannerInfo extends JSONCacheAble {
    public String topTitle;
    public String title;
    public String desc;
    public String bannerPic;
    public boolean showFlag;

    private final String kTopTitle = "top_title";
    private final String ktitle = "title";
    private final String kDesc = "desc";
    private final String kBannerPic = "banner_pic";
    private final String kShowFlag = "show_flag";

    @Override
    public void parseJson(JSONObject object) {
        topTitle = object.optString(kTopTitle);
        title = object.optString(ktitle);
        desc = object.optString(kDesc);
        bannerPic = object.optString(kBannerPic);
        // Only an int value of exactly 1 sets showFlag; 0, 2 or a missing key all give false.
        showFlag = object.optInt(kShowFlag)==1?true:false;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(kTopTitle,topTitle);
            jsonObject.put(ktitle,title);
            jsonObject.put(kDesc,desc);
            jsonObject.put(kBannerPic,bannerPic);
            // Written back as 1 or 0, the same form that parseJson expects.
            jsonObject.put(kShowFlag,showFlag?1:0);
        } catch (Exception e) {
            // If a put throws, the partly filled object is still returned.
            e.printStackTrace();
        }
        return jsonObject;
    }
}
