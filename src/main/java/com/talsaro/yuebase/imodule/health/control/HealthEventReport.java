/*
 * Sends general health-measurement analytics events. reportEnterHealth uses the business id
 * kBizHealthEnterEvent (172) with event 1, and every other method uses kBizHealthEvent (170) with
 * its own event id. Each call passes 1 and then one or two caller values. The VALUTE_* constants
 * are codes 0 to 6 for total, rate, blood pressure and the other listed measures, matching the
 * valute parameter name these methods use.
 */
package com.talsaro.yuebase.imodule.health.control;

import com.talsaro.sport.controller.net.Report;

public class HealthEventReport {

    public static final int kBizHealthEvent = 170;
    public static final int kBizHealthEnterEvent = 172;


    public static final int kBaseClickEventId = 5;
    private static final int kGetDataEventId = 3;
    public static final int kHistroyEventId = 4;
    private static final int kSportShareEventId = 7;
    public static final int kSportIKnowEventId = 6;
    private static final int kSportAdviceShowEventId = 10;
    private static final int kSportAdviceClickEventId = 11;
    //草料运动反馈次数
    public static final int kSportFeedBackEventId = 8;
    public static final int kFeedBackEventId        = 12;
    //点击历史记录标签时
    public static final int kHistroySelectEventId   = 13;
    private static final int kHistroyClassifyEventId   = 14;

    public static final int kHistroyTendencyEventId  = 15;
    public static final int kRedEnvolopeEventId     = 17;
    public static final int kMoreEventId = 9;

    public static final int VALUTE_TOTAL = 0;
    public static final int VALUTE_Rate = 1;
    public static final int VALUTE_BloodPress = 2;
    public static final int VALUTE_BVNumber = 3;
    public static final int VALUTE_BoNumber = 4;
    public static final int VALUTE_Pluse = 5;
    public static final int VALUTE_Bmi = 6;

    /**
     * Uses the separate business id and the literal event id 1 rather than a named constant;
     * useVersion follows the 1.
     */
    public static void reportEnterHealth(int useVersion){
        Report.reportEventPriority(kBizHealthEnterEvent, 1,1,useVersion);
    }

    public static void reportHistory(int valute) {
        Report.reportEventPriority(kBizHealthEvent, kHistroyEventId, 1, valute);
    }

    public static void reportShare(int valute) {
        Report.reportEventPriority(kBizHealthEvent, kSportShareEventId, 1, valute);
    }

    /**
     * Despite the name, this method logs kGetDataEventId (3), not kBaseClickEventId (5).
     */
    public static void reportBase(int valute) {
        Report.reportEventPriority(kBizHealthEvent, kGetDataEventId, 1, valute);
    }

    /**
     * hasXAdrass is sent before valute, both after 1.
     */
    public static void reportAdviceBtnShow(int hasXAdrass, int valute) {
        Report.reportEventPriority(kBizHealthEvent, kSportAdviceShowEventId, 1, hasXAdrass, valute);
    }

    public static void reportAdviceClick(int valute) {
        Report.reportEventPriority(kBizHealthEvent, kSportAdviceClickEventId, 1, valute);
    }

    /**
     * index is forwarded as given under kHistroyClassifyEventId (14).
     */
    public static void reportHistoryClass(int index) {
        Report.reportEventPriority(kBizHealthEvent, kHistroyClassifyEventId, 1, index);
    }
}
