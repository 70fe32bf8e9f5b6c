/*
 * Holds a command name, a room user id and a timestamp, sent as JSON through Gson.
 */
package com.talsaro.sport.run.outer.communic.bean

import com.google.gson.annotations.SerializedName
import com.talsaro.yuebase.annotation.NoProguard

/**
 * Each property maps to the snake_case JSON key given in its annotation.
 */
@NoProguard
data class ReqRunRoomUserId(@SerializedName("cmd") val cmd: String,
                            @SerializedName("room_user_id") val room_user_id: Long,
                            @SerializedName("timestamp") val timestamp: Long)
