/*
 * Pairs a room user id with a RunSportData snapshot for Gson serialization.
 */
package com.talsaro.sport.run.outer.communic.bean

import com.google.gson.annotations.SerializedName
import com.talsaro.yuebase.annotation.NoProguard

/**
 * Unlike the other requests here, it has no cmd or timestamp key.
 */
@NoProguard
data class ReqRunSportAction(@SerializedName("room_user_id") val room_user_id: Long,
                             @SerializedName("sport_temp_data")  val sport_temp_data: RunSportData)
