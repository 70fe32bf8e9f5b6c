/*
 * Event holding one boolean, set only through its constructor.
 */
package com.talsaro.sport.ui.event;

public class EventRewardTips {

    public boolean isShowRewardTips;

    /**
     * @param isShowRewardTips true: 展示新的奖杯气泡数字，false: 取消红点
     */
    public EventRewardTips(boolean isShowRewardTips) {
        this.isShowRewardTips = isShowRewardTips;
    }
}
