/*
 * Serializable pair of a health score and an activity time, both ints, set in the constructor and
 * changeable later through setters.
 */
package com.talsaro.sport.newsport.bean;

import java.io.Serializable;

public class HealthTimeAndScoreBean implements Serializable {

    /**
     * 健康得分
     */
    private int healthScore;
    /**
     * 活动时间
     */
    private int activityTime;

    public HealthTimeAndScoreBean(int healthScore, int activityTime) {
        this.healthScore = healthScore;
        this.activityTime = activityTime;
    }

    public int getActivityTime() {
        return activityTime;
    }

    public int getHealthScore() {
        return healthScore;
    }

    public void setActivityTime(int activityTime) {
        this.activityTime = activityTime;
    }

    public void setHealthScore(int healthScore) {
        this.healthScore = healthScore;
    }

    @Override
    public String toString() {
        // Prints both fields for logging, e.g. a score of 5 and 30 of activity give
        // HealthTimeAndScoreBean{healthScore=5, activityTime=30}.
        return "HealthTimeAndScoreBean{" +
                "healthScore=" + healthScore +
                ", activityTime=" + activityTime +
                '}';
    }
}
