/*
 * Loads the label list once through LabelModel and falls back to a JSON copy in app preferences
 * when the model returns null. The outcome is published in patientLabels.
 */
package com.talsaro.app_macrotellect.manager

import com.google.gson.Gson
import com.talsaro.app_macrotellect.bean.label.Label
import com.talsaro.app_macrotellect.bean.label.LabelResult
import com.talsaro.app_macrotellect.model.patient_label.LabelModel
import com.talsaro.app_macrotellect.utils.UserPreferences
import com.talsaro.app_macrotellect.utils.makeShortToast

object LabelManager {
    const val TAG = "LabelManager"
    /**
     * Starts as an empty list, so readers see no labels rather than null until init's callback
     * replaces it.
     */
    var patientLabels: List<Label>? = arrayListOf()

    private val labelModel: LabelModel by lazy { LabelModel() }
    fun init() {
        labelModel.getAllReason { labels ->
            val newLabels = if (labels == null) {
                //从磁盘加载
                val gson = Gson()
                val oss = UserPreferences.appPreferences.getString("labels", "")
                // With the default empty string Gson returns null, which takes the toast branch
                // below.
                val result = gson.fromJson(oss!!.toString(), LabelResult::class.java)
                if (result == null) {
                    makeShortToast("加载后台数据失败请退出重试！")
                    null
                } else {
                    result.list
                }
            } else {
                labels
            }
            patientLabels = newLabels
        }
    }

}
