/*
 * Classifies integer health data type identifiers into categories by fixed numeric ranges, and
 * wraps a single identifier in an instance with a getter and setter.
 */
package com.huawei.hihealthkit.data.type;

public class HiHealthDataType {
    public enum Category {
        POINT,
        SET,
        SESSION,
        SEQUENCE,
        REALTIME,
        USERINFO,
        UNKOWN
    }

    private int mTypeIdentifier;
    public static final int DATA_POINT_MIN = 1;
    public static final int DATA_SET_MIN = 10000;

    private static final int DATA_SESSION_MIN = 20000;
    private static final int DATA_SEQUENCE_MIN = 30000;
    private static final int STAT_MIN = 40000;
    private static final int REALTIME_MIN = 50000;
    private static final int HIHEALTH_DATA_TYPE_MAX = 70000;

    /**
     * Checks the range floors in ascending order, so each branch needs only an upper bound. For
     * example, 25000 fails the first three tests and returns SESSION, while 45000, in the STAT
     * range, returns POINT. Values below 1, or at or above 70000, give UNKOWN.
     */
    public static Category getCategory(int hiHealthDataType) {
        if (hiHealthDataType < DATA_POINT_MIN) {
            return Category.UNKOWN;
        } else if (hiHealthDataType < DATA_SET_MIN) {
            return Category.POINT;
        } else if (hiHealthDataType < DATA_SESSION_MIN) {
            return Category.SET;
        } else if (hiHealthDataType < DATA_SEQUENCE_MIN) {
            return Category.SESSION;
        } else if (hiHealthDataType < STAT_MIN) {
            return Category.SEQUENCE;
        } else if (hiHealthDataType < REALTIME_MIN) {
            return Category.POINT;
        } else if (hiHealthDataType < HIHEALTH_DATA_TYPE_MAX) {
            return Category.REALTIME;
        } else {
            return Category.UNKOWN;
        }
    }

    public static HiHealthDataType init(int mSportType) {
        return null;
    }

    public int getType() { return mTypeIdentifier; }
    public void setType(int type) { mTypeIdentifier = type; }
}
