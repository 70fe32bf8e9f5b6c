/*
 * Screen of alternative login methods. Phone and number login move to other fragments through
 * Navigation component actions, while WeChat and Tencent login are handed to LoginMoreViewModel.
 * Clicks arrive through the layout's BR.fragment binding and are routed by view id. Two optional
 * string arguments are carried the same way as in the login home screen.
 */
package com.dravitro.module.account.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.vm.LoginMoreViewModel
import com.dravitro.module.base.ui.YDBaseFragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class LoginMoreFragment : YDBaseFragment() {
    private var param1: String? = null
    private var param2: String? = null

    private lateinit var viewModel: LoginMoreViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_login_more,
            BR.viewModel,
            viewModel
        ).addBindingParam(BR.fragment, this)
    }

    override fun initViewModel() {
        // Fragment scope gives this screen its own view model instance, not one shared with the
        // host activity.
        viewModel = getFragmentScopeViewModel(LoginMoreViewModel::class.java)
    }

    override fun onClickView(view: View) {
        super.onClickView(view)
        // Unknown ids fall through with only the base class handling from super.
        when (view.id) {
            R.id.btn_phone_login -> {
                // 去手机登录
                view.findNavController()
                    .navigate(R.id.action_loginMoreFragment_to_loginPhoneFragment)
            }
            R.id.btn_number_login -> {
                // 去数字号码登录
                view.findNavController()
                    .navigate(R.id.action_loginMoreFragment_to_loginNumberFragment)
            }
            R.id.iv_wechat_login, R.id.tv_wechat_login_tips -> viewModel.onWechatLogin()
            R.id.iv_tencent_login, R.id.tv_tencent_login_tips -> {
                // The Tencent path receives the click's context, while the WeChat path is called
                // without one.
                viewModel.onTencentLogin(view.context)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys match those written by newInstance; a fragment created without arguments keeps both
        // params null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LoginMoreFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
