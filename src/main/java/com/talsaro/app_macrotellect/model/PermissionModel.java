/*
 * Helpers for what a Bluetooth scan needs first: the fine-location permission, an enabled GPS
 * provider and Bluetooth switched on. The check methods return booleans. The other methods start a
 * system request or settings screen and tag it with a request code. The calling Activity receives
 * the result in its own callbacks, where the code must match.
 */
package com.talsaro.app_macrotellect.model;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionModel {
    /**
     * Matched in the Activity's onActivityResult after returning from location settings.
     */
    public static final int RC_GPS = 4483;
    /**
     * Private, so callers cannot compare against it by name when the Bluetooth-enable result
     * arrives.
     */
    private static final int RC_BT = 4484;
    /**
     * Request code that onRequestPermissionsResult receives for the fine-location request.
     */
    public static final int PER_LOC = 2;
    /**
     * 检查定位权限，未授予时返回true
     */
    public boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查是否打开了gps定位
     */
    public boolean isOpenGps(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts, so location switched on through the network provider alone
        // still gives false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void requestLoctionPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PER_LOC);
    }


    public void toGPSSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, RC_GPS);
    }

    public void toOpenBlueTooth(Activity material) {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        material.startActivityForResult(enableBtIntent,RC_BT);
    }

}
