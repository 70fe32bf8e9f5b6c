/*
 * Turns a JSON push payload into an explicit Intent and starts the matching screen. parserParam
 * parses the string and reads its "activity" key, then hands that key to setIntent, which maps it
 * to a fixed class name. If there is a "param" array, its first element travels along as a JSON
 * string under INTENT_PARAM. Malformed JSON is only printed, so a bad payload opens nothing.
 */
package com.talsaro.yuebase.imodule.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talsaro.common.uibase.ShadowApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushJumpLocal {

    /**
     * Extra key under which the forwarded "param" object is stored. It is not final, so
     * reassigning it changes the key for every later call and for every reader of it.
     */
    public static String INTENT_PARAM = "intent_param";

    public static void parserParam(Context context, String param) {
        if (!TextUtils.isEmpty(param)) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                String activityName = jsonObject.optString("activity", "");
                JSONArray jsonArray = jsonObject.optJSONArray("param");
                // optString defaults to "", so a missing or empty "activity" returns here and
                // nothing is started, even when "param" is present.
                if (TextUtils.isEmpty(activityName)) {
                    return;
                }
                Intent intent = setIntent(activityName);
                // Only element 0 is forwarded. For example, "param":[{"a":1},{"b":2}] passes just
                // {"a":1}. If element 0 is not an object, getJSONObject throws a JSONException,
                // which is caught below, and no activity starts.
                if (jsonArray != null && jsonArray.length() != 0) {
                    JSONObject json = jsonArray.getJSONObject(0);
                    intent.putExtra(INTENT_PARAM, json.toString());
                }
                context.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The checks use contains and run in order, so the first match wins: "page_rank_detail" maps
     * to the rank details screen. Any name that matches nothing falls back to MainActivity, so the
     * returned intent always has a component. The component is resolved against
     * ShadowApp.context(), not the caller's context.
     */
    private static Intent setIntent(String activityName) {
        Intent intent = new Intent();
        if (activityName.contains("fitness_detail")) {
            intent.setClassName(ShadowApp.context(), "com.talsaro.sport.ui.fitness.ActivityDayFitnessPlanDetail");
        } else if (activityName.contains("fitness_type")) {
            intent.setClassName(ShadowApp.context(), "com.talsaro.sport.ui.fitness.ActivityFitnessPlanType");
        } else if (activityName.contains("invite_friend")) {
            intent.setClassName(ShadowApp.context(), "com.talsaro.sport.message.SearchUserActivity");
        } else if (activityName.contains("week_health")) {
            intent.setClassName(ShadowApp.context(), "com.talsaro.sport.run.NewWeekHealthActivity");
        } else if (activityName.contains("achievement")) {
            intent.setClassName(ShadowApp.context(),"com.talsaro.sport.person.achieveV2.ActivityAchievementPalace");
        } else if (activityName.contains("rank_detail")) {
            intent.setClassName(ShadowApp.context(), "com.talsaro.sport.ui.rank.ActivityUserRankDetails");
        } else {
            intent.setClassName(ShadowApp.context(), "com.talsaro.sport.newui.activity.MainActivity");
        }
        return intent;
    }
}
