/*
 * Holds a picture URL, a title and a card id read from one JSON object, and writes them back under
 * the same three keys as a JSONCacheAble entry.
 */
package com.talsaro.sport.ui.main.challenge;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONException;
import org.json.JSONObject;

public class ChallengExtraInfo extends JSONCacheAble {

    public static final String kPicUrl = "pic_url";
    public static final String kTitle = "title";
    public static final String kCardId = "card_id";

    public String picUrl;
    public String title;
    public int cardId;

    public ChallengExtraInfo(JSONObject json) {
        parseJson(json);
    }

    @Override
    public void parseJson(JSONObject json) {
        // A null object leaves picUrl and title null and cardId 0. Missing keys give "" for the
        // strings and 0 for the id.
        if(json == null)
            return;

        picUrl = json.optString(kPicUrl);
        title = json.optString(kTitle);
        cardId = json.optInt(kCardId);
    }

    /**
     * If a string field is null (only after a null parse), org.json's put removes that key instead
     * of writing it.
     */
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try{
            json.put(kPicUrl,picUrl);
            json.put(kTitle,title);
            json.put(kCardId,cardId);
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
        return json;
    }
}
