/*
 * Event with one flag, passed in when it is built.
 */
package com.talsaro.sport.ui.event;

/**
 * 分享后通信Event
 */
public class EventCropShare {
    public boolean isListen;
    public EventCropShare(boolean isListen) {
        this.isListen = isListen;
    }
}
