/*
 * Carries one int type, intended as one of the RECORD_TYPE constants 1 to 5. The constructor
 * stores any value without checking it.
 */
package com.talsaro.sport.controller.eventbus;

/**
 * 运动记录拉取完成
 */
public class RecordPullFinish {

    public static final int RECORD_TYPE_RUN = 1;
    public static final int RECORD_TYPE_RIDE = 2;
    public static final int RECORD_TYPE_HIKING = 3;
    public static final int RECORD_TYPE_FITNESS = 4;
    public static final int RECORD_TYPE_STEP = 5;
    public int type;

    public RecordPullFinish(int type) {
        this.type = type;
    }
}
