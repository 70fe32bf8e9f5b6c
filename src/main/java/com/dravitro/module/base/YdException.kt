package com.dravitro.module.base

/**
 * 业务类型异常，asFail表示发生业务错误时按失败处理
 */
class YdException(message: String, val code: Long, val asFail: Boolean = false) : Exception(message)
