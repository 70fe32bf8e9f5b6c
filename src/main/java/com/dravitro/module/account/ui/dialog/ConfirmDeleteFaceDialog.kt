/*
 * A plain Dialog that asks whether to delete the face and reports the answer through
 * ConfirmCallback.
 */
package com.dravitro.module.account.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.dravitro.module.account.R

/**
 * The answer to the delete-face question.
 */
interface ConfirmCallback {
    fun confirm()
    fun cancel()
}

/**
 * Asks before the bound face is deleted.
 */
class ConfirmDeleteFaceDialog(activity: Activity, private val callback: ConfirmCallback) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_delete_face_confirm)
        // Confirm does not dismiss, so closing the dialog is left to the callback; cancel
        // dismisses first and then calls back.
        findViewById<View>(R.id.tv_confirm)!!.setOnClickListener { callback.confirm() }
        findViewById<View>(R.id.tv_cancel)!!.setOnClickListener {
            dismiss()
            callback.cancel()
        }
    }
}
