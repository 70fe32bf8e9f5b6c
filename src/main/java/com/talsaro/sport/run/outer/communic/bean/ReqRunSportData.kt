/*
 * Request message with a command, room user id, timestamp and optional RunSportData.
 */
package com.talsaro.sport.run.outer.communic.bean

import com.google.gson.annotations.SerializedName

/**
 * With default Gson settings, a null sport_temp_data leaves its key out of the JSON.
 */
data class ReqRunSportData(@SerializedName("cmd") val cmd: String,
                           @SerializedName("sport_temp_data")  val sport_temp_data: RunSportData?,
                           @SerializedName("room_user_id") val room_user_id: Long,
                           @SerializedName("timestamp") val timestamp: Long)
