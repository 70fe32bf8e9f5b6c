/*
 * Wraps one int code, set by the constructor and publicly writable afterwards.
 */
package com.talsaro.sport.controller.eventbus;

public class AiCoachCheckBestEvent {
    public int code;

    public AiCoachCheckBestEvent(int code) {
        this.code = code;
    }
}
