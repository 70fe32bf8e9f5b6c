/*
 * Models a JSON reply that Gson reads through the @SerializedName keys into nested data classes: a
 * top-level code and msg, plus an optional room, users list and partition. All nested objects, the
 * users list and every text field are nullable, so callers must handle each of them being absent.
 */
package com.talsaro.sport.run.outer.communic.bean

import com.google.gson.annotations.SerializedName
import com.talsaro.yuebase.annotation.NoProguard

@NoProguard
data class RoomInfoBean(
        @SerializedName("code")
        val code: Int,
        @SerializedName("msg")
        val msg: String?,
        @SerializedName("room")
        val room: Room?,
        @SerializedName("users")
        val users: List<Users>?,
        @SerializedName("partition")
        val partition: Partition?
){
    /**
     * Read from the room key; aim is the only Float in the reply, and name is the only nullable
     * field here.
     */
    data class Room(
            @SerializedName("create_user_id")
            val create_user_id: Int,
        @SerializedName("group_run_id")
        val group_run_id: Int,
        @SerializedName("partition_id")
        val partition_id: Int,
        @SerializedName("sport_kind")
        val sport_kind: Int,
        @SerializedName("aim")
        val aim: Float,
        @SerializedName("aim_type")
        val aim_type: Int,
        @SerializedName("name")
        val name: String?,
        @SerializedName("user_total")
        val user_total: Int,
        @SerializedName("user_count")
        val user_count:Int,
        @SerializedName("id")
        val id: Int,
            /**
             * 房间状态
             */
        @SerializedName("status")
        val status: Int
    )

    /**
     * One element of the users array, with a plain Int user_id and a nullable nick.
     */
    data class Users(
        @SerializedName("user_id")
        val user_id: Int,
        @SerializedName("nick")
        val nick: String?
    )

    /**
     * Read from the partition key; it carries a domain string and three separate port numbers.
     */
    data class Partition(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String?,
        @SerializedName("domain")
        val domain: String?,
        @SerializedName("web_port")
        val web_port: Int,
        @SerializedName("webs_port")
        val webs_port: Int,
        @SerializedName("port")
        val port: Int,
        @SerializedName("online_count")
        val online_count: Int
    )
}
