/*
 * Groups string keys for event reporting into three nested objects: event ids, module or page ids,
 * and property ids. They match the moduleKey, eventKey and propertyKey strings that
 * ReportEventHelper.addReportTask stores with each event. Because they are const val, their values
 * are inlined at each Kotlin use site.
 */
package com.dravitro.module.base.util

/**
 * The class has no members of its own; the nested objects are reached as
 * ReportConstant.EventID.LOGIN and so on without an instance.
 */
class ReportConstant {

    /**
     * The string values, not the constant names, are what get stored. Renaming a constant leaves
     * stored data unchanged, but editing a value changes it for new events only; rows already
     * queued keep the old string.
     */
    object EventID {
        /**
         * 登录
         */
        const val LOGIN = "login"

        /**
         * 启动
         */
        const val Start_UP = "start_up"

        /**
         * 展示第一页
         */
        const val SHOW_FIRST_PAGE = "show_first_page"

        /**
         * 展示主页
         */
        const val SHOW_MAIN_PAGE = "show_main_page"

        /**
         * 展示选择学校
         */
        const val SHOW_SELECT_SCHOOL = "show_seclet_school"

        /**
         * 点击开通学校
         */
        const val CLICK_OPEN_SCHOOL = "click_open_school"

        /**
         * 点击加入学校
         */
        const val CLICK_JOIN_SCHOOL = "click_join_school"

        /**
         * 提交
         */
        const val CLICK_SUBMIT = "click_submit"

        /**
         * 进入
         */
        const val CLICK_ENTER = "click_enter"

        /**
         * 点击ai运动
         */
        const val CLICK_AI_SPORT = "click_AI_sport"

        /**
         * 保存二维码
         */
        const val CLICK_SAVE_QR_CODE = "click_save_QR_code"

        /**
         * 选择角色
         */
        const val SELECT_ROLE = "select_role"

        /**
         * 老用户增加角色
         */
        const val ADD_ROLE = "add_role"

        /**
         * 点击作业打卡
         */
        const val CLICK_CHECK_HOMEWORK = "click_check_homework"

        /**
         * 点击运动任务
         */
        const val CLICK_CHECK_SPORT = "click_check_sport"

        /**
         * 布置作业
         */
        const val CLICK_GIVE_HOMEWORK = "click_give_homework"
    }

    /**
     * Page or module identifiers, suited as the moduleKey argument of addReportTask.
     */
    object ModuleID {
        /**
         * 开屏页
         */
        const val PAGE_LAUNCH = "page_launch"

        /**
         * 登录页
         */
        const val PAGE_LOGIN = "page_login"

        /**
         * 选择学校页
         */
        const val PAGE_OPEN_SCHOOL = "page_open_school"

        /**
         * 输入学校页
         */
        const val PAGE_SELECT_SCHOOL = "page_select_school"

        /**
         * 无角色页
         */
        const val PAGE_NO_ROLE = "page_no_role"

        /**
         * 学生主页
         */
        const val PAGE_MAIN_STUDENT = "page_main_student"

        /**
         * 切换角色页
         */
        const val PAGE_SWITCH_ROLE = "page_switch_role"
        /**
         * 教师主页
         */
        const val PAGE_MAIN_TEACHER = "page_main_teacher"

        /**
         * ai运动
         */
        const val PAGE_AI_SPORT = "page_AI_sport"

    }

    /**
     * Property names, suited as the propertyKey argument of addReportTask; the matching value goes
     * in strValue or value.
     */
    object PropertyID {

        /**
         * 班级
         */
        const val CLASS_ID = "class_id"

        /**
         * 学校id
         */
        const val SCHOOL_ID = "school_id"

        /**
         * 登录方式
         */
        const val LOGIN_TYPE = "login_type"

        /**
         * 登录结果
         */
        const val LOGIN_RESULT = "login_result"

        /**
         * 是否为新用户
         */
        const val IS_NEW_USER = "is_new_user"

        /**
         * 用户身份
         */
        const val USER_ROLE = "user_role"

        /**
         * 失败结果
         */
        const val FAIL_RESULT = "fail_result"

        /**
         * 提交结果
         */
        const val SUBMIT_RESULT = "sumit_result"

        /**
         * 是否加入了学校
         */
        const val IS_JOIN_SCHOOL = "is_join_school"
    }
}
