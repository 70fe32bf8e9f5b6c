/*
 * Declares the listener methods for location points and location failures, distance, speed, hiking
 * steps and ascent, total run time, GPS accuracy, altitude, sensor switching and sensor distance,
 * and interrupt time. Two methods return a value to the caller: onGpsSignChanged returns a boolean
 * and pointCount returns an int.
 */
package com.talsaro.sport.run.outer;

import com.talsaro.sport.run.outer.db.CGPSPoint;

import java.util.List;

public interface IRunCallback {

    public void onLocationChanged(CGPSPoint point, float accuracy);

    public void onLocationFail(boolean isGPS, int status);

    public void onCurrentHikingStep(int currentNumerator);

    public void updateDisplay(int distance, float speed, int numeratorForSpeed);

    public void updateHikingDisplay(int hikingDistance, int ascent, int sportItem);

    public void onCurrentSpeed(float speed);

    public void onRunTotalTimeChanged(int totalTime);

    public void onCloudTrackFinish(boolean success);

    public boolean onGpsSignChanged(float accuracy);

    public void onCheatSpeedHint();

    public void onMapNewPoint(CGPSPoint point, int totalPoints, float accuracy, float distance);

    public void onGotGPSLocation();

    public void onAltitude(double altitude);

    public void onSersorSwitch(boolean use);

    public void onSersorDistanc(float distance);

    public int pointCount();

    public void onAddInterruptTime(long interruptedTime);

    /**
     * Takes a point together with a list of points. It has no explicit public modifier, but
     * interface methods are public anyway.
     */
    void onStagePoint(CGPSPoint point, List<CGPSPoint> arr);
}
