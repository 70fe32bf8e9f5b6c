/*
 * Wraps a role bean with nullable style integers, each defaulting to zero.
 */
package com.dravitro.module.account.data.bean

import com.dravitro.module.account.bean.UserOrgRoleBean

data class UserOrgRoleStyleBean(
    val userOrgRoleBean: UserOrgRoleBean,
    val bgStrokenColor: Int? = 0,
    val bgColor: Int? = 0,
    val roleImageRes: Int? = 0
)
