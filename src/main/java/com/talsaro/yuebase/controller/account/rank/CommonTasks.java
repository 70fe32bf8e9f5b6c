/*
 * Turns one task-info JSON object into a list of RankDayInfo rows, one per element of its
 * "day_info" array, in array order. The list is built once by the constructor and read through
 * dayInfos().
 */
package com.talsaro.yuebase.controller.account.rank;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommonTasks {

    private ArrayList<RankDayInfo> dayInfos;

    public CommonTasks(JSONObject jsTaskInfo) {
        dayInfos = new ArrayList<>();
        parseJson(jsTaskInfo);
    }

    private void parseJson(JSONObject jsTaskInfo) {
        dayInfos.clear();
        JSONArray dayInfoArr = jsTaskInfo.optJSONArray("day_info");
        if (dayInfoArr == null || dayInfoArr.length() == 0)
            return;
        int len = dayInfoArr.length();
        for (int ii = 0; ii < len; ii++) {
            JSONObject jsDayInfo = dayInfoArr.optJSONObject(ii);
            final RankDayInfo rankDayInfo = new RankDayInfo(jsDayInfo);
            dayInfos.add(rankDayInfo);
        }
    }

    /**
     * Returns the field itself rather than a copy, so a caller that changes the list changes this
     * object's rows.
     */
    public ArrayList<RankDayInfo> dayInfos() {
        return dayInfos;
    }
}
