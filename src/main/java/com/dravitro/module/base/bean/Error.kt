/*
 * Serializable error body read from the JSON keys code, message and debug_message, plus fixed
 * codes and messages for JSON parsing, unknown error, unknown host, timeout and no-network
 * failures.
 */
package com.dravitro.module.base.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All fields have defaults, so a missing JSON key leaves code 0 and message empty; debug_message
 * alone may also hold null.
 */
data class Error(
        @SerializedName("code")
        var code: Long = 0,
        @SerializedName("message")
        var message: String = "",
        @SerializedName("debug_message")
        var debug_message: String? = ""

) : Serializable {
    /**
     * Codes count down from 9999 for each failure kind, and each is paired with a message
     * constant; the no-network case uses 10001 instead.
     */
    companion object {

        /**
         * json解析异常
         */
        const val ERROR_CODE_JSON_PARSER_EXCEPTION = 9999L

        /**
         * json解析异常
         */
        const val ERROR_CODE_JSON_PARSER_EXCEPTION_MESSAGE = "后端接口异常"

        /**
         * 未定义错误
         */
        const val ERROR_CODE_UNKNOW = 9998L

        /**
         * 未定义错误
         */
        const val ERROR_CODE_UNKNOW_EXCEPTION_MESSAGE = "未知错误"

        /**
         * DNS解析失败
         */
        const val ERROR_CODE_UNKNOW_HOST = 9997L

        /**
         * DNS解析失败
         */
        const val ERROR_CODE_UNKNOW_HOST_EXCEPTION_MESSAGE = " No address associated with hostname"

        /**
         * 连接超时
         */
        const val ERROR_CODE_SOCKET_TIME_OUT = 9996L

        /**
         * 连接超时
         */
        const val ERROR_CODE_SOCKET_TIME_OUT_MESSAGE = "连接超时"

        /**
         * 当前网络不可用，请检查网络设置
         */
        const val ERROR_MESSAGE_NET_UNCONNECTED = "网络不给力，请检查网络设置"


        /**
         * 当前网络不可用，请检查网络设置
         */
        const val ERROR_CODE_NET_UNCONNECTED = 10001L
    }

}
