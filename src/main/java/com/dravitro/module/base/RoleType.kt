package com.dravitro.module.base

/**
 * 角色类型定义
 */
object RoleType {
    // 注意: 角色定义一些变化！！！, 超级管理员100000, 管理员1000, 后期新的角色要按照递减的方式
    /** 学生 */
    const val ROLE_TYPE_STUDENT = 1
    /** 老师 */
    const val ROLE_TYPE_TEACHER = 2
    /** 家长 */
    const val ROLE_TYPE_PARENT = 3
    /** 校管理员 */
    const val ROLE_TYPE_ADMIN = 1000
    /** 超级管理员 */
    const val ROLE_TYPE_SU_ADMIN = 100000
}
