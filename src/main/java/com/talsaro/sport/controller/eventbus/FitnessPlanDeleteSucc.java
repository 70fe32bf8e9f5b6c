package com.talsaro.sport.controller.eventbus;

/**
 * 删除计划成功
 */
public class FitnessPlanDeleteSucc {
}
