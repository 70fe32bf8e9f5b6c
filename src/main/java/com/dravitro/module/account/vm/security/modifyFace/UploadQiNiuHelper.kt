/*
 * Uploads a file to Qiniu storage under the token's file name and upload token, attaching the user
 * id, a fixed source tag and the file's MD5 as custom parameters. The result and progress are
 * reported to the one shared callback held by this object.
 */
package com.dravitro.module.account.vm.security.modifyFace

import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.talsaro.common.utils.FileEx
import com.talsaro.sport.controller.account.AppInstance
import java.io.File

/**
 * 七牛上传图片
 */
object UploadQiNiuHelper {

    /**
     * Shared by every upload and read when each event fires, so setting it redirects events from
     * uploads still running.
     */
    var uploadCallBack: UploadCallBack? = null
    var isCancelled = false

    /***
     * 开始上传
     * @param file  需要上传的图片文件
     * @param mQiNiuToken 上传依赖的七牛凭证
     * */
    fun doUpload(file: File?, mQiNiuToken: QiNiuToken) {
        val fileName = mQiNiuToken.fileName
        val hashMap = HashMap<String, String>()
        // Requires a non-null file; a null file throws here before any upload starts.
        val md5 = FileEx.fileMD5(file?.absolutePath!!)
        val userId = AppInstance.uidStr()
        hashMap["x:user_id"] = userId
        hashMap["x:source"] = "modify_face"
        hashMap["x:md5"] = md5
        val uploadManager = UploadManager()
        // The progress fraction is scaled to an integer percent, e.g. 0.425 becomes 42 after
        // truncation.
        uploadManager.put(
            file, fileName, mQiNiuToken.token,
            { key, info, _ ->
                if (info.isOK) {
                    uploadCallBack?.onSuccess()
                } else {
                    uploadCallBack?.onFailure(info.error)
                }
            }, UploadOptions(
                hashMap,
                null,
                false,
                { _, percent ->
                    uploadCallBack?.progress((percent * 100).toInt())
                },
                null
            )
        )
    }
}
