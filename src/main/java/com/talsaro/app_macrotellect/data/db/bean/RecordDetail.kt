package com.talsaro.app_macrotellect.data.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Room entity for one sample of the headset readings. A null id lets Room assign the key on
 * insert. createTime is in whole seconds, not milliseconds, e.g. 1700000000123 ms is stored as
 * 1700000000.
 */
@Entity
data class RecordDetail(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,

    /**
     * 注意力
     */
    var att: Int,
    /**
     * 冥想
     */
    var med: Int,

    /**
     * 脑电波频段
     * delta
     */
    var delta: Int,
     /** theta */
     var theta: Int,
     /** 低阿尔法 */
     var lowAlpha: Int,
     /** 高阿尔法 */
     var highAlpha: Int,
     /** 低贝塔 */
     var lowBeta: Int,
     /** 高贝塔 */
     var highBeta: Int,
     /** 低伽马 */
     var lowGamma: Int,
     /** 中伽马 */
     var middleGamma: Int,

     /** AP (预估心率) */
     var ap: Int,
     /** GR (预估体表温度) */
     var grind: Int,

    /** 生成的音乐时长 */
    var musicTimeSec: Int,

    /** 创建时间 */
    var createTime: Long = System.currentTimeMillis() / 1000,
    /** 0 无效 1 有效 */
    var status: Int = 0,
    var extra: String = ""

    ) : Serializable
