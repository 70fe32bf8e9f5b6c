/*
 * Shows the About page: the activity takes AboutViewModel from the activity scope and binds it,
 * together with itself, into activity_about.
 */
package com.talsaro.app_macrotellect.mine

import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.base.ui.YDBaseActivity
import com.talsaro.macrotellectlink.BR
import com.talsaro.macrotellectlink.R

/**
 * About (activity_about): the app's name and version.
 */
class AboutActivity : YDBaseActivity() {

    private lateinit var viewModel: AboutViewModel

    override fun initViewModel() {
        // getDataBindingConfig reads this lateinit property, so the base class must call
        // initViewModel first, or the read throws.
        viewModel = getActivityScopeViewModel(AboutViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_about, BR.viewModel, viewModel)
            .addBindingParam(BR.activity, this)
    }
}
