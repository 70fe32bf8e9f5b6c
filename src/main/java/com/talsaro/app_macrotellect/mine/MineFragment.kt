/*
 * Shows the mine page: the fragment binds a plain BaseViewModel and itself into
 * fragment_mine_layout, so the layout can call its goto methods. Each goto method opens one page
 * through the Context helpers openAbout, openSetting and openWeb.
 */
package com.talsaro.app_macrotellect.mine

import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.dravitro.module.base.ui.YDBaseFragment
import com.talsaro.macrotellectlink.BR
import com.talsaro.macrotellectlink.R

/**
 * The mine page (fragment_mine_layout): the user and the links that the main page's drawer holds
 * too.
 */
class MineFragment : YDBaseFragment() {

    private lateinit var viewModel: BaseViewModel

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(BaseViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_mine_layout, BR.viewModel, viewModel)
            .addBindingParam(BR.fragment, this)
    }

    /**
     * requireContext throws if the fragment is not attached, so these methods only work while it
     * is attached.
     */
    fun gotoAbout() = requireContext().openAbout()

    fun gotoSetting() = requireContext().openSetting()

    fun gotoPrivacy() = requireContext().openWeb(PRIVACY_URL)

    fun gotoOrgReport() = requireContext().openWeb(ORG_REPORT_URL)

    fun gotoSchoolHealth() = requireContext().openWeb(SCHOOL_HEALTH_URL)
}
