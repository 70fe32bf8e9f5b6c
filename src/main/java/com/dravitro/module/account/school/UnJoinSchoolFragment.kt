/*
 * Actions of the not-joined-school page. Its buttons switch the shared SchoolViewModel's pageType,
 * which SchoolActivity maps to a fragment, or save the QR code through this page's own view model.
 */
package com.dravitro.module.account.school

import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.vm.school.SchoolViewModel
import com.dravitro.module.account.vm.school.UnJoinSchoolViewModel
import com.dravitro.module.base.mvvm.BaseFragment
import com.dravitro.module.base.util.ToastUtils
import com.kunminx.architecture.ui.page.DataBindingConfig

/**
 * 未加入学校：加入已有学校、申请创建学校，或保存顾问二维码
 */
class UnJoinSchoolFragment : BaseFragment() {

    private lateinit var viewModel: UnJoinSchoolViewModel
    /**
     * Activity scoped, so it is the same instance that SchoolActivity reads.
     */
    private lateinit var schoolViewModel: SchoolViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_un_join_school, BR.viewModel, viewModel)
            .addBindingParam(BR.fragment, this)
    }

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(UnJoinSchoolViewModel::class.java)
        schoolViewModel = getActivityScopeViewModel(SchoolViewModel::class.java)
    }

    fun applyCreateSchool() {
        schoolViewModel.pageType.set(3)
    }

    fun joinSchool() {
        schoolViewModel.pageType.set(2)
    }

    fun saveQrCode() {
        // Returns without saving when the fragment has no context; the message passed back is
        // shown as a toast.
        val context = context ?: return
        viewModel.saveQrCode(context) { _, msg -> ToastUtils.showShortToast(context, msg) }
    }
}
