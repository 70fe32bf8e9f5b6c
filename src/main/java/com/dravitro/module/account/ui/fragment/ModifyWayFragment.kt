/*
 * Binds the fragment_modify_way layout to the SecurityViewModel held at activity scope, so the
 * layout works on the same model instance that other fragments of that activity obtain.
 */
package com.dravitro.module.account.ui.fragment

import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.vm.security.SecurityViewModel
import com.dravitro.module.base.mvvm.BaseFragment

class ModifyWayFragment : BaseFragment() {
    private lateinit var viewModel: SecurityViewModel
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_modify_way, BR.viewModel, viewModel)
    }

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(SecurityViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
