/*
 * Binds the failed page to the app-scoped BlueToothViewModel as vm and to itself as fragment. It
 * wires the retry text to the hosting activity's startScan, which checks permissions again before
 * scanning.
 */
package com.talsaro.app_macrotellect.blutooth.view

import android.os.Bundle
import android.view.View
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.base.ui.YDBaseFragment
import com.talsaro.app_macrotellect.blutooth.BlueToothActivity
import com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel
import com.talsaro.macrotellectlink.BR
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.LayoutPageOnFailedBinding

/**
 * Shown when a scan found no headset (layout_page_on_failed); retry scans again.
 */
class BlueToothFailedFragment : YDBaseFragment() {

    lateinit var viewModel: BlueToothViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_page_on_failed, BR.vm, viewModel)
            .addBindingParam(BR.fragment, this)
    }

    override fun initViewModel() {
        // Same instance as BlueToothActivity's, so the page reflects the shared state.
        viewModel = getApplicationScopeViewModel(BlueToothViewModel::class.java)
    }

    /**
     * The binding is cast to the layout's class; with any host other than BlueToothActivity the
     * retry tap does nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as LayoutPageOnFailedBinding).tvRetry.setOnClickListener {
            (activity as? BlueToothActivity)?.startScan()
        }
    }
}
