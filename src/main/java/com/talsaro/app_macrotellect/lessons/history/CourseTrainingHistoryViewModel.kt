package com.talsaro.app_macrotellect.lessons.history

import androidx.databinding.ObservableField
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.github.mikephil.charting.data.Entry
import com.talsaro.app_macrotellect.data.TypeDataBean
import com.talsaro.app_macrotellect.lessons.history.data.coursetraining.CourseTrainingHistoryBean
import com.talsaro.app_macrotellect.model.record.RecordModel

/**
 * One training log with the EEG record taken during it: one row a second of att, med and the
 * eight bands, in the order of tabTypeDataList.
 */
class CourseTrainingHistoryViewModel : BaseViewModel() {

    private val recordModel by lazy { RecordModel() }

    val currentCourseTrainingHistoryBean = ObservableField<CourseTrainingHistoryBean>()
    val pressureValue = ObservableField(0)
    /**
     * Index 1, "med", starts selected, matching the first chart drawn.
     */
    val tabTypeDataList = ObservableField<List<TypeDataBean>>(
        TYPES.mapIndexed { i, name -> TypeDataBean(i == 1, name) }
    )
    /**
     * Empty until the log loads, so every chart before then has no points.
     */
    private var rows: List<List<Int>> = emptyList()

    /**
     * Loads the record of the log; onLoaded runs once its rows are in.
     */
    fun init(bean: CourseTrainingHistoryBean, onLoaded: () -> Unit) {
        currentCourseTrainingHistoryBean.set(bean)
        recordModel.getLogData(bean.waveDataLogId.toLong()) { data, _ ->
            rows = data
            onLoaded()
        }
    }

    /**
     * The points of one value, given as its "event_record_" event; an unknown one gives none.
     */
    fun getLineChartData(event: String): List<Entry> {
        // "event_record_theta" gives index 3, the fourth value of each row.
        val index = TYPES.indexOf(event.removePrefix("event_record_"))
        if (index < 0) return emptyList()
        // x is the row index, one a second. A row too short for the value is skipped, leaving a
        // gap in x rather than shifting later points.
        return rows.mapIndexedNotNull { i, row -> row.getOrNull(index)?.let { Entry(i.toFloat(), it.toFloat()) } }
    }

    companion object {
        val TYPES = listOf(
            "att", "med", "delta", "theta", "lowAlpha", "highAlpha", "lowBeta", "highBeta", "lowGamma", "middleGamma"
        )
    }
}
