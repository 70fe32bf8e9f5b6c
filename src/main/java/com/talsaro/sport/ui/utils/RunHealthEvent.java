/*
 * Event object carrying only a name, set by constructor or directly.
 */
package com.talsaro.sport.ui.utils;

public class RunHealthEvent {
    public RunHealthEvent() {
    }

    public RunHealthEvent(String name) {
        eventName = name;
    }

    public String eventName;
}
