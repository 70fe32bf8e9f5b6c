/*
 * Starts a verification-code countdown as soon as it is created and exposes timeOut, which becomes
 * true when the countdown ends or the user backs out.
 */
package com.dravitro.module.account.vm.school

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dravitro.module.base.mvvm.vm.BaseAndroidViewModel
import com.dravitro.module.base.util.VerifyCodeHelper

class SubmitApplicationViewModel(application: Application) : BaseAndroidViewModel(application) {
    val timeOut = MutableLiveData(false)
    var verifyCodeHelper: VerifyCodeHelper
    init {
        verifyCodeHelper = VerifyCodeHelper.Helper.confirmStart(getApplication<Application>()) {
            // postValue lets this callback set the value from any thread.
            timeOut.postValue(true)
        }
        verifyCodeHelper.start()
    }

    fun back() {
        verifyCodeHelper.cancel()
        timeOut.value = true
    }

    override fun onCleared() {
        // Cancelling here stops the countdown once the view model is discarded.
        verifyCodeHelper.cancel()
        super.onCleared()
    }
}
