/*
 * Runs the verification-code login screen, binding its layout to MacroLoginHomeViewModel and to
 * the fragment, and turning view-model tips into short toasts. Click handling sends the code, logs
 * in or toggles the agreement state in the view model. Once the view exists, it opens the protocol
 * dialog if the stored protocol flag is 0.
 */
package com.dravitro.module.account.ui.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.vm.MacroLoginHomeViewModel
import com.dravitro.module.base.router.ydNavigation
import com.dravitro.module.base.ui.YDBaseFragment
import com.dravitro.module.base.util.ToastUtils
import com.talsaro.sport.cache.PreferenceUtil

class MacroLoginHomeFragment : YDBaseFragment() {
    private lateinit var viewModel: MacroLoginHomeViewModel


    // Shows the protocol dialog while the user protocol has not been accepted yet
    private fun checkProtocol() {
        // Only the value 0 opens the dialog; any other stored value skips it.
        if (PreferenceUtil.getUserProtocol(activity) == 0) {
            activity?.let {
                ARouter.getInstance()
                    .build("/main/activity/protocol_dialog_activity")
                    .ydNavigation(it)
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Needs initViewModel to have assigned viewModel before this runs.
        return DataBindingConfig(R.layout.account_fragment_macro_login_home, BR.viewModel, viewModel)
            .addBindingParam(BR.fragment, this)
    }

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(MacroLoginHomeViewModel::class.java)
        viewModel.observeTips(this@MacroLoginHomeFragment) { tips ->
            ToastUtils.showShortToast(
                context,
                tips
            )
        }
    }

    override fun onClickView(view: View) {
        super.onClickView(view)
        when(view.id){
            R.id.tv_send_verify_code->{
                viewModel.sendVerifyCode()
            }
            R.id.bt_login->{
                // The login is started only while the fragment is attached to an activity.
                activity?.let {
                        viewModel.verifyCodeLogin()
                }

            }
            R.id.iv_agreement->{
                viewModel.changeAgreeMentState()
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a recreated view checks the protocol flag again.
        checkProtocol()
    }

}
