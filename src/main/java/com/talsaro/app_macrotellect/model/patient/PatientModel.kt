/*
 * Wraps PatientDataService calls for family member records and passes each outcome to a callback
 * instead of returning it. The service is built lazily through MacroRetrofitHelper on first use.
 * addPatient builds a JSON body, queryAllPatient fetches one large page and parses it with Gson,
 * and queryPatientById hands the raw result on. Each request goes through ydSubscribe with a
 * success lambda and an error lambda, and a failed request reports 0 or null to the callback.
 */
package com.talsaro.app_macrotellect.model.patient

import com.google.gson.Gson
import com.dravitro.module.base.mvvm.BaseActivity
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.talsaro.app_macrotellect.bean.patient.PatientBean
import com.talsaro.app_macrotellect.bean.patient.PatientPageListBean
import com.talsaro.app_macrotellect.bean.patient.PatientResult
import com.talsaro.app_macrotellect.utils.handCode
import com.talsaro.app_macrotellect.utils.makeShortToast
import com.talsaro.common.utils.LogEx

import android.widget.Toast

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

class PatientModel : BaseModel() {

    companion object {
        const val TAG = "PatientModel"
    }

    private val api: PatientDataService by lazy {
        MacroRetrofitHelper.create(PatientDataService::class.java)
    }

    fun addPatient(
        etiologyIds: List<Int>,
        info: String,
        memberBirthday: String,
        memberName: String,
        memberSex: Int,
        userId: Int,
        callBack: (Int) -> Unit
    ) {
        // Builds the JSON payload; etiologyIds is copied into a JSONArray, so an empty list sends
        // an empty array.
        val body = JSONObject().apply {
            try {
                put("info", info)
                put("memberBirthday", memberBirthday)
                put("memberName", memberName)
                put("memberSex", memberSex)
                put("userId", userId)
                val jsonArray = JSONArray()
                for (i in etiologyIds) {
                    jsonArray.put(i)
                }
                put("etiologyIds", jsonArray)
            } catch (e: Exception) {

            }
        }
        api.addRoles(
                body.toString().toRequestBody(
                    "application/json; charset=utf-8".toMediaType()
                )
            ).ydSubscribe({
                // The callback gets 1 only when handCode() returns false; when it returns true the
                // callback is not invoked at all, while a request error gives 0 and a toast.
                if (!it!!.handCode()) {
                    callBack.invoke(1)
                }
            }, {
                makeShortToast(it.message)
                callBack.invoke(0)
            }
        )
    }

    fun queryAllPatient(userId: Long, onSuccess: (List<PatientBean>?) -> Unit) {
        LogEx.d("PatientModel queryAllPatient userId $userId")
        // Requests page 1 with a page size of 1000, so members beyond the first 1000 are not
        // returned.
        api.queryAllPatient(userId, 1000, 1).ydSubscribe({
            if (it!!.handCode()) {
                LogEx.d("PatientModel queryAllPatient userId $userId   hand code ${it.code}")
                onSuccess.invoke(null)
                return@ydSubscribe
            }
            // Only code 0 parses data: the data object is turned back into a string, Gson parses
            // it into PatientPageListBean, and its list is passed on.
            if (it.code == 0) {
                val patients =
                    Gson().fromJson(it.data!!.toString(), PatientPageListBean::class.java)
                onSuccess.invoke(patients.list)
                LogEx.d("PatientModel queryAllPatient userId $userId   success")
            } else {
                throw Exception("接口数数据异常,无法转化为${PatientPageListBean::class.java.simpleName}")
            }
        }, {
            onSuccess.invoke(null)
            LogEx.d("PatientModel queryAllPatient userId $userId   error message ${it.message}")
            Toast.makeText(BaseActivity.getTopActivity(), it.message, Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * Passes the PatientResult through without checking its code; only a request error gives null.
     */
    fun queryPatientById(id: Int, callBack: (PatientResult?) -> Unit) {
        api.queryPatientById(id).ydSubscribe({
            callBack.invoke(it)
        }, {
            callBack.invoke(null)
        })
    }
}
