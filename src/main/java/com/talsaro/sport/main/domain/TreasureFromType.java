/*
 * Names where a treasure flow was opened from, each constant carrying the string used to pass it
 * around under kTreasureFormTypeKey.
 */
package com.talsaro.sport.main.domain;

import java.io.Serializable;

public enum TreasureFromType implements Serializable {
    kFromTabRun("normal"),
    kFromLvDao("greenroad")
    ;

    public static final String kTreasureFormTypeKey = "treasure_from_type";
    public String
            value;

    TreasureFromType(String value) {
        this.value = value;
    }

    /**
     * Matches by exact string; null or an unknown string falls through the loop and returns
     * kFromTabRun.
     */
    public static TreasureFromType valueToEnum(String val){
        for (TreasureFromType fromType : TreasureFromType.values()) {
            if(fromType.value.equals(val)){
                return fromType;
            }
        }
        return kFromTabRun;
    }
}
