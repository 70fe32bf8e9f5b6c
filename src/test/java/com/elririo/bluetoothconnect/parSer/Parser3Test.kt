/*
 * Feeds headset frames to a Parser3 whose listener only records what it reports, then corrupts
 * frames and checks that no more reports come out. A good gravity frame is parsed first to show
 * the listener fires. The same bytes with one CRC byte changed are then fed one at a time, so the
 * status after the final byte can be read. Raw and EEG frames built by EegHeadset each get one
 * byte altered as well.
 */
package com.elririo.bluetoothconnect.parSer

import com.elririo.bluetoothconnect.bean.BrainWave
import com.elririo.bluetoothconnect.bean.Gravity
import com.elririo.bluetoothconnect.classic.listener.EEGPowerDataListener
import device.EegHeadset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The headset's frames through Parser3: a frame whose check fails gives none. */
@RunWith(RobolectricTestRunner::class)
class Parser3Test {
    /**
     * Each list collects one listener callback, so its size tells how many frames of that kind got
     * through.
     */
    private val waves = mutableListOf<BrainWave>()
    private val raws = mutableListOf<Int>()
    private val gravities = mutableListOf<Gravity>()
    private val parser = Parser3(object : EEGPowerDataListener {
        override fun onBrainWavedata(address: String, brainWave: BrainWave) {
            waves.add(brainWave)
        }

        override fun onRawData(address: String, rawValue: Int) {
            raws.add(rawValue)
        }

        override fun onGravity(address: String, gravity: Gravity) {
            gravities.add(gravity)
        }
    }, null, "00:11:22:33:44:55")

    @Test
    fun framesFailingTheirCheckGiveNothing() {
        // Gravity x=100 y=-200 z=300 with its CRC-16 (0x1021, from 0xFFFF) 48 EE, worked out by hand.
        val gravity = bytes(0xAA, 0xAA, 0x07, 0x03, 0x00, 0x64, 0xFF, 0x38, 0x01, 0x2C, 0x48, 0xEE)
        parser.parseBytes(gravity)
        assertEquals(1, gravities.size)

        // Index 11 is the last of the twelve bytes, the EE of the CRC, and EF no longer matches
        // the payload.
        gravity[11] = 0xEF.toByte()
        var last = 0
        // parseByte returns a status for each byte, and only the one after the final byte is kept.
        for (b in gravity) last = parser.parseByte(b)
        assertEquals(Parser3.PST_PACKET_CHECKSUM_FAILED, last)
        // Still one, because the corrupted frame added nothing.
        assertEquals(1, gravities.size)

        val raw = EegHeadset.rawFrame(500)
        raw[raw.size - 1] = (raw[raw.size - 1] + 1).toByte()
        parser.parseBytes(raw)
        val eeg = EegHeadset("relaxer", "00:11:22:33:44:55").eegFrame()
        eeg[35] = (eeg[35] + 1).toByte()
        parser.parseBytes(eeg)
        assertTrue(raws.isEmpty())
        assertTrue(waves.isEmpty())
    }

    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }
}
