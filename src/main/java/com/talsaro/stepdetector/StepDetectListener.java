/*
 * Callback that reports a detected step type, a step count and an interval in milliseconds.
 */
package com.talsaro.stepdetector;

public interface StepDetectListener {
    public void onStepDetected(int stepTyep, long stepCount, long intervalMs);
}
