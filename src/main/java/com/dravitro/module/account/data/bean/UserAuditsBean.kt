/*
 * Gson model for the user-audits response: a list of Audit entries, each giving a status, a role
 * type and an organisation id and name.
 */
package com.dravitro.module.account.data.bean

import com.google.gson.annotations.SerializedName

data class UserAuditsBean(
    @SerializedName("audits") val audits: List<Audit> = listOf()
) {
    data class Audit(
        @SerializedName("audit_status") val auditStatus: Int = 0,
        @SerializedName("audit_role_type") val auditRoleType: Int = 0,
        @SerializedName("audit_org_id") val auditOrgId: Int = 0,
        @SerializedName("audit_org_name") val auditOrgName: String = ""
    )
}
