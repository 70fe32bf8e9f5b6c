package com.dravitro.module.base.router

/**
 * ARouter route paths use "/group/..." and the first segment is the group, so paths sharing a
 * prefix below fall in the same group.
 */
object RouterPathConfig {

    /**
     * Intent extra names. Sender and receiver must use the same constant.
     */
    object Key {
        const val KEY_WEBVIEW_TYPE = "Key_WebView_Type" // no i18n
        const val KEY_WEB_VIEW_URL = "Key_WebView_url" // no i18n
        const val KEY_WEB_VIEW_TITLE = "Key_WebView_title" // no i18n

        // 身份认证
        const val KEY_IDENTITY_SCHOOL_INFO =
            "Key_identity_school_info" // no i18n
        const val KEY_IDENTITY_ACTIVITY_TYPE =
            "Key_identity_activity_type" // no i18n

        const val KEY_IDENTITY_SOURCE = "key_identity_source" // no i18n

        const val KEY_AI_COACH_PREVIEW_ID = "Key_AICoachPreviewId" // no i18n
        const val KEY_AI_COACH_PREVIEW_TYPE =
            "Key_AICoachPreviewType" // no i18n

        const val KEY_SCHOOL_ACTIVITY_TYPE =
            "Key_school_activity_type" // no i18n
        const val KEY_SCHOOL_LIST_RESULT =
            "Key_school_list_result" // no i18n

        const val KEY_SECURITY_ACCOUNT_TYPE = "key_security_account_type" // no i18n

        const val KEY_SECURITY_ACCOUNT = "key_security_account" // no i18n

        /**
         * Unlike the other keys, these have no "Key_" prefix and are plain snake_case names.
         */
        const val KEY_MACRO_PATEINT_ID = "patient_id" // no i18n
        const val KEY_MACRO_MAIN_INDEX = "main_index" // no i18n
        const val KEY_MACRO_LOG_DATA_ID = "log_data_id" // no i18n
        const val KEY_MACRO_DETECT_TIME = "detect_time" // no i18n
    }


    /**
     * Byte flags passed through the Key extras. Values repeat across groups, so each is read only
     * in its own key's context.
     */
    object Value {
        const val WEB_TYPE_PRIVACY: Byte = 1

        const val WEB_TYPE_SCHOOL: Byte = 2

        /**
         *  身份认证首页，从注册入口跳转
         */
        const val IDENTITY_LOGIN: Byte = 1 // no i18n

        /**
         *  身份认证首页，从学生教师切换入口跳转
         */
        const val IDENTITY_HOME: Byte = 2 // no i18n

        /**
         *  身份认证首页，从选择身份入口跳转
         */
        const val IDENTITY_CHOOSE: Byte = 2 // no i18n

        /**
         *  身份认证首页，从个人中心账号安全入口跳转
         */
        const val IDENTITY_CREATE: Byte = 1 // no i18n

        // 身份认证
        const val IDENTITY_AUTH: Byte = 3 // no i18n
        const val CREATE_SCHOOL_TYPE: Byte = 1 // no i18n

        // 加入学校id必传
        const val CREATE_SCHOOL_TEACH_TYPE: Byte = 2 // no i18n

        /**
         * SCHOOL_* values 1 to 4 are the page types read through KEY_SCHOOL_ACTIVITY_TYPE.
         */
        const val SCHOOL_UN_JOIN: Byte = 1 // no i18n
        const val SCHOOL_LIST: Byte = 2 // no i18n
        const val SCHOOL_CREATE: Byte = 3 // no i18n
        const val SCHOOL_CONFIRM: Byte = 4 // no i18n


        /**
         * SECURITY_* values 1 to 6 are the page types read through KEY_SECURITY_ACCOUNT_TYPE.
         */
        const val SECURITY_MAIN: Byte = 1 // no i18n
        const val SECURITY_MODIFY_BIND_PHONE: Byte = 2 // no i18n
        const val SECURITY_CHOOSE_MODIFY_WAY: Byte = 3 // no i18n
        const val SECURITY_MODIFY_PASSWORD: Byte = 4 // no i18n
        const val SECURITY_MODIFY_PWD_CONFIRM: Byte = 5 // no i18n
        const val SECURITY_MODIFY_FACE: Byte = 6 // no i18n
    }


    /**
     * Module path prefixes. Each is private, and routes below are built by appending to them.
     */
    private const val MODULE_BASE_ACTIVITY = "/base/activity" // no i18n
    private const val MODULE_STUDENT_FRAGMENT = "/student/fragment" // no i18n
    private const val MODULE_TEACHER_FRAGMENT = "/teacher/fragment" // no i18n
    private const val MODULE_AI_COACH_FRAGMENT = "/aiCoach/fragment" // no i18n
    private const val MODULE_IDENTITY_FRAGMENT = "/account/fragment/identity" // no i18n
    private const val MODULE_ACCOUNT_ACTIVITY = "/account/activity" // no i18n
    private const val MODULE_AI_COACH_ACTIVITY = "/aiCoach/activity" // no i18n
    private const val MODULE_MAIN_ACTIVITY = "/main/activity" // no i18n
    private const val MODULE_WEB_VIEW_ACTIVITY = "/webView/activity" // no i18n


