/*
 * Holds one music entry's fields and is Serializable, so it can travel through Java serialization.
 */
package com.talsaro.app_macrotellect.patient

import java.io.Serializable

data class MusicItem(
    var id: Long,
    var musicId: Long,
    var name: String,
    var pic: String,
    var st: Long,
    var et: Long,
    var logDataId: Long,
) : Serializable
