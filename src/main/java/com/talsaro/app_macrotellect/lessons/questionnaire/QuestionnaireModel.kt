/*
 * Fetches questionnaire data through a Retrofit service and hands each result to a callback, with
 * null standing for failure. The service is created once and shared by four requests: the
 * questionnaire list, the options of one questionnaire, the score for an id, and the answer
 * submission. getResult and submit also treat a response whose code is not 0 as failure, and on a
 * network error they show a toast and log the message.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire

import android.util.Log
import com.google.gson.Gson
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.talsaro.app_macrotellect.lessons.questionnaire.data.QuestionnaireBean
import com.talsaro.app_macrotellect.lessons.questionnaire.data.answer.Answer
import com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score.AnswerScore
import com.talsaro.app_macrotellect.lessons.questionnaire.data.options.GetOption
import com.talsaro.app_macrotellect.lessons.questionnaire.model.QuestionnaireService
import com.talsaro.app_macrotellect.utils.makeShortToast
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class QuestionnaireModel : BaseModel() {

    /**
     * Lazy, so the service is only built on the first request.
     */
    private val api by lazy {
        MacroRetrofitHelper.create(QuestionnaireService::class.java)
    }

    fun getQuestionnaire(callBack: (QuestionnaireBean?) -> Unit) {
        // The response is passed on unchecked, so a body with a non-zero code still reaches the
        // caller.
        api.getNaires().ydSubscribe(success = {
            callBack(it)
        }, fail = {
            callBack(null)
        })
    }

    //根据ID获取答题得分结果
    fun getResult(id:Int,callBack: (AnswerScore?) -> Unit){
        api.getResult(id).ydSubscribe(success = {
            if(it?.code ?:-1 == 0)callBack(it) else callBack(null)
            Log.d("qa_debug", "getResult: $it")
        },fail = {
            callBack(null)
            makeShortToast(it.message)
            Log.d("qa_debug", "getResult: ${it.message}")
        })
    }

    fun getTopic(naireId: Int, callBack: (GetOption?) -> Unit) {

        api.getOptions(naireId).ydSubscribe(success = {
            callBack(it)
        }, fail = {
            callBack(null)
        })
    }

    fun submit(answer: Answer, callBack: (Int?) -> Unit) {
        api.submit(
            Gson().toJson(answer)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())).ydSubscribe(success = {
                if(it?.code ?:-1 == 0) callBack(it?.data) else callBack(null)
                Log.d("qa_debug", "submit: $it")
            }, fail = {
                callBack(null)
                makeShortToast(it.message)
                Log.d("qa_debug", "submit: ${it.message}")
            })
    }

    companion object {
        const val TAG = "QuestionnaireModel"
    }
}
