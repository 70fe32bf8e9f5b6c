/*
 * Fetches patient and label lists through Retrofit services, parses each response's data field
 * with Gson, and caches the result in the object's two nullable fields, which are its only shared
 * state. On an error or a handled code, a fetch reports null to its callback. getLabels and
 * getPatients then serve callers from that cache. They refuse with a toast only when neither list
 * has been loaded. getAllLabel is the only public way to fill the label cache, while getPatients
 * can start the patient fetch itself.
 */
package com.talsaro.app_macrotellect.manager

import android.widget.Toast
import com.google.gson.Gson
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.mvvm.BaseActivity
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.talsaro.app_macrotellect.bean.label.Label
import com.talsaro.app_macrotellect.bean.label.LabelResult
import com.talsaro.app_macrotellect.bean.patient.PatientBean
import com.talsaro.app_macrotellect.bean.patient.PatientPageListBean
import com.talsaro.app_macrotellect.model.patient.PatientDataService
import com.talsaro.app_macrotellect.model.patient_label.LabelDataService
import com.talsaro.app_macrotellect.utils.handCode
import com.talsaro.common.uibase.ActivityBase
import com.talsaro.common.utils.LogEx

/**
 * Holds in memory the last patient and label lists fetched from the server; getLabels reads
 * only these cached values, and getPatients fetches the patient list when it is not cached yet.
 */
object DocManager : BaseModel() {
    const val TAG = "DocManager"

    // repository
    private val labelDataService by lazy {
        // Created on first use, so no service exists until a label fetch runs.
        MacroRetrofitHelper.create(
            LabelDataService::class.java
        )
    }

    private val patientDataService by lazy {
        MacroRetrofitHelper.create(
            PatientDataService::class.java
        )
    }

    /**
     * Null means not fetched yet, and hasInitPatient and getPatients rely on that, so this is set
     * only after a successful parse.
     */
    private var patients: List<PatientBean>? = null

    /**
     * Same null-means-unloaded rule, and getLabels hands this value to callers as is.
     */
    private var patientLabels: List<Label>? = null
    private fun getAllPatient(onGet: (List<PatientBean>?) -> Unit) {
        // With no login info the request goes out with doctor id 1.
        val doctorId = MacroUserInfoService.loginInfoBean?.data?.id ?: 1
        ydSubscribe(
            patientDataService.queryAllPatient(doctorId, 1, 1000),
            onError = {
                onGet.invoke(null)
                Toast.makeText(
                    ActivityBase.getTopActivity().applicationContext,
                    it.message,
                    Toast.LENGTH_SHORT
                ).show()
                LogEx.e("LabelModel getAllLabel error message = ${it.message}")
            },
            onExcption = {
                LogEx.e("LabelModel getAllLabel  excption message = ${it.message} ")
            },
            onNext = {
                if (handCode(it!!)) {
                    // When handCode takes the response, the callback gets null and the cache keeps
                    // its old value.
                    onGet.invoke(null)
                } else {
                    if (it.code != 0) {
                        // Throwing here stops before the cache or the callback is touched.
                        throw Exception("接口数数据异常,无法转化为${PatientPageListBean::class.java.simpleName}")
                    }
                    val gson = Gson()
                    // The data payload is turned into a string with toString and parsed as a page
                    // bean, whose list becomes the cache and the callback value.
                    val labelResult = gson.fromJson(
                        it.data!!.toString(),
                        PatientPageListBean::class.java
                    )
                    patients = labelResult.list
                    onGet.invoke(labelResult.list)
                }
            }
        )
    }

    fun getAllLabel(onGet: (List<Label>?) -> Unit) {
        ydSubscribe(
            labelDataService.queryAllReason(),
            onError = {
                onGet.invoke(null)
                Toast.makeText(
                    ActivityBase.getTopActivity().applicationContext,
                    it.message,
                    Toast.LENGTH_SHORT
                ).show()
                LogEx.e("LabelModel getAllLabel error message = ${it.message}")
            },
            onExcption = {
                LogEx.e("LabelModel getAllLabel  excption message = ${it.message} ")
            },
            onNext = {
                if (handCode(it!!)) {
                    // A handled code yields null without touching the label cache.
                    onGet.invoke(null)
                } else {
                    if (it.code != 0) {
                        throw Exception("接口数数据异常,无法转化为${LabelResult::class.java.simpleName}")
                    }
                    val gson = Gson()
                    val labelResult = gson.fromJson(
                        it.data!!.toString(),
                        LabelResult::class.java
                    )
                    val allLabels = labelResult.list
                    // When the parsed list is null, neither the cache nor the callback is touched.
                    if (allLabels != null) {
                        patientLabels = allLabels
                        onGet.invoke(labelResult.list)
                    }
                }
            }
        )
    }

    fun getLabels(onGet: (List<Label>?) -> Unit) {
        // Refuses only when both caches are empty, so if just the patients are loaded, callers
        // receive null labels without a toast.
        if (!hasInitLabel() && !hasInitPatient()) {
            Toast.makeText(BaseActivity.getTopActivity(), "服务器繁忙请稍后再试", Toast.LENGTH_SHORT)
                .show()
            onGet.invoke(null)
            return
        }
        onGet.invoke(patientLabels)
    }

    fun getPatients(onGet: (List<PatientBean>?) -> Unit) {
        // Same rule as getLabels. If only the labels were loaded, the patient list is fetched first.
        if (!hasInitLabel() && !hasInitPatient()) {
            Toast.makeText(BaseActivity.getTopActivity(), "服务器繁忙请稍后再试", Toast.LENGTH_SHORT)
                .show()
            onGet.invoke(null)
            return
        }
        if (!hasInitPatient()) {
            // The fetch answers onGet itself, so returning here avoids a second callback.
            getAllPatient(onGet)
            return
        }
        onGet.invoke(patients)
    }

    fun hasInitLabel(): Boolean {
        // True once getAllLabel has stored a non-null list.
        return patientLabels != null
    }

    fun hasInitPatient(): Boolean {
        // True once getAllPatient has parsed a page.
        return patients != null
    }

}
