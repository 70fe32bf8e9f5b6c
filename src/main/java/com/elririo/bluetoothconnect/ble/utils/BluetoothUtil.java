/*
 * Static helpers that turn the Bluetooth adapter on or off and request location permission, which
 * Bluetooth scanning needs on Android 6.0 and above.
 */
package com.elririo.bluetoothconnect.ble.utils;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class BluetoothUtil {

    public static void openBluetooth(Context mContext) {
        BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        // Does nothing when the device has no Bluetooth adapter or it is already on; enable() only
        // starts the switch and returns before the adapter is on.
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
    }

    public static void closeBluetooth(Context mContext) {
        BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.disable();
        }
    }
    /**
     * On API 23 and above, asks for both coarse and fine location unless coarse location is
     * already granted. The context must then be an Activity, or the cast fails. The result arrives
     * in the Activity's permission callback with request code 0. The log line runs whether or not
     * a request was made.
     */
    public static void applyLimits(Context mContext) {
        if (Build.VERSION.SDK_INT >= 23) {
            int permissionCheck = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) mContext,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                        0);
            }
            LogUtil.i("####", "=======需要申请位置权限=======");
        } else {
            LogUtil.i("####", "=======不需要申请位置权限=======");
        }


    }

}
