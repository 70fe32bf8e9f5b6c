/*
 * Event carrying connectivity and Wi-Fi flags, stamped with the wall-clock time of construction.
 */
package com.talsaro.sport.common;

/**
 * 网络状态改变Event
 */
public class EventNetWorkChange {

    public EventNetWorkChange(boolean connected, boolean isWifi) {
        this.connected = connected;
        this.isWifi = isWifi;
        mTimestamp = System.currentTimeMillis();
    }

    public boolean connected;
    public boolean isWifi;
    public long mTimestamp = 0L;
}
