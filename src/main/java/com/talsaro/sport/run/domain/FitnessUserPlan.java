/*
 * Keeps the user's list of joined plans, fills it from a server JSON object through parseJson, and
 * stores it in a SharedPreferences file through the static saveToCache. parseCache reads that
 * stored string back and feeds it to the same parseJson, so the keys saveToCache writes must match
 * the keys parseJson and UserPlanItem read. The plans list is the only shared state: parseJson,
 * parseCache and allNewPlans replace its contents, and plans() hands out the live list rather than
 * a copy. toJson returns null.
 */
package com.talsaro.sport.run.domain;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.YDLog;
import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description :得到所有参与的计划列表的结果
 */
public class FitnessUserPlan extends JSONCacheAble {
    private static final String kFitnessUserPlanSpName = "fitness_user_plan_sp_name";
    private static final String kFitnessUserPlanDataKey = "fitness_user_plan_data_key";
    /**
     * Set from the isdefault key, which defaults to true when absent.
     */
    private boolean isDefault;
    private ArrayList<UserPlanItem> plans = new ArrayList<UserPlanItem>();

    /**
     * One joined plan. The JSON constructor derives two flags from raw values, while the title
     * constructor leaves every other field at its default and plan_id at -1.
     */
    public static class UserPlanItem {
        /**
         * Stays -1 only for items made with the title constructor; parseJson sets 0 when the key
         * is missing.
         */
        private int plan_id = -1;
        private int miss;
        private int complete;
        private int total_day;
        private String title;
        private String icon_url;
        private int user_plan_id;
        private int status;
        private int day_index;
        private long begin_time;
        private long end_time;
        private boolean is_top_flag;// status==2
        private boolean today_no_complete;// is_complete==0

        private void parseJson(JSONObject jo) {
            plan_id = jo.optInt("plan_id");
            miss = jo.optInt("miss");
            complete = jo.optInt("complete");
            total_day = jo.optInt("total_day");
            title = jo.optString("title", "");
            icon_url = jo.optString("icon_url", "");
            user_plan_id = jo.optInt("user_plan_id");
            status = jo.optInt("status");
            day_index = jo.optInt("day_index");
            begin_time = jo.optLong("begin_time");
            end_time = jo.optLong("end_time");
            is_top_flag = status == 2;
            // is_complete defaults to 1, so a missing key counts as completed today and leaves
            // today_no_complete false; only an explicit 0 sets it.
            today_no_complete = jo.optInt("is_complete", 1) == 0;
        }

        public UserPlanItem(JSONObject jo) {
            parseJson(jo);
        }

        public UserPlanItem(String title) {
            this.title = title;
        }

        public long getBegin_time() {
            return begin_time;
        }

        public int getComplete() {
            return complete;
        }

        public int getDay_index() {
            return day_index;
        }

        public long getEnd_time() {
            return end_time;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public int getMiss() {
            return miss;
        }

        public int getPlan_id() {
            return plan_id;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal_day() {
            return total_day;
        }

        public int getUser_plan_id() {
            return user_plan_id;
        }


        public boolean is_top_flag() {
            return is_top_flag;
        }

        public boolean today_no_complete() {
            return today_no_complete;
        }
    }


    /**
     * A null od fails inside the try and is logged, so nothing is written. is_top_flag is not
     * stored because parseJson rebuilds it from status.
     */
    public static void saveToCache(FitnessUserPlan od) {
        SharedPreferences sp = ShadowApp.preferences(kFitnessUserPlanSpName);
        SharedPreferences.Editor editor = sp.edit();
        try {
            JSONObject jo = new JSONObject();

            jo.put("isdefault", od.isDefault);

            JSONArray jarray = new JSONArray();
            for (UserPlanItem c : od.plans) {
                JSONObject joitem = new JSONObject();
                joitem.put("plan_id", c.plan_id);
                joitem.put("miss", c.miss);
                joitem.put("complete", c.complete);
                joitem.put("total_day", c.total_day);
                joitem.put("title", c.title);
                joitem.put("icon_url", c.icon_url);
                joitem.put("user_plan_id", c.user_plan_id);
                joitem.put("status", c.status);
                joitem.put("day_index", c.day_index);
                joitem.put("begin_time", c.begin_time);
                joitem.put("end_time", c.end_time);
                // Writes the flag back inverted under is_complete so reloading gives the same
                // today_no_complete: true is stored as 0 and false as 1.
                joitem.put("is_complete", c.today_no_complete ? 0 : 1);
                jarray.put(joitem);
            }
            jo.put("infos", jarray);
            editor.putString(kFitnessUserPlanDataKey, jo.toString());
            editor.apply();
        } catch (Throwable e) {
            e.printStackTrace();
            YDLog.logError("save_cache_fitness_user_plan", e.toString());
        }
    }

    /**
     * Counts the items whose status was 2; for statuses 2, 1, 2 it returns 2, and an empty list
     * gives 0.
     */
    public static int hasSetTopPlanCnt(ArrayList<UserPlanItem> plans) {
        int cnt = 0;
        for (UserPlanItem item : plans) {
            if (item.is_top_flag) {
                cnt++;

            }
        }
        return cnt;
    }

    /**
     * Clears before copying, so passing the list returned by plans() itself leaves it empty.
     */
    public void allNewPlans(ArrayList<UserPlanItem> newPlans) {
        plans.clear();
        plans.addAll(newPlans);
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Clears plans first, so a missing, empty or unparseable cache leaves an empty list and
     * returns false. Returns true once the stored object parses, even when its infos array is
     * empty.
     */
    public boolean parseCache() {
        plans.clear();
        SharedPreferences sp = ShadowApp.preferences(kFitnessUserPlanSpName);
        String str = sp.getString(kFitnessUserPlanDataKey, "");
        if (TextUtils.isEmpty(str)) {
            return false;
        } else {
            try {
                JSONObject jo = new JSONObject(str);
                parseJson(jo);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                YDLog.logError("parse_fitness_user_plan", e.toString());
            }
        }
        return false;
    }

    @Override
    public void parseJson(JSONObject jo) {
        if (jo == null)
            return;
        isDefault = jo.optBoolean("isdefault", true);
        JSONArray jarray = jo.optJSONArray("infos");
        // An absent or empty infos array leaves the current plans untouched; only a non-empty
        // array replaces them.
        if (jarray != null && jarray.length() > 0) {
            plans.clear();
            int n = jarray.length();
            for (int i = 0; i < n; ++i) {
                JSONObject j = jarray.optJSONObject(i);
                UserPlanItem cc = new UserPlanItem(j);
                plans.add(cc);
            }
        }
    }

    public ArrayList<UserPlanItem> plans() {
        return plans;
    }

    @Override
    public JSONObject toJson() {
        return null;
    }
}
