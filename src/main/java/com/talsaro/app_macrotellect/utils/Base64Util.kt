package com.talsaro.app_macrotellect.utils

import android.util.Base64

/**
 * NO_WRAP matters: the default flag breaks lines every 76 characters.
 */
object Base64Util {

    /**
     * Standard Base64 on one line, without line breaks, so it can stand in a JSON string.
     */
    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
