/*
 * Gson model of the envelope returned by the SMS login and profile-sync calls: a code and msg pair
 * wrapping Data, which carries the login token and user fields.
 */
package com.dravitro.module.account.data.bean

import com.google.gson.annotations.SerializedName

data class MacroLoginInfoBean(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("msg") val msg: String = "",
    @SerializedName("data") val `data`: Data = Data()
) {
    /**
     * Only mobile is var, so it alone can be changed after parsing.
     */
    data class Data constructor(
        @SerializedName("avatar") val avatar: String = "",
        @SerializedName("id") val id: Int = 0,
        @SerializedName("isAdmin") val isAdmin: Int = 0,
        @SerializedName("token") val token: String = "",  //登录令牌
        @SerializedName("userName") val userName: String = "",
        @SerializedName("userNickname") val userNickname: String = "",
        @SerializedName("userStatus") val userStatus: Int = 0,
        @SerializedName("mobile") var mobile: String = "", //手机号
        ){
    }
}
