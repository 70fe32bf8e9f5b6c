package com.dravitro.module.base.util.network

import android.content.Context
import android.net.ConnectivityManager
import com.dravitro.module.base.YdBaseApplication

object NetworkUtils {

    /**
     * Whether the active network is connected.
     */
    @JvmStatic
    fun isConnected(): Boolean {
        val manager = YdBaseApplication.application
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
