/*
 * Response message read from JSON, naming the operating user and the resulting sport record id.
 */
package com.talsaro.sport.run.outer.communic.bean

import com.google.gson.annotations.SerializedName

/**
 * Only sport_temp_data is declared nullable; every other key is expected in each response.
 */
data class RespRunSportData(@SerializedName("cmd") val cmd: String,
                            @SerializedName("sport_temp_data")  val sport_temp_data: RunSportData?,
                            @SerializedName("operate_user_id") val operate_user_id: Long,
                            @SerializedName("operate_user_name") val operate_user_name: String,
                            @SerializedName("sport_record_id") val sport_record_id: Long)
