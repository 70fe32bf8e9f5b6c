/*
 * Reads a battery value from a received byte packet using the `status` field as a small state
 * machine: two 0xBB header bytes, then one length byte, then the battery byte. For example, BB BB
 * 05 40 returns 0x40 = 64.
 */
package com.talsaro.app_macrotellect.blutooth

import android.util.Log

class BatteryHelper {
    var status = 0

    fun getBattery(bytes: ByteArray): Int {
        // The default 0xFF as a signed Byte is -1. It is returned when no complete header and
        // battery byte is found, and battery bytes of 0x80 or above also come out negative.
        var battery: Byte = 0xFF.toByte()
        status = 0
        for (x in bytes) {
            if (x and 0xFF.toByte() == 0xBB.toByte() && status == 0) {
                status = 1
                Log.d("chenkai2", "getBattery: status = 1")
                continue
            }
            if (x and 0xFF.toByte() == 0xBB.toByte() && status == 1) {
                Log.d("chenkai2", "getBattery: status = 2")
                status = 2
                continue
            }
            if (status == 2) {
                val len = x
                status = 3
                continue
            }
            when (status) {
                3 -> {
                    battery = x and 0xFF.toByte()
                    status = 4
                }
                // The packet may also end right after the battery byte; then the value is returned
                // at the end of the loop.
                4 -> return battery.toInt()

                else -> status = 0
            }
        }
        return battery.toInt()
    }
}
