/*
 * Holds one energy ball: its value, sport type, day id and steal flag, plus a localised label for
 * the sport type taken from the app's string resources. sportType and dayId are the values
 * ElfinNetworkHelper sends to identify this ball when collecting or stealing it.
 */
package com.talsaro.sport.ui.elfin.data;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.yuebase.R;

import org.json.JSONObject;

/**
 * elfin energy data
 */
public class ElfinEnergy {
    // sport type
    public static final int kSportTypeRunning = 0;
    // walking
    public static final int kSportTypeWalking = 1;
    // riding
    public static final int kSportTypeRiding = 2;
    // fitness
    public static final int kSportTypeFitness = 3;

    public int energy;
    public int sportType;
    public String sportTypeText;
    public int dayId;
    public boolean canSteal;
    public int stolenValue;

    public ElfinEnergy(JSONObject jsonObject) {
        if (jsonObject == null)
            return;

        // With a null object the constructor returns early, so every field stays at 0, false or
        // null.
        energy = jsonObject.optInt("energy_value");
        sportType = jsonObject.optInt("sport_type");
        dayId = jsonObject.optInt("day_id");
        // Only steal_flag equal to 1 allows stealing; an absent key gives false.
        canSteal = jsonObject.optInt("steal_flag", 0) == 1;
        // The label is picked per sport type and needs ShadowApp's context to be available. An
        // unlisted type, for example 5, leaves sportTypeText null.
        if (sportType == kSportTypeWalking)
            sportTypeText = ShadowApp.context().getString(R.string.walking);
        else if (sportType == kSportTypeRunning)
            sportTypeText = ShadowApp.context().getString(R.string.running);
        else if(sportType == kSportTypeFitness)
            sportTypeText = ShadowApp.context().getString(R.string.fitness);
        else if(sportType == kSportTypeRiding)
            sportTypeText = ShadowApp.context().getString(R.string.riding);
    }
}
