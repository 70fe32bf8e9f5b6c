/*
 * Mutable holder for one sleep stage: its span in epoch milliseconds, the stage type, a count of
 * how long the stage lasted, a measure value, the band type and a seq number. It has only getters,
 * setters and toString. Without equals or hashCode overrides, two objects are equal only when they
 * are the same instance.
 */
package com.talsaro.sport.bracelet.domain;

public class SleepObject {
    private long beginTs;//相对于1970.1.1的毫秒数
    private long endTs;
    private int sleepCnt;//统计睡眠阶段持续的步数
    private SleepType sleepType;//睡眠阶段类型
    private int measure;
    private int bandType;//设备类型
    private int seq;

    public int getBandType() {
        return bandType;
    }

    public long getBeginTs() {
        return beginTs;
    }

    public long getEndTs() {
        return endTs;
    }

    public int getMeasure() {
        return measure;
    }

    public int getSeq() {
        return seq;
    }

    public int getSleepCnt() {
        return sleepCnt;
    }

    public SleepType getSleepType() {
        return sleepType;
    }

    public void setBandType(int bandType) {
        this.bandType = bandType;
    }

    public void setBeginTs(long beginTs) {
        this.beginTs = beginTs;
    }

    public void setEndTs(long endTs) {
        this.endTs = endTs;
    }

    public void setMeasure(int measure) {
        this.measure = measure;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSleepCnt(int sleepCnt) {
        this.sleepCnt = sleepCnt;
    }

    public void setSleepType(SleepType sleepType) {
        this.sleepType = sleepType;
    }

    @Override
    public String toString() {
        // bandType does not appear in this output.
        return "SleepObject [sleepType=" + sleepType + ", measure=" + measure
                + ", sleepType=" + sleepType + ", sleepCnt=" + sleepCnt
                + ", beginTs=" + beginTs + ", endTs=" + endTs + ", seq=" + seq
                + "]";
    }

}
