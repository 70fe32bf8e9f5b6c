/*
 * Holds app-wide constants: the key/id pair for the current user role, the page URLs opened in web
 * views, and the verification-code scene names. Every page URL is built from WEB_VIEW_BASE. That
 * base is chosen once, when the object is first touched, by reading the stored API host from MMKV.
 */
package com.dravitro.module.base

import com.dravitro.module.base.util.MmkvManager

/**
 * 全局常量定义
 */
object SchoolSportConstants {

    private val YD_ADMIN: Pair<String, String> = Pair("ADMIN_APP_KEY_PLACEHOLDER", "ADMIN_APP_ID_PLACEHOLDER")
    private val YD_STUDENT: Pair<String, String> = Pair("STUDENT_APP_KEY_PLACEHOLDER", "STUDENT_APP_ID_PLACEHOLDER")

    /**
     * USER points at the student pair, so code that reads USER gets the student key and id;
     * pointing it at YD_ADMIN would switch both.
     */
    val USER: Pair<String, String> = YD_STUDENT


    const val OUT_SCHOOL_ONLINE_URL = "https://circle.sport-app.example"
    const val OUT_SCHOOL_TEST_URL = "https://test-hd.sport-app.example"
    const val LOGIN_EDU_URL = "https://sso.qq.com/statics/login-h5/index.html?app=YOUR_APP_ID&showTitle=true"
    const val LOGIN_EDU_REDIRECT_URL = "sport-app.example/sport_static/index.html"

    //webview 使用
    const val URL_WEB_JS_TEST = "file:///android_asset/test_js.html"

    /**
     * The test site is picked only when the stored key_net_api_host equals the test host exactly;
     * an empty or any other value gives the online site, and then the shared path is appended.
     */
    var WEB_VIEW_BASE =
        (if ("http://test-org.sport-app.example" == MmkvManager.perfMmkv
                .getString("key_net_api_host", "")
        ) OUT_SCHOOL_TEST_URL else OUT_SCHOOL_ONLINE_URL) + "/vapps/pe-after-class"

    /**
     * String templates are evaluated when the object initializes, so these page URLs keep the base
     * they were built with; assigning WEB_VIEW_BASE later does not change them.
     */
    var URL_WEB_TEST = "$WEB_VIEW_BASE/home"

    var URL_STU_FINISH = "$WEB_VIEW_BASE/stu_finish"
    //服务协议
    var SERVICE_AGREEMENT = "$WEB_VIEW_BASE/login/service-agreement"

    //隐私政策
    var PRIVACY_AGREEMENT = "$WEB_VIEW_BASE/login/privacy-policy"

    //邀请首页
    var URL_INVITE = "$WEB_VIEW_BASE/invite"

    //选项指导
    var URL_OPTION_GUIDE = "$WEB_VIEW_BASE/guide"

    //学校管理
    var URL_SCHOOL_OPT = "$WEB_VIEW_BASE/goingSchool"

    //老师管理
    var URL_TEA_MGR = "$WEB_VIEW_BASE/teacherMana"

    //去切换
    var URL_CHANGE_SCHOOL = "$WEB_VIEW_BASE/operateSchool"

    //任务记录
    var URL_TASK_RECORD = "$WEB_VIEW_BASE/myTask"

    //运动记录
    var URL_SPORT_RECORD = "$WEB_VIEW_BASE/sportHistory"

    //班级通讯录
    var URL_CLASS_CONTRACT = "$WEB_VIEW_BASE/addressList"

    //人脸识别
    var URL_FACE_SCAN = "$WEB_VIEW_BASE/accountSafe/goToDetect"




    private const val VERIFY_CODE_PREFIX = "android-"

    /**
     * Each scene name is the prefix plus a suffix, giving for example "android-login".
     */
    const val VERIFY_CODE_LOGIN = "${VERIFY_CODE_PREFIX}login"

    /** 绑定手机用于注册 */
    const val VERIFY_CODE_BIND_PHONE = "${VERIFY_CODE_PREFIX}bindPhone"

    /** 绑定手机用于修改新手机 */
    const val VERIFY_CODE_BIND_PHONE_NEW = "${VERIFY_CODE_PREFIX}bindPhoneNew"

    /** 绑定手机用于验证原手机 */
    const val VERIFY_CODE_BIND_PHONE_OLD = "${VERIFY_CODE_PREFIX}bindPhoneOld"
    /** 修改密码 */
    const val VERIFY_CODE_MODIFY_PASSWORD = "${VERIFY_CODE_PREFIX}modifyPassword"
}
