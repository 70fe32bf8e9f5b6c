package com.dravitro.module.account.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.vm.LoginPhoneViewModel
import com.dravitro.module.base.ui.YDBaseFragment
import com.dravitro.module.base.util.ToastUtils
import kotlin.jvm.JvmStatic

// the fragment initialization parameters
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [LoginPhoneFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class LoginPhoneFragment : YDBaseFragment() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Must be set in initViewModel before getDataBindingConfig builds the binding with it.
     */
    private lateinit var viewModel: LoginPhoneViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_login_phone, BR.viewModel, viewModel)
            .addBindingParam(BR.fragment, this)
    }

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(LoginPhoneViewModel::class.java)
        // Every tip from the view model is shown as a short toast, bound to this fragment as
        // owner.
        viewModel.observeTips(this@LoginPhoneFragment) { tips ->
            ToastUtils.showShortToast(
                context,
                tips
            )
        }
    }

    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            R.id.bt_login -> {
                // The button only triggers the view model; input reading and result handling
                // happen there.
                viewModel.passwordLogin()
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment LoginPhoneFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LoginPhoneFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle both params remain null; nothing else in this class reads them.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
