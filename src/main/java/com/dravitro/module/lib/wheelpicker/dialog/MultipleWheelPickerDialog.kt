package com.dravitro.module.lib.wheelpicker.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dravitro.module.lib.wheelpicker.WheelPicker

/**
 * Several wheels side by side; confirm hands on the item each wheel shows.
 */
class MultipleWheelPickerDialog(context: Context) : WheelPickerDialog(context) {

    private var mPickerCount = 1

    private val mPickerData = mutableMapOf<Int, MutableList<String>>()

    private val mPickers = mutableListOf<WheelPicker>()

    private var onConfirmListener: ((selected: List<String>) -> Unit)? = null

    override fun initPickerRoot() {
        super.initPickerRoot()
        val root = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        mPickers.clear()
        for (index in 1..mPickerCount) {
            val picker = WheelPicker(context).apply {
                setSelectedItemTextColor(Color.parseColor("#353535"))
                setCurved(true)
                setData(mPickerData[index] ?: mutableListOf<String>())
            }
            mPickers.add(picker)
            root.addView(picker, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        mPickerRoot = root
    }

    override fun onClick(view: View) {
        if (view == mTvConfirm) {
            onConfirmListener?.invoke(mPickers.map { picker ->
                picker.data.getOrNull(picker.currentItemPosition)?.toString() ?: ""
            })
        }
        super.onClick(view)
    }

    fun setConfirmListener(listener: ((selected: List<String>) -> Unit)?): MultipleWheelPickerDialog {
        onConfirmListener = listener
        return this
    }

    /**
     * How many wheels; set it before the dialog is first shown.
     */
    fun setPickerCount(count: Int): MultipleWheelPickerDialog {
        mPickerCount = count
        return this
    }

    /**
     * The items of the index-th wheel (from 1).
     */
    fun setPickerDate(data: MutableList<String>, index: Int = 1): MultipleWheelPickerDialog {
        mPickerData[index] = data
        mPickers.getOrNull(index - 1)?.setData(data)
        return this
    }
}
