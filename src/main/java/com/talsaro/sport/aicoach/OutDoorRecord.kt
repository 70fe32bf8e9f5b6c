package com.talsaro.sport.aicoach

/**
 * Plain value holder for one outdoor session; the unit of each field is given in its trailing
 * comment.
 */
data class OutDoorRecord(
    val videoId:Int,//视频id
    val count:Int,//联系个数
    val time:Int,//联系时间 s
    val score:Float,//运动评分
    val startTs:Long,//运动开始时间ms
    val matchRule:Int,//0表示竞速模式，1表示规定时间训练模式,2表示训练模式
    val costTime:Long,//毫秒
    val calories:Int //千卡
)
