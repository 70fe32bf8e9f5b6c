/*
 * Reads the app configuration JSON that ApplicationModel caches in MMKV and parses it again on
 * each call. It exposes single URLs, lists and service info from it. URL getters fall back to an
 * empty string, or for the login URL to a built-in address, when no cache exists or parsing fails.
 */
package com.dravitro.module.base

import com.dravitro.module.base.bean.ConfigDetailBean
import com.dravitro.module.base.bean.ConfigItemBean
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.util.MmkvManager
import com.talsaro.common.utils.LogEx

/**
 * app相关配置的管理类
 */
object AppConfigManager {
    const val PAGE_SOURCE_LOGIN = "login"
    const val PAGE_SOURCE_ADD_ROLE = "add_role"

    /**
     * Callers always see the latest stored config because nothing is held in memory. Returns null
     * for a missing or empty cache, or for JSON that fails to parse.
     */
    fun getConfigDetailBean() : ConfigDetailBean? {
        val appConfigJson = MmkvManager.configMmkv.getString(ApplicationModel.KEY_APP_CONFIG, "")
        LogEx.i("appConfigJson:$appConfigJson")
        return if(appConfigJson.isNullOrEmpty()){
            null
        }else{
            try{
                BaseModel.gson.fromJson(appConfigJson, ConfigDetailBean::class.java)
            }catch (ex: Exception){
                // throwOrLog runs only when the exception carries a message; null is returned
                // either way.
                ex.message?.run { throwOrLog() }
                null
            }
        }
    }

    fun getCreateTaskUrl() : String {
        return getConfigDetailBean()?.createTaskUrl?: ""
    }

    fun getTxEduLoginUrl() : String {
        // The built-in address is used when there is no config or the field is null.
        return getConfigDetailBean()?.txEduLoginUrl?:
        "https://sso.qq.com/statics/login-h5/index.html?app=700604&showTitle=true"
    }

    fun getUserJoinOrgUrl() : String {
        return getConfigDetailBean()?.userJoinOrgUrl?: ""
    }

    /**
     * Appends a from parameter, using & when the configured URL already has a query. For example,
     * a base of x?y=1 with login gives x?y=1&from=login, and an empty configured URL gives
     * ?from=login. Other sources return the URL unchanged. Each branch re-reads and re-parses the
     * config twice.
     */
    fun getUserJoinOrgUrl(source: String) : String {
        return if(source == PAGE_SOURCE_ADD_ROLE){
            if(getUserJoinOrgUrl().contains("?")){
                "${getUserJoinOrgUrl()}&from=addRole"
            }else{
                "${getUserJoinOrgUrl()}?from=addRole"
            }
        }else if(source == PAGE_SOURCE_LOGIN){
            if(getUserJoinOrgUrl().contains("?")){
                "${getUserJoinOrgUrl()}&from=login"
            }else{
                "${getUserJoinOrgUrl()}?from=login"
            }
        }else{
            getUserJoinOrgUrl()
        }
    }

    fun getSportDataUrl() : String {
        return getConfigDetailBean()?.sportDataUrl?: ""
    }
    fun getUserTaskUrl() : String {
        return getConfigDetailBean()?.userTaskUrl?: ""
    }

    fun getTaskDataUrl() : String {
        return getConfigDetailBean()?.taskDataUrl?: ""
    }

    /**
     * Returns null when there is no usable cached config.
     */
    fun getDepSectionList() : List<ConfigItemBean>? {
        return getConfigDetailBean()?.depTypeList
    }

    fun getAboutUsUrl() : String{
        return getConfigDetailBean()?.aboutUsUrl?: ""
    }

    /**
     * 获取客服信息
     */
    fun getServiceInfo() : ConfigDetailBean.ServiceInfo?{
        return getConfigDetailBean()?.serviceInfo
    }

    /**
     * 完成报名任务指引
     */
    fun getFinishTaskGuideUrl() : String{
        return getConfigDetailBean()?.finishTaskGuideUrl?: ""
    }

    /**
     * 分配/移除任务指引
     */
    fun getAssignTaskGuideUrl() : String{
        return getConfigDetailBean()?.assignTaskGuideUrl?: ""
    }
}
