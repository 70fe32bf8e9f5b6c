package com.talsaro.sport.controller;

/**
 * Posted on the EventBus when the count of unread personal messages may have changed.
 */
public class EventMessageCount {
}
