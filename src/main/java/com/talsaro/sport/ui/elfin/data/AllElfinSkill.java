/*
 * Groups the skills in the "infos" array into lists keyed by skill type in a SparseArray, keeping
 * response order within each list. toJson is not supported and returns null.
 */
package com.talsaro.sport.ui.elfin.data;

import android.util.SparseArray;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * elfin skills
 */
public class AllElfinSkill extends JSONCacheAble {

    public SparseArray<ArrayList<ElfinSkill>> skillSparseArray = new SparseArray<>();

    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return;

        JSONArray skillArray = jsonObject.optJSONArray("infos");
        if (skillArray != null && skillArray.length() > 0) {
            // The old grouping is cleared only when a non-empty array arrives, so a missing or
            // empty "infos" keeps the previous skills.
            skillSparseArray.clear();
            int maxLen = skillArray.length();
            for (int i = 0; i < maxLen; i++) {
                ElfinSkill skill = new ElfinSkill(skillArray.optJSONObject(i));
                // With skill types 1, 2, 1 in the reply, key 1 ends up holding the first and third
                // skills and key 2 holds the second.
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
    }

    @Override
    public JSONObject toJson() {
        return null;
    }
}
