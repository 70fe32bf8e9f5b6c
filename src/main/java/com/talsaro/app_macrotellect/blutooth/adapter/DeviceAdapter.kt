/*
 * Shows each device wrapper in an `item_ble_devices` row. BaseQuickAdapter calls `convert` for
 * every visible row, and data binding fills in the views.
 */
package com.talsaro.app_macrotellect.blutooth.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.ItemBleDevicesBinding

class DeviceAdapter : BaseQuickAdapter<BlueToothViewModel.DeviceWrap, BaseViewHolder>(R.layout.item_ble_devices) {
    override fun convert(helper: BaseViewHolder?, item: BlueToothViewModel.DeviceWrap?) {
        if (helper != null) {
            // `bind` gives null if the row view has no binding, and then the row is left
            // unchanged.
            DataBindingUtil.bind<ItemBleDevicesBinding>(helper.itemView)?.run {
                // generated binding variable id of the item layout's device
                setVariable(14, item)
                // This applies the new item immediately, so a recycled row does not briefly show
                // the previous device.
                executePendingBindings()
            }
        }
    }
}
