package com.talsaro.sport.person.domain;

/**
 * 荣誉榜的结果
 */
public class RewardHonorResult extends RewardResult {
}
