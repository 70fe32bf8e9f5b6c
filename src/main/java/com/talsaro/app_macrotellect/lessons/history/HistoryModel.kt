/*
 * Wraps the two HistoryService requests for a patient id, sent as a string with the service's
 * default first page of up to 1000 items. A success with code 0 gives the list, and a missing list
 * becomes empty. Any other code, or a failure, gives null, which HistoryViewModel treats as not
 * loaded.
 */
package com.talsaro.app_macrotellect.lessons.history

import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.talsaro.app_macrotellect.lessons.history.data.coursetraining.CourseTrainingHistoryBean
import com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score.Data

/**
 * Each callback gets the list on success and null when the request fails or is refused.
 */
class HistoryModel : BaseModel() {
    /**
     * Built on the first request.
     */
    private val api by lazy { MacroRetrofitHelper.create(HistoryService::class.java) }

    fun getTrainingHistory(familyMemberId: Long, callBack: (List<CourseTrainingHistoryBean>?) -> Unit) {
        // The Long id is sent as its decimal string.
        api.getTrainingHistory(familyMemberId.toString()).ydSubscribe(success = {
            callBack(if (it.code == 0) it.data.list ?: emptyList() else null)
        }, fail = {
            callBack(null)
        })
    }

    fun getQuestionnaireHistory(familyMemberId: Long, callBack: (List<Data>?) -> Unit) {
        api.getQuestionnaireHistory(familyMemberId.toString()).ydSubscribe(success = {
            callBack(if (it.code == 0) it.data.list ?: emptyList() else null)
        }, fail = {
            callBack(null)
        })
    }
}
