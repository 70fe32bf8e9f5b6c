/*
 * Groups a user's organization roles with one login-info object, both read by Gson from snake_case
 * JSON keys.
 */
package com.dravitro.module.account.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserOrgRoleListBean(
    @SerializedName("org_roles")
    val roleList: List<UserOrgRoleBean>?,
    @SerializedName("user_login_info")
    val userLoginInfoBean: UserLoginInfoBean? = null,
) : Serializable
