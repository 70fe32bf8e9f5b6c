/*
 * Handles taps on the end drawable of an AppCompatEditText. For password input types, an ACTION_UP
 * inside the drawable's strip swaps the masking transformation; for other inputs it clears the
 * text. The drawable's selected state follows whether the password is shown.
 */
package com.dravitro.module.base.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * An input whose end drawable acts: on a password input it shows or hides the password (the
 * drawable is selected while shown, for a selector such as selector_base_password); on any other
 * input it clears the text (ic_base_delete).
 */
class DrawableEndEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val drawableEnd = compoundDrawablesRelative[2]
        // The hit area is measured from the right edge. For example, width 600, paddingEnd 20 and
        // a 48-pixel drawable accept taps at x ≥ 532.
        if (event.action == MotionEvent.ACTION_UP && drawableEnd != null &&
            event.x >= width - paddingEnd - drawableEnd.bounds.width()
        ) {
            if (isPasswordInput()) togglePassword() else text?.clear()
            // The base class gets a cancelled copy, so the press begun on ACTION_DOWN ends without
            // a click; the copy is then recycled.
            val cancel = MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL }
            super.onTouchEvent(cancel)
            cancel.recycle()
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // The base call resets compound drawable states from the view's state, clearing selected;
        // re-applying it keeps the shown-password icon.
        if (isPasswordInput() && transformationMethod is HideReturnsTransformationMethod) {
            compoundDrawablesRelative[2]?.state = intArrayOf(android.R.attr.state_selected)
        }
    }

    private fun isPasswordInput(): Boolean {
        // Class and variation must both match. Text or number password variations qualify, while
        // visible or web password variations do not.
        val variation = inputType and InputType.TYPE_MASK_VARIATION
        val inputClass = inputType and InputType.TYPE_MASK_CLASS
        return (inputClass == InputType.TYPE_CLASS_TEXT && variation == InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
                (inputClass == InputType.TYPE_CLASS_NUMBER && variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD)
    }

    private fun togglePassword() {
        // Masked text becomes shown; any other method, including none, leads to masking.
        val show = transformationMethod is PasswordTransformationMethod
        transformationMethod =
            if (show) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        compoundDrawablesRelative[2]?.state = if (show) intArrayOf(android.R.attr.state_selected) else intArrayOf()
        // Keeps the cursor after the last character.
        text?.let { setSelection(it.length) }
    }
}
