/*
 * Keeps one integer flag that controls the share-bike entrance, stored in the per-user
 * "share_bike_data" preferences; the flag reads as 0 until something is stored.
 */
package com.talsaro.yuebase.controller.account.sharebike;

import android.content.SharedPreferences;

import com.talsaro.sport.controller.UserInstance;

public class UserShareBikeInfo {
    private String PRE_BIKE_SHOW_FLAG  = "share_bike_flag";
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    public UserShareBikeInfo() {
        sp = UserInstance.userPreferences("share_bike_data");
        editor = sp.edit();
    }

    public int getEntranceShow() {
        return sp.getInt(PRE_BIKE_SHOW_FLAG, 0);
    }

    public void setEntranceShow(int flagShow) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getEntranceShow already sees the new value.
        editor.putInt(PRE_BIKE_SHOW_FLAG, flagShow).apply();
    }
}
