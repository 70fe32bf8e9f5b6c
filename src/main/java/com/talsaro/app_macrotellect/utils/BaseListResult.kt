/*
 * Response envelope whose data is a JSON array; handCode treats code zero as success.
 */
package com.talsaro.app_macrotellect.utils

import com.google.gson.JsonArray

class BaseListResult(
    var code: Int,
    var data: JsonArray?,
    var msg: String?
)
