/*
 * Runs the account security flow as numbered page types. getPageTypeConfig maps each type to a
 * title-bar setup and a fragment factory shown in fcvSecurityContainer, and getArguments adds a
 * bundle for types 2 and 6. initViewModel picks the start: page 1 for a logged-in user, otherwise
 * the view model's changePasswordByCode path. Back and the title back arrow both pop the page-type
 * stack. The camera title button and a granted camera permission reach other code as EventBus
 * events. jumpToLoginPage ends any session and restarts the task on the school login page.
 */
package com.dravitro.module.account.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.SecurityConstant
import com.dravitro.module.account.event.RequestCamera
import com.dravitro.module.account.event.TurnCamera
import com.dravitro.module.account.ui.fragment.ModifyBindPhoneFragment
import com.dravitro.module.account.ui.fragment.ModifyConfirmFragment
import com.dravitro.module.account.ui.fragment.ModifyFaceFragment
import com.dravitro.module.account.ui.fragment.ModifyPasswordFragment
import com.dravitro.module.account.ui.fragment.ModifyWayFragment
import com.dravitro.module.account.ui.fragment.SecurityFragment
import com.dravitro.module.account.vm.security.SecurityViewModel
import com.dravitro.module.base.router.ModuleManager
import com.dravitro.module.base.router.service.IUserInfoService
import com.dravitro.module.base.router.ydNavigation
import com.dravitro.module.base.ui.YDBaseActivity
import com.dravitro.module.base.ui.widget.YDTitleBar
import com.dravitro.module.base.util.ToastUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import org.greenrobot.eventbus.EventBus

/**
 * 账号安全：1 安全中心，2 绑定手机，3 修改密码方式，4 修改密码，5 修改完成，6 人脸。
 * Without a login it opens on resetting the password by SMS (forgot password).
 */
@Route(path = "/account/activity/security")
class SecurityActivity : YDBaseActivity() {

    private lateinit var viewModel: SecurityViewModel

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(SecurityViewModel::class.java)
        // The extra defaults to true, so a caller passing nothing gets the main-user variant; page
        // 1's title reads mIsMainUser.
        viewModel.setIsMainUser(intent.getBooleanExtra("key_security_account_type", true))
        viewModel.observeTips(this) { ToastUtils.showShortToast(this, it) }
        // Only a true logout value closes the activity; false is ignored.
        viewModel.logout.observe(this) { if (it) finish() }
        // A missing service counts as not logged in, since null == true is false.
        if (ModuleManager.getService<IUserInfoService>("/login/service/userInfoService")?.hasLogin() == true) {
            viewModel.setPageType(1)
        } else {
            viewModel.changePasswordByCode()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_security, BR.viewModel, viewModel)
    }

    override fun getFragmentContainerId(): Int = R.id.fcvSecurityContainer

    override fun getPageTypeConfig(): Map<Byte, Pair<((YDTitleBar) -> Unit)?, () -> Fragment>> {
        // title(id) builds a bar setup that clears the right image with 0 and sets the text; page
        // 6 is the only one that sets a right image instead.
        val title = { id: Int -> { bar: YDTitleBar -> bar.setRightImage(0).setTitleText(getString(id)); Unit } }
        // Titles are resolved each time this runs, from the current mIsMainUser and phoneNum; e.g.
        // a null or blank phoneNum gives page 2 the bind title, and a set one the modify title.
        return mapOf(
            1.toByte() to Pair(title(
                if (viewModel.mIsMainUser) com.dravitro.module.base.R.string.account_security
                else com.dravitro.module.base.R.string.parent_account_security
            )) { SecurityFragment() },
            2.toByte() to Pair(title(
                if (viewModel.phoneNum.isNullOrBlank()) R.string.security_bind_phone_num else R.string.security_modify_bind_phone_num
            )) { ModifyBindPhoneFragment() },
            3.toByte() to Pair(title(R.string.security_modify_password)) { ModifyWayFragment() },
            4.toByte() to Pair(title(R.string.security_modify_password)) { ModifyPasswordFragment() },
            5.toByte() to Pair(title(R.string.security_modify_password)) { ModifyConfirmFragment() },
            6.toByte() to Pair({ bar: YDTitleBar ->
                bar.setTitleText(getString(R.string.security_modify_face))
                    .setRightImage(R.mipmap.ic_modify_face_camera_turn)
                // The trailing Unit makes the lambda return Unit rather than the value of the
                // chained setters.
                Unit
            }) { ModifyFaceFragment() }
        )
    }

    override fun getArguments(pageType: Byte): Bundle? {
        return when (pageType) {
            // Page 2 gets the current phone number, which may be null or blank.
            2.toByte() -> bundleOf("Key_securityBindPhone" to viewModel.phoneNum)
            // Page 6 is told it was opened for modifying; every other page gets no arguments.
            6.toByte() -> bundleOf("Key_modify_face_fragment_from" to SecurityConstant.MODIFY_FACE_FRAGMENT_MODIFY)
            else -> null
        }
    }

    override fun onTitleBarRightImage() {
        // Only page 6 shows a right image, so this event comes from that page's title bar.
        EventBus.getDefault().post(TurnCamera())
    }

    override fun onTitleBarBack() {
        // The title arrow goes through onBackPressed, so both step back one page the same way.
        onBackPressed()
    }

    /**
     * Back returns to the previous page of the centre, and leaves it from the first.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A null from pop() means no earlier page remains.
        if (viewModel.pageType.pop() == null) super.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull treats an empty grantResults, as from a cancelled request, as denied; only
        // the first permission's result is checked.
        if (requestCode == permission_CameraCode && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            EventBus.getDefault().post(RequestCamera())
        }
    }

    /**
     * After the password is changed the session ends and the login page opens.
     */
    fun jumpToLoginPage() {
        // Logout runs only when the service exists and a session is active, so the path without a
        // login skips it.
        ModuleManager.getService<IUserInfoService>("/login/service/userInfoService")?.let {
            if (it.hasLogin()) it.logout()
        }
        // NEW_TASK with CLEAR_TASK removes every activity of the task, this one included, so back
        // cannot return to the security pages.
        ARouter.getInstance().build("/account/activity/school_login_activity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .ydNavigation(this)
    }

    companion object {
        /**
         * The request code the camera permission request must use for onRequestPermissionsResult
         * to post RequestCamera.
         */
        const val permission_CameraCode = 0x0101
    }
}
