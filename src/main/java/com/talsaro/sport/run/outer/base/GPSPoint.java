/*
 * Mutable coordinate pair plus a time value, with no validation or behavior.
 */
package com.talsaro.sport.run.outer.base;

public class GPSPoint {
    public double latitude;
    public double longitude;
    public long time;
}
