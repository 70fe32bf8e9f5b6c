package com.talsaro.app_macrotellect.data.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

//模板
@Entity
data class Record(
    @PrimaryKey(autoGenerate=true)  var id:Long? = null,
    var duration:Int,
    var createTime: Long = System.currentTimeMillis()/1000,
    var status:Int=0,//状态
    var extra:String = "",
)
