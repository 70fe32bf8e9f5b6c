/*
 * Holds one user's role in one organization, mapped by Gson from snake_case JSON keys and
 * Serializable; department ids, names and name paths arrive as separate nullable lists.
 */
package com.dravitro.module.account.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so any can be omitted; isSwitchedRole is the only var and can
 * change after construction.
 */
data class UserOrgRoleBean(
   @SerializedName("dep_ids")
   val depIdList: List<Long>? = null,
   @SerializedName("dep_names")
   val depNameList: List<String>? = null,
   @SerializedName("dep_name_paths")
   val depDetailNameList: List<String>? = null,
   @SerializedName("org_id")
   val orgId: Int? = null,
   @SerializedName("org_name")
   val orgName: String? = null,
   @SerializedName("role_name")
   val roleName: String? = null,
   @SerializedName("role_type")
   val type: Int = 0,
   @SerializedName("user_id")
   val userId: Long? = null,
   @SerializedName("user_name")
   val userName: String? = null,
   @SerializedName("user_login_info")
   val userLoginInfoBean: UserLoginInfoBean? = null,
   @SerializedName("is_switched_role")
   var isSwitchedRole: Boolean = false,
) : Serializable
