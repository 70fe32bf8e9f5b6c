/*
 * Wraps the identity API so callers pass success and failure callbacks rather than handling
 * Observables; the service is built once per model instance.
 */
package com.dravitro.module.account.model

import com.dravitro.module.account.bean.req.CreateIdentityReq
import com.dravitro.module.account.identity.IIdentityService
import com.dravitro.module.base.bean.Error
import com.dravitro.module.base.bean.Option
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.RetrofitHelper

class IdentityModel : BaseModel() {
    private val apiService = RetrofitHelper.create(IIdentityService::class.java)

    /**
     * 创建身份
     */
    fun createIdentity(
        data: CreateIdentityReq,
        success: (Option) -> Unit,
        fail: (Error) -> Unit
    ) {
        // The POST is sent only when ydSubscribe subscribes to this Observable.
        apiService.createIdentity(data).ydSubscribe(success, fail)
    }


}
