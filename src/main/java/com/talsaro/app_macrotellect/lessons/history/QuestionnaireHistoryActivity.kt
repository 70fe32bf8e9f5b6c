/*
 * Shows one answered questionnaire, held in an activity-scoped QuestionnaireHistoryViewModel that
 * initViewModel fills from the Data passed by open as a Serializable extra. The layout, bound with
 * the view model as 44 and the activity as 1, calls back, genQrCode for the code image and genImg
 * to save. genImg asks for storage write permission first. It then renders the ScrollView
 * container to a bitmap, saves it under a timestamped name and toasts the outcome.
 */
package com.talsaro.app_macrotellect.lessons.history

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ScrollView
import com.dravitro.module.base.ui.YDBaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score.Data
import com.talsaro.app_macrotellect.utils.getBitMap
import com.talsaro.app_macrotellect.utils.makeShortToast
import com.talsaro.app_macrotellect.utils.saveBitmap
import com.talsaro.common.utils.LogEx
import com.talsaro.macrotellectlink.R
import com.talsaro.sport.common.QRCode
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * One answered questionnaire of the history: level, score and advice, with the QR code of the
 * test; the whole page can be saved to the gallery.
 */
class QuestionnaireHistoryActivity : YDBaseActivity() {

    private lateinit var viewModel: QuestionnaireHistoryViewModel

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(QuestionnaireHistoryViewModel::class.java)
        // Filled where the view model is created; the cast throws if the extra is missing or of
        // another type.
        viewModel.init(intent.getSerializableExtra(KEY_DATA) as Data)
    }

    // 44: view model, 1: activity
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_questionnaire_history, 44, viewModel).addBindingParam(1, this)

    fun back() {
        finish()
    }

    /**
     * Builds a new bitmap with fixed content on each call.
     */
    fun genQrCode(): Bitmap = QRCode.createQRBitmap("https://www.share.example/")

    /**
     * Saves the whole page, scrolled-out parts too, once storage may be written.
     */
    fun genImg() {
        // The result arrives asynchronously; a denial only shows a toast.
        RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
            if (!granted) {
                makeShortToast("需要存储权限才能保存到本地相册哦")
                return@subscribe
            }
            try {
                // Throws if the container is missing, which the catch below turns into the failure
                // toast.
                val bitmap = findViewById<ScrollView>(R.id.container)!!.getBitMap()
                // The millisecond time keeps each saved file name distinct.
                saveBitmap(bitmap, "shared_history_questionnair_" + System.currentTimeMillis() + ".png", this)
                makeShortToast("保存相册成功！")
            } catch (e: Exception) {
                makeShortToast("保存相册失败!")
                LogEx.e("QuestionnaireHistoryActivity " + e.message)
            }
        }
    }

    companion object {
        /**
         * Shared by open and initViewModel, so the extra written is the one read.
         */
        private const val KEY_DATA = "data"

        fun open(context: Context, data: Data) {
            context.startActivity(Intent(context, QuestionnaireHistoryActivity::class.java).putExtra(KEY_DATA, data))
        }
    }
}
