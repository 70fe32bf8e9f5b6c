/*
 * Inflates speed_list_dialog in onCreate and binds a SpeedListDialogModel built from the current
 * speed. Cancel only dismisses. Confirm passes the model's selected speed to onConfirm, if one is
 * selected, and then dismisses.
 */
package com.talsaro.app_macrotellect.view.widget.speedlist

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.SpeedListDialogBinding

/**
 * The play speed chooser (speed_list_dialog): confirm hands the selected speed to onConfirm.
 */
class SpeedListDialog(
    context: Context,
    curSpeed: Float,
    private val onConfirm: (Float) -> Unit
) : Dialog(context) {

    /**
     * Created with the dialog and kept for the dialog's whole life, so a selection persists when
     * the same instance is shown again.
     */
    private val model = SpeedListDialogModel(curSpeed)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<SpeedListDialogBinding>(
            LayoutInflater.from(context), R.layout.speed_list_dialog, null, false
        )
        binding.speedListDialogModel = model
        binding.executePendingBindings()
        binding.ivCancle.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // With nothing selected, onConfirm is not called, but the dialog still closes.
            model.selectedSpeed()?.let(onConfirm)
            dismiss()
        }
        setContentView(binding.root)
    }
}
