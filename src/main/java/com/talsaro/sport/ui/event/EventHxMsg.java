/*
 * Carries no data; posting its type is the whole message.
 */
package com.talsaro.sport.ui.event;

/**
 * 接到消息后的事件
 */
public class EventHxMsg {
    public EventHxMsg() {
    }
}
