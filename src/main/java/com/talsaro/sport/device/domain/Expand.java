/*
 * Serializable description of a run. type marks it as an internal run or a device run, and the
 * object also carries a list of RunPoint samples and two device strings. Because the class is
 * Serializable, every object it holds must be serializable too, which is why RunPoint implements
 * Serializable.
 */
package com.talsaro.sport.device.domain;

import java.io.Serializable;
import java.util.List;

public class Expand implements Serializable {
    /**
     * These are the allowed values for type. A freshly created Expand has type 0, which equals
     * INNERRUN.
     */
    public final static int INNERRUN = 0; //内部跑步
    public final static int DEVICERUN = 1; //设备跑步

    private int type; //0:内部跑步 1:设备跑步
    private List<RunPoint> runPoints;
    private String deviceDetail;
    private String device_type;

    public String getDeviceDetail() {
        return deviceDetail;
    }

    public String getDevice_type() {
        return device_type;
    }

    public List<RunPoint> getRunPoints() {
        return runPoints;
    }

    public int getType() {
        return type;
    }

    public void setDeviceDetail(String deviceDetail) {
        this.deviceDetail = deviceDetail;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setRunPoints(List<RunPoint> runPoints) {
        this.runPoints = runPoints;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * runPoints is printed through List.toString, which prints each element with RunPoint's own
     * toString.
     */
    @Override
    public String toString() {
        return "Expand{" +
                "type=" + type +
                ", runPoints=" + runPoints +
                ", deviceDetail='" + deviceDetail + '\'' +
                ", device_type='" + device_type + '\'' +
                '}';
    }
}
