/*
 * Holds one elfin skin, mapping server JSON keys to fields in parseJson and writing the same keys
 * back in toJson so cached copies read back alike.
 */
package com.talsaro.sport.ui.elfin.data;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONObject;

public class ElfinSkin extends JSONCacheAble {

    public int skinId;
    public int skinRank;
    public String skinDesc = "";
    public String skinPicUrl = "";
    public String skinName = "";
    public int elfinRank;
    public boolean isUnlock;
    /**
     * Set from the use_skin key, not a key named after this field.
     */
    public boolean inUsing;

    public ElfinSkin() {}

    /**
     * Null input leaves all fields at their current values; missing keys give 0, an empty string
     * or false.
     */
    @Override
    public void parseJson(JSONObject jsonObject) {

        if(jsonObject != null) {

            skinId = jsonObject.optInt("skin_id");
            skinRank = jsonObject.optInt("skin_rank");
            skinDesc = jsonObject.optString("skin_desc");
            skinPicUrl = jsonObject.optString("skin_pic_url");
            skinName = jsonObject.optString("skin_name");
            elfinRank = jsonObject.optInt("pokemon_rank");
            // Both flags are true only for the value 1.
            isUnlock = jsonObject.optInt("is_unlock") == 1;
            inUsing = jsonObject.optInt("use_skin") == 1;
        }


    }

    @Override
    public JSONObject toJson() {

        // A failure while building is printed and yields null.
        try {

            JSONObject object = new JSONObject();
            object.put("skin_id", skinId);
            object.put("skin_rank", skinRank);
            object.put("skin_desc", skinDesc);
            object.put("skin_pic_url", skinPicUrl);
            object.put("skin_name", skinName);
            object.put("pokemon_rank", elfinRank);
            object.put("is_unlock", isUnlock ? 1 : 0);
            object.put("use_skin", inUsing ? 1 : 0);
            return object;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;

    }

    /**
     * Fills fields straight away; passing null gives an instance with the defaults above.
     */
    public ElfinSkin(JSONObject jsonObject) {
        parseJson(jsonObject);
    }
}
