/*
 * Keeps cached network responses as strings in a private SharedPreferences file shared by the
 * whole process, reached through a lazily created singleton. Creating it calls
 * NetWorkClient.getApplication, so NetWorkClient.init must run first.
 */
package com.talsaro.sport.controller.net

import android.content.Context
import android.content.SharedPreferences

class NetCacheManager private constructor() {
    private val mCacheSharedPreferences: SharedPreferences =
        NetWorkClient.getApplication().getSharedPreferences("global_network_cache", Context.MODE_PRIVATE)

    fun getValue(key: String?): String? {
        if (key.isNullOrEmpty()) {
            return null
        }

        // Returns null only for a null or empty key. An absent entry comes back as the empty
        // string.
        return mCacheSharedPreferences.getString(key, "")
    }

    fun putValue(key: String?, value: String?) {
        // Empty values are never stored, so an empty string from getValue always means nothing is
        // cached.
        if (key.isNullOrEmpty() || value.isNullOrEmpty()) return

        mCacheSharedPreferences.edit().putString(key, value).apply()
    }

    companion object {
        @JvmStatic
        val instance: NetCacheManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetCacheManager()
        }
    }
}
