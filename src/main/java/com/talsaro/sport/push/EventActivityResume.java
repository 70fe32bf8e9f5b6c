/*
 * Event object carrying one status string given at construction.
 */
package com.talsaro.sport.push;

public class EventActivityResume {

    public String status;

    public EventActivityResume(String event) {
        this.status = event;
    }
}
