/*
 * Carries a logged-in user's id, client token and bound ids and tokens, keyed by type strings from
 * the companion constants, mapped by Gson names.
 */
package com.dravitro.module.account.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 用户登录信息
 */
data class UserLoginInfoBean(
    //用户id
    @SerializedName("user_id") val userId: Long,
    //客户端token
    @SerializedName("client_token") val clientToken: String,
    //绑定的id集合
    @SerializedName("bind_id_map") val bindIdMap: MutableMap<String, String> = mutableMapOf(),
    //绑定的token集合
    @SerializedName("token_map") val tokenMap: Map<String, TokenItemBean> = mutableMapOf(),

    @SerializedName("org_id") val orgId: Int? = 0,
    @SerializedName("role_type") val roleType: Int? = 0
) : Serializable {
    /**
     * Token keys and bind-id keys index different maps, so the shared value 1 does not clash.
     */
    companion object {
        //约动的token类型
        const val TOKEN_KEY_TALSARO = "2"

        //校园的token类型
        const val TOKEN_KEY_SCHOOL = "1"

        //手机号对应的绑定类型
        const val BIND_ID_KEY_PHONE = "1"

        //约动id绑定的类型
        const val BIND_ID_KEY_TALSARO_ID = "8"
    }
}
