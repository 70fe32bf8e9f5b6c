package com.talsaro.app_macrotellect.utils

/**
 * Byte helpers for the raw EEG samples that are sent to the server.
 */
object DBUtil {

    /**
     * High byte first, the order the headset sends its samples in: 0x1234 gives [0x12, 0x34].
     */
    @JvmStatic
    fun shortToByteArray(value: Short): ByteArray {
        val v = value.toInt()
        // toByte keeps the low 8 bits: -1 (0xFFFF) gives [0xFF, 0xFF].
        return byteArrayOf((v shr 8).toByte(), v.toByte())
    }
}
