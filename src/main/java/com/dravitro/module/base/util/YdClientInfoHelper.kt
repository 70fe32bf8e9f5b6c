/*
 * Builds and keeps one shared client-information record about the device, OS, app, locale, screen
 * and current network, with Gson key names on each field. init must run first with a Context. It
 * caches the telephony and connectivity services, fills the fields that do not change, and then
 * calls getClientInfo. After that, each getClientInfo call refreshes the timestamp and network
 * status, fills the device id while it is still blank, and returns the same mutable instance.
 * getNetworkType reads only the cached managers, so before init it reports UNKNOWN.
 */
package com.dravitro.module.base.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import com.google.gson.annotations.SerializedName
import com.dravitro.module.base.YdBaseApplication
import com.talsaro.common.utils.LogEx
import com.talsaro.sport.common.YDLog
import java.util.Locale
import java.util.TimeZone

object YdClientInfoHelper {
    const val TAG = "YdClientInfoHelper"

    private const val NETWORK_UNKNOWN = "UNKNOWN"
    private const val NETWORK_WIFI = "Wifi"
    private const val NETWORK_2G = "2G"
    private const val NETWORK_3G = "3G"
    private const val NETWORK_4G = "4G"
    private const val NETWORK_5G = "5G"
    private const val HARMONY = "Harmony"

    /**
     * Set by init and null until then. getNetworkType reads this field directly and never fetches
     * the service itself.
     */
    private var mTelephonyManager: TelephonyManager? = null

    private var mConnectivityManager: ConnectivityManager? = null

    /**
     * The single instance handed to every caller, so an update made by getClientInfo or init is
     * visible to everyone holding it.
     */
    private val clientInfo: YdClientInfo = YdClientInfo()


