/*
 * Collects string key constants in one object; as const vals, each is inlined into the code that
 * uses it.
 */
package com.dravitro.module.base.eventbus

object EventKeyString {
    const val ON_SWITCH_TAB_HOME = "OnSwithTabHome"
    const val SWITCH_HOME_TAB_HOME = "OnSwitchHomeTabHome"
    const val SWITCH_HOME_TAB_MINE = "OnSwitchHomeTabMine"
    const val SWITCH_HOME_TAB_AI = "OnSwitchHomeTabAi"
    const val ON_SWITCH_DAY = "OnSwitchDay"
    const val JS_CLOSE_WEB_BROWSER_AND_GET_DATA = "JsCloseWebBrowserAndGetData"
    const val ON_HOME_ADD_SCHOOL = "OnHomeAddSchool"
    /**
     * Unlike the other keys, this value is identical to the constant's name.
     */
    const val CREATE_ACTIVITY_AICoachSingleTrainActivity = "CREATE_ACTIVITY_AICoachSingleTrainActivity"
    const val ON_AGREE_PRIVACY = "OnAgreePrivacy"
}
