/*
 * Reads pop_info from a reply; a null argument or a missing pop_info leaves popFlag false and
 * taskId 0.
 */
package com.talsaro.sport.controller.net;

import org.json.JSONObject;

public class YuebPopInfo {
    public boolean popFlag;
    public int taskId;
    public YuebPopInfo(JSONObject jsonObject){
        parseJson(jsonObject);
    }

    private void parseJson(JSONObject jsonObject){
        if(jsonObject == null)
            return;
        JSONObject popInfo = jsonObject.optJSONObject("pop_info");
        if(popInfo == null)
            return;
        // Only pop_flag 1 gives true; any other value or an absent key gives false.
        popFlag = popInfo.optInt("pop_flag") == 1 ? true : false;
        taskId = popInfo.optInt("task_id");
    }
}
