/*
 * Produces and caches one device identifier string for the app. The object's init block loads any
 * id and type saved in MmkvManager.configMmkv. When none is held, getDeviceId tries ANDROID_ID,
 * then IMEI, then MAC, then a random UUID, then a random hash, and saves the first non-blank id it
 * gets. Every strategy writes the shared mDeviceId and mDeviceIdType fields directly, so the
 * strategies must run one after another. init stores the application context that the ANDROID_ID
 * and IMEI steps read. When no id is saved and the phone-state permission is missing, init also
 * registers this object as a permission callback so generation is retried once the result arrives.
 */
package com.dravitro.module.base.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.talsaro.common.utils.LogEx
import com.talsaro.common.utils.ShellUtils
import com.talsaro.sport.common.YDLog
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import java.util.UUID

/**
 * Implements (Boolean)->Unit so the object itself can be handed to PermissionManager as the
 * READ_PHONE_STATE result callback.
 */
object DeviceId: (Boolean)->Unit {
    /**
     * Type codes are saved under KEY_YD_DEVICE_ID_TYPE and appended after "_" by getDeviceId; a
     * saved 0 means no type was recorded.
     */
    const val DEVICE_ID_TYPE_RANDOM = 1
    const val DEVICE_ID_TYPE_UUID = 2
    const val DEVICE_ID_TYPE_MAC = 3
    const val DEVICE_ID_TYPE_IMEI = 4
    const val DEVICE_ID_TYPE_AAID = 5

    private const val KEY_YD_DEVICE_ID = "Key_ydDeviceId"
    private const val KEY_YD_DEVICE_ID_TYPE = "Key_Device_Id_Type"

    private var mDeviceId: String? = null

    private var mDeviceIdType: Int? = null

    private var mContext: Application? = null

    private var isInit = false

    var lastPermissionResult: Boolean? = null

    private const val READ_PHONE = Manifest.permission.READ_PHONE_STATE

    init {
        // Runs on first access of the object, so a saved id lets getDeviceId skip generation
        // entirely.
        mDeviceId = MmkvManager.configMmkv.getString(KEY_YD_DEVICE_ID, null)
        mDeviceIdType = MmkvManager.configMmkv.getInt(KEY_YD_DEVICE_ID_TYPE, 0)
    }

    /**
     * Returns the address of the first interface named wlan0 or eth0, formatted as uppercase hex
     * pairs joined by colons; for example, bytes 0x0A and 0x1B give "0A:1B". It returns "" when
     * that interface has no address, and null when no such interface exists or the lookup throws.
     */
    private fun getAndroid7MAC(): String? {
        try {
            val networkInterface = Collections.list(NetworkInterface.getNetworkInterfaces())//获取本地设备
            for (nif in networkInterface) {
                if (!nif.name.equals("wlan0", true) && !nif.name.equals("eth0", true)) {
                    continue
                }
                LogEx.i(nif.name)
                val hardwareAddress = nif.hardwareAddress
                if (null == hardwareAddress || hardwareAddress.isEmpty()) {
                    return ""
                }
                val sb = StringBuilder()
                for (b in hardwareAddress) {
                    sb.append(String.format("%02X:", b))
                }
                if (sb.isNotEmpty()) {
                    sb.deleteCharAt(sb.length - 1)
                }
                return sb.toString()
            }
        } catch (ignore: Throwable) {
        }
        return null
    }

    @SuppressLint("HardwareIds")
    private fun getByAndroidId(): Boolean {
        try {
            // checkNotNull throws when init has not run; the catch below turns that into false.
            mDeviceId = Settings.Secure.getString(checkNotNull(mContext).contentResolver, Settings.Secure.ANDROID_ID)//获取手机系统的ANDROID_ID
            if (mDeviceId.isNullOrBlank()) {
                mDeviceId = null
                return false
            } else {
                mDeviceIdType = DEVICE_ID_TYPE_AAID
            }
            LogEx.i("$mDeviceId")
            // Returns true only for a non-blank id, so later strategies in the chain run when
            // the id is missing or this call throws.
            return true
        } catch (e: Throwable) {
            e.printStackTrace()
            // Both fields are cleared so a partly set value cannot survive a failed lookup.
            mDeviceId = null
            mDeviceIdType = null
            return false
        }
    }

