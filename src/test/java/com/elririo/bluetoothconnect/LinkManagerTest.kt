package com.elririo.bluetoothconnect

import android.os.Looper
import com.elririo.bluetoothconnect.bean.BrainWave
import com.elririo.bluetoothconnect.bean.Gravity
import com.elririo.bluetoothconnect.classic.bean.BlueConnectDevice
import com.elririo.bluetoothconnect.classic.listener.EEGPowerDataListener
import com.elririo.bluetoothconnect.classic.listener.OnConnectListener
import device.EegHeadset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** LinkManager's scan finds the white-listed headset over BLE, connects it and passes on its waves; losing it is reported. */
@RunWith(RobolectricTestRunner::class)
class LinkManagerTest {
    private val headset = EegHeadset("relaxer", "00:11:22:33:44:55").switchOn()

    @After
    fun tearDown() {
        headset.switchOff()
        LinkManager.getInstance()?.onDestroy()
    }

    @Test
    fun scanConnectsTheHeadsetAndPassesOnItsWaves() {
        val events = mutableListOf<String>()
        val waves = mutableListOf<Pair<String, BrainWave>>()
        val link = LinkManager.init(RuntimeEnvironment.getApplication())
        link.setMaxConnectSize(1)
        link.setConnectType(LinkManager.ConnectType.ALLDEVICE)
        link.setWhiteList("relaxer")
        link.setMultiEEGPowerDataListener(object : EEGPowerDataListener {
            override fun onBrainWavedata(address: String, brainWave: BrainWave) {
                waves.add(address to brainWave)
            }

            override fun onRawData(address: String, rawValue: Int) {}

            override fun onGravity(address: String, gravity: Gravity) {}
        })
        link.setOnConnectListener(object : OnConnectListener {
            override fun onConnectSuccess(device: BlueConnectDevice) {
                events.add("success ${device.address} ble=${device.isBleConnect}")
            }

            override fun onConnectFailed(device: BlueConnectDevice) {
                events.add("failed")
            }

            override fun onConnectting(device: BlueConnectDevice) {}

            override fun onConnectStart(device: BlueConnectDevice) {
                events.add("start ${device.address}")
            }

            override fun onConnectionLost(device: BlueConnectDevice) {
                events.add("lost ${device.address}")
            }

            override fun onError(e: Exception) {}
        })

        link.startScan()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf("start 00:11:22:33:44:55", "success 00:11:22:33:44:55 ble=true"), events)

        headset.setAttention(70)
        headset.setMeditation(35)
        headset.send()
        val (address, wave) = waves.single()
        assertEquals("00:11:22:33:44:55", address)
        assertEquals(listOf(70, 35), listOf(wave.att, wave.med))

        headset.switchOff()
        assertEquals("lost 00:11:22:33:44:55", events.last())
    }
}
