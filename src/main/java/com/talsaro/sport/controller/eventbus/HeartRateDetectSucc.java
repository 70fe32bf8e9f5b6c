package com.talsaro.sport.controller.eventbus;

/**
 * 心率检测成功上报
 */
public class HeartRateDetectSucc {
}
