/*
 * Plain data holder for a completion status and a score, both defaulting to zero.
 */
package com.talsaro.sport.controller.eventbus;

/**
 * 课程结束
 */
public class AICoachCourseFinish {
    public int completeStatus;
    // 分数
    public int score;
}
