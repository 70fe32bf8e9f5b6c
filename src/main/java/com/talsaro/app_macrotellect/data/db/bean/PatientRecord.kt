/*
 * Room entity linking a patient id to a record id, with a creation time in seconds, a status and
 * extra text.
 */
package com.talsaro.app_macrotellect.data.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
//治疗 模板 id
data class PatientRecord(
    @PrimaryKey(autoGenerate=true) val id: Long? = null,
    var patientId: Long,//治疗id
    var recordId: Long,//模板id
    var createTime:Long=System.currentTimeMillis()/1000,
    var status:Int=0,
    var extra:String="",
)
