package com.talsaro.openutils;

/**
 * The app's ids at the open platforms that the share and sign-in helpers use.
 */
public interface IOpenConfig {
    String appName();

    String wechatAppId();

    /**
     * Scopes are the permission strings sent with each sign-in request.
     */
    String wechatScope();

    String tencentAppId();

    String tencentScope();
}
