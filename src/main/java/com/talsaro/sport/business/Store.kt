/*
 * Holds one store record and fills it from a JSON object in place. Every field keeps its default
 * until parseJson is called.
 */
package com.talsaro.sport.business

import org.json.JSONObject

class Store {
    var id: Int = 0

    var province = ""

    var city = ""

    var code = ""

    var name = ""

    var district = ""

    var area = ""

    var key_word = ""

    var latitude = 0.0

    var longitude = 0.0

    var status: Int = 0

    var address = ""

    /**
     * A null object leaves every field unchanged. Missing keys give an empty string, 0 for the
     * ints, and NaN rather than 0.0 for longitude and latitude.
     */
    fun parseJson(jsonObject: JSONObject?) {
        if (jsonObject == null) {
            return
        }
        province = jsonObject.optString("province")
        city = jsonObject.optString("city")
        code = jsonObject.optString("code")
        name = jsonObject.optString("name")
        district = jsonObject.optString("district")
        area = jsonObject.optString("area")
        key_word = jsonObject.optString("key_word")
        longitude = jsonObject.optDouble("longitude")
        status = jsonObject.optInt("status")
        address = jsonObject.optString("address")
        latitude = jsonObject.optDouble("latitude")
        id = jsonObject.optInt("id")
    }
}
