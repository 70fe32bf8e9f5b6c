/*
 * Enumerates the health measurement kinds, each with a fixed int value from 0 to 6, and maps them
 * to values, icons, units and localized labels for the UI. When the enum class loads, a static
 * list, sportModes, is filled with every constant in declaration order. getByValue, strings and
 * resetSportModeForInternational work on that list, while getModeByValue, getIconRes and getUnit
 * switch on the constant directly. Labels are read from string resources through the context that
 * ShadowApp returns, so toString needs that context to be available.
 */
package com.talsaro.yuebase.imodule.health;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.yuebase.R;

import java.util.ArrayList;

public enum HealthMode {
    Total(0),
    Rate(1),
    BloodPress(2),
    BVNumber(3),
    BoNumber(4),
    Pluse(5),
    Bmi(6);
    public final int value;
    /**
     * Public and mutable, so code elsewhere can shrink it; getByValue and strings then see only
     * the constants left in it.
     */
    public static ArrayList<HealthMode> sportModes;

    static {
        sportModes = new ArrayList<HealthMode>();
        addSportMode();
    }

    public int toInt() {
        return value;
    }

    HealthMode(int value) {
        this.value = value;
    }

    private static void addSportMode() {
        for ( final HealthMode s : HealthMode.values()) {
            sportModes.add(s);
        }
    }

    /**
     * Scans sportModes for a matching value; a value that is not found, e.g. 9 or one whose
     * constant was removed from the list, yields Total.
     */
    public static HealthMode getByValue(int value) {
        int count = sportModes.size();
        for (int i = 0; i < count; i++) {
            if (value == sportModes.get(i).toInt()){
                return sportModes.get(i);
            }
        }
        return Total;
    }

    /**
     * A null mode and Total both give the coloured heart-rate icon whatever iconFocus is; every
     * other mode gives its coloured icon when focused and its uncoloured one otherwise.
     */
    public static int getIconRes( HealthMode sportMode, boolean iconFocus) {
        if (sportMode == null) {
            return R.mipmap.icon_heart_rate_color;
        }
        switch (sportMode) {
            case Rate:
                return iconFocus ? R.mipmap.icon_heart_rate_color : R.mipmap.icon_heart_rate_no_color;
            case BoNumber:
                return iconFocus ? R.mipmap.icon_blood_oxygen_color : R.mipmap.icon_blood_oxygen_no_color;
            case BVNumber:
                return iconFocus ? R.mipmap.icon_blood_viscosity_color : R.mipmap.icon_blood_viscosity_no_color;
            case BloodPress:
                return iconFocus ? R.mipmap.icon_blood_pressure_color : R.mipmap.icon_blood_pressure_no_color;
            case Pluse:
                return iconFocus ? R.mipmap.icon_pulse_wave_color : R.mipmap.icon_pulse_wave_no_color;
            case Bmi:
                return iconFocus ? R.mipmap.icon_dectect_bmi_color : R.mipmap.icon_dectect_bmi_no_color;
            case Total:
                return R.mipmap.icon_heart_rate_color;
        }
        return R.mipmap.icon_heart_rate_color;
    }

    /**
     * Collapses the modes into four positions: Total 0, Rate 1, BoNumber 3, and every other mode
     * 2. A null mode throws NullPointerException from the switch.
     */
    public static int getIndexByEnum(HealthMode sportMode) {
        switch (sportMode) {
            case Total:
                return 0;
            case Rate:
                return 1;
            case BoNumber:
                return 3;
            default:
                return 2;
        }
    }

    /**
     * Same mapping as the values, but fixed by the switch, so it does not depend on sportModes;
     * anything outside 0..6 gives Total.
     */
    public static HealthMode getModeByValue(int mode) {
        switch (mode) {
            case 0:
                return Total;
            case 1:
                return Rate;
            case 2:
                return BloodPress;
            case 3:
                return BVNumber;
            case 4:
                return BoNumber;
            case 5:
                return Pluse;
            case 6:
                return Bmi;
        }
        return Total;
    }

    /**
     * Total, Pluse and Bmi have no unit and get an empty string; a null mode throws from the
     * switch.
     */
    public static String getUnit(HealthMode mode) {
        switch (mode) {
            case Rate:
                return "bpm";
            case BloodPress:
                return "mmHg";
            case BoNumber:
                return "%";
            case BVNumber:
                return "mPa·s";
        }
        return "";
    }


    /**
     * Overrides the enum's default name, so Rate.toString() gives the localized label rather than
     * "Rate"; only Bmi uses a fixed text.
     */
    public String toString() {
        if (this == Total) {
            return ShadowApp.context().getString(R.string.health_result_total);
        }
        if (this == Rate) {
            return ShadowApp.context().getString(R.string.health_finger_heart_rate);
        }
        if (this == BVNumber) {
            return ShadowApp.context().getString(R.string.health_finger_blood_viscosity);
        }
        if (this == BoNumber) {
            return ShadowApp.context().getString(R.string.health_finger_blood_oxygen);
        }
        if (this == BloodPress) {
            return ShadowApp.context().getString(R.string.health_finger_blood_presssure);
        }
        if (this == Pluse) {
            return ShadowApp.context().getString(R.string.health_result_pluse);
        }
        if (this == Bmi) {
            return "BMI";
        }
        return "";
    }

    /**
     * Static counterpart of toString that also accepts null and returns an empty string for it.
     */
    public static String toString(HealthMode sportMode) {
        if (sportMode == Total) {
            return ShadowApp.context().getString(R.string.health_result_total);
        }
        if (sportMode == Rate) {
            return ShadowApp.context().getString(R.string.health_finger_heart_rate);
        }
        if (sportMode == BoNumber) {
            return ShadowApp.context().getString(R.string.health_finger_blood_oxygen);
        }
        if (sportMode == BVNumber) {
            return ShadowApp.context().getString(R.string.health_finger_blood_viscosity);
        }
        if (sportMode == BloodPress) {
            return ShadowApp.context().getString(R.string.health_finger_blood_presssure);
        }
        if (sportMode == Pluse) {
            return ShadowApp.context().getString(R.string.health_result_pluse);
        }
        if (sportMode == Bmi) {
            return "BMI";
        }
        return "";
    }

    /**
     * 针对国际化版本适配目前无的运动模式
     */
    public static void resetSportModeForInternational() {
        // Clears the list and refills it with all seven constants, undoing any removals made to
        // sportModes.
        sportModes.clear();
        addSportMode();
    }

    public static String[] strings() {
        // Labels follow sportModes order, so with the full list the array has seven entries, with
        // Total's label first.
        ArrayList<String> strings = new ArrayList<String>();
        for (final HealthMode s : sportModes) {
            strings.add(HealthMode.toString(s));
        }
        return strings.toArray(new String[strings.size()]);
    }
}
