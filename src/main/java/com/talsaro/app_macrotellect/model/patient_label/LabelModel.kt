/*
 * Fetches every label through LabelDataService and passes the parsed list to a caller's callback.
 * It also caches the raw label data in app preferences.
 */
package com.talsaro.app_macrotellect.model.patient_label

import com.google.gson.Gson
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.talsaro.app_macrotellect.bean.label.Label
import com.talsaro.app_macrotellect.bean.label.LabelResult
import com.talsaro.app_macrotellect.utils.UserPreferences
import com.talsaro.app_macrotellect.utils.handCode
import com.talsaro.app_macrotellect.utils.loge

class LabelModel : BaseModel() {
    /**
     * Lazy, so the Retrofit service is built on first use only.
     */
    private val api: LabelDataService by lazy { MacroRetrofitHelper.create(LabelDataService::class.java) }

    /**获取所有标签*/
    fun getAllReason(callBack: (List<Label>?) -> Unit) {
        // The callback gets null on a handCode() hit or a stream error, and the parsed list
        // otherwise.
        api.queryAllReason().ydSubscribe(
            {
                if (it!!.handCode()) {
                    callBack.invoke(null)
                } else {
                    // A non-zero code stops here, before parsing or caching.
                    if (it.code != 0) {
                        throw Exception("\u63a5\u53e3\u6570\u6570\u636e\u5f02\u5e38,\u65e0\u6cd5\u8f6c\u5316\u4e3a" + LabelResult::class.java.simpleName)
                    }
                    // The data is turned back into text with toString() and read as LabelResult; a
                    // null data fails at the !!.
                    val labelResult =
                        Gson().fromJson(it.data!!.toString(), LabelResult::class.java)
                        callBack.invoke(labelResult.list)
                    // This runs after the callback, so if the callback throws, the cache write is
                    // skipped.
                    UserPreferences.appPreferences.edit().putString("labels",it.data.toString()).apply()
                }
            },
            { e ->
                callBack.invoke(null)
                loge(TAG, "queryAllReason", "error", e.message)
            }
        )
    }

    companion object {
        const val TAG = "LabelModel"
    }
}
