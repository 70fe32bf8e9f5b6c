/*
 * Bridges the shared BlueToothService2 instance to data-binding observables owned by the caller.
 * init must run before any event arrives, because the listeners write to lateinit fields that
 * throw if unset. addListener registers a connection listener that maps state codes to the boolean
 * and a data listener that routes wave and raw readings to their fields. removeListener
 * unregisters the same lambda instances, so calls should pair with addListener.
 */
package com.talsaro.app_macrotellect.lessons.main.course.coursetraining.util

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elririo.bluetoothconnect.bean.BrainWave
import com.clj.fastble.data.BleDevice
import com.talsaro.app_macrotellect.blutooth.service.BlueToothService2

class BluToothHelper {
    lateinit var currentWave: ObservableField<BrainWave>
    lateinit var currentRaw: ObservableInt
    lateinit var currentBlueToothState: ObservableBoolean

    // Connection state codes: 4 means connected, 1/3/6 are connection failures
    private val bleConnectListener = { code: Byte, bluDevice: BleDevice?, errInfo: String? ->
        when (code) {
            // Start also clears the flag, so it reads true only between a success and the next
            // start, failure or loss; codes not listed leave it unchanged.
            BlueToothService2.CONNECT_STATE_FLAG_START -> {
                currentBlueToothState.set(false)
            }
            BlueToothService2.CONNECT_STATE_FLAG_CONNECT_FAILED -> {
                currentBlueToothState.set(false)

            }
            BlueToothService2.CONNECT_STATE_FLAG_CONNECT_SUCCESS -> {
                currentBlueToothState.set(true)

            }
            BlueToothService2.CONNECT_STATE_FLAG_CONNECT_LOST -> {
                currentBlueToothState.set(false)

            }
        }
    }
    /**
     * A null reading is skipped, so the observable keeps its last value; any other type code is
     * ignored.
     */
    private val onWaveGet = { type: Byte, wave: BrainWave?, raw: Int? ->
        if (type == BlueToothService2.EEG_POWER_DATA_FLAG_WAVE) {
            if (wave != null) {
                currentWave.set(wave)
            }
        } else if (type == BlueToothService2.EEG_POWER_DATA_FLAG_RAW) {
            if (raw != null) {
                currentRaw.set(raw)
            }
        }
    }

    fun addListener() {
        BlueToothService2.getInstance().registerConnectListener(bleConnectListener)
        BlueToothService2.getInstance().registerEegPowerListener(onWaveGet)
    }


    fun init(
        currentBlueToothState: ObservableBoolean,
        currentWave: ObservableField<BrainWave>,
        currentRaw: ObservableInt
    ) {
        this.currentBlueToothState = currentBlueToothState
        this.currentWave = currentWave
        this.currentRaw = currentRaw
        // Seeds the flag from the service's present state so it is right before any connect event
        // arrives.
        this.currentBlueToothState.set(BlueToothService2.getInstance().currentState.get() == BlueToothService2.CONNECT_STATE_FLAG_CONNECT_SUCCESS)
        // ObservableBoolean.set skips notifying when the value is unchanged, so this forces bound
        // views to refresh.
        this.currentBlueToothState.notifyChange()
    }

    fun removeListener() {
        BlueToothService2.getInstance().unRegisterConnectListener(bleConnectListener)
        BlueToothService2.getInstance().unRegisterEegPowerListener(onWaveGet)
    }
}
