/*
 * Fetches the app configuration from the server at most once per two-hour window. It stores the
 * configuration and its fetch time in MMKV, where AppConfigManager reads it. It also requests SMS
 * verification codes through a client chosen by user type.
 */
package com.dravitro.module.base

import com.dravitro.module.base.bean.ConfigDetailBean
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.IApiService
import com.dravitro.module.base.network.RetrofitHelper
import com.dravitro.module.base.util.MmkvManager
import com.tencent.mmkv.MMKV

/**
 * 应用相关数据处理类
 */
class ApplicationModel : BaseModel() {
    companion object {
        const val KEY_APP_CONFIG = "Key_AppConfig"
        private const val KEY_APP_CONFIG_TIME = "Key_AppConfigTime"
        /**
         * 2 * 60 * 60 * 1000 = 7,200,000 ms.
         */
        private const val CONFIG_LOAD_INTERVAL = 2 * 60 * 60 * 1000L  //单位: 毫秒
    }

    private val mmkv: MMKV by lazy { MmkvManager.configMmkv }

    private val apiService by lazy { RetrofitHelper.create(IApiService::class.java) }

    fun loadAppConfig(callback: (message: String) -> Unit) {
        val curAppConfigTime = System.currentTimeMillis()
        val lastLoadAppConfigTime = mmkv.getLong(KEY_APP_CONFIG_TIME, 0)
        // A stored time of 0 means no load was recorded yet. For example, a load at t followed by
        // a call at t + 3,600,000 ms is skipped.
        if( 0L != lastLoadAppConfigTime && curAppConfigTime - lastLoadAppConfigTime < CONFIG_LOAD_INTERVAL){
            callback("上一次配置缓存时间小于2小时, 跳过配置加载.")
            return
        }
        // The callback is not called on a successful store. The timestamp is written only for a
        // non-null response, so an empty response leaves the next call free to reload.
        apiService.loadAppConfig().ydSubscribe({ response: ConfigDetailBean? ->
            if(response != null) {
                mmkv.putLong(KEY_APP_CONFIG_TIME, System.currentTimeMillis())
                mmkv.putString(KEY_APP_CONFIG, gson.toJson(response))
            }else{
                callback("配置数据为空, 缓存失败!")
            }
        })
    }

    fun sendVerifyCode(phoneNum: String, source: String, success: (message: String) -> Unit,
                       fail: (message: String) -> Unit, isMainUser: Boolean = true) {
        // The client is chosen by isMainUser, which defaults to the main client.
        RetrofitHelper.create(
            IApiService::class.java,
            if (isMainUser) "main_client_info" else "sub_client_info"
        ).sendVerifyCode(phoneNum, source).ydSubscribe(
            {
                success.invoke(YdBaseApplication.getString(R.string.base_verify_code_was_send))
            },
            {
                fail.invoke(it.message)
            }
        )
    }
}
