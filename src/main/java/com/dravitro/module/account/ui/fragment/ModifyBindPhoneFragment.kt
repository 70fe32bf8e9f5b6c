/*
 * Runs the screen for changing the bound phone number. It shares the activity-scoped
 * SecurityViewModel, which supplies the main-user flag and receives the new number and page type.
 * The current number is read from the arguments when the view is created and each time the
 * fragment is shown again. When the view model reports success, the fragment updates the shared
 * security info and the user info service, then sets pageType to 1.
 */
package com.dravitro.module.account.ui.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.user.UserInfoService
import com.dravitro.module.account.vm.security.ModifyBindPhoneViewModel
import com.dravitro.module.account.vm.security.SecurityViewModel
import com.dravitro.module.base.mvvm.BaseFragment
import com.dravitro.module.base.router.ModuleManager
import com.dravitro.module.base.util.getPhoneNum
import com.dravitro.module.base.util.ToastUtils
import com.talsaro.common.utils.LogEx

class ModifyBindPhoneFragment : BaseFragment() {

    private lateinit var viewModel: ModifyBindPhoneViewModel

    private lateinit var securityViewModel: SecurityViewModel

    private fun checkPhoneNum() {
        // A missing argument still reaches setBindPhone as null; only the log line differs.
        val phoneNum = arguments?.getString("Key_securityBindPhone")
        LogEx.i(phoneNum ?: "phoneNum is null.")
        viewModel.setBindPhone(phoneNum)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_modify_bind_phone, BR.viewModel, viewModel)
    }

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(ModifyBindPhoneViewModel::class.java)
        // Activity scope makes this the same instance that other fragments of the activity get, so
        // changes made here are visible to them.
        securityViewModel = getActivityScopeViewModel(SecurityViewModel::class.java)
        viewModel.setIsMainUser(securityViewModel.mIsMainUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Resets on both hide and show, then reloads the number only when becoming visible.
        viewModel.reset()
        if (!hidden) {
            checkPhoneNum()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.modifySuccess.observe(viewLifecycleOwner) { success ->
            if (success) {
                // Throws if phoneNum is null when success is reported, so the view model must fill
                // it before signalling success.
                val newPhoneNum: String = viewModel.phoneNum.get()!!
                // The shared info gets the result of getPhoneNum, while the service below receives
                // the raw value.
                securityViewModel.securityInfo.phoneNum = newPhoneNum.getPhoneNum()
                // Reuse the cached user info service, or fetch it through the router and cache it
                val servicePath = "/login/service/userInfoService"
                val serviceMap = ModuleManager.mServiceMap
                val service: UserInfoService? =
                    if (serviceMap.containsKey(servicePath) && serviceMap[servicePath] is UserInfoService) {
                        serviceMap[servicePath] as? UserInfoService
                    } else {
                        val provider = ARouter.getInstance().build(servicePath).navigation()
                        if (provider is IProvider) {
                            // Only IProvider results are cached, so a non-provider is looked up
                            // again on the next success.
                            serviceMap[servicePath] = provider
                        }
                        // When navigation returns no UserInfoService, service is null and the
                        // update below is skipped.
                        provider as? UserInfoService
                    }
                service?.updatePhoneNum(newPhoneNum, securityViewModel.mIsMainUser)
                // Written only after the service call, so anything observing pageType sees the
                // updated phone number.
                securityViewModel.pageType.setWithClear(1.toByte())
            }
        }

        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.showShortToast(context, it)
        }
        // Called after both observers are registered, so tips raised while loading the number are
        // still shown.
        checkPhoneNum()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
