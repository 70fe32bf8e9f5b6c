/*
 * Holds one special task: description, reward score, status, a native_int switch and a jump URL.
 * The second constructor parses these from a JSON object, or the no-arg constructor and the
 * setters build one field by field. Parsed fields fall back to empty strings and 0 when keys are
 * missing.
 */
package com.talsaro.yuebase.controller.account.rank;

import org.json.JSONObject;

public class SpecialTask {

    private String task; //任务描述
    private int task_score;//任务奖励的健步币
    private int status; //0:终于完成 1:未完成 2:已完成 3:异常
    private int nativeInt;//  0:交给后台处理 > 0:客户端处理
    private String url;//跳转链接，native_int > 0时有效

    /**
     * Starts with null strings and 0 ints, unlike a parsed task whose missing strings become
     * empty.
     */
    public SpecialTask() {
    }

    /**
     * Changes only the in-memory value; nothing in this class sends it anywhere.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    private void parseJson(JSONObject jsSpecialTask) {
        task = jsSpecialTask.optString("task", "");
        // The reward is read from the key "score" into task_score.
        task_score = jsSpecialTask.optInt("score", 0);
        status = jsSpecialTask.optInt("status", 0);
        nativeInt = jsSpecialTask.optInt("native_int", 0);
        url = jsSpecialTask.optString("url", "");
    }

    public int getNativeInt() {
        return nativeInt;
    }

    public int getStatus() {
        return status;
    }

    public String getTask() {
        return task;
    }

    public int getTask_score() {
        return task_score;
    }

    public String getUrl() {
        return url;
    }

    public void setNativeInt(int nativeInt) {
        this.nativeInt = nativeInt;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public void setTask_score(int task_score) {
        this.task_score = task_score;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public SpecialTask(JSONObject jsSpcTask) {
        parseJson(jsSpcTask);
    }
}
