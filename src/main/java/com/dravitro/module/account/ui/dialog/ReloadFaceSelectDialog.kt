package com.dravitro.module.account.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.dravitro.module.account.R

/**
 * onClick: record the face again; onClick2: delete it.
 */
interface ReloadFaceSelectCallBackListener {
    fun onClick()
    fun onClick2()
}

/**
 * The bottom sheet of a bound face: record it again, delete it, or cancel.
 */
class ReloadFaceSelectDialog(activity: Activity, private val listener: ReloadFaceSelectCallBackListener) :
    Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bottom_delete_face)
        // Record-again and delete leave the sheet open for the listener to close; only cancel
        // closes it itself.
        findViewById<View>(R.id.btn_re_modify)!!.setOnClickListener { listener.onClick() }
        findViewById<View>(R.id.btn_delete)!!.setOnClickListener { listener.onClick2() }
        findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { dismiss() }
    }
}
