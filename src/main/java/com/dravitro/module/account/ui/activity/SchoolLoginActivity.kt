/*
 * Hosts the school login screen, whose pages live in the nav host login_nav_host_fragment.
 * initViewModel fetches the login and protocol view models and turns the login model's tips into
 * toasts. onCreate gives the protocol model to the included agreement layout, sizes the top spacer
 * to the status bar, and wires the visitor button to visitorModel. Activity results received here
 * are passed on to each fragment the nav host currently holds.
 */
package com.dravitro.module.account.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.databinding.ActivitySchoolLoginBinding
import com.dravitro.module.account.vm.SchoolLoginViewModel
import com.dravitro.module.account.vm.UserProcotolViewModel
import com.dravitro.module.base.ui.YDBaseActivity
import com.dravitro.module.base.util.BarUtils
import com.dravitro.module.base.util.ToastUtils
import com.kunminx.architecture.ui.page.DataBindingConfig

/**
 * 学校登录页：承载 login_nav_graph（验证码、密码、学号、更多方式登录），用户协议弹层与游客登录
 */
@Route(path = "/account/activity/school_login_activity")
class SchoolLoginActivity : YDBaseActivity() {

    private lateinit var viewModel: SchoolLoginViewModel
    private lateinit var procotolViewModel: UserProcotolViewModel

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(SchoolLoginViewModel::class.java)
        procotolViewModel = getActivityScopeViewModel(UserProcotolViewModel::class.java)
        viewModel.observeTips(this) { ToastUtils.showShortToast(this, it) }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_school_login, BR.viewModel, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding as ActivitySchoolLoginBinding).includeUserProcotol.userProcotolViewModel = procotolViewModel
        // Same status-bar sizing as the macro login page; a layout without R.id.top throws at the
        // !!.
        findViewById<View>(R.id.top)!!.layoutParams.height = BarUtils.getStatusBarHeight()
        // Visitor mode is wired in code rather than through the layout binding.
        findViewById<View>(R.id.tvVisitorMode)!!.setOnClickListener { viewModel.visitorModel() }
    }

    /**
     * A page of the nav graph that starts an Activity for a result (the school list of the number
     * login) gets the result here, from the Activity it was started with.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The as? cast gives null when the container holds no NavHostFragment, and then no result
        // is forwarded.
        val navHost = supportFragmentManager.findFragmentById(R.id.login_nav_host_fragment) as? NavHostFragment
        // Every child fragment gets the same result, so each one has to check requestCode itself;
        // with no child fragments nothing happens.
        navHost?.childFragmentManager?.fragments?.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
