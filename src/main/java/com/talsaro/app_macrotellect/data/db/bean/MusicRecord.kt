package com.talsaro.app_macrotellect.data.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

//音乐 模板 id
@Entity
data class MusicRecord(
    @PrimaryKey(autoGenerate=true) val id:Long? = null,
    var musicId:Long,//音乐id
    var recordId:Long,//模板id
    var createTime:Long= System.currentTimeMillis()/1000,
    var status:Int=0,//状态
    var extra:String="",
) : Serializable
