package com.dravitro.module.lib.wheelpicker

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import com.dravitro.module.lib.wheelpicker.dialog.MultipleWheelPickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** B11: a wheel dragged by two items settles on the third, and confirm hands on what each wheel shows. */
@RunWith(RobolectricTestRunner::class)
class MultipleWheelPickerDialogTest {

    @Test
    fun confirmHandsOnTheItemsTheWheelsSettledOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var selected: List<String>? = null
        val dialog: MultipleWheelPickerDialog = MultipleWheelPickerDialog(activity)
            .setConfirmListener { selected = it }
            .setPickerCount(2)
            .setTitle("班级")
        dialog.setPickerDate(mutableListOf("一年级", "二年级", "三年级", "四年级"))
        dialog.setPickerDate(mutableListOf("1班", "2班"), 2)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        val root = dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val wheels = root.getChildAt(1) as ViewGroup
        val first = wheels.getChildAt(0) as WheelPicker
        drag(first, -2.2f * (first.height / 7))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2, first.currentItemPosition)

        (root.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        assertEquals(listOf("三年级", "1班"), selected)
        assertFalse(dialog.isShowing)
    }

    /** A slow drag by dy pixels: it rests before the finger lifts, so nothing is flung. */
    private fun drag(view: WheelPicker, dy: Float) {
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        fun send(time: Long, action: Int, atY: Float) =
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + time, action, x, atY, 0))
        send(0, MotionEvent.ACTION_DOWN, y)
        send(100, MotionEvent.ACTION_MOVE, y + dy / 2)
        send(200, MotionEvent.ACTION_MOVE, y + dy)
        send(1200, MotionEvent.ACTION_MOVE, y + dy)
        send(1300, MotionEvent.ACTION_UP, y + dy)
    }
}
