/*
 * One participant's entry from JSON; unlike RoomInfoBean.Users, user_id is a String, nick is
 * non-null, and status is a Long.
 */
package com.talsaro.sport.run.outer.communic.bean

import com.google.gson.annotations.SerializedName
import com.talsaro.yuebase.annotation.NoProguard

@NoProguard
data class RunMultiSportData(
    @SerializedName("user_id")
    val user_id:String,
    @SerializedName("nick")
    val nick:String,
    @SerializedName("status")
    val status:Long,
    @SerializedName("sport_record_id")
    val sport_record_id:Long
)
