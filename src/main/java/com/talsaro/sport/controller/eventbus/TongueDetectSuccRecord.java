package com.talsaro.sport.controller.eventbus;

/**
 * 舌诊成功记录
 */
public class TongueDetectSuccRecord {
}
