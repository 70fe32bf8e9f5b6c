/*
 * Receives the result of an ad load: the stored ad, or an error code and message.
 */
package com.talsaro.sport.main.domain

interface OnAdResultListener {
    fun onSuccess(data: AdInfo360?)
    fun onFail(code: Int, msg: String)
}
