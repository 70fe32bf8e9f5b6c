/*
 * Builds a confirm dialog on layout_yd_alert_dialog. The Builder gathers the texts and button
 * listeners, and create inflates the layout, fills each view and wires the clicks. A button with a
 * null listener dismisses the dialog when clicked. A button with a listener hands it the dialog
 * and the button id, and the dialog then stays open unless the listener dismisses it.
 */
package com.dravitro.module.base.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dravitro.module.base.R

/**
 * A confirm dialog with a title, a message and up to two buttons (layout_yd_alert_dialog).
 */
class YDConfirmDialog(context: Context) : Dialog(context) {

    class Builder(private val context: Context) {
        private var title: String? = null
        private var message: String? = null
        private var positiveText: String? = null
        private var positiveListener: DialogInterface.OnClickListener? = null
        private var negativeText: String? = null
        private var negativeListener: DialogInterface.OnClickListener? = null

        fun setTitle(title: String) = apply { this.title = title }

        fun setMessage(message: String) = apply { this.message = message }

        /**
         * A null listener still shows the button; its click only dismisses.
         */
        fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener?) = apply {
            positiveText = text
            positiveListener = listener
        }

        fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener?) = apply {
            negativeText = text
            negativeListener = listener
        }

        /**
         * A part that was not set is hidden; the divider shows only between two buttons.
         */
        fun create(): YDConfirmDialog {
            val dialog = YDConfirmDialog(context)
            val root = LayoutInflater.from(context).inflate(R.layout.layout_yd_alert_dialog, null)
            dialog.setContentView(root)
            // Transparent window background, so only the layout's own background is drawn.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The !! throws if the layout lacks any of these ids.
            root.findViewById<TextView>(R.id.tvTitle)!!.show(title)
            root.findViewById<TextView>(R.id.tvMessage)!!.show(message)
            // show returns null for an unset text, so a hidden button gets no click listener.
            root.findViewById<TextView>(R.id.btnPositive)!!.show(positiveText)?.setOnClickListener {
                positiveListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE) ?: dialog.dismiss()
            }
            root.findViewById<TextView>(R.id.btnNegative)!!.show(negativeText)?.setOnClickListener {
                negativeListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE) ?: dialog.dismiss()
            }
            // Decided by the texts, not the listeners: for example, calling only setPositiveButton
            // gives GONE.
            root.findViewById<View>(R.id.vButtonDivider)!!.visibility =
                if (positiveText != null && negativeText != null) View.VISIBLE else View.GONE
            return dialog
        }

        /**
         * For null, hides the view and clears its text, then returns null so the caller's ?. chain
         * stops.
         */
        private fun TextView.show(value: String?): TextView? {
            visibility = if (value == null) View.GONE else View.VISIBLE
            text = value
            return if (value == null) null else this
        }
    }
}
