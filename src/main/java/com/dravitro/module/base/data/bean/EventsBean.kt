package com.dravitro.module.base.data.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.dravitro.module.base.util.DeviceId

/**
 * Serialized as a JSON object whose events array holds the Event entries.
 */
data class EventsBean(
    @SerializedName("events")
    val events: MutableList<Event> = arrayListOf()
){

    /**
     * A null id lets Room assign one on insert; uniqueId is evaluated once per construction, so
     * copy() keeps it.
     */
    @Entity
    data class Event(
        @SerializedName("user_id")
        val userId: Long = 0L,
        @SerializedName("module_key")
        val moduleKey: String = "",
        @SerializedName("event_key")
        val eventKey: String = "",
        @SerializedName("property_key")
        val propertyKey: String = "",
        @SerializedName("str_value")
        val strValue: String = "",
        @SerializedName("value")
        val value: Int = 0,
        @SerializedName("created_at")
        val createdAt: Long = 0L,
        @PrimaryKey(autoGenerate = true)
        val id: Int?,
        // Timestamp, device id and a random four-digit suffix
        val uniqueId: String = System.currentTimeMillis().toString() + (DeviceId.getDeviceId()?:"0000") + (1000..9999).random() +"}"
    )

}
