/*
 * Shows the password-change confirmation screen bound to a fragment-scoped view model, and when
 * that model's timeOut signal turns true while hosted in SecurityActivity, sends the user to the
 * login page and closes the activity.
 */
package com.dravitro.module.account.ui.fragment

import android.os.Bundle
import android.view.View
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.ui.activity.SecurityActivity
import com.dravitro.module.account.vm.security.PwdModifyConfirmViewModel
import com.dravitro.module.base.mvvm.BaseFragment

class ModifyConfirmFragment : BaseFragment() {

    private lateinit var viewModel: PwdModifyConfirmViewModel

    /**
     * Reads the lateinit viewModel, so initViewModel must already have run or this throws
     * UninitializedPropertyAccessException.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
                R.layout.account_security_fragment_modify_confirm,
                BR.viewModel, viewModel
        )
    }

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(PwdModifyConfirmViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; a false
        // value or any other host activity does nothing.
        viewModel.timeOut.observe(viewLifecycleOwner, { b ->
            if (b && activity is SecurityActivity) {
                (activity as SecurityActivity).jumpToLoginPage()
                (activity as SecurityActivity).finish()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
