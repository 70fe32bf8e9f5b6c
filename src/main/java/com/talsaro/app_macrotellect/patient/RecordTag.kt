package com.talsaro.app_macrotellect.patient

import org.json.JSONObject

/**
 * One labelled span of an EEG record. beginAt and endAt are stored as the server keeps them, in
 * tenths of a second from the record start; st and et are the same span in the chart's units
 * (one point a second), so setting st or et moves beginAt or endAt.
 */
data class RecordTag(
    var labelId: Long,
    var labelName: String,
    var beginAt: Int,
    var endAt: Int,
    var familyMemberId: Long,
    var logDataId: Long,
    var userId: Int
) {
    /**
     * Integer division drops the remainder: beginAt 125 gives st 12, and setting st back to 12
     * makes beginAt 120.
     */
    var st: Int
        get() = beginAt / 10
        set(value) {
            beginAt = value * 10
        }

    var et: Int
        get() = endAt / 10
        set(value) {
            endAt = value * 10
        }

    /**
     * The tag as one entry of the labels batch request.
     */
    fun getJson(): JSONObject = JSONObject().apply {
        // Keys must match the server's field names; labelName is not sent.
        put("labelId", labelId)
        put("beginAt", beginAt)
        put("endAt", endAt)
        put("familyMemberId", familyMemberId)
        put("logDataId", logDataId)
        put("userId", userId)
    }
}
