/*
 * Opens SharedPreferences through the application context of BaseActivity.getTopActivity(). One
 * file is kept per logged-in user id, or 0 without login info, and another file is shared
 * app-wide.
 */
package com.talsaro.app_macrotellect.utils

import android.content.Context
import android.content.SharedPreferences

import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.mvvm.BaseActivity

object UserPreferences {

    const val app_sp = "app_default"
    const val PATIENT_LABEL = "labels"

    fun getUserPreferences(): SharedPreferences {
        return BaseActivity.getTopActivity().applicationContext.getSharedPreferences(
            "${MacroUserInfoService.loginInfoBean?.data?.id ?: 0}_default", Context.MODE_PRIVATE
        )
    }

    /**
     * Reads the same file name as app_sp, so it holds the same data for every user.
     */
    val appPreferences: SharedPreferences
        get() = BaseActivity.getTopActivity().applicationContext.getSharedPreferences(
            "app_default", Context.MODE_PRIVATE
        )

}
