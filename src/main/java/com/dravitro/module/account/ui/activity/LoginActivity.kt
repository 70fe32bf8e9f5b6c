/*
 * Hosts the combined login page. initViewModel fetches three activity-scoped view models.
 * getDataBindingConfig then hands the layout the login view model, this activity and the shared
 * loginInfo; it reads the lateinit viewModel, so it depends on initViewModel having run first.
 * Layout clicks reach the public on… handlers, which either route to another page through ARouter
 * or pass the work to a view model. Each time the agreement tick, the login type or the chosen
 * school changes, handLoginState runs again. A chosen school returns through onActivityResult
 * under REQUEST_CODE_SCHOOL.
 */
package com.dravitro.module.account.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.bean.SchoolInfoBean
import com.dravitro.module.account.databinding.ActivityLoginBinding
import com.dravitro.module.account.vm.LoginMoreViewModel
import com.dravitro.module.account.vm.LoginViewModel
import com.dravitro.module.account.vm.UserProcotolViewModel
import com.dravitro.module.base.router.ydNavigation
import com.dravitro.module.base.ui.YDBaseActivity
import com.dravitro.module.base.util.ToastUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.talsaro.common.utils.LogEx

/**
 * 综合登录页：loginType 1 验证码，2 手机号加密码，3 学校学号加密码，4 其他方式（微信、腾讯教育）
 */
@Route(path = "/account/activity/login")
class LoginActivity : YDBaseActivity() {

    /**
     * Set in initViewModel; every handler that reads it throws if it runs before that.
     */
    private lateinit var viewModel: LoginViewModel
    private lateinit var moreViewModel: LoginMoreViewModel
    private lateinit var procotolViewModel: UserProcotolViewModel

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(LoginViewModel::class.java)
        moreViewModel = getActivityScopeViewModel(LoginMoreViewModel::class.java)
        procotolViewModel = getActivityScopeViewModel(UserProcotolViewModel::class.java)
        // Tips from the two login view models become short toasts; the protocol view model's tips
        // are not observed here.
        viewModel.observeTips(this) { ToastUtils.showShortToast(this, it) }
        moreViewModel.observeTips(this) { ToastUtils.showShortToast(this, it) }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets three variables: the view model, this activity for the click handlers,
        // and loginInfo taken from the view model.
        return DataBindingConfig(R.layout.activity_login, BR.viewModel, viewModel)
            .addBindingParam(BR.activity, this)
            .addBindingParam(BR.loginInfo, viewModel.loginInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The included agreement layout has its own variable, so it is set by hand here, after
        // super.onCreate, on the cast binding.
        super.onCreate(savedInstanceState)
        (binding as ActivityLoginBinding).includeUserProcotol.userProcotolViewModel = procotolViewModel
    }

    /**
     * A new login type clears the inputs, so the login button is worked out again.
     */
    override fun bindPageType(pageType: Byte) {
        // The keyboard is closed before the inputs are reshaped for the new type.
        hideSoftInput()
        viewModel.handLoginState()
    }

    fun onClickView(view: View) {
        // Only the agreement tick is handled; other views sent here do nothing. The flag is
        // flipped, e.g. false to true, and handLoginState re-checks the login button with the new
        // value.
        if (view.id == R.id.ivAgreeAgreement) {
            viewModel.loginInfo.agreementAgreeState.set(!viewModel.loginInfo.agreementAgreeState.get())
            viewModel.handLoginState()
        }
    }

    /**
     * 忘记密码：未登录时安全中心以验证码重设密码
     */
    fun onForgotPassword() {
        ARouter.getInstance().build("/account/activity/security").ydNavigation(this)
    }

    fun onLuohuLogin() {
        // Only logs; nothing is routed or sent to a view model.
        LogEx.i("onLuohuLogin, no Luohu login in this build.")
    }

    fun onSchoolChoose() {
        // The school page gets type 2 under Key_school_activity_type, and its pick comes back to
        // onActivityResult with REQUEST_CODE_SCHOOL.
        ARouter.getInstance().build("/account/activity/school")
            .withByte("Key_school_activity_type", 2)
            .ydNavigation(this, REQUEST_CODE_SCHOOL)
    }

    fun onTencentLogin() {
        moreViewModel.onTencentLogin(this)
    }

    fun onWechatLogin() {
        moreViewModel.onWechatLogin()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result of the school request counts; a cancel or a null extra leaves
        // schoolInfo and the button state unchanged.
        if (requestCode == REQUEST_CODE_SCHOOL && resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra("Key_school_list_result") as SchoolInfoBean?)?.let {
                viewModel.loginInfo.schoolInfo = it
                viewModel.handLoginState()
            }
        }
    }

    /**
     * Back goes to the previous login type first.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A null from pop() means there is no earlier type, and only then does the activity close
        // the usual way.
        if (viewModel.loginType.pop() == null) super.onBackPressed()
    }

    companion object {
        /**
         * Request code of the school picker, matched in onActivityResult.
         */
        private const val REQUEST_CODE_SCHOOL = 257
    }
}
