package com.talsaro.sport.controller;

/**
 * Listener handed to the main module when an account is bound to WeChat.
 */
public interface AccountBindListener {
}
