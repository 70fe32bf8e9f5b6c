package com.talsaro.app_macrotellect.blutooth.service

import androidx.fragment.app.FragmentActivity
import com.talsaro.app_macrotellect.main.component.hasBlueToothPermission
import com.talsaro.app_macrotellect.main.component.hasLocationPermission
import com.talsaro.app_macrotellect.main.component.isOpenBlueTooth
import com.talsaro.app_macrotellect.main.component.isOpenGps
import com.talsaro.app_macrotellect.main.component.showBlueToothDialog
import com.talsaro.app_macrotellect.main.component.showBlueToothPermissionDialog
import com.talsaro.app_macrotellect.main.component.showGPSServiceDialog
import com.talsaro.app_macrotellect.main.component.showLocationPermissionDialog
import com.talsaro.app_macrotellect.main.component.toGPSSetting
import com.talsaro.app_macrotellect.main.component.toOpenBlueTooth

/**
 * What a scan needs: the Bluetooth and location permissions, Bluetooth on and the GPS service on.
 * The first thing missing is asked for with its dialog, and the scan is left to a later try.
 */
class PermissionComponent {

    /**
     * Checks run in this order and stop at the first missing one, so at most one dialog shows. The
     * permission dialogs' callbacks do nothing, so the scan only runs when the caller tries again.
     */
    fun hasPermission(activity: FragmentActivity): Boolean {
        if (!activity.hasBlueToothPermission()) {
            activity.showBlueToothPermissionDialog {}
            return false
        }
        if (!activity.hasLocationPermission()) {
            activity.showLocationPermissionDialog {}
            return false
        }
        // Bluetooth and GPS being on are only checked once both permissions are held.
        if (!isOpenBlueTooth()) {
            activity.showBlueToothDialog { activity.toOpenBlueTooth() }
            return false
        }
        if (!activity.isOpenGps()) {
            activity.showGPSServiceDialog { activity.toGPSSetting() }
            return false
        }
        return true
    }
}
