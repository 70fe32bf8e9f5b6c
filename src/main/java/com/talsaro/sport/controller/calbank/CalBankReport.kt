/*
 * Reports calorie-bank page events: views, clicks, coin collection, entry styles, exchange dialogs
 * and sport-tab actions. Every event goes to Report.reportEventPriority under the single business
 * id kBizCalBankEvent. Callers either pass one of the event constants directly, or pass a reward
 * type and an action code to eventCoinExchange. eventCoinExchange turns that pair into an event id
 * through getEventIdByRewardType. An id of -1 means "no event" and is dropped before anything is
 * reported.
 */
package com.talsaro.sport.controller.calbank

import com.talsaro.sport.controller.net.Report

object CalBankReport {

    /*埋点*/
    private const val kBizCalBankEvent = 323

    //运营数据
    const val SHOW_CAL_BANK_PAGE = 1//领卡路里页面
    //金币功能
    const val EVENT_CAL_COIN_DETAIL_CLICK = 2

    /**
     * Collect ids are 3 for a single coin and 5 for a batch. Id 4 sits between them as the
     * lucky-draw click.
     */
    const val EVENT_COIN_SINGLE_COLLECT = 3//单个收取金币
    const val EVENT_COIN_MUL_COLLECT = 5//批量收取金币
    const val EVENT_LUCKY_DROW_CLICK = 4//幸运抽奖点击
    const val EVENT_RETURN_STYLE_ONE_CLICK = 7//入口一点击
    const val EVENT_RETURN_STYLE_TWO_CLICK = 11//入口二点击
    const val EVENT_DIALOG_BTN_CLICK = 15//返回样式弹窗点击

    const val SHOW_AD_CARD = 8//领卡路里里的广告卡片
    const val EVENT_AD_ITEM_CLICK = 9
    const val SHOW_RETURN_STYLE_TWO = 10//显示入口二

    const val SHOW_RETURN_STYLE_THEREE = 12//返回样式为3
    const val EVENT_RETURN_STYLE_THREE = 13//返回样式为3

    const val SHOW_COIN_DIALOG = 14//金币点击弹窗


    /*新版积分中心*/
    const val SHOW_RETURN_SYTLE_ONE = 6  //显示入口一

    /**
     * Has the same value, 16, as SHOW_COIN_EXCHANGE_CASH_SHOW, so both names report the same event
     * id.
     */
    const val SHOW_COIN_EXCHANGE = 16//首页积分兑换

    const val SHOW_COIN_EXCHANGE_CASH_SHOW = 16//积分兑换人民币
    const val SHOW_COIN_EXCHANGE_CASH_CLICK = 17
    const val SHOW_COIN_EXCHANGE_CASH_DLG_CLICK = 20
    const val SHOW_COIN_EXCHANGE_CASH_DLG_SHOW = 21

    const val SHOW_COIN_EXCHANGE_TB_SHOW = 18//积分兑换淘宝
    const val SHOW_COIN_EXCHANGE_TB_CLICK = 19
    const val SHOW_COIN_EXCHANGE_TB_DLG_CLICK = 23
    const val SHOW_COIN_EXCHANGE_TB_DLG_SHOW = 22

    const val SHOW_COIN_EXCHANGE_ELE_SHOW = 24//积分兑换万能充值卡
    const val SHOW_COIN_EXCHANGE_ELE_CLICK = 25
    const val SHOW_COIN_EXCHANGE_ELE_DLG_SHOW = 26
    const val SHOW_COIN_EXCHANGE_ELE_DLG_CLICK = 27

    const val SHOW_COIN_EXCHANGE_JD_SHOW = 29//积分兑换京东卡
    const val SHOW_COIN_EXCHANGE_JD_CLICK = 30
    const val SHOW_COIN_EXCHANGE_JD_DLG_SHOW = 32
    const val SHOW_COIN_EXCHANGE_JD_DLG_CLICK = 31


    /**
     * The to-change and to-use ids for JD, TB and ELE fill 28 and 33–37. getEventIdByRewardType
     * maps action 5 to the TO_CHANGE id and action 4 to the TO_USE id.
     */
    const val SHOW_COIN_EXCHANGE_JD_TO_CHANGE = 28//积分兑换立即兑换
    const val SHOW_COIN_EXCHANGE_JD_TO_USE = 37//积分兑换立即使用

    const val SHOW_COIN_EXCHANGE_TB_TO_CHANGE = 34//积分兑换立即兑换
    const val SHOW_COIN_EXCHANGE_TB_TO_USE = 33//积分兑换立即使用

    const val SHOW_COIN_EXCHANGE_ELE_TO_CHANGE = 35//积分兑换立即兑换
    const val SHOW_COIN_EXCHANGE_ELE_TO_USE = 36//积分兑换立即使用




    //运动广告
    const val EVENT_CAL_BANK_TAB_SHOW = 38//运动tab显示
    const val EVENT_CAL_BANK_TAB_CLICK = 39

    const val EVENT_CAL_BANK_SPORT_START_SHOW = 40 //运动tab-开始运动模块显示
    const val EVENT_CAL_BANK_SPORT_START_CLICK = 41 //运动tab-开始运动模块点击次数

