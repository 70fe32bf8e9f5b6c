/*
 * Stores whether the user agreed to the app agreement in private SharedPreferences, and gates
 * reading the device MAC address on that flag. Setting the flag to true also posts the string
 * event "OnAgreePrivacy" on the default EventBus. getPrivacyAndroid7MAC returns null until the
 * stored flag is true, then scans network interfaces.
 */
package com.dravitro.module.base.util

import android.content.Context
import com.dravitro.module.base.YdBaseApplication
import com.talsaro.common.utils.LogEx
import org.greenrobot.eventbus.EventBus
import java.net.NetworkInterface
import java.util.Collections

object PrivacyApiUtil {

    const val SP_APP_PROCOTOL = "sp_app_procotol"
    const val KEY_APP_PROCOTOL_SHOW = "key_app_procotol_show"

    fun setAppProcotolShow(hasShow: Boolean) {
        // The event is posted before the flag is written, so a subscriber delivered synchronously
        // that reads getAppProcotolShow still sees the previous value.
        if (hasShow) {
            EventBus.getDefault().post("OnAgreePrivacy")
        }
        YdBaseApplication.application
            .getSharedPreferences(SP_APP_PROCOTOL, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_APP_PROCOTOL_SHOW, hasShow)
            .apply()
    }

    fun getAppProcotolShow(): Boolean {
        // An absent key reads as false, so a fresh install has not agreed.
        return YdBaseApplication.application
            .getSharedPreferences(SP_APP_PROCOTOL, Context.MODE_PRIVATE)
            .getBoolean(KEY_APP_PROCOTOL_SHOW, false)
    }

    /**
     * 不用合规API获取mac 如果合规未授权则返回null
     */
    fun getPrivacyAndroid7MAC():String?{
        return if (!getAppProcotolShow()){
            null
        }else{
            getAndroid7MAC();
        }
    }

    /**
     * 读取wlan0或eth0网卡的MAC地址
     */
    private fun getAndroid7MAC(): String? {
        try {
            val buf = StringBuilder()
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            for (nif in Collections.list(networkInterfaces)) {   //Collections.list()方法可以将枚举对象转换为集合
                // Only the first interface named wlan0 or eth0 in any letter case is used; the
                // rest are skipped.
                if (!nif.name.equals("wlan0", ignoreCase = true) && !nif.name.equals(
                        "eth0",
                        ignoreCase = true
                    )
                ) {
                    continue
                }
                LogEx.i(nif.name)
                // An interface without a hardware address ends the scan with an empty string
                // rather than null.
                val macBytes = nif.hardwareAddress?: return ""
                for (b in macBytes) {
                    // Each byte becomes two uppercase hex digits plus a colon. For example, bytes
                    // 0x0A and 0xFF give "0A:FF:", and the trailing colon is then dropped to give
                    // "0A:FF".
                    buf.append(String.format("%02X:", b))
                }
                if (buf.isNotEmpty()) {
                    buf.deleteCharAt(buf.length - 1)
                }
                return buf.toString()
            }
        } catch (ignored: Throwable) {
        }
        // Reached when no matching interface exists or any throwable was caught.
        return null
    }
}
