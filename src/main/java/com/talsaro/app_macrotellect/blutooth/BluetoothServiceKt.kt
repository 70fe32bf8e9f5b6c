/*
 * Converts FastBle devices into the BlueConnectDevice type the listeners take, and tests the
 * device-kind code.
 */
@file:JvmName("BluetoothServiceKt")

package com.talsaro.app_macrotellect.blutooth

import com.elririo.bluetoothconnect.classic.bean.BlueConnectDevice
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.talsaro.app_macrotellect.blutooth.BluetoothService.Companion.DEVICE_1

/**
 * isBleConnect is queried from BleManager at call time.
 */
fun BleDevice.getBlueConnectDevice():BlueConnectDevice= BlueConnectDevice(device).apply {
    rssi=this@getBlueConnectDevice.rssi
    scanRecord=this@getBlueConnectDevice.scanRecord
    isBleConnect=BleManager.getInstance().isConnected(this@getBlueConnectDevice)
}

fun Int.isDevice1()=(this==DEVICE_1)
