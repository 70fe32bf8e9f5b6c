package com.dravitro.module.account.model

import com.dravitro.module.account.bean.UserInfoBean
import com.dravitro.module.account.user.IUserService
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.db.bean.CacheAPI
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.RetrofitHelper
import com.talsaro.gson.GsonUtils

class UserInfoModel : BaseModel() {
    private val userService = RetrofitHelper.create(IUserService::class.java)

    /**
     * 用户信息
     */
    fun pullUserInfoBean(
        userId: Long,
        orgId: Int,
        roleType: Int,
        success: ((UserInfoBean) -> Unit)
    ) {
        // The path is only the cache key for this response, not the request path, and it ignores
        // userId, orgId and roleType, so only one user profile is stored at a time.
        val url = "/api/v1/client/user/"
        userService.getUserDetailInfo(userId, orgId, roleType).ydSubscribe({
            if (it != null) {
                YdBaseApplication.cacheApiDB.cacheApiDao.insertCacheAPI(CacheAPI(url, GsonUtils.getInstance().toJson(it)))
                success.invoke(it)
            }
        }, {
            // On error code 10001 the last cached profile is returned instead when it is this
            // user's in this org; any other error, a cache miss, another profile or a parse failure
            // calls nothing.
            if (it.code == 10001L) {
                try {
                    val api =
                        YdBaseApplication.cacheApiDB.cacheApiDao.getCacheAPI(url)
                            ?: return@ydSubscribe
                    val bean =
                        GsonUtils.getInstance().fromJson(api.cacheJson, UserInfoBean::class.java)
                    if (bean.userId == userId && UserInfoBean.getOrgId(bean) == orgId) {
                        success.invoke(bean)
                    }
                } catch (e: Exception) {

                }
            }
        })
    }
}
