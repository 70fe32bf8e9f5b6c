/*
 * Video ad record that runs the AdInfo360 parse and then reads the native logo, text and image
 * block, including the media URL and its MD5, into its own fields.
 */
package com.talsaro.sport.main.domain;

import org.json.JSONObject;

public class AdInfoVideo extends AdInfo360 {
    public String userLogo;     //用户Logo
    /**
     * Hides AdInfo360.desc. Both are filled from native desc, but code holding an AdInfo360
     * reference reads the parent's copy.
     */
    public String desc;         //文案

    public String url;          //url
    public int width;           //长
    public int height;          //高
    public double ratio;        //比例
    public String mediaUrl;     //视频url
    public String mediaMd5;     //md5
    public int adSpaceSlotSeq;  //广告位序号
    public int bannerId;        //显示标识

    public AdInfoVideo(JSONObject jsonObject) {
        super(jsonObject);
        parseJson(jsonObject);
    }

    private void parseJson(JSONObject jsonObject) {
        if (jsonObject == null) return;

        adSpaceSlotSeq = jsonObject.optInt("adspace_slot_seq");

        JSONObject nativeObject = jsonObject.optJSONObject("native");
        if (nativeObject != null) {
            userLogo = nativeObject.optString("logo");
            desc = nativeObject.optString("desc");

            JSONObject titleObject = nativeObject.optJSONObject("title");
            if (titleObject != null) {
                // Sets the inherited title again from the same key the parent constructor already
                // read.
                title = titleObject.optString("text");
            }

            JSONObject imgObject = nativeObject.optJSONObject("img");
            if (imgObject != null) {
                url = imgObject.optString("url");
                width = imgObject.optInt("width");
                mediaUrl = imgObject.optString("media_url");
                // optDouble gives NaN when ratio is absent, unlike the 0 that width and height
                // get.
                ratio = imgObject.optDouble("ratio");
                height = imgObject.optInt("height");
                mediaMd5 = imgObject.optString("media_md5");
            }
        }
    }
}
