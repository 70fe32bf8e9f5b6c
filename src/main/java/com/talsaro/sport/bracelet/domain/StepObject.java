/*
 * Holds one synced step record spanning begin_ts to end_ts in epoch milliseconds, along with step
 * count, distance, calorie, sleep quality value, sequence number, band type, timeline and sync id.
 * Identity rests on the time span alone: equals compares only begin_ts and end_ts. Two records for
 * the same span therefore count as duplicates even when their step counts differ.
 */
package com.talsaro.sport.bracelet.domain;

import java.util.Date;

public class StepObject {
    private int step;
    private float distance;
    private int calorie;
    private long begin_ts;// 1970 1 1的毫秒数 ,millesims from 1970 1 1
    private long end_ts;
    private int seq;
    private int band_type;
    private int sleep;// 质量指数
    private long timeline;
    private long syncID;

    /**
     * The constant 100 agrees with equals, since equal objects share it. A HashSet still rejects a
     * second record with the same span, but each lookup compares against every stored record.
     */
    @Override
    public int hashCode() {
        return 100;
    }

    @Override
    public boolean equals(Object o) {
        // Anything that is not a StepObject, null included, falls through to false, because
        // instanceof is false for null.
        if (o instanceof StepObject) {
            StepObject obj = (StepObject) o;
            long begin_ts = obj.getBegin_ts();
            long end_ts = obj.getEnd_ts();
            if (this.begin_ts == begin_ts && this.end_ts == end_ts) {
                return true;
            }
        }
        return false;
    }

    public int getBand_type() {
        return band_type;
    }

    public long getBegin_ts() {
        return begin_ts;
    }

    public int getCalorie() {
        return calorie;
    }

    public float getDistance() {
        return distance;
    }

    public long getEnd_ts() {
        return end_ts;
    }

    public int getSeq() {
        return seq;
    }

    public int getSleep() {
        return sleep;
    }

    public int getStep() {
        return step;
    }

    public long getSyncID() {
        return syncID;
    }

    public long getTimeline() {
        return timeline;
    }

    public void setBand_type(int band_type) {
        this.band_type = band_type;
    }

    public void setBegin_ts(long begin_ts) {
        this.begin_ts = begin_ts;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setEnd_ts(long end_ts) {
        this.end_ts = end_ts;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSleep(int sleep) {
        this.sleep = sleep;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setSyncID(long syncID) {
        this.syncID = syncID;
    }

    public void setTimeline(long timeline) {
        this.timeline = timeline;
    }

    @Override
    public String toString() {

        // Timestamps are printed through Date.toString, which uses the default time zone. seq,
        // band_type and syncID are not included.
        StringBuilder sb = new StringBuilder();
        sb.append("{step:" + step + ";").append("distance:" + distance + ";")
                .append("calorie:" + calorie + ";").append("sleep:" + sleep + ";")
                .append("begin_ts:" + new Date(begin_ts).toString() + ";")
                .append("end_ts:" + new Date(end_ts).toString() + ";").append("timeline:" + timeline + ";")
                .append("}");
        return sb.toString();
    }

}
