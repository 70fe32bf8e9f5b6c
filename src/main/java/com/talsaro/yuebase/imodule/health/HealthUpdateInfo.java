/*
 * Carries the user, device, business and last-inserted ids as strings, with toString for logging;
 * no method checks or converts them.
 */
package com.talsaro.yuebase.imodule.health;

public class HealthUpdateInfo {
    private String userId;
    private String deviceId;
    private String busniessId;
    private String lastInsertId;

    /**
     * Leaves every id null until its setter runs.
     */
    public HealthUpdateInfo() {
    }

    /**
     * Arguments come in the order deviceId, busniessId, lastInsertId, userId, which differs from
     * the field order, so positional calls must follow this signature.
     */
    public HealthUpdateInfo(String deviceId, String busniessId, String lastInsertId, String userId) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.busniessId = busniessId;
        this.lastInsertId = lastInsertId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBusniessId() {
        return busniessId;
    }

    public void setBusniessId(String busniessId) {
        this.busniessId = busniessId;
    }

    public String getLastInsertId() {
        return lastInsertId;
    }

    public void setLastInsertId(String lastInsertId) {
        this.lastInsertId = lastInsertId;
    }

    @Override
    public String toString() {
        return "HealthUpdateInfo{" +
                "userId='" + userId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", busniessId='" + busniessId + '\'' +
                ", lastInsertId='" + lastInsertId + '\'' +
                '}';
    }
}
