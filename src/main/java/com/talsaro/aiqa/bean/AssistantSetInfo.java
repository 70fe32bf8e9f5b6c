/*
 * Holds the assistant's voice wake and voice reply settings as two integers read from a JSON
 * object.
 */
package com.talsaro.aiqa.bean;

import org.json.JSONObject;

public class AssistantSetInfo {
    private int voice_wake;
    private int voice_reply;

    /**
     * Returns null only when the input is null; a missing or non-numeric key does not fail,
     * because optInt yields 0, so an empty object gives both fields 0.
     */
    public static AssistantSetInfo parseJson(JSONObject infoJson) {
        if (infoJson == null) {
            return null;
        }
        AssistantSetInfo assistantSetInfo = new AssistantSetInfo();
        assistantSetInfo.setVoice_reply(infoJson.optInt("voice_reply"));
        assistantSetInfo.setVoice_wake(infoJson.optInt("voice_wake"));
        return assistantSetInfo;
    }

    public int getVoice_reply() {
        return voice_reply;
    }

    public int getVoice_wake() {
        return voice_wake;
    }

    public void setVoice_reply(int voice_reply) {
        this.voice_reply = voice_reply;
    }

    public void setVoice_wake(int voice_wake) {
        this.voice_wake = voice_wake;
    }
}
