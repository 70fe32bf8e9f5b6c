package com.dravitro.module.account.model

import com.dravitro.module.account.data.api.IUserAuditsService
import com.dravitro.module.account.data.bean.UserAuditsBean
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.RetrofitHelper

/**
 * The user's applications to join an org, by audit status.
 */
class UserAuditModel : BaseModel() {
    private val apiService = RetrofitHelper.create(IUserAuditsService::class.java)

    /**
     * 查询审核状态在 auditStatuses 中的申请，例如 -2 未通过、-1 审核中
     */
    fun getUserAudits(auditStatuses: Array<Byte>, success: (UserAuditsBean) -> Unit, fail: (String) -> Unit) {
        // Statuses go as one comma-joined value, so [-2, -1] becomes "-2,-1". Only the error
        // message reaches fail.
        apiService.getUserAudits(auditStatuses.joinToString(",")).ydSubscribe(success, { fail(it.message) })
    }
}
