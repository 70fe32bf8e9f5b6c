/*
 * Hosts an area wheel picker in the shared picker dialog and passes it to an optional callback
 * when the confirm view is clicked.
 */
package com.dravitro.module.account.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.dravitro.module.lib.wheelpicker.dialog.WheelPickerDialog
import com.dravitro.module.lib.wheelpicker.widgets.WheelAreaPicker

class AreaWheelPickerDialog(context: Context) : WheelPickerDialog(context), View.OnClickListener {
    private var onConfirmListener: ((picker: WheelAreaPicker) -> Unit)? = null

    override fun initPickerRoot() {
        super.initPickerRoot()
        val scrollablePickerWheel = WheelAreaPicker(context, null)
        getLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT)

        mPickerRoot = scrollablePickerWheel
    }

    override fun onClick(view: View) {
        if (view == mTvConfirm) {
            // Runs before super.onClick, so the callback sees the picker before the base dialog
            // handles the click.
            onConfirmListener?.invoke(mPickerRoot as WheelAreaPicker)
        }

        super.onClick(view)
    }

    /**
     * Null clears the callback; returns this for chaining.
     */
    fun setConfirmListener(listener: ((picker: WheelAreaPicker) -> Unit)?): AreaWheelPickerDialog {
        onConfirmListener = listener
        return this
    }

}