    object Activity {
        /**
         * 主模块 /main/activity start
         */
        // 主页
        const val MAIN_ACTIVITY = MODULE_MAIN_ACTIVITY + "/main" // no i18n

        const val PROTOCOL_DIALOG_ACTIVITY =
            "$MODULE_MAIN_ACTIVITY/protocol_dialog_activity" // no i18n

        const val MAIN_API_SWITCH_ACTIVITY =
            "$MODULE_MAIN_ACTIVITY/api_switch" // no i18n

        /**
         * Written out in full rather than from MODULE_ACCOUNT_ACTIVITY; the resulting string has
         * the same prefix.
         */
        const val IDENTITY_ACTIVITY = "/account/activity/identity" // no i18n

        /**
         * Lives in the main group even though the login counterpart sits under account.
         */
        const val MACRO_MAIN_ACTIVITY = MODULE_MAIN_ACTIVITY + "/macro_main_activity" // no i18n
        const val MACRO_LOGIN_ACTIVITY = "/account/activity/macro_login_activity" // no i18n

        const val SCHOOL_LOGIN_ACTIVITY = "/account/activity/school_login_activity" // no i18n

        // 检测结果
        const val MACRO_DETECT = MODULE_MAIN_ACTIVITY + "/macroDetectActivity" // no i18n

        // AI动作指导 预览
        const val AI_PREVIEW_ACTIVITY =
            "$MODULE_AI_COACH_ACTIVITY/ai_preview" // no i18n

        // 录制视频 预览
        const val AI_RECORD_ACTIVITY =
            "$MODULE_AI_COACH_ACTIVITY/ai_record" // no i18n

        // webViewActivity 这个给外边去用
        const val WEB_VIEW_ACTIVITY = MODULE_WEB_VIEW_ACTIVITY + "/webView" // no i18n

        //登录注册选择身份，绑定身份，首页选择身份
        const val LOGIN_ACTIVITY = MODULE_ACCOUNT_ACTIVITY + "/login" // no i18n

        //绑定加入学校
        const val SCHOOL_ACTIVITY = MODULE_ACCOUNT_ACTIVITY + "/school" // no i18n

        //账号安全
        const val SECURITY_ACTIVITY = MODULE_ACCOUNT_ACTIVITY + "/security" // no i18n

        /**
         * 测试 base
         */
        const val TEST_ACTIVITY = "$MODULE_BASE_ACTIVITY/test_activity" // no i18n
    }

    object Fragment {
        // 身份认证tab fragment,
        const val IDENTITY_AUTH_FRAGMENT =
            "$MODULE_IDENTITY_FRAGMENT/identityAuth" // no i18n
        const val STUDENT_HOME_FRAGMENT =
            "$MODULE_STUDENT_FRAGMENT/studentHome" // no i18n
        const val TEACHER_HOME_FRAGMENT =
            "$MODULE_TEACHER_FRAGMENT/teacherHome" // no i18n
        const val AICOACH_HOME_FRAGMENT =
            "$MODULE_AI_COACH_FRAGMENT/aiCoachHome" // no i18n
    }

    /**
     * Provider routes resolved through ModuleManager.getService, which caches by these exact
     * strings.
     */
    object Service {

        // 用户信息
        const val USER_INFO = "/login/service/userInfoService" // no i18n

        // web 蓝牙
        const val WEB_BLUETOOTH =
            "/bluetooth/service/webBluetoothService" // no i18n

        // feedback
        const val FEEDBACK = "/feedback/service/feedbackService" // no i18n

        // 账号控件跳转的Service
        const val ACCOUNT_MACRO_SERVICE =
            "/account/service/ModuleAccountService" // no i18n

        // AI 动作指导
        const val AI_COACH_SERVICE =
            "/aiCoach/service/ModuleAiCoachService" // no i18n

        // WebView
        const val WEB_VIEW = "/webView/service/webViewService" // no i18n

        //教师首页
        const val TEACHER_SERVICE =
            "/teacher/service/ModuleTeacherService" // no i18n

        //微信
        const val WE_CHAT = "/weChat/service/weChatService" // no i18n
    }

    // base module
    private val BASE = "base" // no i18n

    // main module
    private val MAIN = "main" // no i18n
    /**
     * Plain module names. Unlike the route paths above, they have no leading slash.
     */
    private val STUDENT = "student" // no i18n
    private val TEACHER = "teacher" // no i18n
    private val SCHOOL = "school" // no i18n
    private val IDENTITY = "identity" // no i18n
    private val LOGIN = "login" // no i18n
    private val SECURITY = "security" // no i18n
    private val ACCOUNT = "account" // no i18n
    private val AI_COACH = "aiCoach" // no i18n
    private val WEB_VIEW = "webView" // no i18n
    private val WE_CHAT = "weChat" // no i18n
    private val FEEDBACK = "feedback" // no i18n
}
