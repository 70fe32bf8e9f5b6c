package com.talsaro.app_macrotellect.view.widget.speedlist

import androidx.lifecycle.MutableLiveData

/**
 * The speeds offered, with the current one selected.
 */
class SpeedListDialogModel(curSpeed: Float) {

    val speedList: MutableLiveData<List<SpeedBean>> =
        MutableLiveData(SPEEDS.map { SpeedBean(it, it == curSpeed) })

    /**
     * The selected speed, or null when none is.
     */
    fun selectedSpeed(): Float? = speedList.value?.firstOrNull { it.selected }?.value

    companion object {
        val SPEEDS = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
    }
}
