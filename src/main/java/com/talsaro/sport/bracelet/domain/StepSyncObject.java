package com.talsaro.sport.bracelet.domain;

/**
 * A step sync from the bracelet: how many five-minute items it holds.
 */
public class StepSyncObject {
    private int sum;

    /**
     * Item count; at five minutes each, 12 items cover an hour.
     */
    public int getSum() {
        return sum;
    }
}
