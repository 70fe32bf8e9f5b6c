/*
 * Holds the macro login info in memory, backed by a JSON string in the user MMKV store. The getter
 * parses the stored JSON on first access, and the init block runs it so the field loads with the
 * object. setLoginInfoBean writes both copies, and logout clears both.
 */
package com.dravitro.module.account.user

import com.dravitro.module.account.data.bean.MacroLoginInfoBean
import com.dravitro.module.base.util.MmkvManager
import com.talsaro.common.utils.LogEx
import com.talsaro.gson.GsonUtils

/**
 * Description: 宏观用户信息
 */
object MacroUserInfoService {
    const val TAG = "MacroUserInfoService"

    private var mLoginInfoBean: MacroLoginInfoBean? = null

    val loginInfoBean: MacroLoginInfoBean?
        get() {
            if (mLoginInfoBean == null) {
                mLoginInfoBean = GsonUtils.getInstance()
                    .fromJson(
                        MmkvManager.userMmkv.getString(
                            "key_macro_login_info_bean",
                            ""
                        ), MacroLoginInfoBean::class.java
                    )
            }

            LogEx.i("$TAG,mLoginInfoBean present:" + (mLoginInfoBean != null))

            return mLoginInfoBean
        }

    /**
     * Reads the field directly, not the getter; a missing bean, data or id counts as 0, so it is
     * not logged in.
     */
    fun hasLogin(): Boolean = mLoginInfoBean?.data?.id ?: 0 > 0

    init {
        loginInfoBean
    }

    fun logout() {
        mLoginInfoBean = null
        // Wipes the whole user MMKV store, not only the login key.
        MmkvManager.userMmkv.clearAll()
    }

    fun setLoginInfoBean(loginInfoBean: MacroLoginInfoBean) {
        mLoginInfoBean = loginInfoBean

        MmkvManager.userMmkv
            .putString(
                "key_macro_login_info_bean",
                GsonUtils.getInstance().toJson(mLoginInfoBean)
            )
    }


}