    const val EVENT_CAL_BANK_PRODUCT_MORE_CLICK = 42//商城-更多模块点击次数
    const val EVENT_CAL_BANK_PRODUCT_BANNER_CLICK = 43//商城-banner点击次数
    const val EVENT_CAL_BANK_PRODUCT_DETAIL_CLICK = 44//商城-商品详情页点击

    const val EVENT_CAL_BANK_SEARCH_CLICK = 45 //商城-搜索图标点击
    const val EVENT_CAL_BANK_SEARCH_BTN_CLICK = 46//商城-搜索按钮点击

    const val EVENT_CAL_BANK_SPORT_END_SHOW = 47 //运动tab-结束运动入口显示
    const val EVENT_CAL_BANK_SPORT_END_CLICK = 48 //运动tab-结束运动入口点击


    /**
     * Reports the event with 1 and value as the further arguments. The -1 guard lets callers pass
     * a looked-up id without checking it first.
     */
    @JvmStatic
    fun eventClick(eventId: Int, value: Int) {
        if (eventId == -1) {
            return
        }
        Report.reportEventPriority(kBizCalBankEvent, eventId, 1, value)
    }

    /**
     * Same as the two-argument form but sends no extra value.
     */
    @JvmStatic
    fun eventClick(eventId: Int) {
        if (eventId == -1) {
            return
        }
        Report.reportEventPriority(kBizCalBankEvent, eventId, 1)
    }


    /**
     * Its body is identical to eventClick. The show/click split exists only in which name the call
     * site uses.
     */
    @JvmStatic
    fun eventShow(eventId: Int, value: Int) {
        if (eventId == -1) {
            return
        }
        Report.reportEventPriority(kBizCalBankEvent, eventId, 1, value)
    }

    @JvmStatic
    fun eventShow(eventId: Int) {
        if (eventId == -1) {
            return
        }
        Report.reportEventPriority(kBizCalBankEvent, eventId, 1)
    }


    /**
     * 首页积分兑换事件
     */
    @JvmStatic
    fun eventCoinExchange(type: Int, eventType: Int) {
        // The lookup runs twice, once to filter out -1 and once for the report. It is a pure
        // mapping, so both calls return the same id. For example, type 14 with eventType 1 reports
        // 25.
        if (getEventIdByRewardType(type, eventType) == -1) {
            return
        }
        Report.reportEventPriority(kBizCalBankEvent, getEventIdByRewardType(type, eventType), 1)
    }

    /**
     * 积分兑换dialog事件
     */
    @JvmStatic
    fun eventDialogClick(eventId: Int, type: Int) {
        if (eventId == -1) {
            return
        }
        // The reward type is sent as the extra value, so one dialog event id is shared across all
        // reward types.
        Report.reportEventPriority(kBizCalBankEvent, eventId, 1, type)
    }


    // 奖励类型: 1 人民币, 13 淘宝, 15 京东卡, 14 万能充值卡
    private fun getEventIdByRewardType(type: Int, eventType: Int): Int {
        // type selects the reward and eventType the action: 0 show, 1 click, 2 dialog show, 3
        // dialog click, 4 to-use, 5 to-change. For example, (13, 4) gives 33 and (15, 5) gives 28.
        // Cash (type 1) has no actions 4 or 5, so (1, 4) gives -1. Any unlisted type also gives
        // -1.
        when (type) {
            1 -> return when (eventType) {
                0 -> SHOW_COIN_EXCHANGE_CASH_SHOW
                1 -> SHOW_COIN_EXCHANGE_CASH_CLICK
                2 -> SHOW_COIN_EXCHANGE_CASH_DLG_SHOW
                3 -> SHOW_COIN_EXCHANGE_CASH_DLG_CLICK
                else -> -1
            }
            13 -> return when (eventType) {
                0 -> SHOW_COIN_EXCHANGE_TB_SHOW
                1 -> SHOW_COIN_EXCHANGE_TB_CLICK
                2 -> SHOW_COIN_EXCHANGE_TB_DLG_SHOW
                3 -> SHOW_COIN_EXCHANGE_TB_DLG_CLICK
                4 -> SHOW_COIN_EXCHANGE_TB_TO_USE
                5 -> SHOW_COIN_EXCHANGE_TB_TO_CHANGE

                else -> -1
            }
            15 -> return when (eventType) {
                0 -> SHOW_COIN_EXCHANGE_JD_SHOW
                1 -> SHOW_COIN_EXCHANGE_JD_CLICK
                2 -> SHOW_COIN_EXCHANGE_JD_DLG_SHOW
                3 -> SHOW_COIN_EXCHANGE_JD_DLG_CLICK
                4 -> SHOW_COIN_EXCHANGE_JD_TO_USE
                5 -> SHOW_COIN_EXCHANGE_JD_TO_CHANGE
                else -> -1
            }

            14 -> return when (eventType) {
                0 -> SHOW_COIN_EXCHANGE_ELE_SHOW
                1 -> SHOW_COIN_EXCHANGE_ELE_CLICK
                2 -> SHOW_COIN_EXCHANGE_ELE_DLG_SHOW
                3 -> SHOW_COIN_EXCHANGE_ELE_DLG_CLICK
                4 -> SHOW_COIN_EXCHANGE_ELE_TO_USE
                5 -> SHOW_COIN_EXCHANGE_ELE_TO_CHANGE
                else -> -1
            }

            else -> return -1
        }
    }

}
