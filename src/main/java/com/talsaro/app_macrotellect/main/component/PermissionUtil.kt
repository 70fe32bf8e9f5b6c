/*
 * Checks and requests the permissions and system services that a Bluetooth scan needs. The has*
 * and isOpen* functions only read the current state, which lets callers find the missing step; the
 * show* dialogs then prompt for that step. None of the dialogs can be cancelled, so the single
 * confirm button is the only way out. The service dialogs just run onEnsured and leave opening the
 * setting to the caller. The permission dialogs request permissions through RxPermissions and call
 * onEnsured only once they are granted.
 */
package com.talsaro.app_macrotellect.main.component

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import com.talsaro.app_macrotellect.utils.makeShortToast

fun Context.hasBlueToothPermission(): Boolean {
    // Both scan and connect must be granted; if either is missing the result is false.
    return ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
}

fun Context.hasLocationPermission(): Boolean {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}


fun isOpenBlueTooth(): Boolean {
    // A device with no Bluetooth adapter counts as Bluetooth being off.
    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return false
    return bluetoothAdapter.isEnabled
}

fun Context.isOpenGps(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Only the GPS provider is checked, so having network location on does not count.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

fun FragmentActivity.requestWritePermission(callback: (Boolean) -> Unit) {
    // The callback receives the grant result once the user has answered the system prompt.
    RxPermissions(this)
        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe { granted ->
            callback(granted)
        }
}

fun FragmentActivity.showBlueToothDialog(onEnsured: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle("蓝牙服务")
        .setMessage("请先打开蓝牙服务")
        .setPositiveButton("确定") { di, i ->
            onEnsured()
        }
        .setCancelable(false)
        .show()
}

fun FragmentActivity.showBlueToothPermissionDialog(onEnsured: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle("权限")
        .setMessage("请先授予蓝牙权限")
        .setPositiveButton("确定") { di, i ->
            RxPermissions(this@showBlueToothPermissionDialog)
                .request(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                .subscribe {
                    // RxPermissions emits true here only if both permissions were granted. A
                    // denial shows a toast and neither calls onEnsured nor asks again.
                    if (it) onEnsured() else makeShortToast("需要授予，蓝牙权限才能开启扫描哦")
                }
        }.setCancelable(false)
        .show()
}

fun FragmentActivity.showGPSServiceDialog(onEnsured: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle("位置服务")
        .setMessage("请先打开GPS位置服务")
        .setPositiveButton("确定") { di, i ->
            onEnsured()
        }
        .setCancelable(false)
        .show()
}

fun FragmentActivity.showLocationPermissionDialog(onEnsured: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle("权限")
        .setMessage("请先授予位置权限")
        .setPositiveButton("确定") { di, i ->
            RxPermissions(this@showLocationPermissionDialog)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe {
                    if (it) onEnsured() else makeShortToast("需要授予，定位权限才能开启扫描哦")
                }
        }.setCancelable(false)
        .show()
}
