/*
 * Gathers the assistant's report, configuration, bubble, voice and training settings as static
 * accessors, with the string key for each value kept beside them under one preferences name. Every
 * call stands alone: no fields are shared and no call order is needed.
 */
package com.talsaro.aiqa;

import com.talsaro.aiqa.bean.AssistantSetInfo;
import com.talsaro.aiqa.bean.Bubble;
import com.talsaro.aiqa.bean.ConfigsInfo;

import org.json.JSONObject;

/**
 * Assistant settings keys; values are not persisted, so getters return fixed defaults and setters do nothing.
 */
public class AIQAConfigs {
    /**
     * Name of the preference store that the keys below belong to.
     */
    public final static String PROGRESS_PREFERENCES_NAME = "ai_question_answer";

    /**
     * Keys for report tuning values; only the length, rate and biz id keys have accessors here.
     */
    public static final String kSavedReport_Length = "kSavedReport_Length";
    public static final String kSavedReport_Rate = "kSavedReport_Rate";
    public static final String kSavedReport_NotBizId = "kSavedReport_NotBizId";
    public static final String kSavedReport_NotBizEventId = "kSavedReport_NotBizEventId";

    /**
     * Keys for assistant state; each pairs with a getter and setter below except the event id key
     * above.
     */
    public static final String kSavedAssistantConfigs = "assistant_configs";
    public static final String kSavedAssistantNeedTrainningModel = "assistant_need_trainning_model";
    public static final String kSavedAssistantTrainningModelID = "assistant_trainning_model_id";
    public static final String kSavedAssistantBubble = "assistant_bubble";
    public static final String kSavedAssistantBubbleShowTimes = "assistant_bubble_show_times";
    public static final String kSavedAssistantLocateCity = "assistant_locate_city";
    public static final String kSavedAssistantAsrReplaceWords = "assistant_asr_replace_words";
    public static final String kSavedAssistantServiceOpen = "assistant_service_open";
    public static final String kSavedAssistantUserSetInfoVoiceWake = "assistant_user_set_info_voice_wake";
    public static final String kSavedAssistantUserSetInfoVoiceReply = "assistant_user_set_info_voice_reply";
    public static final String kRecordFirstTips = "assistant_record_first_tips";

    /**
     * The length passed in is discarded, so getReport_Length keeps returning 5.
     */
    public static void setSavedReport_Length(int length) {
    }

    public static int getReport_Length() {
        // Fixed at 5 whatever was passed to setSavedReport_Length.
        return 5;
    }

    public static void setSavedReport_Rate(int report_rate) {
    }

    public static int getReport_Rate() {
        // Fixed at 2 whatever was passed to setSavedReport_Rate.
        return 2;
    }

    public static void setSavedReport_NotBizId(String notReportBizId) {
    }

    public static String getReport_NotBizId() {
        // Always the empty string, so callers see no excluded biz id.
        return "";
    }

    /**
     * The JSON is not parsed or kept, so getAssistantConfigs still returns null afterwards.
     */
    public static void setAssistantConfigs(final JSONObject ConfigInfoJson) {
    }

    public static ConfigsInfo getAssistantConfigs() {
        // Always null, so callers must handle a missing configuration before reading its lists.
        return null;
    }

    public static boolean getRecordFirstTips() {
        // Always false, whether or not setRecordNotFirstTips was called.
        return false;
    }

    public static void setRecordNotFirstTips() {
    }

    public static boolean isAssistantServiceOpen() {
        // Always false, even after setAssistantServiceOpen(true).
        return false;
    }

    public static boolean isAssistantSetInfoVoiceWake() {
        return false;
    }

    public static boolean isAssistantSetInfoVoiceReply() {
        return false;
    }

    /**
     * The passed info is not read, so both voice getters above stay false.
     */
    public static void setAssistantSetInfo(AssistantSetInfo assistantSetInfo) {
    }

    public static void setAssistantServiceOpen(boolean open) {
    }

    public static boolean isAssistantNeedTrainningModel() {
        return false;
    }

    public static void setAssistantNeedTrainningModel(boolean isNeedTrain) {
    }

    public static void saveAssistantBubble(Bubble mBubble) {
    }

    public static Bubble getAssistantBubble() {
        // Always null, so a bubble saved with saveAssistantBubble is never returned.
        return null;
    }

    public static int getAssistantBubbleShowTimes() {
        // Always 0, so a show count never accumulates across setAssistantBubbleShowTimes calls.
        return 0;
    }

    public static void setAssistantBubbleShowTimes(int times) {
    }

    public static String getAssistantTrainningModelId() {
        // Always empty, as are the locate city and ASR replace words getters below.
        return "";
    }

    public static void setAssistantTrainningModelId(String trainningModelId) {
    }

    public static String getAssistantLocateCity() {
        return "";
    }

    public static void setAssistantLocateCity(String city) {
    }

    public static String getAssistantAsrReplaceWords() {
        return "";
    }

    public static void setAssistantAsrReplaceWords(String replaceWords) {
    }
}
