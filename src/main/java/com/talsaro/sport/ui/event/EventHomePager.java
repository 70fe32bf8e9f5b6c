/*
 * Event that carries one RefreshType value, naming which of four home pager actions is requested.
 */
package com.talsaro.sport.ui.event;

public class EventHomePager {
    /**
     * Set once by the constructor; null if null was passed.
     */
    public RefreshType refreshType;
    public enum RefreshType {
        /**
         * 同步奖杯助手数据
         */
        kSyncRewardHelper,

        /**
         * 同步健身方案数据
         */
        kSyncFitnessUserPlan,

        /**
         * 刷新首页广告栏
         */
        kRefreshTabAdBar,

        /**
         * 首页 homepager 显示
         */
        kSecondPagerShow
    }

    public EventHomePager(RefreshType refreshType) {
        this.refreshType = refreshType;
    }
}