    @SuppressLint("HardwareIds")
    private fun getByImei(): Boolean {
        try {
            // Below API 23 the permission is granted at install; a missing context also counts as
            // granted, after which the service lookup yields null and the method returns false.
            val hasPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                    || (mContext?.checkSelfPermission(READ_PHONE) ?: PackageManager.PERMISSION_GRANTED) == PackageManager.PERMISSION_GRANTED
            LogEx.i("$hasPermission")
            if (!hasPermission) {
                return false
            }
            val tm = mContext?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            if (null == tm) {
                LogEx.e("get telephony manager fail!!!")
                return false
            }
            mDeviceId = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    // On O and later the imei getter is preferred, and deviceId is used only when
                    // it is blank.
                    val imei = tm.imei
                    if (imei.isNullOrBlank()) {
                        tm.deviceId//获取手机IMEI码
                    } else {
                        imei
                    }
                }
                else -> {
                    tm.deviceId//获取手机IMEI码
                }
            }

        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Success is judged after the try, so an id assigned before a later exception still
        // counts.
        if (mDeviceId.isNullOrBlank()) {

        } else {
            mDeviceIdType = DEVICE_ID_TYPE_IMEI
            LogEx.i("$mDeviceId")
            return true
        }
        return false
    }

    private fun getByMac(): Boolean {
        YDLog.logInfo("DeviceId", "getByMac PrivacyApiUtil.getAppProcotolShow() : ${PrivacyApiUtil.getAppProcotolShow()}")
        // The MAC is read only when PrivacyApiUtil.getAppProcotolShow() returns true.
        if(!PrivacyApiUtil.getAppProcotolShow()) {
            return false
        }
        try {
            val result = ShellUtils.execCmd("cat /sys/class/net/wlan0/address ", false)
            if (result.result == 0) {
                // Exit code 0 marks a successful read; the trim strips spaces and control
                // characters up to ' '.
                mDeviceId = result.successMsg?.trim { it <= ' ' }
            }
        } catch (ignore: Throwable) {
        }
        if (!mDeviceId.isNullOrBlank()) {

        } else {
            try {
                var macAddress = ShellUtils.loadFileAsString("/sys/class/net/eth0/address")
                if (!macAddress.isNullOrBlank()) {
                    // 17 characters is the length of "AA:BB:CC:DD:EE:FF"; a shorter string makes
                    // substring throw, and the catch falls back to getPrivacyAndroid7MAC.
                    macAddress = macAddress.uppercase(Locale.ROOT).substring(0, 17)
                } else {
                    macAddress = PrivacyApiUtil.getPrivacyAndroid7MAC()
                }
                mDeviceId = macAddress
            } catch (ignore: Throwable) {
                mDeviceId = try {
                    PrivacyApiUtil.getPrivacyAndroid7MAC()
                } catch (ignoreAgain: Throwable) {
                    null
                }
            }
        }
        if (!mDeviceId.isNullOrBlank()) {
            mDeviceIdType = DEVICE_ID_TYPE_MAC
            LogEx.i("$mDeviceId")
            return true
        }
        return false
    }

    private fun getByRandom(): Boolean {
        // Returns true unconditionally, so the chain always ends here at the latest.
        mDeviceId = "unknown-" + Math.random().toString().md5()
        mDeviceIdType = DEVICE_ID_TYPE_RANDOM
        LogEx.i("$mDeviceId")
        return true
    }

    private fun getByUUID(): Boolean {
        try {
            val uuid = UUID.randomUUID()//生成一个UUID
            mDeviceId = uuid.toString()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (!mDeviceId.isNullOrBlank()) {
            mDeviceIdType = DEVICE_ID_TYPE_UUID
            LogEx.i("$mDeviceId")
            return true
        }
        return false
    }

    private fun getDeviceIdInner(): String? {
        // Cleared first because getByImei, getByMac and getByUUID test mDeviceId after their own
        // attempts, and a stale value would count as success.
        mDeviceId = null
        // The || chain stops at the first strategy that returns true, so later strategies never
        // overwrite an earlier id.
        if (getByAndroidId() || getByImei() || getByMac() || getByUUID() || getByRandom()) {
            return if (null != mDeviceId) {
                MmkvManager.configMmkv.putString(KEY_YD_DEVICE_ID, mDeviceId)
                // A null type is stored as 0.
                MmkvManager.configMmkv.putInt(KEY_YD_DEVICE_ID_TYPE, mDeviceIdType ?: 0)
                mDeviceId
            } else {
                null
            }
        }
        return null
    }

    fun checkPermission(): Boolean {
        val context = mContext

        return PermissionManager.check(context, Manifest.permission.READ_PHONE_STATE)
    }

    fun getDeviceId(): String? {
        // The suffix is added only on return; for example, a stored id "abc" with type 5 is
        // returned as "abc_5", while the saved value stays "abc".
        if (TextUtils.isEmpty(mDeviceId)) {
            getDeviceIdInner()
        }
        // An empty id is returned unchanged, as null or "", without a suffix.
        return if (TextUtils.isEmpty(mDeviceId)) {
            mDeviceId
        } else {
            "$mDeviceId" + "_" + mDeviceIdType
        }
    }

    fun getDeviceIdType() = mDeviceIdType

    fun init(context: Context):DeviceId {
        // Only the first call takes effect; later calls return at once, even with a different
        // context.
        if (null != mContext) {
            return DeviceId
        }
        mContext = context.applicationContext as Application
        isInit = true
        val hasPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || context.checkSelfPermission(READ_PHONE) == PackageManager.PERMISSION_GRANTED
        // The callback is registered only when nothing was loaded from storage and the permission
        // is still missing.
        if (mDeviceId == null && !hasPermission) {
            LogEx.i("addPermissionCallback")
            PermissionManager.addPermissionCallback(READ_PHONE, this)
        }
        return DeviceId
    }

    override fun invoke(granted: Boolean) {
        LogEx.i("$granted")
        // lastPermissionResult starts as null, so the first callback always regenerates; a
        // repeated identical result skips regeneration.
        if (lastPermissionResult != granted) {
            getDeviceIdInner()//再尝试生成mDeviceId
            lastPermissionResult = granted
        }
        // getDeviceId runs the chain itself when no id is held, so this check can also generate an
        // id.
        if (granted || getDeviceId() != null) {//如果权限通过或者mDeviceId已经生成则取消权限监听
            LogEx.i("removePermissionCallback")
            PermissionManager.removePermissionCallback(READ_PHONE, this)
        }
    }
}
