package com.talsaro.sport.controller.eventbus;

/**
 * 健身课程上报
 */
public class FitnessCoursePlayRecord {
}
