/*
 * Activity extensions that open the system screens for enabling location or Bluetooth through
 * startActivityForResult, so the results come back to onActivityResult under these fixed request
 * codes. The Bluetooth request is skipped entirely when BLUETOOTH_CONNECT is not granted.
 */
package com.talsaro.app_macrotellect.main.component

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat

fun Activity.toGPSSetting() {
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    startActivityForResult(intent, 4483)
}

fun Activity.toOpenBlueTooth() { // 打开蓝牙
    val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)
        != PackageManager.PERMISSION_GRANTED
    ) {
        return
    }
    startActivityForResult(intent, 4484)
}
