package com.talsaro.sport.controller.eventbus;

/**
 * 添加计划成功
 */
public class FitnessPlanAddSucc {
}
