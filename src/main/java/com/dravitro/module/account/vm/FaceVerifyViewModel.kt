package com.dravitro.module.account.vm

import com.dravitro.module.base.mvvm.vm.BaseViewModel

/**
 * Description: 人脸认证
 */
class FaceVerifyViewModel : BaseViewModel() {

}
