package com.dravitro.module.account.school

import com.dravitro.module.account.bean.SchoolDepResp
import com.dravitro.module.account.bean.SchoolInfoBean
import com.dravitro.module.base.bean.ListResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

//学校模块
interface ISchoolService {

    // 学校列表查询接口
    @GET("/api/v1/client/org/page_list")
    fun getSchoolList(
        @Query("province") provinceCode: String? = null,
        @Query("city") cityCode: String? = null,
        @Query("district") districtCode: String? = null,
        @Query("name") keyword: String? = null,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Observable<ListResponse<SchoolInfoBean>>

    // 班级/组织
    @GET("/api/v1/org/dep/tree")
    fun getSchoolInfo(
        @Query("org_id") schoolId: Long,
        @Query("dep_type") depType: Byte
    ): Observable<SchoolDepResp>

}
