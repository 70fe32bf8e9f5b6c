/*
 * Holds one question group parsed from JSON: a category, an icon string, and two string lists,
 * queses and purposes. The two lists are built alike, keeping only non-empty strings, and a list
 * stays null when its array is missing or has no elements.
 */
package com.talsaro.aiqa.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Question {
    private String category;
    private String icon;
    private List<String> purposes;
    private List<String> queses;

    /**
     * Returns null only for a null input; a missing category or icon key gives an empty string
     * through optString rather than null.
     */
    public static Question parseJson(JSONObject questionJson) {
        if (questionJson == null) {
            return null;
        }
        Question question = new Question();
        question.setCategory(questionJson.optString("category"));
        question.setIcon(questionJson.optString("icon"));
        JSONArray questionArray = questionJson.optJSONArray("queses");
        // Only a present, non-empty array sets queses; for example ["a", ""] stores ["a"], while
        // [] leaves the field null.
        if (questionArray != null && questionArray.length() > 0) {
            List<String> questInfoList = new ArrayList<>();
            for (int j = 0; j < questionArray.length(); j++) {
                String questInfo = questionArray.optString(j);
                if (!TextUtils.isEmpty(questInfo)) {
                    questInfoList.add(questInfo);
                }
            }
            question.setQueses(questInfoList);
        }
        // Purposes follow the same rules as queses, including a null field when the array is
        // missing or empty.
        JSONArray purposesArray = questionJson.optJSONArray("purposes");
        if (purposesArray != null && purposesArray.length() > 0) {
            List<String> purposeList = new ArrayList<>();
            for (int j = 0; j < purposesArray.length(); j++) {
                String purpose = purposesArray.optString(j);
                if (!TextUtils.isEmpty(purpose)) {
                    purposeList.add(purpose);
                }
            }
            question.setPurposes(purposeList);
        }
        return question;
    }

    public String getCategory() {
        return category;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Both list getters can return null, so check before iterating.
     */
    public List<String> getPurposes() {
        return purposes;
    }

    public List<String> getQueses() {
        return queses;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPurposes(List<String> purposes) {
        this.purposes = purposes;
    }

    public void setQueses(List<String> queses) {
        this.queses = queses;
    }


}
