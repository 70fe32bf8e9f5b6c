/*
 * Hosts the face verify page under activity_face_verify, with a right image on the title bar for
 * turning the camera. It talks to the hosted page only through EventBus: the right image posts
 * TurnCamera, and a granted camera permission posts RequestCamera.
 */
package com.dravitro.module.account.ui.activity

import android.content.pm.PackageManager
import android.os.Bundle
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.event.RequestCamera
import com.dravitro.module.account.event.TurnCamera
import com.dravitro.module.account.ui.widget.SecurityTitleBar
import com.dravitro.module.account.vm.FaceVerifyViewModel
import com.dravitro.module.base.ui.YDBaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import org.greenrobot.eventbus.EventBus

/**
 * 人脸登录：承载 ModifyFaceFragment（来源 1，登录），the destination loginFaceVerifyFragment of
 * login_nav_graph.
 */
class FaceVerifyActivity : YDBaseActivity() {

    private lateinit var viewModel: FaceVerifyViewModel

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(FaceVerifyViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_face_verify, BR.viewModel, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(getString(R.string.account_face_verify))
        // The !! throws if the layout has no such title bar.
        findViewById<SecurityTitleBar>(com.dravitro.module.base.R.id.YD_BASE_titleBar)!!
            .setRightImage(R.mipmap.ic_modify_face_camera_turn)
    }

    override fun onTitleBarRightImage() {
        EventBus.getDefault().post(TurnCamera())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull is null when the results are empty, as for a cancelled request, so nothing
        // is posted. Only the first result counts, and only for SecurityActivity's camera code.
        if (requestCode == SecurityActivity.permission_CameraCode && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            EventBus.getDefault().post(RequestCamera())
        }
    }
}
