/*
 * Requests an SMS verification code for a phone number and reports the result through success or
 * failure callbacks.
 */
package com.dravitro.module.account.model

import com.dravitro.module.account.data.api.IMacroAccountApiService
import com.dravitro.module.base.R
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.macro.MacroRetrofitHelper

class MacroVerifyCodeModel : BaseModel(), IVerifyCodeModel {

    /**
     * 发送手机验证码
     */
    override fun sendVerifyCode(
        phoneNum: String,
        source: String,
        success: (String) -> Unit,
        fail: (String) -> Unit
    ) {
        // The service is created again on each call rather than cached.
        MacroRetrofitHelper.create(IMacroAccountApiService::class.java)
            .sendVerifyCode(phoneNum)
            .ydSubscribe({ bean ->
                success.invoke(YdBaseApplication.getString(R.string.base_verify_code_was_send))
            },
                {
                    // The error's message is forwarded unchanged, with no fallback text.
                    fail.invoke(it.message)
                }
            )
    }
}
