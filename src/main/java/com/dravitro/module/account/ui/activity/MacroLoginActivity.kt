/*
 * Hosts the macro login screen. initViewModel fetches the activity-scoped MacroLoginViewModel.
 * getDataBindingConfig binds that model to the layout as viewModel, so it needs initViewModel to
 * have run. onCreate then gives the top spacer the status bar's height.
 */
package com.dravitro.module.account.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.vm.MacroLoginViewModel
import com.dravitro.module.base.ui.YDBaseActivity
import com.dravitro.module.base.util.BarUtils
import com.kunminx.architecture.ui.page.DataBindingConfig

/**
 * 宏观登录页：承载 macro_login_nav_graph（手机号加验证码登录）
 */
@Route(path = "/account/activity/macro_login_activity")
class MacroLoginActivity : YDBaseActivity() {

    private lateinit var viewModel: MacroLoginViewModel

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(MacroLoginViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.account_activity_macro_login, BR.viewModel, viewModel)
    }

    /**
     * The layout must contain R.id.top: the !! turns a missing view into a NullPointerException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is transparent, so the top spacer takes its height.
        findViewById<View>(R.id.top)!!.layoutParams.height = BarUtils.getStatusBarHeight()
    }
}
