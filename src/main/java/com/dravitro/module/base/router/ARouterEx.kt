/*
 * Wraps Postcard navigation so that each call, with or without a request code, passes the
 * SimpleNavigateCallback singleton; the context overload returns navigation's result.
 */
package com.dravitro.module.base.router

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard

fun Postcard.ydNavigation(context: Context): Any? {
    return this.navigation(context, SimpleNavigateCallback.getInstance())
}

fun Postcard.ydNavigation(context: Activity, requestCode: Int) {
    this.navigation(context, requestCode, SimpleNavigateCallback.getInstance())
}

fun Activity.ydFinish() {
}
