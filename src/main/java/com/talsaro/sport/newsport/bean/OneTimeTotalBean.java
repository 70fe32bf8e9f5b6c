/*
 * Immutable hourly total of an accumulated score and a cost time, optionally tagged with the kind
 * of sport involved.
 */
package com.talsaro.sport.newsport.bean;

public class OneTimeTotalBean {

    /**
     * 每个小时累加每次运动的总计分
     */
    private int totalInrScore;

    /**
     * 每个小时累加每次运动的时间
     */
    private long totalCostTime;

    /**
     * 参与运动的类型
     */
    private long kindId;

    /**
     * This two-argument form leaves kindId at 0, so getKindId cannot tell it apart from a record
     * built with a real kind id of 0.
     */
    public OneTimeTotalBean(int totalInrScore, long totalCostTime) {
        this.totalInrScore = totalInrScore;
        this.totalCostTime = totalCostTime;
    }

    public long getKindId() {
        return kindId;
    }

    public long getTotalCostTime() {
        return totalCostTime;
    }

    public int getTotalInrScore() {
        return totalInrScore;
    }

    /**
     * Full form that also records the sport kind. No field has a setter, so a total cannot change
     * after construction.
     */
    public OneTimeTotalBean(int totalInrScore, long totalCostTime, long kindId) {
        this.totalInrScore = totalInrScore;
        this.totalCostTime = totalCostTime;
        this.kindId = kindId;
    }
}
