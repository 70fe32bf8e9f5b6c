/*
 * Represents one heart-rate measurement interval by its start and end times, and treats two
 * records as equal when both times match.
 */
package com.talsaro.sport.bracelet.domain;

/**
 * heart rate measure record
 */

public class HeartRateMeasureRecord {
    public long startTimeSc;// start time of the measure
    public long endTimeSc;// end time of the measure

    public long getEndTimeSc() {
        return endTimeSc;
    }

    public long getStartTimeSc() {
        return startTimeSc;
    }

    /**
     * Every instance returns 101, which keeps hashCode consistent with equals. Hash sets and maps
     * then tell records apart only through equals.
     */
    @Override
    public int hashCode() {
        return 101;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof HeartRateMeasureRecord) {
            HeartRateMeasureRecord obj = (HeartRateMeasureRecord) o;
            long startTimeSc = obj.getStartTimeSc();
            long endTimeSc = obj.getEndTimeSc();
            if (this.startTimeSc == startTimeSc && this.endTimeSc == endTimeSc) {
                return true;
            }
        }
        return false;
    }

}
