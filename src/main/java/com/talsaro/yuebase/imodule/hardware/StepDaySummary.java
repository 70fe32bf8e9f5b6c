/*
 * Step totals for one time range: count, distance, calories, and start and end timestamps,
 * sortable by start time.
 */
package com.talsaro.yuebase.imodule.hardware;

import androidx.annotation.NonNull;

import com.talsaro.yuebase.controller.base.ModelBase;

public class StepDaySummary extends ModelBase implements Comparable<StepDaySummary>{
    public int stepCount;
    public float distance;
    public int calorie;
    public long startTs;
    public long endTs;
    @Override
    public String toString() {
        return "StepDaySummary{" +
                "stepCount=" + stepCount +
                ", distance=" + distance +
                ", calorie=" + calorie +
                ", startTs=" + startTs +
                ", endTs=" + endTs +
                '}';
    }

    /**
     * Orders summaries newest first: with a.startTs = 100 and b.startTs = 200, a.compareTo(b)
     * returns 1, so sorting places b before a. Comparisons are used instead of subtraction, so
     * large long timestamps cannot overflow the int result.
     */
    @Override
    public int compareTo(@NonNull StepDaySummary o) {
        return o.startTs>startTs ? 1 : (o.startTs<startTs ?-1:0);
    }
}
