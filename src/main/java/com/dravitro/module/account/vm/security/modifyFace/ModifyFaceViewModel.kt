/*
 * Drives a face photo flow. takePhoto records the captured file path. uploadImage sends that file
 * to storage with a QiNiu token, fetching a token first when none is held. On a successful upload,
 * the file's URL is used for a face login or a face binding, chosen by
 * MODIFY_FACE_FRAGMENT_FROM_TYPE. Progress, bind and login outcomes are exposed through LiveData,
 * and the token and photo path are shared state that reset clears.
 */
package com.dravitro.module.account.vm.security.modifyFace

import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.dravitro.module.account.SecurityConstant
import com.dravitro.module.account.model.LoginModel
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.mvvm.vm.CoroutineViewModel
import com.dravitro.module.base.router.ydNavigation
import com.talsaro.sport.common.YDLog

import java.io.File

class ModifyFaceViewModel : CoroutineViewModel() {
    lateinit var faceBind: FaceBind

    var mQiNiuToken: QiNiuToken? = null

    private val netRepository: NetRepository by lazy { NetRepository() }

    private val mLoginModel: LoginModel by lazy { LoginModel() }

    // 1: face login, 2: face binding
    var MODIFY_FACE_FRAGMENT_FROM_TYPE: Byte = SecurityConstant.MODIFY_FACE_FRAGMENT_LOGIN

    var photoOver = ObservableBoolean(false)
    /**
     * An empty path means no photo is held, and deleteCachedPhoto then does nothing.
     */
    private var photoPath = ""

    // 网络请求进度状态
    var vmProgressStatus = MutableLiveData<Boolean>()
    // 绑定人脸状态
    var vmBindStatus = MutableLiveData<Boolean>()
    // 人脸登录状态
    var vmLoginStatus = MutableLiveData<Boolean>()

    /**
     * Set only by bindFace's failure handler; other failures leave the previous value in place.
     */
    var failReason = ""


    /**
     * Every handler turns the progress state off and drops the token, so the next upload requests
     * a fresh token.
     */
    fun bindFace(faceUrl: String) {
        launch(
            {
                faceBind = netRepository.bindFaceThirdId(faceUrl)
                vmProgressStatus.value = false
                vmBindStatus.value = true
                mQiNiuToken = null
            },
            {
                failReason = it.message
                vmProgressStatus.value = false
                vmBindStatus.value = false
                mQiNiuToken = null
            },
            {
                it.printStackTrace()
                vmProgressStatus.value = false
                vmBindStatus.value = false
                mQiNiuToken = null
            })
    }

    fun deleteCachedPhoto() {
        if (photoPath.isEmpty()) return
        val file = File(photoPath)
        // deleteOnExit only schedules removal for when the JVM exits, so the file stays on disk
        // until then.
        file.deleteOnExit()
    }

    fun faceLogin(faceUrl: String) {
        // A postcard, when present, is navigated with FLAG_ACTIVITY_CLEAR_TASK so the new screen
        // replaces the task; a non-blank message goes to tips and ends the progress state.
        mLoginModel.verifyFaceLogin(faceUrl) { postcard, message ->
            postcard?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)?.ydNavigation(YdBaseApplication.application)
            if (message.isNotBlank()) {
                tips.value = message
                vmProgressStatus.value = false
            }
        }
    }

    /**
     * On success this re-enters uploadImage, which now holds a token and goes on to the upload; on
     * failure only the progress state is cleared, so nothing is uploaded.
     */
    fun getQiNiuToken() {
        launch(
            {
                mQiNiuToken = netRepository.getQiNiuToken()
                uploadImage()
            },
            {
                vmProgressStatus.value = false
            },
            {
                vmProgressStatus.value = false
            })
    }

    fun rePhoto() {
        photoOver.set(false)
    }

    fun reset() {
        photoOver.set(false)
        mQiNiuToken = null
        photoPath = ""
    }

    fun takePhoto(filePath: String) {
        photoOver.set(true)
        photoPath = filePath
    }

    /**
     * Expects takePhoto to have set photoPath first.
     */
    fun uploadImage() {
        vmProgressStatus.value = true
        if (mQiNiuToken == null) {
            getQiNiuToken()
            return
        }
        // The callback is stored on the shared helper object, so each upload replaces it, and it
        // has to be set before doUpload runs.
        UploadQiNiuHelper.uploadCallBack = object : UploadCallBack {
            override fun progress(progress: Int) {
                YDLog.logInfo("TAG", "Upload progress : $progress")
            }

            override fun onFailure(error: String) {
                vmProgressStatus.value = false
                mQiNiuToken = null
                deleteCachedPhoto()
            }

            override fun onSuccess() {
                // Example: urlPrefix p and fileName f.jpg give p/f.jpg, which goes to faceLogin
                // for the LOGIN type or to bindFace for the MODIFY type. Any other type starts no
                // request but still reaches deleteCachedPhoto.
                when (MODIFY_FACE_FRAGMENT_FROM_TYPE) {
                    SecurityConstant.MODIFY_FACE_FRAGMENT_LOGIN -> {
                        faceLogin("${mQiNiuToken?.urlPrefix}/${mQiNiuToken?.fileName}")
                    }
                    SecurityConstant.MODIFY_FACE_FRAGMENT_MODIFY ->  {
                        bindFace("${mQiNiuToken?.urlPrefix}/${mQiNiuToken?.fileName}")
                    }
                }
                deleteCachedPhoto()
            }
        }
        val file = File(photoPath)
        // Non-null here, because the null case returned earlier after requesting a token.
        UploadQiNiuHelper.doUpload(file, mQiNiuToken!!)
    }
}
