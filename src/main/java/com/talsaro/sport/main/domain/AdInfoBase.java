/*
 * Holds the ad fields shared by the subclasses: image URL, jump type and jump target, plus two
 * type constants. Subclass constructors fill them by calling parseInteractionType on the ad object
 * and parseInteractionObject on its interaction_object child. parseTypeJumpParams then turns the
 * result into a key-value map for navigation.
 */
package com.talsaro.sport.main.domain;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public abstract class AdInfoBase {
    public static final int kAd360 = 0;
    public static final int kAdWanKL = 1;
    public String adImageUrl;  //图片URL
    public int adType;
    public String interactionType;   //不为空时返回interaction_object数据，需要根据该字段内的interaction_type（URL：跳转第三方网页，DEEPLINK：跳转应用，WXAPP：跳转小程序）进行跳转。
    /**
     * Filled key by key from native_param, with every value taken as a string.
     */
    public Map<String, String> nativeParams = new HashMap<>();     // 原生页跳转参数

    //interaction_object字段（跳转内容，不为空时返回）
    public String jumpUrl;      //跳转地址  string 当interaction_type 为URL 时返回该字段
    public String deepLink;                 //当interaction_type 为DEEPLINK 时返回该字段
    public WxAppInfo wxAppInfo;     //当interaction_type 为WXAPP 时返回该字段
    public int nativeInt;       /*   当interaction_type 字段为空时使用 nativeInt 与nativeParams 进行跳转，
                                    int 为固定跳转方式原生页编号，当interaction_type 不为空时，该字段不存在*/

    protected void parseInteractionObject(JSONObject jsonObjectInteraction) {
        // With no interaction object, every target field keeps its default of null or 0, and
        // wxAppInfo stays null.
        if (jsonObjectInteraction != null) {
            jumpUrl = jsonObjectInteraction.optString("url", "");               //跳转地址  string 当interaction_type 为URL 时返回该字段
            deepLink = jsonObjectInteraction.optString("deep_link", "");                 //当interaction_type 为DEEPLINK 时返回该字段
            wxAppInfo = new WxAppInfo(jsonObjectInteraction.optJSONObject("wxapp"));   //当interaction_type 为WXAPP 时返回该字段
            nativeInt = jsonObjectInteraction.optInt("native_int");
            JSONObject paramsObject = jsonObjectInteraction.optJSONObject("native_param");
            if (paramsObject != null) {
                // Each value is copied with optString, so numeric values become their text form.
                // Repeated calls add to the same map and overwrite equal keys.
                Iterator<String> it = paramsObject.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    String value = paramsObject.optString(key);
                    nativeParams.put(key, value);
                }
            }
        }
    }

    protected void parseInteractionType(JSONObject jsonObject) {
        if (jsonObject != null) {
            interactionType = jsonObject.optString("interaction_type", "");           //不为空时返回interaction_object数据，需要根据该字段内的interaction_type（URL：跳转第三方网页，DEEPLINK：跳转应用，WXAPP：跳转小程序）进行跳转。
        }
    }

    public Map<String, String> parseTypeJumpParams() {
        Map<String, String> params = new HashMap<>();
        // Only a WXAPP type, in any case, with a parsed wxAppInfo yields a fresh three-entry map.
        // A null interactionType fails the comparison.
        if ("WXAPP".equalsIgnoreCase(interactionType) && wxAppInfo != null) {
            params.put("user_name", wxAppInfo.userName);
            params.put("path", wxAppInfo.path);
            params.put("type", String.valueOf(wxAppInfo.type));
        } else {
            // Returns the live nativeParams map, not a copy, so changes made by the caller alter
            // this ad's parameters.
            return nativeParams;
        }

        return params;
    }
}
