/*
 * Backs the protocol dialog. Confirming marks it as shown, both in the bound firstHasShow and
 * through PrivacyApiUtil. Cancelling closes the hosting activity.
 */
package com.dravitro.module.account.vm

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.dravitro.module.account.R
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.dravitro.module.base.util.PrivacyApiUtil

class UserProcotolViewModel : BaseViewModel() {
    /**
     * Seeded once from the stored flag at construction and not re-read later.
     */
    val firstHasShow = ObservableBoolean(PrivacyApiUtil.getAppProcotolShow())
    val agreement = MutableLiveData(false)

    fun onClickView(view: View) {
        when (view.id) {
            R.id.dialog_confirm_but -> {
                firstHasShow.set(true)
                PrivacyApiUtil.setAppProcotolShow(true)
            }
            // Cancel finishes the host only when the view's context is an Activity; otherwise
            // nothing happens.
            R.id.dialog_cancel_but -> {
                (view.context as? Activity)?.finish()
            }
        }
    }
}
