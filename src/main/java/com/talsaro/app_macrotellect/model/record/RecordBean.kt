/*
 * Holds one record's ids, begin and end strings, duration and two integer scores.
 */
package com.talsaro.app_macrotellect.model.record

data class RecordBean(
    var id: Long,
    var userId: Long,
    var familyMemberId: Long,
    var beginAt: String,
    var endAt: String,
    var duration: Long,
    var meditationLevel: Int,
    var meditationAvg: Int
)
