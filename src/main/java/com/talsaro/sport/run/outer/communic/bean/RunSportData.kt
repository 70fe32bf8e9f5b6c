/*
 * Holds the JSON form of one run record for Gson: a Runner with the run's totals and an optional
 * list of Points for the track. Each property's serialized name is the same as its Kotlin name, so
 * renaming a property leaves the JSON key unchanged.
 */
package com.talsaro.sport.run.outer.communic.bean

import com.google.gson.annotations.SerializedName
import com.talsaro.yuebase.annotation.NoProguard

/**
 * points is nullable, so callers must handle a null list. runner is a var and can be replaced
 * after parsing, while the other two fields stay fixed.
 */
@NoProguard
data class RunSportData(
    @SerializedName("local_record_id")val local_record_id: Long,
    @SerializedName("runner")
    var runner: Runner,
    @SerializedName("points")
    val points: List<Point>?
) {

    /**
     * This local_record_id repeats the outer one, and nothing here makes the two match.
     */
    data class Runner(
        @SerializedName("local_record_id")
        val local_record_id: Long,
        @SerializedName("kind_id")
        val kind_id: Int,
        @SerializedName("avg_pace")
        val avg_pace: Double,
        @SerializedName("avg_speed")
        val avg_speed: Double,
        @SerializedName("cost_time")
        val cost_time: Int,
        @SerializedName("distance")
        val distance: Double,
        @SerializedName("run_source")
        val run_source: String,
        @SerializedName("runner_id")
        val runner_id: Long,
        @SerializedName("time")
        val time: Long,
        @SerializedName("trickSensorCount")
        val trickSensorCount: Int,
        @SerializedName("u_steps")
        val u_steps: Int,
        @SerializedName("user_id")
        val user_id: String
    )

    /**
     * One track sample. g and intro are plain strings that are passed through as read.
     */
    data class Point(
        @SerializedName("g")
        val g: String,
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double,
        @SerializedName("point_type")
        val point_type: Int,
        @SerializedName("point_id")
        val point_id: Long,
        @SerializedName("time")
        val time: Long,
        @SerializedName("intro")
        val intro: String
    )
}
