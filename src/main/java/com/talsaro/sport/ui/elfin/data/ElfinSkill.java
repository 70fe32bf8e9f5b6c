/*
 * Holds one elfin skill read from a server JSON object and writes it back under the same keys, so
 * toJson output can be fed to parseJson again, as the JSONCacheAble base expects both directions.
 * Integer flags on the wire become booleans on read and 0 or 1 on write.
 */
package com.talsaro.sport.ui.elfin.data;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONObject;

public class ElfinSkill extends JSONCacheAble {

    // 技能分类
    public static final int kSkillTypePK = 0;
    public static final int kSkillTypeTreasure = 1;

    public int skillId;
    public String skillDesc = "";
    public int skillValue;            // 技能百分比
    public int skillType;             // 技能分类
    public String skillName = "";     // 技能名称
    public String skillPicUrl = "";
    public int skillRank;           // 技能排名
    public int elfinRank;           // 精灵品阶
    public boolean isUnlock;
    public boolean isCooling;       // 是否在cd中
    public long coolingTime;        // cd 到期时间


    /**
     * Reads each key with opt getters, so a missing key leaves 0 or an empty string rather than
     * throwing; a null object leaves every field untouched.
     */
    @Override
    public void parseJson(JSONObject jsonObject) {

        if(jsonObject != null) {

            skillId = jsonObject.optInt("skill_id");
            skillDesc = jsonObject.optString("skill_desc");
            skillValue = jsonObject.optInt("skill_value");
            skillType = jsonObject.optInt("skill_type");
            skillName = jsonObject.optString("skill_name");
            skillPicUrl = jsonObject.optString("skill_pic_url");
            skillRank = jsonObject.optInt("skill_rank");
            // Only the value 1 counts as true; 0, 2 or a missing key give false.
            isUnlock = jsonObject.optInt("is_unlock") == 1;
            isCooling = jsonObject.optInt("is_cooling") == 1;
            coolingTime = jsonObject.optLong("cool_time");
            elfinRank = jsonObject.optInt("pokemon_rank");
        }
    }

    public ElfinSkill(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    public ElfinSkill() {}

    @Override
    public JSONObject toJson() {

        // Any failure while building is printed and turns the result into null.
        try {

            JSONObject object = new JSONObject();

            object.put("pokemon_rank", elfinRank);
            object.put("skill_id", skillId);
            object.put("skill_desc", skillDesc);
            object.put("skill_value", skillValue);
            object.put("skill_type", skillType);
            object.put("skill_name", skillName);
            object.put("skill_pic_url", skillPicUrl);
            object.put("skill_rank", skillRank);
            object.put("is_unlock", isUnlock ? 1 : 0);
            object.put("is_cooling", isCooling ? 1 : 0);
            object.put("cool_time", coolingTime);

            return object;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }
}
