/*
 * A data-binding hook for the `bindList` attribute. It fills a RecyclerView with device wrappers
 * and posts the tapped device on the default EventBus.
 */
package com.talsaro.app_macrotellect.blutooth.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel
import org.greenrobot.eventbus.EventBus

object BindingAdapter {

    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["bindList"], requireAll = true)
    fun bindRvPatient(rvDevices: RecyclerView?, deviceList: List<BlueToothViewModel.DeviceWrap>?) {
        // A null or empty list returns early, so the rows already in the adapter stay on screen.
        if (deviceList == null || deviceList.isEmpty()) {
            return
        }
        if (rvDevices != null) {

            // An existing DeviceAdapter is reused. Only on the first binding is a new one created
            // and attached, together with a vertical LinearLayoutManager.
            val adapter = rvDevices.adapter as? DeviceAdapter
                    ?: DeviceAdapter()
                            .apply {
                                rvDevices.adapter = this
                                rvDevices.layoutManager = LinearLayoutManager(rvDevices.context)
                            }

            // The click listener is replaced on each binding, so it always indexes the latest
            // bound list.
            adapter.setOnItemClickListener { _, _, position ->
                val device = deviceList[position]
                // Only devices in one of these connection states may be selected
                if (device.state in listOf(3, 4, 5, 6, 0)) {
                    EventBus.getDefault().post(deviceList[position])
                    // -2 is not in the allowed list, so further taps on this device are ignored
                    // until its state changes again.
                    device.state = -2
                }
            }
            adapter.setNewData(deviceList)
        }
    }
}
