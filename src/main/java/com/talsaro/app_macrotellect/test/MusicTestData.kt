/*
 * Parses the stored JSON strings: org.json extracts data.list, whose text Gson reads as a
 * TypeToken list.
 */
package com.talsaro.app_macrotellect.test

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsaro.app_macrotellect.alibum.data.MusicBean
import com.talsaro.app_macrotellect.alibum.viewmodel.Album
import org.json.JSONArray
import org.json.JSONObject

fun getTestAlbum(): Album {
    val jsonObject = JSONObject(mainMusicAlbum)
    val list = ArrayList<Album>()
    jsonObject.optJSONObject("data")?.let {
        val gson = Gson()
        val type = object : TypeToken<List<Album>>() {}.type
        // A missing list passes an empty string, for which Gson returns null.
        list.addAll(gson.fromJson(it.optJSONArray("list")?.toString() ?: "", type))
    }
    // Returns the first parsed album, id 1 in mainMusicAlbum.
    return list[0]
}

fun getTestMusicData(): List<MusicBean> {
    val gson = Gson()
    val type = object : TypeToken<List<MusicBean>>() {}.type
    val optJSONObject = JSONObject(mainMusicStr).optJSONObject("data").optJSONArray("list")
    // Result keeps the JSON order, entries 1, 100, 2.
    return gson.fromJson(optJSONObject?.toString() ?: "", type)
}
