package com.talsaro.app_macrotellect.view.widget.timeswitch

import android.app.AlertDialog
import android.content.Context

/**
 * The timer choices: 15, 30 or 60 minutes (the device's own massage timers), after 1 or 2 tracks,
 * or off. A choice hands a new bean to onChoose and closes the dialog.
 */
class TimeSwitchDialog(
    private val context: Context,
    private val current: TimeSwitchBean?,
    private val onChoose: (TimeSwitchBean) -> Unit
) {
    private val labels = arrayOf("15分钟", "30分钟", "60分钟", "播完1首", "播完2首", "不开启")

    private fun bean(id: Int): TimeSwitchBean = when (id) {
        1 -> TimeSwitchBean(1, 1, 900, 900, true)
        2 -> TimeSwitchBean(2, 1, 1800, 1800, true)
        3 -> TimeSwitchBean(3, 1, 3600, 3600, true)
        4 -> TimeSwitchBean(4, 2, 1, 0, true)
        5 -> TimeSwitchBean(5, 2, 2, 0, true)
        else -> TimeSwitchBean(6, 3, 0, 0, true)
    }

    fun show() {
        AlertDialog.Builder(context)
            .setTitle("定时关闭")
            .setSingleChoiceItems(labels, (current?.id ?: 6) - 1) { dialog, which ->
                onChoose(bean(which + 1))
                dialog.dismiss()
            }
            .show()
    }
}
