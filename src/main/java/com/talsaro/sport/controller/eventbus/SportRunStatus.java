package com.talsaro.sport.controller.eventbus;

/**
 * 运动运行状态
 */
public class SportRunStatus {
}
