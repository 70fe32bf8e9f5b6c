/*
 * Banner ad record that runs the full AdInfo360 parse and then reads a few more keys from the same
 * JSON object. Some fields repeat parent data under other names: banner_id comes from the same key
 * as bannerId, and nativeImg from the same native image URL as imgUrl, together with that image's
 * width, height and ratio.
 */
package com.talsaro.sport.main.domain;

import org.json.JSONObject;

public class AdInfoBanner extends AdInfo360 {
    public int banner_id;        //显示标识
    public String adv;          //展示样式
    //Native部分
    public String nativeImg;    //大图URL
    public int nativeWidth;     //尺寸
    public int nativeHeight;

    public float nativeRatio;

    public int adSpaceSlotSeq;  //广告位序号 int 客户端联调使用，仅竞价广告位返回

    public boolean isReportShow = false;   //是否需要上报展示

    public AdInfoBanner(JSONObject jsonObject) {
        super(jsonObject);
        parseJson(jsonObject);
    }

    private void parseJson(JSONObject jsonObject) {
        if (jsonObject == null) return;

        banner_id = jsonObject.optInt("banner_id");
        adv = jsonObject.optString("adv");

        //从原生广告中取值
        JSONObject nativeObject = jsonObject.optJSONObject("native");
        if (nativeObject != null) {
            JSONObject imgObject = nativeObject.optJSONObject("img");           //当前为大图
            if (imgObject != null) {
                nativeImg = imgObject.optString("url");
                nativeWidth = imgObject.optInt("width");
                nativeHeight = imgObject.optInt("height");
                nativeRatio = imgObject.optInt("ratio");
            }
        }

        // Read whether or not native is present; 0 when absent.
        adSpaceSlotSeq = jsonObject.optInt("adspace_slot_seq");
    }
}
