/*
 * Bundles the device's sensor list, phone type and OS version with a set of integer and float
 * tuning values that start at preset defaults and can each be overridden through a setter. No
 * method derives one field from another; every getter returns exactly what was last set, or the
 * default.
 */
package com.talsaro.sport.run.domain;

import android.hardware.Sensor;

import java.util.List;

//sensor_info data object
public class Info {

    /**
     * Stored as the given reference; setSensors does not copy the list.
     */
    private List<Sensor> sensors;//sensors信息
    private String phone;//手机类型：android/ios
    private String os;//手机操作系统:5.1/8.3
    /**
     * Kept separately from sensors; setting the list does not update this count, so it has to be
     * set on its own to match.
     */
    private int sensorCount = 0;
    /**
     * Preset defaults from here down; nothing checks their ranges or the relation between paired
     * values such as minratio and maxratio.
     */
    private int schpvthd = 500;
    private int stppvthd = 240;
    /**
     * The only float threshold; its counterpart maxratio is an int, so the upper ratio cannot take
     * a fractional value.
     */
    private float minratio = 0.5f;
    private int maxratio = 4;
    private int maxoffset = 3000;
    private int maxschoff = 4000;
    private int schminwavetm = 275;
    private int stpminwavetm = 275;
    private int maxpeakoffset = 3000;
    private int distance = 100;
    private int schcnt = 4;
    private int misscnt = 2;
    /**
     * Defaults to 0 and is left out of toString.
     */
    private long user_id;

    public int getDistance() {
        return distance;
    }

    public int getMaxoffset() {
        return maxoffset;
    }

    public int getMaxpeakoffset() {
        return maxpeakoffset;
    }

    public int getMaxratio() {
        return maxratio;
    }

    public int getMaxschoff() {
        return maxschoff;
    }

    public float getMinratio() {
        return minratio;
    }

    public int getMisscnt() {
        return misscnt;
    }

    public String getOs() {
        return os;
    }

    public String getPhone() {
        return phone;
    }

    public int getSchcnt() {
        return schcnt;
    }

    public int getSchminwavetm() {
        return schminwavetm;
    }

    public int getSchpvthd() {
        return schpvthd;
    }

    public int getSensorCount() {
        return sensorCount;
    }

    public List<Sensor> getSensors() {
        return sensors;
    }

    public int getStpminwavetm() {
        return stpminwavetm;
    }

    public int getStppvthd() {
        return stppvthd;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setMaxoffset(int maxoffset) {
        this.maxoffset = maxoffset;
    }

    public void setMaxpeakoffset(int maxpeakoffset) {
        this.maxpeakoffset = maxpeakoffset;
    }

    public void setMaxratio(int maxratio) {
        this.maxratio = maxratio;
    }

    public void setMaxschoff(int maxschoff) {
        this.maxschoff = maxschoff;
    }

    public void setMinratio(float minratio) {
        this.minratio = minratio;
    }

    public void setMisscnt(int misscnt) {
        this.misscnt = misscnt;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSchcnt(int schcnt) {
        this.schcnt = schcnt;
    }

    public void setSchminwavetm(int schminwavetm) {
        this.schminwavetm = schminwavetm;
    }

    public void setSchpvthd(int schpvthd) {
        this.schpvthd = schpvthd;
    }

    public void setSensorCount(int sensorCount) {
        this.sensorCount = sensorCount;
    }

    public void setSensors(List<Sensor> sensors) {
        this.sensors = sensors;
    }

    public void setStpminwavetm(int stpminwavetm) {
        this.stpminwavetm = stpminwavetm;
    }

    public void setStppvthd(int stppvthd) {
        this.stppvthd = stppvthd;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    /**
     * Reports only sensors, phone and os; the tuning values and user_id are omitted. The sensors
     * part uses the List's own toString, or prints null when unset.
     */
    @Override
    public String toString() {
        return "Info [sensors=" + sensors + ", phone=" + phone + ", os=" + os
                + "]";
    }
}
