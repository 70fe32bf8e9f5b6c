/*
 * Lets the user pick an identity type to create. The choice is written into the activity-scoped
 * IdentityViewModel, and pageType becomes 3 so the shared view model's page state advances.
 */
package com.dravitro.module.account.ui.fragment

import androidx.databinding.ObservableByte
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.vm.identity.IdentityViewModel
import com.dravitro.module.base.mvvm.BaseFragment

class IdentityCreateFragment : BaseFragment() {

    /**
     * Activity scope makes this the same instance IdentityChooseFragment gets, so writes here are
     * seen by the other pages.
     */
    private lateinit var viewModel: IdentityViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_identity_create,
            BR.viewModel,
            viewModel
        ).addBindingParam(BR.fragment, this)
    }

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(IdentityViewModel::class.java)
    }

    /**
     * The chosen identity (1 student, 2 teacher, 3 admin) is authenticated on the next page.
     */
    fun createIdentity(identityType: Byte) {
        // A new ObservableByte replaces the field rather than set() on the existing one.
        viewModel.authType = ObservableByte(identityType)
        viewModel.pageType.set(3)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
