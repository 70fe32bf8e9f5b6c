/*
 * Lists the selectable voice prompt languages, each with the int code that Voice persists, a
 * directory name string and a string resource id for display.
 */
package com.talsaro.sport.controller;

import com.talsaro.yuebase.R;

public enum  VoiceType  {
    /**
     * Codes are not contiguous and are what gets stored, so changing one changes how saved
     * settings decode.
     */
    kChinese(0),kEnglishFemale(2),kBahasaIndonesia(5),kThai(6),kRussian(7);

    /**
     * Overloads Enum.valueOf(String) for the stored int; an unmatched code such as 1 falls back to
     * kEnglishFemale.
     */
    public static VoiceType valueOf(int type) {
        for (VoiceType t : VoiceType.values()) {
            if (t.value == type)
                return t;
        }

        return kEnglishFemale;
    }

    public String dirName() {
        switch(this) {
            case kChinese:
                return "Chinese";
            case kEnglishFemale:
                return "English";
            case kBahasaIndonesia:
                return "Indonesia";
            case kRussian:
                return "Russian(русский)";
            case kThai:
                return "Thai(ภาษาไทย)";
        }
        // Reached only if a constant is missing from the switch, which has no default.
        return "error";
    }

    public int showNameRes() {
        switch(this) {
            case kChinese:
                return R.string.voice_type_chinese;
            case kEnglishFemale:
                return R.string.voice_type_english_woman;
            case kBahasaIndonesia:
                return R.string.voice_type_bahasa_indonesia;
            case kRussian:
                return R.string.voice_type_russian;
            case kThai:
                return R.string.voice_type_thai;
        }
        return 0;
    }



    public int toInt() {return value;}

    VoiceType(int type) {
        value = type;
    };

    private int value;

    static public VoiceType defaultVoice() {
        return kEnglishFemale;
    }
}
