package com.talsaro.app_macrotellect.mine

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.base.router.RouterPathConfig
import com.dravitro.module.base.router.ydNavigation

/** The privacy agreement, as linked from the agreement dialog. */
const val PRIVACY_URL = "https://www.legal.example/agreement/#/privacy"

/** The organisation's report page, on the app's web host. */
const val ORG_REPORT_URL = "https://www.share.example/#/orgReport"

/** The school mental health page, on the app's web host. */
const val SCHOOL_HEALTH_URL = "https://www.share.example/#/schoolHealth"

/**
 * The links of the drawer and the mine page.
 */
fun Context.openAbout() = startActivity(Intent(this, AboutActivity::class.java))

/**
 * About and settings are started by plain intents; the web page is reached through the router path
 * instead.
 */
fun Context.openSetting() = startActivity(Intent(this, SettingActivity::class.java))

/**
 * Opens url in the web view page.
 */
fun Context.openWeb(url: String) {
    // The url travels under the web view key; ydNavigation starts the page from this context.
    ARouter.getInstance().build(RouterPathConfig.Activity.WEB_VIEW_ACTIVITY)
        .withString(RouterPathConfig.Key.KEY_WEB_VIEW_URL, url)
        .ydNavigation(this)
}
