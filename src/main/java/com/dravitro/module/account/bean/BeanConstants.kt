/*
 * Holds, as compile-time constants, the numeric codes the account module uses for bind-id types,
 * user roles, sex and department types, grouped between dashed separator lines.
 */
package com.dravitro.module.account.bean

/**
 * Bind-id, sex and department codes are Byte constants, but role codes are Int. A role must
 * therefore be compared with an Int value and the others with Byte values, because Kotlin rejects
 * == between Byte and Int. The bind-id codes are not contiguous (1–3, 7, 8, 10), so they cannot
 * serve as a dense index.
 */
object BeanConstants {
    /**
     * 绑定id类型--电话号码
     */
    const val BIND_ID_TYPE_PHONE_NUM = 1.toByte()

    /**
     * 绑定id类型--邮箱
     */
    const val BIND_ID_TYPE_EMAIL = 2.toByte()

    /**
     * 绑定id类型--微信
     */
    const val BIND_ID_TYPE_WE_CHAT = 3.toByte()

    /**
     * 绑定id类型--腾讯云视讯
     */
    const val BIND_ID_TYPE_TENCENT_CLOUD = 7.toByte()

    /**
     * 绑定id类型--悦动
     */
    const val BIND_ID_TYPE_TALSARO = 8.toByte()

    /**
     * 面部识别
     */
    const val BIND_ID_TYPE_FACE = 10.toByte()

    //---------------------------------------------------------------

    /**
     * 角色--学生
     */
    const val ROLE_TYPE_STUDENT = 1

    /**
     * 角色--老师
     */
    const val ROLE_TYPE_TEACHER = 2

    /**
     * 角色--家长
     */
    const val ROLE_TYPE_PARENT = 3

    /**
     * 角色--校管理员
     */
    const val ROLE_TYPE_ADMIN = 1000

    /**
     * 角色--总管理员
     */
    const val ROLE_TYPE_SU_ADMIN = 100000

    //---------------------------------------------------------------

    /**
     * 性别--男
     */
    const val SEX_MAN = 1.toByte()

    /**
     * 性别--女
     */
    const val SEX_FEMALE = 2.toByte()

    //---------------------------------------------------------------

    /**
     * 学校
     */
    const val DEP_TYPE_SCHOOL = 0.toByte()

    /**
     * 学生班级
     */
    const val DEP_TYPE_STUDENT = 1.toByte()

    /**
     * 教职工
     */
    const val DEP_TYPE_FACULTY = 2.toByte()

    /**
     * 家长
     */
    const val DEP_TYPE_PARENT = 3.toByte()

    /**
     * 校友
     */
    const val DEP_TYPE_ALUMNUS = 4.toByte()

    /**
     * 退休老师
     */
    const val DEP_TYPE_RETIRE_TEACHER = 5.toByte()

    /**
     * 临时组织
     */
    const val DEP_TYPE_TEMPORARY_DEP = 6.toByte()
}
