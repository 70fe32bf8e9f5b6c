package com.dravitro.module.account.vm.security.modifyFace

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 七牛提供的上传凭证
 */
data class QiNiuToken (
    @SerializedName("file_name") var fileName: String = "",
    @SerializedName("token") var token: String = "",
    @SerializedName("url_prefix") var urlPrefix: String = ""
) : Serializable
