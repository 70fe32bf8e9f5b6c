/*
 * Runs the screen for logging in with a school and a number, binding its layout to
 * LoginNumberViewModel and to the fragment itself, and showing each tip from the view model as a
 * short toast. Tapping the school selector opens the school list for a result. The chosen school
 * comes back through onActivityResult and is stored in the view model's schoolInfo, ready for the
 * login button, which calls schoolNumLogin and navigates with whatever that call returns.
 */
package com.dravitro.module.account.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.bean.SchoolInfoBean
import com.dravitro.module.account.vm.LoginNumberViewModel
import com.dravitro.module.base.REQUEST_CODE_CHOOSE_SCHOOL
import com.dravitro.module.base.router.ydNavigation
import com.dravitro.module.base.ui.YDBaseFragment
import com.dravitro.module.base.util.ToastUtils
import com.talsaro.common.utils.LogEx
import kotlin.jvm.JvmStatic

// the fragment initialization parameters
private const val ARG_PARAM1 = "param1"
/**
 * Both keys are shared by newInstance, which writes the arguments, and onCreate, which reads them
 * back.
 */
private const val ARG_PARAM2 = "param2"

/**
 *
 * A simple [Fragment] subclass.
 * Use the [LoginNumberFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class LoginNumberFragment : YDBaseFragment() {
    private var param1: String? = null
    private var param2: String? = null

    private lateinit var viewModel: LoginNumberViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        // Reads the lateinit viewModel, so initViewModel must have run first; reading it before
        // assignment throws UninitializedPropertyAccessException.
        return DataBindingConfig(R.layout.fragment_login_number, BR.viewModel, viewModel)
            .addBindingParam(BR.fragment, this)
    }

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(LoginNumberViewModel::class.java)
        viewModel.observeTips(this@LoginNumberFragment) { tips ->
            ToastUtils.showShortToast(
                context,
                tips
            )
        }
    }

    //学校列表跳转回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes, and cancelled results, are ignored, so the earlier
        // school choice stays.
        if (requestCode == REQUEST_CODE_CHOOSE_SCHOOL && resultCode == Activity.RESULT_OK) {
            if (data != null) LogEx.d(data.toString())
            // The cast targets a nullable type, so a null intent or a missing extra gives null
            // instead of failing.
            var schoolBean = data?.getSerializableExtra("Key_school_list_result") as SchoolInfoBean?
            if (schoolBean != null) {
                // Only a non-null bean replaces the stored school.
                viewModel.schoolInfo.set(schoolBean)
            }
        }
    }

    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            R.id.bt_login -> {
                // The callback's value is nullable; when it is null, no navigation happens.
                viewModel.schoolNumLogin {
                    it?.ydNavigation(view.context)
                }
            }
            R.id.tv_school_select -> {
                // Skipped while the fragment has no activity, so nothing is opened after it
                // detaches.
                activity?.let {
                    // Passing REQUEST_CODE_CHOOSE_SCHOOL is what routes the picked school back
                    // into onActivityResult above.
                    ARouter
                        .getInstance().build("/account/activity/school")
                        .withByte("Key_school_activity_type", 2)
                        .ydNavigation(it, REQUEST_CODE_CHOOSE_SCHOOL)
                }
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
         * @return A new instance of fragment LoginNumberFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LoginNumberFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
