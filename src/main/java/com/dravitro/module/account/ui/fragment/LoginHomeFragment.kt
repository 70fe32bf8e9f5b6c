/*
 * Login landing screen offering code login, face verification, more login options, sending a
 * verification code and toggling agreement. Clicks from the bound layout are dispatched by view id
 * to LoginHomeViewModel, and any tip text it emits is shown as a short toast. newInstance stores
 * two strings in the arguments, which onCreate reads back into param1 and param2.
 */
package com.dravitro.module.account.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.vm.LoginHomeViewModel
import com.dravitro.module.base.ui.YDBaseFragment
import com.dravitro.module.base.util.ToastUtils

/**
 * Argument keys shared by newInstance and onCreate; both must use the same key for a value to
 * round-trip.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class LoginHomeFragment : YDBaseFragment() {
    private var param1: String? = null
    private var param2: String? = null

    private lateinit var viewModel: LoginHomeViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_login_home, BR.viewModel, viewModel
        ).addBindingParam(BR.fragment, this)
    }

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(LoginHomeViewModel::class.java)
        // Each emitted tip becomes one short toast, using whatever context the fragment has at
        // that moment.
        viewModel.observeTips(this) {
            ToastUtils.showShortToast(context, it)
        }
    }

    /**
     * The base handler runs first; ids not matched here get only that base handling.
     */
    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            R.id.bt_login -> viewModel.verifyCodeLogin()
            R.id.iv_face_login, R.id.tv_face_login_tips -> viewModel.toFaceVerify(view)
            R.id.iv_more_login, R.id.tv_more_login_tips -> viewModel.toMoreLogin(view)
            R.id.tv_send_verify_code -> viewModel.sendVerifyCode()
            R.id.iv_agreement -> viewModel.changeAgreeMentState()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, for example when built by the no-arg constructor, both params stay
        // null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LoginHomeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
