/*
 * Reads a bubble's text and integer type from a nested "info" object of a JSON payload and keeps
 * them for later reads.
 */
package com.talsaro.aiqa.bean;

import org.json.JSONObject;

public class Bubble {
    private String bubbleText;
    private int bubbleType;

    /**
     * Returns null when the payload or its "info" object is absent; inside "info", a missing
     * bubble_text becomes an empty string and a missing bubble_type becomes 0.
     */
    public static Bubble parseJson(JSONObject coachJson) {
        if (coachJson == null) {
            return null;
        }
        JSONObject jsonInfo = coachJson.optJSONObject("info");
        if (jsonInfo == null) {
            return null;
        }
        Bubble bubble = new Bubble();
        bubble.setBubbleText(jsonInfo.optString("bubble_text"));
        bubble.setBubbleType(jsonInfo.optInt("bubble_type"));
        return bubble;
    }

    public String getBubbleText() {
        return bubbleText;
    }

    public int getBubbleType() {
        return bubbleType;
    }

    public void setBubbleText(String bubbleText) {
        this.bubbleText = bubbleText;
    }

    public void setBubbleType(int bubbleType) {
        this.bubbleType = bubbleType;
    }
}
