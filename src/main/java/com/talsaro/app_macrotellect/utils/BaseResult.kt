/*
 * Response envelope with JSON object data, which Gson turns into a marker-typed class only when
 * code is zero.
 */
package com.talsaro.app_macrotellect.utils

import com.google.gson.Gson
import com.google.gson.JsonObject

class BaseResult(
    var code: Int,
    var data: JsonObject?,
    var msg: String?
) {
    inline fun <reified T:BaseDataType>getData() : T {
        // Any non-zero code throws before Gson runs.
        if (code!=0){
            throw Exception("接口数数据异常,无法转化为"+T::class.java.simpleName)
        }
        return Gson().fromJson(data!!.toString(),T::class.java)
    }
}
