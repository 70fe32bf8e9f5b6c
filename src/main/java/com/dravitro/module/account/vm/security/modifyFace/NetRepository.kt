/*
 * Wraps the face-related calls of IFaceService, which is created through RetrofitHelper. Calls
 * that need the current user id take it from a UserInfoService that is looked up once, when the
 * repository is built.
 */
package com.dravitro.module.account.vm.security.modifyFace

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.account.bean.UserLoginInfoBean
import com.dravitro.module.account.user.UserInfoService
import com.dravitro.module.base.network.RetrofitHelper
import com.dravitro.module.base.router.ModuleManager
import com.talsaro.sport.common.YDLog

class NetRepository {
    // Cached module service first, otherwise resolved through ARouter and cached
    private val userService: UserInfoService? = run {
        val path = "/login/service/userInfoService"
        if (ModuleManager.mServiceMap.containsKey(path) && ModuleManager.mServiceMap[path] is UserInfoService) {
            ModuleManager.mServiceMap[path] as? UserInfoService
        } else {
            val service = ARouter.getInstance().build(path).navigation()
            if (service is IProvider) {
                ModuleManager.mServiceMap[path] = service
            }
            service as? UserInfoService
        }
    }
    private val apiService = RetrofitHelper.create(IFaceService::class.java)

    /**
     * Throws instead of sending a request when no user id is available; a null response body also
     * throws, through the !! operator.
     */
    suspend fun bindFaceThirdId(faceUrl: String): FaceBind {
        if (userService?.userId != null) {
            return apiService.bindFaceThirdId(userService!!.userId!!,faceUrl)!!
        } else {
            YDLog.logError("NetResponse ", "拿不到userid")
            throw RuntimeException("NetResponse")
        }
    }

    /**
     * Uses the same user id check as bindFaceThirdId, but here a null response is returned as is.
     */
    suspend fun deleteFaceThirdId(): Any? {
        if (userService?.userId != null) {
            return apiService.deleteFaceThirdId(userService!!.userId!!)
        } else {
            YDLog.logError("NetResponse ", "拿不到userid")
            throw RuntimeException("NetResponse")
        }
    }

    suspend fun faceLogin(faceUrl: String): UserLoginInfoBean {
        return apiService.faceLogin(faceUrl)
    }

    /**
     * Requests a token for a jpg upload; a null response body throws.
     */
    suspend fun getQiNiuToken(): QiNiuToken {
        return apiService.getQiNiuToken("jpg")!!
    }
}
