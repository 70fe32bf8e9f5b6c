/*
 * Models one user's elfin page. Top-level keys give the adoption flag and a strategy link. The
 * "info" object supplies the elfin, rank progress from a nested "pokemon_rank" object, a list of
 * energy balls, the elfin count and an upgrade flag. Elfin is built from "info" itself, so it
 * looks for "pokemon_info" one level further down. toJson is not supported and returns null.
 */
package com.talsaro.sport.ui.elfin.data;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * elfin primary info
 */
public class ElfinMainInfo extends JSONCacheAble {
    /**
     * The field starts as true, and parseJson also treats an absent has_pokemon as 1, so only an
     * explicit non-1 value marks the user as not having adopted.
     */
    public boolean hasAdopt = true; // default
    public String strategyUrl; // 攻略

    public Elfin elfin;

    public ArrayList<ElfinEnergy> energies = new ArrayList<>();

    // rank , count
    public int elfinCount;
    public int curRank;
    public int nextRank;
    // curEnergy: 达到当前精灵所在等级的所需的能量值
    public int curEnergy;
    //nextRankEnergyDis: 达到下一等级所需的能量值
    public int nextRankEnergyDis;
    // rankEnergyDiff: 差距
    public int rankEnergyDiff;


    public boolean canUpgrade;

    @Override
    public void parseJson(JSONObject jsonObject) {
        // jsonObject must not be null: it is read here before any check.
        hasAdopt = jsonObject.optInt("has_pokemon", 1) == 1;
        strategyUrl = jsonObject.optString("action");
        JSONObject resultObject = jsonObject.optJSONObject("info");
        // Without "info", the elfin, rank values, energies, count and upgrade flag all keep their
        // previous values.
        if (resultObject == null)
            return;

        // Each parse creates a new Elfin and drops the old one.
        elfin = new Elfin(resultObject);

        // This "pokemon_rank" is an object under "info", separate from the integer pokemon_rank
        // inside "pokemon_info".
        JSONObject rankInfoObject = resultObject.optJSONObject("pokemon_rank");
        if (rankInfoObject != null) {
            curRank = rankInfoObject.optInt("cur_rank");
            nextRank = rankInfoObject.optInt("next_rank");
            curEnergy = rankInfoObject.optInt("cur_energy");
            nextRankEnergyDis = rankInfoObject.optInt("need_energy_value");
            rankEnergyDiff = rankInfoObject.optInt("energy_value");
        }

        // energy info
        JSONArray energyArray = resultObject.optJSONArray("energy_infos");
        if (energyArray != null && energyArray.length() > 0) {
            // The energy list is cleared only when a non-empty array arrives, so an empty reply
            // keeps the earlier balls.
            energies.clear();
            int maxLen = energyArray.length();
            for (int i = 0; i < maxLen; i++) {
                ElfinEnergy elfinEnergy = new ElfinEnergy(energyArray.optJSONObject(i));
                energies.add(elfinEnergy);
            }
        }

        elfinCount = resultObject.optInt("pokemon_num");
        // An absent has_upgrade reads as 0, so canUpgrade is false.
        canUpgrade = resultObject.optInt("has_upgrade") == 1;

    }

    @Override
    public JSONObject toJson() {
        return null;
    }
}
