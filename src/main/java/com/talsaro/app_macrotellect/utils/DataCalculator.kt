/*
 * Batches streamed samples into frames. Raw shorts accumulate until 512 have arrived. Then every
 * registered listener gets a Frame built from the current time and the string forms of both lists,
 * and both buffers restart empty. Wave values are appended separately and travel with whichever
 * frame closes next.
 */
package com.talsaro.app_macrotellect.utils

import com.talsaro.app_macrotellect.data.db.bean.Frame

class DataCalculator {
    var onGetFrameListeners = mutableListOf<(Frame) -> Unit>()

    private var waveData = mutableListOf<Int>()
    private var rawDatas = mutableListOf<Short>()

    /**
     * When no wave values arrived during this frame, ten zeros are sent instead, so the wave
     * string never reads as an empty list.
     */
    private fun onGetFrame() {
        if (waveData.isEmpty()) {
            waveData.add(0)
            waveData.add(0)
            waveData.add(0)
            waveData.add(0)
            waveData.add(0)
            waveData.add(0)
            waveData.add(0)
            waveData.add(0)
            waveData.add(0)
            waveData.add(0)
        }
        onGetFrameListeners.forEach {
            it.invoke(
                Frame(
                    null,
                    null,
                    System.currentTimeMillis(),
                    waveData.toString(),
                    rawDatas.toString()
                )
            )
        }
        clear()
    }

    fun addListener(onGetFrame: (Frame) -> Unit): Unit {
        onGetFrameListeners.add(onGetFrame)
    }

    fun clear(): Unit {
        waveData = mutableListOf()
        rawDatas = mutableListOf()
    }

    fun onGetRawData(rawData: Short): Unit {
        rawDatas.add(rawData)
        if (rawDatas.size >= 512) onGetFrame()
    }

    fun onGetWaveData(vararg waveData: Int): Unit {
        this.waveData.addAll(waveData.toList())
    }

    /**
     * Removal matches by equality, so the same function instance passed to addListener must be
     * given here.
     */
    fun removeListener(onGetFrame: (Frame) -> Unit): Unit {
        onGetFrameListeners.remove(onGetFrame)
    }
}
