/*
 * Serializable holder that pairs a cost time and a step count with a kind id. All three are set in
 * the constructor, and only step has a setter, so costTime and kingId stay fixed after
 * construction.
 */
package com.talsaro.sport.newsport.bean;

import java.io.Serializable;

public class CalculateBean implements Serializable {

    /**
     * costTime
     */
    private long costTime;

    /**
     * step
     */
    private long step;

    private static final long serialVersionUID = -3760446234356287349L;

    private long kingId;

    public long getCostTime() {
        return costTime;
    }

    public long getKingId() {
        return kingId;
    }

    public long getStep() {
        return step;
    }

    public void setStep(long step) {
        this.step = step;
    }

    public CalculateBean(long costTime, long step, long kingId) {
        this.costTime = costTime;
        this.step = step;
        this.kingId = kingId;
    }
}
