/*
 * Checks runtime permissions and relays permission results to callbacks registered per permission
 * string. Callers register with addPermissionCallback, call request, and the activity passes its
 * result to permissionResult. permissionResult then invokes every callback stored for each
 * permission with the granted flag.
 */
package com.dravitro.module.base.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.dravitro.module.base.REQUEST_CODE_PERMISSION

/**
 * 权限回调工具类
 */
object PermissionManager {
    /**
     * Created on the first addPermissionCallback. While it is null, permissionResult and
     * removePermissionCallback do nothing.
     */
    private var mPermissionCallbackSetMap: LinkedHashMap<String, LinkedHashSet<(granted: Boolean) -> Unit>>? =
        null

    fun check(context: Context?, permission: String): Boolean {
        // Below API 23 this returns true. On newer versions a null context gives false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            (context?.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
        else true
    }

    fun permissionResult(permissions: Array<String>, grantResults: IntArray) {
        for (index in grantResults.indices) {
            // Callbacks stay registered after they fire, so a later result for the same permission
            // invokes them again.
            mPermissionCallbackSetMap?.get(permissions[index])
                ?.forEach { it.invoke(grantResults[index] == PackageManager.PERMISSION_GRANTED) }
        }
    }

    fun request(activity: Activity, permission: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            // REQUEST_CODE_PERMISSION is the request code. The activity must forward its result to
            // permissionResult.
            // Below API 23 nothing is requested and no callback runs.
            activity.requestPermissions(arrayOf(permission), REQUEST_CODE_PERMISSION)
    }

    fun request(activity: Activity, permissions: Array<String>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            activity.requestPermissions(permissions, REQUEST_CODE_PERMISSION)
    }

    fun addPermissionCallback(permission: String, callback: (granted: Boolean) -> Unit) {
        mPermissionCallbackSetMap?.let {
            // A set, so adding the same lambda instance twice keeps one entry.
            it[permission]?.add(callback) ?: run {
                it[permission] = linkedSetOf(callback)
            }
        } ?: run {
            mPermissionCallbackSetMap = linkedMapOf(
                Pair(permission, linkedSetOf(callback))
            )
        }
    }

    fun removePermissionCallback(permission: String, callback: (granted: Boolean) -> Unit) {
        // An emptied set stays in the map under its key.
        mPermissionCallbackSetMap?.get(permission)?.remove(callback)

    }
}
