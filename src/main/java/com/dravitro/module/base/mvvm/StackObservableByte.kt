/*
 * Keeps a history of set values so pop can step back to the previous one; setWithClear starts a
 * new history.
 */
package com.dravitro.module.base.mvvm

import androidx.databinding.ObservableByte
import java.util.Stack

class StackObservableByte : ObservableByte() {
    private val stack = Stack<Byte>()

    /**
     * Drops the current value and restores the previous one, if any.
     */
    fun pop(): Byte? {
        if (stack.isEmpty()) return null
        stack.pop()
        if (!stack.isEmpty()) {
            // E.g. after set(1), set(2), set(3) the stack is [1,2,3]; pop removes 3, takes 2, and
            // set(2) pushes it back, leaving [1,2] and value 2.
            val popDate = stack.pop()
            popDate?.let {
                set(popDate)
                return popDate
            }
            return null
        }
        return null
    }

    private var lastValue: Byte? = null
    override fun set(value: Byte) {
        // Repeating the current value adds no entry; a null lastValue, as after setWithClear,
        // always pushes.
        if (lastValue == null || value != lastValue) stack.push(value)
        lastValue = value
        super.set(value)
    }

    fun setWithClear(value: Byte) {
        stack.clear()
        lastValue = null
        set(value)
    }
}
