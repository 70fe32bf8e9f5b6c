/*
 * Loads one patient and their detection records, then exposes a chosen report and its chart rows
 * as observable fields for data binding. initDataByPatientId fills patient first, and initReport
 * needs it to pick a record after a given time. initData then fetches that record's report and log
 * rows. All results arrive through model callbacks.
 */
package com.talsaro.app_macrotellect.patient

import androidx.databinding.ObservableField

import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.talsaro.app_macrotellect.bean.patient.PatientBean
import com.talsaro.app_macrotellect.bean.patient.PatientResult
import com.talsaro.app_macrotellect.model.patient.PatientModel
import com.talsaro.app_macrotellect.model.record.RecordBean
import com.talsaro.app_macrotellect.model.record.RecordModel

import java.text.SimpleDateFormat

class DetectViewModel: BaseViewModel() {
    private val patientModel: PatientModel by lazy { PatientModel() }
    private val model: RecordModel by lazy { RecordModel() }
    private val formatter: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }
    val currentReportData = ObservableField<ReportData>()
    /**
     * Starts as a mutable ArrayList so prepareChartData can cast it and refill it in place;
     * swapping in an immutable list would make that cast throw.
     */
    val chartData: ObservableField<List<List<Int>>> = ObservableField(ArrayList<List<Int>>())
    val patient = ObservableField<PatientBean>()
    private fun prepareChartData(id: Int) {
        model.getLogData(id.toLong()) { datas, item ->
            // refill the existing list in place, then notify observers
            val list = chartData.get()!! as MutableList<List<Int>>
            list.clear()
            list.addAll(datas)
            chartData.notifyChange()
        }
    }

    /**
     * Each row must hold at least two values: index 0 feeds getAttData and index 1 feeds
     * getMedData, and a shorter row throws.
     */
    fun getAttData() = chartData.get()!!.map { it[0] }
    fun getMedData() = chartData.get()!!.map { it[1] }

    fun initData(id: Int) {
        model.getReport(id) { currentReportData.set(it) }
        prepareChartData(id)
    }

    fun initDataByPatientId(patientId: Int, callback: (Boolean) -> Unit) {
        patientModel.queryPatientById(patientId) { patientResult: PatientResult? ->
            patientResult?.let { patient.set(it.data) }
            callback(patientResult != null)
        }
    }

    fun initReport(time: String, callback: (Boolean) -> Unit) {
        // If no patient has been loaded yet, nothing runs and callback is never invoked.
        patient.get()?.let { patient ->
            model.getAllRecord(patient.id.toString()) { page ->
                val latestId = page.findLatestId(time)
                if (latestId != null) {
                    initData(latestId)
                }
                // callback gets true when no matching record exists, and false once initData has
                // been started.
                callback(latestId == null)
            }
        }
    }
}

/**
 * Sorts by beginAt and returns the id of the first record whose beginAt compares greater than time
 * as a string, so beginAt "a" and "c" with time "b" gives "c". No match or a non-integer id throws
 * inside and yields null.
 */
fun List<RecordBean>.findLatestId(time: String): Int? = try {
    (this.sortedBy { it.beginAt }.first { it.beginAt > time }).id.toInt()
} catch (e: Exception) {
    null
}
