/*
 * Final questionnaire screen fragment, sharing the activity-scoped QuestionnaireViewModel with the
 * other pages. Its layout binds both the view model and the fragment itself. viewModel is
 * lateinit, so initViewModel has to run before getDataBindingConfig reads it. The page can save
 * the scroll view's content to the gallery as a PNG once storage permission is granted, and it can
 * build a QR bitmap from a fixed string.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.view

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.ScrollView

import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.base.ui.YDBaseFragment
import com.tbruyelle.rxpermissions3.RxPermissions
import com.talsaro.app_macrotellect.lessons.questionnaire.QuestionnaireViewModel
import com.talsaro.app_macrotellect.utils.getBitMap
import com.talsaro.app_macrotellect.utils.makeShortToast
import com.talsaro.app_macrotellect.utils.saveBitmap
import com.talsaro.common.utils.LogEx
import com.talsaro.macrotellectlink.R
import com.talsaro.sport.common.QRCode
import com.talsaro.sport.ui.utils.StatusUtil

class QuestionnaireEndPage : YDBaseFragment() {

    private lateinit var viewModel: QuestionnaireViewModel
    /**
     * Assigned in onViewCreated; an earlier genImg call throws inside the try and shows the
     * failure toast.
     */
    private lateinit var scrollView: ScrollView
    companion object {
        @JvmStatic
        fun newInstance() =
            QuestionnaireEndPage()
    }

    // 44: view model binding variable, 16: fragment binding variable
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(
            R.layout.page_questionnaire_end,
            44,
            viewModel
        )
            .addBindingParam(16, this)

    fun back() {
        requireActivity().finish()
    }

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(QuestionnaireViewModel::class.java)
    }

    /**
     * Same effect as back: both end the hosting activity.
     */
    fun finish() {
        requireActivity().finish()
    }

    fun genImg() {
        // The subscriber receives true only when the write permission is granted.
        RxPermissions(this)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { b: Boolean? ->
                if (b!!) {
                    // Any exception from capturing or saving is caught, so the user sees the
                    // failure toast and the message is logged instead of the app crashing.
                    try {
                        val bitmap = scrollView.getBitMap()
                        // The millisecond timestamp gives a new name on each save, e.g.
                        // shared_history_questionnair_<millis>.png.
                        val imageSub = "shared_history_questionnair_" + System.currentTimeMillis() + ".png"
                        saveBitmap(bitmap, imageSub, requireActivity())
                        makeShortToast("保存相册成功！")
                    } catch (e: Exception) {
                        makeShortToast("保存相册失败!")
                        LogEx.e("QuestionnaireHistoryActivity " + e.message)
                    }
                } else {
                    makeShortToast("需要存储权限才能保存到本地相册哦")
                }
            }
    }

    /**
     * The encoded string is fixed, so every call yields the same code.
     */
    fun genQrCode(): Bitmap = QRCode.createQRBitmap("https://www.share.example/")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scrollView = view.findViewById(R.id.container)!!
        // A top padding equal to the status bar height keeps the content below the status bar.
        requireView().findViewById<RelativeLayout>(R.id.rl_content)!!
            .setPadding(0, StatusUtil.getStatusBarHeight(activity),0,0)
    }
}
