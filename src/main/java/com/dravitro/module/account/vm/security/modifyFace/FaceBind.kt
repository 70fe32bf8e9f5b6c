/*
 * Gson fills this from the face-bind response's hash_id, id and is_new keys; missing keys keep
 * these defaults.
 */
package com.dravitro.module.account.vm.security.modifyFace

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FaceBind(
    @SerializedName("hash_id")
    var hashId: String="",
    @SerializedName("id")
    var id: Int=0,
    @SerializedName("is_new")
    var isNew: Boolean=false
):Serializable
