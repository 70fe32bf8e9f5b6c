package com.talsaro.sport.bracelet.domain;

/**
 * The order of the constants fixes their ordinal values. Reordering changes anything that stores
 * or compares ordinals.
 */
public enum SleepType {
    deep,//熟睡
    normal,//正常睡眠
    weak,//浅睡眠
    none,//无睡眠
    norecord,//测量之前的正常分钟数
}
