/*
 * Reads the materials and next-level reward for an elfin from the info object of a server
 * response; it only parses, and toJson gives null.
 */
package com.talsaro.sport.ui.elfin.data;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONObject;

/**
 * 精灵升至下一级的所需的材料
 */
public class ElfinUpgrade extends JSONCacheAble {
    public int elfinRank;
    public String elfinName;
    public String elfinPicUrl;
    public int curChip;
    public int nextChip;
    public int elfinId;
    public ElfinSkill elfinSkill;
    public ElfinSkin elfinSkin;


    @Override
    public void parseJson(JSONObject result) {

        // With a null result or no info object, every field keeps its prior value and the two
        // nested objects may stay null.
        if(result != null) {
            JSONObject infoObj = result.optJSONObject("info");
            if(infoObj != null) {
                elfinId = infoObj.optInt("pokemon_id");
                elfinRank = infoObj.optInt("pokemon_rank");
                curChip = infoObj.optInt("cur_chip");
                nextChip = infoObj.optInt("next_chip");
                elfinPicUrl = infoObj.optString("pokemon_pic_url");
                elfinName = infoObj.optString("pokemon_name");
                // Both are built whenever info exists, so a missing skill_info or skin_info yields
                // an object with default fields instead of null.
                elfinSkill = new ElfinSkill(infoObj.optJSONObject("skill_info"));
                elfinSkin = new ElfinSkin(infoObj.optJSONObject("skin_info"));
            }
        }
    }

    @Override
    public JSONObject toJson() {
        return null;
    }
}
