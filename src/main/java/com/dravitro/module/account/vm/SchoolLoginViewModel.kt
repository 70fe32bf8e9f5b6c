/*
 * Runs a visitor login keyed by the device id. On a result it navigates with a cleared task and
 * shows any non-blank network message, mirroring the code login flow.
 */
package com.dravitro.module.account.vm

import android.content.Intent
import com.dravitro.module.account.model.LoginModel
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.dravitro.module.base.router.ydNavigation
import com.dravitro.module.base.util.DeviceId

class SchoolLoginViewModel : BaseViewModel() {

    private val mLoginModel by lazy { LoginModel() }

    fun visitorModel() {
        // A null device id skips the login completely and posts a fixed tip instead.
        if (DeviceId.getDeviceId() != null) {
            mLoginModel.visitorLogin(DeviceId.getDeviceId()!!, callback = { routePostcard, netMsg ->
                routePostcard?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)?.ydNavigation(
                    YdBaseApplication.application
                )

                if (netMsg.isNotBlank()) {
                    tips.value = netMsg
                }
            })
        } else {
            tips.value = "设备信息权限检查失败"
        }

    }
}
