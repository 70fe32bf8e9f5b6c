/*
 * Retrofit service with one GET call that fetches the user's audit records, filtered by the
 * audit-status string passed as a query parameter.
 */
package com.dravitro.module.account.data.api

import com.dravitro.module.account.data.bean.UserAuditsBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IUserAuditsService {

    /**
     * 查看用户审核状态
     * audit_statuses_str	审核状态名称字符串(Integer)
     */
    @GET("/api/v1/client/user/audits")
    fun getUserAudits(
        @Query("audit_statuses_str") auditStatusesStr: String
    ): Observable<UserAuditsBean>

}
