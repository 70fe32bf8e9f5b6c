package com.dravitro.module.base

/**
 * 审核状态定义
 */
object AuditStatus {
    /** 暂时无需审核 */
    const val AUDIT_STATUS_NOT_ENTER_AUDIT = 0.toByte()
    /** 审核通过 */
    const val AUDIT_STATUS_AUDIT_SUCCESS = 1.toByte()
    /** 审核中 */
    const val AUDIT_STATUS_AUDITING = (-1).toByte()
    /** 审核失败 */
    const val AUDIT_STATUS_AUDIT_FAIL = (-2).toByte()
}
