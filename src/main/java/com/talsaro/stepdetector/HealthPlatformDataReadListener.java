/*
 * Callback that delivers a data type, an interval in milliseconds and a step total.
 */
package com.talsaro.stepdetector;

public interface HealthPlatformDataReadListener {
    public void onDataRead(int nType, long intervalMs, long totalSteplog);
}
