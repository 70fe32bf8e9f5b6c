/*
 * Holds the result of a reward claim parsed from a JSON object: reward and score amounts, a result
 * code, and optional guide text, link, parameter, button label and notify type from a nested
 * "guide_info" object. The JSON constructor sets the values, and the class only reads them
 * afterwards.
 */
package com.talsaro.yuebase.controller.account.rank;

import org.json.JSONObject;

public class RankReward {

    private int reward;
    private int score;
    private int code;

    private String title;
    private String url;
    private String param;
    private String jump_word;
    private String notify_type;

    /**
     * Leaves every field at its Java default, so code is 0 here rather than the 2 that parsing
     * uses for a missing key, and every string is null.
     */
    public RankReward() {
    }

    private void parseJson(JSONObject jsonObject) {
        reward = jsonObject.optInt("reward", 0);
        score = jsonObject.optInt("score", 0);
        code = jsonObject.optInt("code", 2);
        JSONObject guideInfo = jsonObject.optJSONObject("guide_info");
        // Without "guide_info", the five string fields stay null rather than empty.
        if (guideInfo != null) {
            title = guideInfo.optString("title", "");
            url = guideInfo.optString("url", "");
            param = guideInfo.optString("param", "");
            // The button label is read from the key "but".
            jump_word = guideInfo.optString("but", "");
            notify_type = guideInfo.optString("notify_type","");
        }

    }

    public int getCode() {
        return code;
    }

    public String getJump_word() {
        return jump_word;
    }

    public String getNotify_type() {
        return notify_type;
    }

    public String getParam() {
        return param;
    }

    public int getReward() {
        return reward;
    }

    public int getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public RankReward(JSONObject jsonObject) {
        parseJson(jsonObject);
    }
}
