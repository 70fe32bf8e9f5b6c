/*
 * Turns a numeric action description (web or native, plus a native page code or route string) into
 * an ARouter navigation, so callers can open a screen from data rather than hard-coded routes.
 * jumpPage dispatches first on actionType, then on actionNativeInt, and sends every route through
 * ydNavigation with the caller's context. Most native cases build a fixed route with extras. The
 * login case and the fallback case go through jumpNativePage. The feedback case goes through
 * services looked up in ModuleManager instead of a route. Unknown codes and empty URLs do nothing.
 */
package com.dravitro.module.base.util

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.base.mvvm.BaseActivity
import com.dravitro.module.base.router.ModuleManager
import com.dravitro.module.base.router.service.IFeedbackService
import com.dravitro.module.base.router.service.IUserInfoService
import com.dravitro.module.base.router.ydNavigation

object PageJumpUtil {
    /**
     * Only these two actionType values have a branch in jumpPage; any other value, such as 2,
     * leaves the call without effect.
     */
    const val ACTION_TYPE_WEB = 1 //打开web页面
    const val ACTION_TYPE_NATIVE = 3 //跳转原生页面

    //跳转类型
    const val ACTION_NATIVE_INT_SPORT_RECORD = 1 //运动记录
    const val ACTION_NATIVE_INT_STUDENT_ACCOUNT = 2 //学生账号信息和设备绑定
    const val ACTION_NATIVE_INT_PARENT_ACCOUNT = 3 //家长账号绑定
    const val ACTION_NATIVE_INT_SWICH_ROLE = 4 //切换角色
    const val ACTION_NATIVE_INT_LOGIN = 5 //登录页面
    const val ACTION_NATIVE_INT_HOME = 6 //首页
    const val ACTION_NATIVE_INT_CUSTOMER_SERVER = 7 //意见反馈

    /**
     * 通用跳转
     * @param actionType 跳转类型
     * @param actionNativeInt 原生页面跳转说明
     * @param actionUrl actionType为跳转网页时，表示网页路径，actionType为native时，表示原生页面路由路径
     * @param actionNativeParam 被忽略
     */
    @JvmStatic
    fun jumpPage(
        context: Context, actionType: Int,
        actionNativeInt: Int = 0, actionNativeParam: String = "", actionUrl: String = ""
    ) {
        when (actionType) {
            ACTION_TYPE_WEB -> {
                // An empty URL is skipped silently rather than opening a blank web page.
                if (actionUrl.isNotEmpty()) {
                    ARouter.getInstance().build("/webView/activity/webView")
                        .withString("Key_WebView_url", actionUrl)
                        .ydNavigation(context)
                }
            }
            ACTION_TYPE_NATIVE -> {
                // actionNativeInt defaults to 0, which matches no constant and so lands in the
                // else branch below.
                when (actionNativeInt) {
                    ACTION_NATIVE_INT_SPORT_RECORD -> {
                        ARouter.getInstance().build("/aiCoach/activity/ai_record")
                            .ydNavigation(context)
                    }
                    ACTION_NATIVE_INT_STUDENT_ACCOUNT -> {
                        ARouter.getInstance().build("/account/activity/security")
                            .ydNavigation(context)
                    }
                    ACTION_NATIVE_INT_PARENT_ACCOUNT -> {
                        // Same route as the student-account case; only the false boolean extra
                        // tells the target screen which account type to show.
                        ARouter.getInstance().build("/account/activity/security")
                            .withBoolean("key_security_account_type", false)
                            .ydNavigation(context)
                    }
                    ACTION_NATIVE_INT_SWICH_ROLE -> {
                        ARouter.getInstance().build("/account/activity/identity")
                            .withByte(
                                "Key_identity_activity_type",
                                2.toByte()
                            )
                            .withByte(
                                "key_identity_source",
                                2.toByte()
                            )
                            .ydNavigation(context)
                    }
                    ACTION_NATIVE_INT_LOGIN -> {
                        jumpNativePage(context, "/account/activity/school_login_activity")
                    }
                    ACTION_NATIVE_INT_HOME -> {
                        (context as? Activity)?.finish()
                        BaseActivity.closeAll();
                        ARouter.getInstance().build("/main/activity/macro_main_activity")
                            .ydNavigation(context)
                    }
                    ACTION_NATIVE_INT_CUSTOMER_SERVER -> {
                        // 跳转到意见反馈界面需携带userId
                        val service =
                            ModuleManager.getService<IFeedbackService>("/feedback/service/feedbackService")
                        // If the feedback service is not registered, nothing opens. A missing user
                        // service or user id passes null to openFeedback instead of aborting.
                        if (service != null) {
                            val userId: Long? =
                                ModuleManager.getService<IUserInfoService>("/login/service/userInfoService")?.userId
                            service.openFeedback(userId?.toString())
                        }
                    }
                    else -> {
                        // The fallback treats actionUrl as a route. For example, "/x/activity/y"
                        // is navigated to, while "/x/service/y" or "" is ignored.
                        if (actionUrl.isNotEmpty() && actionUrl.contains("activity")) {
                            jumpNativePage(context, actionUrl)
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun jumpNativePage(context: Context, routePath: String) {
        ARouter.getInstance().build(routePath).ydNavigation(context)
    }
}
