package com.dravitro.module.base.util

import android.content.res.Configuration
import android.content.res.Resources

object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun isPortrait(): Boolean =
        Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}
