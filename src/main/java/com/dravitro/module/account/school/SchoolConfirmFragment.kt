/*
 * Waiting page shown after an application is submitted. It binds its layout to a fragment-scoped
 * SubmitApplicationViewModel and, once that view model's timeOut becomes true, opens the main page
 * and finishes the host activity. initViewModel has to assign the lateinit viewModel before
 * getDataBindingConfig reads it.
 */
package com.dravitro.module.account.school

import android.os.Bundle
import android.view.View
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.vm.school.SubmitApplicationViewModel
import com.dravitro.module.base.mvvm.BaseFragment

/**
 * 提交申请后的等待页
 */
class SchoolConfirmFragment : BaseFragment() {
    private lateinit var viewModel: SubmitApplicationViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_school_confirm, BR.viewModel, viewModel)
            .addBindingParam(BR.fragment, this)
    }

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(SubmitApplicationViewModel::class.java)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.timeOut.observe(viewLifecycleOwner) {
            // Only a true value with a SchoolActivity host navigates; a false value or any other
            // host does nothing.
            if (it && activity is SchoolActivity) {
                (activity as SchoolActivity).jumpToMainPage()
                (activity as SchoolActivity).finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
