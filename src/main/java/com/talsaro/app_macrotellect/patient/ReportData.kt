package com.talsaro.app_macrotellect.patient

/**
 * The med/att report of one EEG record, as the report request returns it. Levels run from 0 to 4.
 */
data class ReportData(
    val id: Long = 0,
    val beginAt: String = "",
    val endAt: String = "",
    val duration: Int = 0,
    val attentionAvg: Int = 0,
    val attentionLevel: Int = 0,
    val attentionMax: Int = 0,
    val attentionMin: Int = 0,
    val meditationAvg: Int = 0,
    val meditationLevel: Int = 0,
    val meditationMax: Int = 0,
    val meditationMin: Int = 0,
    val statusSummaryAtt: String = "",
    val statusSummaryMed: String = "",
    val adjustRecommendAtt: String = "",
    val adjustRecommendMed: String = ""
)
