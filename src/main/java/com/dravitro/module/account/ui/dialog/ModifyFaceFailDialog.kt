package com.dravitro.module.account.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import com.dravitro.module.account.R

/**
 * Told when the user asks to take the photo again.
 */
interface CallBackListener {
    fun onClick()
}

/**
 * Shown when a face photo was refused: the reason, and a button to take the photo again.
 */
class ModifyFaceFailDialog(activity: Activity, private val listener: CallBackListener) : Dialog(activity) {

    /**
     * Kept so that a reason set before the dialog is first shown still appears when onCreate runs.
     */
    private var info: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_modify_fail)
        // onCreate runs on the first show and puts in the stored reason.
        findViewById<TextView>(R.id.tv_fail_2)!!.text = info
        findViewById<TextView>(R.id.btn_re_modify)!!.setOnClickListener {
            dismiss()
            listener.onClick()
        }
    }

    /**
     * The reason the photo was refused.
     */
    fun setInfo(info: String) {
        this.info = info
        // Before the content is set the view is not found, and ?. skips it; the stored text covers
        // that case.
        findViewById<TextView>(R.id.tv_fail_2)?.text = info
    }
}
