/*
 * Room entity noting that a patient played a music item at time playAt.
 */
package com.talsaro.app_macrotellect.data.db.bean

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Rows must point at existing Patient and Music ids, or the insert fails.
 */
@Entity(
    foreignKeys = arrayOf(
        ForeignKey(
            entity = Patient::class, parentColumns = ["id"],
            childColumns = ["patientId"]
        ),
        ForeignKey(
            entity = Music::class, parentColumns = ["id"],
            childColumns = ["musicId"]
        )
    ))
/**
 * id is non-null, so pass 0 to have Room generate it.
 */
data class PlayMusic(@PrimaryKey(autoGenerate=true) val id:Int,
                     var patientId:Int,
                     var musicId:Int,
                     var playAt:Long) {
}
