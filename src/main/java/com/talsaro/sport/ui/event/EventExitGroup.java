/*
 * Carries no data; its type alone is the signal.
 */
package com.talsaro.sport.ui.event;

/**
 * 界面退群后的通知
 */
public class EventExitGroup {
    public EventExitGroup() {
    }
}
