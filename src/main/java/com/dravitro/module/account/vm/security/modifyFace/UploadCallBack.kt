/*
 * Receives an upload's success, failure message and 0-100 progress.
 */
package com.dravitro.module.account.vm.security.modifyFace

/**
 * 七牛上传结果状态监听
 */
interface UploadCallBack {
    fun onSuccess()
    fun onFailure(error: String)
    fun progress(progress: Int) //0-100
}
