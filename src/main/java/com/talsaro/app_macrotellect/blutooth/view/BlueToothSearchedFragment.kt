/*
 * Shows the found devices from the shared app-scoped BlueToothViewModel and turns a tap into a
 * connection. Taps arrive as DeviceWrap events on EventBus and are received on the main thread,
 * but only between onStart and onStop. The tapped device is stored as currentDeviceWrap before
 * BlueToothService2 connects to its MAC. Tips from the view model appear as short toasts.
 */
package com.talsaro.app_macrotellect.blutooth.view

import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.base.ui.YDBaseFragment
import com.dravitro.module.base.util.ToastUtils
import com.talsaro.app_macrotellect.blutooth.service.BlueToothService2
import com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel
import com.talsaro.macrotellectlink.BR
import com.talsaro.macrotellectlink.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The headsets found (fragment_bluetooth): a tapped device, posted by the list's BindingAdapter,
 * is connected and becomes the current one, whose row follows the connection state.
 */
class BlueToothSearchedFragment : YDBaseFragment() {

    lateinit var viewModel: BlueToothViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_bluetooth, BR.viewModel, viewModel)
            .addBindingParam(BR.fragment, this)
    }

    override fun initViewModel() {
        viewModel = getApplicationScopeViewModel(BlueToothViewModel::class.java)
        // Observed with this fragment as owner, so toasts stop with its lifecycle.
        viewModel.observeTips(this) { tips: String? ->
            ToastUtils.showShortToast(context, tips)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started; a DeviceWrap posted while stopped is not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceClick(device: BlueToothViewModel.DeviceWrap) {
        // Set before connecting, so the row of this device can follow the connection state from
        // its first change.
        viewModel.currentDeviceWrap = device
        BlueToothService2.getInstance().connect(device.deviceMac)
    }
}
