/*
 * Room entity for one person: name, birthday, sex (1 or 2) and etiology ids joined by commas; it
 * implements Serializable.
 */
package com.talsaro.app_macrotellect.data.db.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

//治疗 病因
@Entity
class Patient(
    @PrimaryKey(autoGenerate=true)
    var id:Long? = null,
    var memberName:String,
    var memberBirthday: String ="",
    var memberSex:Int = 1,//1男2女
    var etiologyIds:String, //病因id 多个以逗号分割
    var info:String = "", //其他信息
):Serializable {
    /**
     * Not a table column; every new instance starts with an empty list.
     */
    @Ignore
    var reasons: MutableList<String> = arrayListOf()
}
