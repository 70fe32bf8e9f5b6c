/*
 * Wraps one Permission value as an event object; the final field is set only by the constructor.
 */
package com.talsaro.yuebase.permission;

public class EventPermission {
    public final Permission permission;

    public EventPermission(Permission permission) {
        this.permission = permission;
    }
    public enum Permission {
        kCamera,
        kLocation
    }
}
