/*
 * Fetches the logged-in user's org roles through IIdentityService, which RetrofitHelper creates
 * once per model.
 */
package com.dravitro.module.account.model

import com.dravitro.module.account.bean.UserOrgRoleListBean
import com.dravitro.module.account.identity.IIdentityService
import com.dravitro.module.base.bean.Error
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.RetrofitHelper
import com.dravitro.module.base.router.ModuleManager
import com.dravitro.module.base.router.service.IUserInfoService

/**
 * The org roles of the logged-in user.
 */
class RolesModel : BaseModel() {
    private val apiService = RetrofitHelper.create(IIdentityService::class.java)

    /**
     * 拉取当前用户的身份列表
     */
    fun pullUserRoles(success: (UserOrgRoleListBean) -> Unit, fail: (Error) -> Unit = {}) {
        // If no user info service is registered under this path, or the id is null, the request
        // goes out with 0. fail defaults to a no-op, so callers may pass only success.
        val userId = ModuleManager.getService<IUserInfoService>("/login/service/userInfoService")?.getUserId() ?: 0L
        apiService.getIdentityList(userId).ydSubscribe(success, fail)
    }
}
