/*
 * Holds the found-device list and the search state for the Bluetooth pages, fed by callbacks from
 * the BlueToothService2 singleton. registerListener attaches a scan listener and a connect
 * listener to the service, and unRegisterListener detaches those same instances, so the two calls
 * are meant to be paired. Scan callbacks rebuild devicesList as DeviceWrap rows and flip state
 * between searching, searched and failed. Connect callbacks update the status text and flag of
 * currentDeviceWrap. syncList re-adds a device the service already reports as connected.
 */
package com.talsaro.app_macrotellect.blutooth.viewmodel

import android.util.Log
import androidx.databinding.ObservableField
import com.clj.fastble.data.BleDevice
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.talsaro.app_macrotellect.blutooth.service.BlueToothService2

class BlueToothViewModel : BaseViewModel() {


    companion object {
        const val TAG = "BtDebug"
        const val STATE_SEARCHING = 1 //搜索中
        const val STATE_SEARCHED = 2 //搜索到
        const val STATE_SEARCH_FAILED = 3 //搜索失败
    }


    /**
     * deviceState is observable, so setting its text refreshes one row without rebuilding the
     * list; state holds a BlueToothService2 connect flag as an Int, or 0 when not connected.
     */
    data class DeviceWrap(
        var deviceName: String?,
        var deviceMac: String,
        var deviceState: ObservableField<String>,
        var state: Int
    )

    /**
     * Row that connect callbacks write to; while it is null those callbacks only log.
     */
    var currentDeviceWrap: DeviceWrap? = null

    val devicesList: ObservableField<MutableList<DeviceWrap>> = ObservableField(arrayListOf())
    /**
     * Takes one of the STATE_* values and starts in STATE_SEARCHING.
     */
    val state = ObservableField(STATE_SEARCHING)


    /**
     * Runs on every scan callback; with a null device the list is untouched, but the end-of-scan
     * check below still runs.
     */
    private val bleScanListener = { it: BleDevice?, searchState: Byte ->

        it?.let {


            // refresh flag: start over with an empty list
            if (searchState == BlueToothService2.SCAN_STATE_START) {
                devicesList.get()!!.clear()
            }



            // Only the first device added to an empty list moves the page to searched; later
            // devices leave state alone.
            if (devicesList.get()!!.isEmpty()) {
                state.set(STATE_SEARCHED)
            }

            Log.d("BlueToothService2", ": searched one ")


            // A device the service reports as connected gets the connected label and the success
            // flag, while any other device gets blank text and 0.
            if (BlueToothService2.getInstance().isConnected(it.mac)) {
                devicesList.get()!!.add(
                    DeviceWrap(
                        it.name,
                        it.mac,
                        ObservableField("已连接"),
                        BlueToothService2.CONNECT_STATE_FLAG_CONNECT_SUCCESS.toInt()
                    )
                )
            } else {
                devicesList.get()!!.add(
                    DeviceWrap(
                        it.name,
                        it.mac,
                        ObservableField(""),
                        0
                    )
                )
            }

            // The list is changed in place, so bindings only see the new row after this explicit
            // notify.
            devicesList.notifyChange()
        }

        // search failed flag
        if (searchState == BlueToothService2.SCAN_STATE_END) {
            // If the scan ends with no rows, the page shows failure; with at least one row, state
            // stays searched.
            if (devicesList.get()!!.isEmpty()) state.set(STATE_SEARCH_FAILED)
        }
    }


    /**
     * Maps each connect flag to a state and a status text on currentDeviceWrap; any other flag is
     * ignored.
     */
    private val bleConnectListener: (Byte, BleDevice?, String?) -> Unit = { connectState, bleDevice, message ->
        if (connectState == BlueToothService2.CONNECT_STATE_FLAG_START) {
            Log.d(TAG, ":CONNECT_STATE_FLAG_START ")
            currentDeviceWrap?.state = BlueToothService2.CONNECT_STATE_FLAG_START.toInt()
            currentDeviceWrap?.deviceState?.set("正在连接...")
        } else if (connectState == BlueToothService2.CONNECT_STATE_FLAG_CONNECT_FAILED) {
            Log.d(TAG, ":CONNECT_STATE_FLAG_CONNECT_FAILED ")
            currentDeviceWrap?.state = BlueToothService2.CONNECT_STATE_FLAG_CONNECT_FAILED.toInt()
            currentDeviceWrap?.deviceState?.set("连接失败")

        } else if (connectState == BlueToothService2.CONNECT_STATE_FLAG_CONNECT_SUCCESS) {
            Log.d(TAG, ":CONNECT_STATE_FLAG_CONNECT_SUCCESS ")
            currentDeviceWrap?.state = BlueToothService2.CONNECT_STATE_FLAG_CONNECT_SUCCESS.toInt()
            currentDeviceWrap?.deviceState?.set("连接成功")

        } else if (connectState == BlueToothService2.CONNECT_STATE_FLAG_CONNECT_LOST) {
            Log.d(TAG, ":CONNECT_STATE_FLAG_CONNECT_LOST ")
            currentDeviceWrap?.state = BlueToothService2.CONNECT_STATE_FLAG_CONNECT_LOST.toInt()
            currentDeviceWrap?.deviceState?.set("连接断开")
        }
    }


    /**
     * The listeners are kept in fields so that unRegisterListener can hand back the identical
     * instances.
     */
    fun registerListener() {
        BlueToothService2.getInstance().registerConnectListener(bleConnectListener)
        BlueToothService2.getInstance().registerScanListener(bleScanListener)
        Log.d("BlueToothService2", "registerListener: has register")
    }

    /**
     * For example, if the list already holds MAC A and the service holds A as connected, no
     * duplicate row is added, but state is still set to searched.
     */
    fun syncList() {
        //判断是否已经有之前连接的
        if (BlueToothService2.getInstance().currentDeviceWrap?.get() != null &&
            BlueToothService2.getInstance().currentDeviceWrap?.get()?.state == BlueToothService2.CONNECT_STATE_FLAG_CONNECT_SUCCESS.toInt()
        ) {


            // The cast assumes the service stores a DeviceWrap here; any other type throws
            // ClassCastException.
            currentDeviceWrap =
                (BlueToothService2.getInstance().currentDeviceWrap?.get() as DeviceWrap)

            if (!devicesList.get()!!.map {
                    it.deviceMac
                }.contains(currentDeviceWrap!!.deviceMac)
            ) {
                devicesList.get()?.add(currentDeviceWrap!!)
            }
            state.set(STATE_SEARCHED)
        }

    }


    fun unRegisterListener() {
        BlueToothService2.getInstance().unRegisterConnectListener(bleConnectListener)
        BlueToothService2.getInstance().unRegisterScanListener(bleScanListener)
    }


}