    /**
     * Fetches the service on first use only. If the service is null, the cast throws; init catches
     * that and leaves the field null.
     */
    private fun getConnectivityManager(context: Context): ConnectivityManager? {
        if (mConnectivityManager == null) {
            mConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
        return mConnectivityManager
    }

    private fun getTelephonyManager(context: Context): TelephonyManager? {
        if (mTelephonyManager == null) {
            mTelephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        }
        return mTelephonyManager
    }

    /**
     * Returns true only when the brand, with spaces removed and lowercased, contains one of the
     * two names and the reflected static getOsBrand value equals "Harmony" ignoring case. For
     * example, "HONOR 50" becomes "honor50". Any reflection failure, such as a missing class, is
     * caught and gives false.
     */
    private fun isHarmonyOs(): Boolean {
        try {
            // Only Huawei / Honor devices can run HarmonyOS
            val brand = Build.BRAND.replace(" ", "").lowercase(Locale.ROOT)
            if (!brand.contains("huawei") && !brand.contains("honor")) {
                return false
            }
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            //获取BuildEx类的osBrand属性
            val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
            return if (osBrand == null) {
                false
            } else HARMONY.equals(osBrand.toString(), ignoreCase = true)

        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }

    fun getClientInfo(): YdClientInfo {
        // The id is requested again only while it is null or blank, so a value obtained once is
        // kept.
        if (clientInfo.deviceId.isNullOrBlank()) {
            clientInfo.deviceId = DeviceId.getDeviceId()
            LogEx.i(clientInfo.deviceId.toString())
        }

        // The timestamp is in whole seconds, for example 12345678 ms becomes 12345.
        clientInfo.timestamp = System.currentTimeMillis() / 1000
        clientInfo.networkStatus = getNetworkType()
        return clientInfo
    }

    @SuppressLint("MissingPermission")
    fun getNetworkType(): String {
        val activeNetworkInfo: NetworkInfo? = mConnectivityManager?.activeNetworkInfo
        var netType = NETWORK_UNKNOWN
        if (activeNetworkInfo != null && (activeNetworkInfo.isConnected || activeNetworkInfo.isAvailable)) {
            when (activeNetworkInfo.type) {
                ConnectivityManager.TYPE_WIFI -> {
                    netType = NETWORK_WIFI
                }

                else -> {
                    if (YdBaseApplication.application == null) return NETWORK_UNKNOWN;
                    if (PermissionManager.check(
                            YdBaseApplication.application!!,
                            Manifest.permission.READ_PHONE_STATE
                        )
                    ) {
                        // A missing telephony manager returns UNKNOWN. A network type not listed
                        // below leaves netType as UNKNOWN. GSM and IWLAN are grouped with 4G here.
                        when (mTelephonyManager?.networkType ?: return NETWORK_UNKNOWN) {
                            // 2G
                            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> netType =
                                NETWORK_2G
                            // 3G
                            TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EHRPD -> netType =
                                NETWORK_3G
                            // 4G
                            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_GSM, TelephonyManager.NETWORK_TYPE_TD_SCDMA, TelephonyManager.NETWORK_TYPE_IWLAN -> netType =
                                NETWORK_4G

                            TelephonyManager.NETWORK_TYPE_NR -> netType =
                                NETWORK_5G
                        }
                    }
                }
            }
        }
        return netType
    }

    /**
     * The managers are set before anything else because the final getClientInfo call reads them
     * through getNetworkType.
     */
    fun init(context: Context) {
        try {
            mTelephonyManager = getTelephonyManager(context)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        try {
            mConnectivityManager = getConnectivityManager(context)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        clientInfo.apply {
            phoneType = Build.BRAND
            // On Harmony the version comes from Build.DISPLAY instead of the Android release
            // string.
            if (isHarmonyOs()) {
                os = HARMONY
                osVer = Build.DISPLAY
            } else {
                os = "Android"
                osVer = Build.VERSION.RELEASE
            }

            version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            pkgName = context.packageName

            val deviceId = DeviceId
            // DeviceId is given the context before its id is read. If it returns null here, the
            // getClientInfo call below retries.
            deviceId.init(context)
            if (deviceId.getDeviceId() != null) {
                clientInfo.deviceId = deviceId.getDeviceId()
                LogEx.i(clientInfo.deviceId.toString())
            }
            // API 24 and above uses the first entry of the locale list; older releases use the
            // single configuration locale.
            val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.locales[0]
            } else {
                context.resources.configuration.locale
            }


            language = locale.language
            // "this." is needed because the local locale shadows the property. The property
            // receives the country code, so en_US gives language "en" and locale "US".
            this.locale = locale.country
            timezone = TimeZone.getDefault().id
            screenHeight = ScreenUtils.getScreenHeight()
            screenWidth = ScreenUtils.getScreenWidth()
            // Float division, for example 2400 / 1080 gives about 2.222.
            screenHWRation = screenHeight.toFloat() / screenWidth


            source = "android"
            channel = ""
        }
        // Fills in the timestamp and network status, and the device id if init could not set it.
        getClientInfo()
        YDLog.logInfo("RetrofitHelper", "clientInfo:", clientInfo.toString())

    }

    /**
     * Gson serializes every field under its annotated key. The text fields stay null until set,
     * and the screen fields default to 0.
     */
    open class YdClientInfo {
        @SerializedName("now_timestamp") var timestamp: Long? = null
        @SerializedName("source") var source: String? = null
        @SerializedName("channel") var channel: String? = null
        @SerializedName("language") var language: String? = null
        @SerializedName("ver") var version: String? = null
        @SerializedName("os") var os: String? = null
        @SerializedName("os_ver") var osVer: String? = null
        @SerializedName("device_id") var deviceId: String? = null
        @SerializedName("yd_network_status") var networkStatus: String? = null
        @SerializedName("package_name") var pkgName: String? = null
        @SerializedName("phone_type") var phoneType: String? = null
        @SerializedName("locale") var locale: String? = null
        @SerializedName("timezone") var timezone: String? = null
        @SerializedName("screen_height") var screenHeight: Int = 0
        @SerializedName("screen_width") var screenWidth: Int = 0
        @SerializedName("screen_hw_ratio") var screenHWRation: Float = 0F
    }

}
