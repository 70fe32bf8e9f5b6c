/*
 * One device's step counts for a day: database, real-time and overall counts.
 */
package com.talsaro.yuebase.imodule.hardware;

public class DeviceDayStep {
    public String did = null;
    public int dbSteps = 0;
    public int realTimeSteps = 0;
    public int steps = 0;
    public long dayBegin;
}
