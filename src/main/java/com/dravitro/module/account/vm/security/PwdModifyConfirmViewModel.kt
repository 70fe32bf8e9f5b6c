/*
 * Starts a confirmation countdown as soon as the ViewModel is created and reports its end through
 * timeOut; back ends it early and reports the same way.
 */
package com.dravitro.module.account.vm.security

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dravitro.module.base.mvvm.vm.BaseAndroidViewModel
import com.dravitro.module.base.util.VerifyCodeHelper

class PwdModifyConfirmViewModel(application: Application) : BaseAndroidViewModel(application) {

    var verifyCodeHelper: VerifyCodeHelper
    /**
     * Starts false and is only ever set to true, either by the countdown's finish callback or by
     * back.
     */
    val timeOut = MutableLiveData<Boolean>(false)

    init {
        verifyCodeHelper = VerifyCodeHelper.Helper.confirmStart(getApplication()) {
            timeOut.postValue(true);
        }
        verifyCodeHelper.start()
    }

    override fun onCleared() {
        verifyCodeHelper.cancel()
        super.onCleared()
    }

    fun back() {
        // The countdown is cancelled first, then timeOut is set to true.
        verifyCodeHelper.cancel()
        timeOut.value = true
    }
}
