package com.talsaro.sport.controller.eventbus;

/**
 * 登录成功
 */
public class UserLoginSucc {
}
