/*
 * Parses an assistant configuration JSON object into four lists: config keys, opening lines,
 * replies and questions, the keys and questions built by their own parseJson methods. Each list is
 * filled by the same pattern: fetch the array, skip unusable entries, then store the list. A list
 * whose array is absent or empty is never set and stays null, so readers must check for null as
 * well as for emptiness.
 */
package com.talsaro.aiqa.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigsInfo {
    /**
     * Each list field below is null unless its JSON array was present with at least one element.
     */
    private List<ConfigKey> configKeyList;
    private List<String> openningList;  //开场白列表
    private List<Question> questionList;
    private List<String> replyList;

    /**
     * Returns null only for a null input; any non-null object, even one with none of the four
     * arrays, yields an instance.
     */
    public static ConfigsInfo parseJson(JSONObject configInfoJson) {
        if (configInfoJson == null) {
            return null;
        }
        ConfigsInfo configsInfo = new ConfigsInfo();
        JSONArray configKeyArray = configInfoJson.optJSONArray("keys");
        // The length check keeps the field null rather than an empty list; a non-empty array can
        // still produce an empty list when every entry is skipped.
        if (configKeyArray != null && configKeyArray.length() > 0) {
            List<ConfigKey> configKeyList = new ArrayList<>();
            for (int i = 0; i < configKeyArray.length(); i++) {
                // optJSONObject returns null for elements that are not objects, so those are
                // dropped instead of failing the parse.
                JSONObject configKeyJson = configKeyArray.optJSONObject(i);
                if (configKeyJson != null) {
                    ConfigKey configKey = ConfigKey.parseJson(configKeyJson);
                    if (configKey != null) {
                        configKeyList.add(configKey);
                    }
                }
            }
            configsInfo.setConfigKeyList(configKeyList);
        }
        JSONArray openningsArray = configInfoJson.optJSONArray("openings");
        if (openningsArray != null && openningsArray.length() > 0) {
            List<String> openningList = new ArrayList<>();
            for (int i = 0; i < openningsArray.length(); i++) {
                // optString turns a non-string element into its text form and empty strings are
                // dropped, so ["hi", "", 5] becomes ["hi", "5"].
                String openning = openningsArray.optString(i);
                if (!TextUtils.isEmpty(openning)) {
                    openningList.add(openning);
                }
            }
            configsInfo.setOpenningList(openningList);
        }
        // Replies follow the same rules as openings: empty strings are dropped and an absent or
        // empty array leaves the field null.
        JSONArray repliesArray = configInfoJson.optJSONArray("replies");
        if (repliesArray != null && repliesArray.length() > 0) {
            List<String> replyList = new ArrayList<>();
            for (int i = 0; i < repliesArray.length(); i++) {
                String reply = repliesArray.optString(i);
                if (!TextUtils.isEmpty(reply)) {
                    replyList.add(reply);
                }
            }
            configsInfo.setReplyList(replyList);
        }
        JSONArray questionArray = configInfoJson.optJSONArray("questions");
        if (questionArray != null && questionArray.length() > 0) {
            List<Question> questionList = new ArrayList<>();
            for (int i = 0; i < questionArray.length(); i++) {
                JSONObject questionJson = questionArray.optJSONObject(i);
                if (questionJson != null) {
                    // Entries for which Question.parseJson returns null are left out, so the list
                    // may be shorter than the array.
                    Question question = Question.parseJson(questionJson);
                    if (question != null) {
                        questionList.add(question);
                    }
                }
            }
            configsInfo.setQuestionList(questionList);
        }
        return configsInfo;
    }

    /**
     * Each getter may return null, as explained on the fields above.
     */
    public List<ConfigKey> getConfigKeyList() {
        return configKeyList;
    }

    public List<String> getOpenningList() {
        return openningList;
    }

    public List<Question> getQuestionList() {
        return questionList;
    }

    public List<String> getReplyList() {
        return replyList;
    }

    public void setConfigKeyList(List<ConfigKey> configKeyList) {
        this.configKeyList = configKeyList;
    }

    public void setOpenningList(List<String> openningList) {
        this.openningList = openningList;
    }

    public void setQuestionList(List<Question> questionList) {
        this.questionList = questionList;
    }

    public void setReplyList(List<String> replyList) {
        this.replyList = replyList;
    }
}
