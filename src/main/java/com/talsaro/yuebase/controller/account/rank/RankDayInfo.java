/*
 * Holds one daily task row read from a JSON object: task text, jump URL, sort index, score, status
 * and a db_type value. The constructor sets every field, and the getters only read them.
 */
package com.talsaro.yuebase.controller.account.rank;

import org.json.JSONObject;

public class RankDayInfo {

    private String task; //任务
    private int status;
    private String jumpActionUrl;
    private int db_type;//boolean 类型
    private int index; //排序
    private int score;


    public RankDayInfo(JSONObject jsDayInfo) {
        parseJson(jsDayInfo);
    }

    private void parseJson(JSONObject jsDayInfo) {
        task = jsDayInfo.optString("task", "");
        jumpActionUrl = jsDayInfo.optString("url", "");
        index = jsDayInfo.optInt("index");
        score = jsDayInfo.optInt("score");
        status = jsDayInfo.optInt("status");
        // db_type falls back to 1 when the key is absent, while the other ints fall back to 0 and
        // both strings to empty.
        db_type = jsDayInfo.optInt("db_type",1);
    }

    public int getDb_type() {
        return db_type;
    }

    public int getIndex() {
        return index;
    }

    public String getJumpActionUrl() {
        return jumpActionUrl;
    }

    public int getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public String getTask() {
        return task;
    }
}
