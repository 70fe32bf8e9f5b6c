package com.talsaro.app_macrotellect.mine

import com.dravitro.module.account.model.MacroLoginModel
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.talsaro.app_macrotellect.manager.PatientManager

class SettingViewModel : BaseViewModel() {

    private val loginModel by lazy { MacroLoginModel() }

    /**
     * Ends the session on the server, then forgets it on the phone.
     */
    fun logout(callBack: () -> Unit) {
        loginModel.logout {
            // forget runs before callBack, so the login page that callBack opens finds no login
            // left.
            forget()
            callBack()
        }
    }

    /**
     * Forgets the login, its signature on requests and the role chosen.
     */
    private fun forget() {
        MacroUserInfoService.logout()
        // Cleared with the user, so later requests no longer carry this login's signature.
        MacroRetrofitHelper.clearClientInfo()
        PatientManager.clear()
    }

    /**
     * Deletes the account on the server; on success the login is forgotten too.
     */
    fun deleteAccount(callBack: (Boolean) -> Unit) {
        val userId = MacroUserInfoService.loginInfoBean?.data?.id ?: 0
        // The server takes the id as a string; forget runs before callBack, as in logout.
        loginModel.deleteUser(userId.toString()) { success ->
            if (success) forget()
            callBack(success)
        }
    }
}
