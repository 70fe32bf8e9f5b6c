/*
 * Keeps the chosen voice prompt language in the app-wide "voice_choose" preferences file, which is
 * not keyed by user.
 */
package com.talsaro.sport.controller;

import android.content.SharedPreferences;

import com.talsaro.common.uibase.ShadowApp;

public class Voice {
    final private static String kKeyVoiceType = "voice_type";
    final private static String kKeyVoiceTypeChanged = "voice_type_wait";
    final private static String kKeyVoiceOn = "voice_on";
    final private static String kKeyMonitorType = "monitorType";

    private static SharedPreferences voiceSharedPref =
            ShadowApp.preferences("voice_choose");

    public static VoiceType voiceType() {
        // With nothing stored, the default's code 2 is read; unknown codes also decode to
        // kEnglishFemale.
        int rawVoiceType = voiceSharedPref.getInt(kKeyVoiceType,VoiceType.defaultVoice().toInt());
        return VoiceType.valueOf(rawVoiceType);
    }

    /**
     * Returns false without writing when the choice is unchanged; otherwise writes the code and
     * sets voice_type_wait to true in one apply.
     */
    public static boolean setVoiceType(VoiceType voiceType) {
        if (voiceType() == voiceType)
            return false;
        voiceSharedPref.edit().putInt(kKeyVoiceType,voiceType.toInt()).putBoolean(kKeyVoiceTypeChanged,true).apply();
        return true;
    }

}
