/*
 * Turns two taps on a view into a horizontal span. bindTouchState records whether the last touch
 * ended, and onSelect stores the first point it gets after a finger-up, then reports the span on
 * the second through onGetTagRect. The view must be bound first, or state never reaches 2 and
 * onSelect does nothing.
 */
package com.talsaro.app_macrotellect.utils

import android.view.MotionEvent
import android.view.View
import kotlin.math.max
import kotlin.math.min

class TagChooseHelper {

    //0-未开始 1-已开始 2-已结束
    private var state = 0

    private var hasSelect: Boolean = false
    private var selectX = 0F
    private var selectY = 0F
    private var onGetTagRect: ((Point, Point) -> Unit)? = null

    private fun clear() {
        state = 0
        hasSelect = false
        selectX = 0F
        selectY = 0F
    }

    fun bindTouchState(view: View) {
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    state = 1
                }

                MotionEvent.ACTION_UP -> {
                    state = 2
                }
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return@setOnTouchListener false
        }
    }

    fun onSelect(valueX: Float, valueY: Float) {
        // Points that arrive before a finger-up are ignored.
        if (state == 2) {
            if (!hasSelect) {
                selectX = valueX
                selectY = valueY
                hasSelect = true
            } else {
                // 两次点击中较小的x作为起点
                val minX = min(selectX, valueX)
                // 两次点击中较大的x作为终点
                val maxX = max(selectX, valueX)
                //y轴都取第一次点击的y轴坐标
                onGetTagRect?.invoke(
                    Point(minX, selectY),
                    Point(maxX, selectY)
                )
                // This resets state to 0, so the next pair of points must again follow a touch-up.
                clear()
            }
        }
    }

    /**
     * p1和p2的x是选择的起始点和结束点
     */
    fun getOnGetTagRect(): ((Point, Point) -> Unit)? {
        return onGetTagRect
    }

    /**
     * p1和p2的x是选择的起始点和结束点
     */
    fun setOnGetTagRect(onGetTagRect: ((Point, Point) -> Unit)?) {
        this.onGetTagRect = onGetTagRect
    }


}
