package com.talsaro.sport.controller;

/**
 * Posted on the EventBus when the sum of red points (unread marks) may have changed.
 */
public class EventRedPointSum {
}
