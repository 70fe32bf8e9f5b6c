/*
 * Models one elfin read from a nested "pokemon_info" object: scalar fields, skills grouped by
 * skill type, and a skin list. It is built empty to serve as a response target, or from a JSON
 * object directly, as ElfinMainInfo does. elfinStatus is compared against the three status
 * constants, and elfinId against the three id constants. Two static helpers turn skill or skin
 * lists back into a JSONArray through each item's toJson. The instance's own toJson returns null.
 */
package com.talsaro.sport.ui.elfin.data;

import android.util.SparseArray;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * elfin info
 * 如果精灵还没认养 pokemon_status 为-1
 * 精灵如果已领养 pokemon_status 为0
 * 当碎片已经集满时 pokemon_status 为2
 */
public class Elfin extends JSONCacheAble {
    public int elfinId;
    public int elfinRank;
    public String elfinName;
    public String elfinPicUrl;
    public String elfinDesc;

    public int elfinCurChip;
    public int elfinAllChip;
    public int elfinStatus;
    public boolean canUpgrade;
    public boolean isFollowing;

    public final static int kStatusHasnotGot = -1;
    public final static int kStatusHasGot = 0;
    public final static int kStatusCanUpgrade = 2;

    /**
     * These are fixed elfin ids for comparison with elfinId.
     */
    public final static int kElfinIdGirl = 1;
    public final static int kElfinIdDog = 2;
    public final static int kElfinIdBoy = 3;


    //技能列表
    public SparseArray<ArrayList<ElfinSkill>> skillSparseArray = new SparseArray<>();
    // skins
    public ArrayList<ElfinSkin> skinList = new ArrayList<>();

    public Elfin() {

    }

    /**
     * The object passed in must wrap the elfin under "pokemon_info"; passing the inner object
     * directly leaves every field at its default.
     */
    public Elfin(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    /**
     * Any Throwable, such as the NullPointerException from a null list, is printed and turned into
     * a null return, so callers must handle null.
     */
    public static JSONArray toSkillJsonArray(ArrayList<ElfinSkill> skillList) {
        try {
            JSONArray ret = new JSONArray();
            for (ElfinSkill skill : skillList)
                ret.put(skill.toJson());
            return ret;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This follows the same pattern as toSkillJsonArray, including the null return when anything
     * throws.
     */
    public static JSONArray toSkinJsonArray(ArrayList<ElfinSkin> skinList) {
        try {
            JSONArray ret = new JSONArray();
            for (ElfinSkin skinObject : skinList)
                ret.put(skinObject.toJson());
            return ret;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return;

        // When "pokemon_info" is missing, every field keeps whatever value it already had.
        JSONObject elfinObject = jsonObject.optJSONObject("pokemon_info");
        if (elfinObject == null)
            return;

        elfinId = elfinObject.optInt("pokemon_id");
        elfinRank = elfinObject.optInt("pokemon_rank");
        elfinName = elfinObject.optString("pokemon_name");
        elfinPicUrl = elfinObject.optString("pokemon_pic_url");
        elfinDesc = elfinObject.optString("pokemon_desc");

        elfinCurChip = elfinObject.optInt("cur_chip");
        elfinAllChip = elfinObject.optInt("next_chip");
        elfinStatus = elfinObject.optInt("pokemon_status");
        // Only has_upgrade equal to 1 sets canUpgrade; an absent key defaults to 0 and gives
        // false.
        canUpgrade = elfinObject.optInt("has_upgrade", 0) == 1;
        isFollowing = elfinObject.optInt("has_follow", 0) == 1;
        // 技能列表
        JSONArray skillArray = elfinObject.optJSONArray("skill_infos");
        if (skillArray != null && skillArray.length() > 0) {
            // As in AllElfinSkill, the map is cleared only when the new array is non-empty, so
            // reparsing without skills keeps the old groups.
            skillSparseArray.clear();
            int maxLen = skillArray.length();
            for (int i = 0; i < maxLen; i++) {
                ElfinSkill skill = new ElfinSkill(skillArray.optJSONObject(i));
                ArrayList<ElfinSkill> elfinSkills = skillSparseArray.get(skill.skillType);
                if (elfinSkills != null) {
                    elfinSkills.add(skill);
                } else {
                    ArrayList<ElfinSkill> list = new ArrayList<>();
                    list.add(skill);
                    skillSparseArray.put(skill.skillType, list);
                }

            }
        }

        // 皮肤
        JSONArray skinArray = elfinObject.optJSONArray("skin_infos");
        if (skinArray != null && skinArray.length() > 0) {
            // Skins follow the same rule: an absent or empty "skin_infos" leaves the previous list
            // in place.
            skinList.clear();
            int maxLen = skinArray.length();
            for (int i = 0; i < maxLen; i++) {
                ElfinSkin skin = new ElfinSkin(skinArray.optJSONObject(i));
                skinList.add(skin);
            }
        }
    }

    @Override
    public JSONObject toJson() {
        return null;
    }
}
