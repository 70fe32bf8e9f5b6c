/*
 * Holds one top banner entry: picture and action URLs, card id, action type, the native_int value,
 * width-height ratio, deep link, click URL and ads flag. parseJson reads these and toJson writes
 * them under the same keys, so a banner array saved to preferences parses back into the same
 * banners.
 */
package com.talsaro.sport.ui.main.challenge;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeTopBanner extends JSONCacheAble {

    public static final String kPicUrl = "pic_url";
    public static final String kActionUrl = "action_url";
    public static final String kCardId = "card_id";
    public static final String kActionType = "action_type";
    public static final String kNativeInt = "native_int";
    public static final String kDeepLink = "deep_link";
    public static final String kClickUrl = "click_url";
    public static final String kWhRatio = "wh_ratio";
    public static final String kAdsFlag = "ads_flag";

    public String picUrl;
    public String actionUrl;
    public int cardId;
    public int actionType;
    public int nativeInt;
    public float whRatio;
    public String deepLink;
    public String clickUrl;
    public int adsFlag;

    /**
     * Delegates to parseJson, so a null object leaves every field at its default: null strings, 0
     * ints and a 0 ratio.
     */
    public ChallengeTopBanner(JSONObject json){
        parseJson(json);
    }

    @Override
    public void parseJson(JSONObject json) {
        if(json == null)
            return;

        // Missing string keys become "", not null, and missing int keys become 0.
        picUrl = json.optString(kPicUrl);
        actionUrl = json.optString(kActionUrl);
        cardId = json.optInt(kCardId);
        actionType = json.optInt(kActionType);
        nativeInt = json.optInt(kNativeInt);
        // A missing ratio gives NaN, which toJson leaves out, since org.json rejects
        // NaN; the later keys are still written.
        whRatio = (float)json.optDouble(kWhRatio);
        deepLink = json.optString(kDeepLink);
        clickUrl = json.optString(kClickUrl);
        adsFlag = json.optInt(kAdsFlag);
    }

    /**
     * A JSONException is caught and the object built up to that point is returned.
     */
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try{
            json.put(kPicUrl,picUrl);
            json.put(kActionUrl,actionUrl);
            json.put(kCardId,cardId);
            json.put(kActionType,actionType);
            json.put(kNativeInt,nativeInt);
            if(!Float.isNaN(whRatio))
                json.put(kWhRatio,whRatio);
            json.put(kDeepLink,deepLink);
            json.put(kClickUrl,clickUrl);
            json.put(kAdsFlag,adsFlag);
        }catch (JSONException e){
            e.printStackTrace();
        }
        return json;
    }
}
