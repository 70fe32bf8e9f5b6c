/*
 * Opens three separately named MMKV stores and exposes them, along with key constants, to the rest
 * of the app. init must run once before any store is read, written or cleared, because each field
 * is lateinit and throws until init assigns it.
 */
package com.dravitro.module.base.util

import android.app.Application
import com.dravitro.module.base.isDebugRun
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

object MmkvManager {
    lateinit var perfMmkv: MMKV

    lateinit var userMmkv: MMKV

    lateinit var configMmkv: MMKV

    /**
     * Empties every store in turn; before init has run, this throws on the first unassigned field.
     */
    fun clearAll() {
        perfMmkv.clearAll()
        userMmkv.clearAll()
        configMmkv.clearAll()
    }

    object UserCacheKey {

        /** 用户信息*/
        const val KEY_MACRO_LOGIN_INFO_BEAN = "key_macro_login_info_bean"
        /** 当前患者用户信息*/
        const val KEY_MACRO_CURRENT_PATIENT_INFO = "key_macro_current_patient_info"
        /** 运动风险评估 组别*/
        const val KEY_SPORT_GROUP = "key_sport_group"
        /** 运动风险评估 缓存的时间*/
        const val KEY_SPORT_GROUP_CACHE_TIME = "key_sport_group_cache_time"
    }

    object AppCacheKey {
        /** 网络请求地址*/
        const val KEY_NET_API_HOST = "key_net_api_host"

        /** 账号登录协议 是否同意*/
        const val KEY_ACCOUNT_PROCOTOL_SHOW = "key_account_procotol_show"
    }

    fun init(application: Application) {
        // MMKV must be initialized before mmkvWithID is called; debug runs log only errors, and
        // other runs log nothing.
        MMKV.initialize(
            application, if (isDebugRun()) {
                MMKVLogLevel.LevelError
            } else {
                MMKVLogLevel.LevelNone
            }
        )
        perfMmkv = MMKV.mmkvWithID("shared_prefs")
        userMmkv = MMKV.mmkvWithID("USER_INFO")
        configMmkv = MMKV.mmkvWithID("APP_CONFIG")
    }
}
