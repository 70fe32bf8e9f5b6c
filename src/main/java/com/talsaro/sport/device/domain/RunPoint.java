/*
 * Serializable run sample with speed, time and distance and plain accessors. It is the element
 * type of Expand's runPoints list, so it is serialized along with that list.
 */
package com.talsaro.sport.device.domain;

import java.io.Serializable;

public class RunPoint implements Serializable{
    /**
     * This class does not fix units for any of the three fields, and each one defaults to zero.
     */
    private float speed;
    private int time;
    private int distance;

    public int getDistance() {
        return distance;
    }

    public float getSpeed() {
        return speed;
    }

    public int getTime() {
        return time;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "RunPoint{" +
                "speed=" + speed +
                ", time=" + time +
                ", distance=" + distance +
                '}';
    }
}
