/*
 * Loads one record's report and log rows through RecordModel and exposes them for binding and
 * charting. attData takes element 0 of each row and medData takes element 1, so each row needs at
 * least two values. For example, rows [[40, 70], [55, 60]] give attData [40, 55] and medData [70,
 * 60].
 */
package com.talsaro.app_macrotellect.patient

import androidx.databinding.ObservableField
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.talsaro.app_macrotellect.model.record.RecordModel

class PatientDetectViewModel : BaseViewModel() {

    val currentReportData = ObservableField<ReportData>()
    val chartData = ObservableField<List<List<Int>>>(ArrayList())

    private val model: RecordModel by lazy {
        RecordModel()
    }

    private fun prepareChartData(id: Int) {
        model.getLogData(id.toLong()) { logData, info ->
            chartData.get()!!.let { data ->
                val dData = data as MutableList
                // The list is cleared and refilled in place, so the ArrayList that chartData
                // started with stays the same object. Because set is never called, notifyChange is
                // what reaches observers.
                dData.clear()
                dData.addAll(logData)
                chartData.notifyChange()
            }
        }
    }

    val attData: List<Int>
        get() {
            val _data = ArrayList<Int>(chartData.get()!!.size)
            chartData.get()!!.forEach { _data.add(it[0]) }
            return _data

        }

    val medData: List<Int>
        get() {
            val _data = ArrayList<Int>(chartData.get()!!.size)
            chartData.get()!!.forEach { _data.add(it[1]) }
            return _data
        }

    fun initData(id: Int) {
        model.getReport(id) { reportData ->
            currentReportData.set(reportData)
        }

        prepareChartData(id)
    }


}
