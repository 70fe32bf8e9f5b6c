/*
 * Shows the user's organization roles and lets them join another through a web page, gated on
 * location permission. initViewModel loads the role list. onClickView checks permissions and opens
 * the join page, and onRequestPermissionsResult opens it once a grant arrives. Opening the page
 * sets isUpdate, so the next onResume reloads the list once. A "JsCloseWebBrowserAndGetData"
 * string on the default EventBus sets isToMain; on the next resume with source 2, the fragment
 * ends its activity and either switches the home tab or restarts at the main route.
 */
package com.dravitro.module.account.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.vm.IdentityChooseViewModel
import com.dravitro.module.account.vm.identity.IdentityViewModel
import com.dravitro.module.base.AppConfigManager
import com.dravitro.module.base.mvvm.BaseActivity
import com.dravitro.module.base.mvvm.BaseFragment
import com.dravitro.module.base.router.ydNavigation
import com.dravitro.module.base.util.ReportEventHelper
import com.talsaro.yuebase.permission.PermissionRequestCode
import com.talsaro.yuebase.permission.PermissionUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IdentityChooseFragment : BaseFragment() {

    private lateinit var identityViewModel: IdentityViewModel

    private lateinit var viewModel: IdentityChooseViewModel

    /**
     * Read from the arguments in onViewCreated; only the value 2 changes what onResume does.
     */
    private var source: Byte = 1

    /**
     * True from opening the join page until the next onResume consumes it, so the role list is
     * re-pulled once per trip to the web page.
     */
    private var isUpdate = false

    /**
     * Once set by onEvent it is never cleared, so every later resume with source 2 takes the
     * leave-to-main path.
     */
    private var isToMain = false

    /**
     * Opens the web view on the "add_role" join URL, reports the switch, and flags a refresh for
     * when this fragment resumes.
     */
    private fun toJoinOrgUrl(context: Context) {
        ARouter.getInstance().build("/webView/activity/webView")
            .withString("Key_WebView_url", AppConfigManager.getUserJoinOrgUrl("add_role"))
            .ydNavigation(context)
        ReportEventHelper.addReportTask("page_switch_role", "add_role")
        isUpdate = true
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_identity_choose,
            BR.viewModel,
            viewModel
        ).addBindingParam(BR.fragment, this)
    }

    override fun initViewModel() {
        identityViewModel = getActivityScopeViewModel(IdentityViewModel::class.java)
        viewModel = getFragmentScopeViewModel(IdentityChooseViewModel::class.java)
        // The first load happens as soon as the view models exist; later loads come only from
        // onResume.
        viewModel.pullUserOrgRoleList()
    }

    /**
     * Bound from the layout through BR.fragment. view.context is cast to Activity, so the view
     * must sit in an Activity context. On Android Q and above it checks coarse plus background
     * location, below Q fine location. If the check fails here, the join page opens from
     * onRequestPermissionsResult when a grant comes back.
     */
    fun onClickView(view: View) {
        // join in
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (PermissionUtil.hasPermissions(
                    view.context as Activity,
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    ),
                    PermissionRequestCode.getValue(PermissionRequestCode.kRequestCodeLocation)
                )
            ) {
                toJoinOrgUrl(view.context)
            }
        } else {
            if (PermissionUtil.hasPermission(
                    view.context as Activity,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    PermissionRequestCode.getValue(PermissionRequestCode.kRequestCodeLocation)
                )
            ) {
                toJoinOrgUrl(view.context)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is paired with unregister in onDestroyView, so a recreated view registers
        // again without double registration.
        EventBus.getDefault().register(this)
        // The fallback 1 applies only when arguments is null; a Bundle without the key gives 0
        // from getByte.
        source = arguments?.getByte("key_identity_source") ?: 1
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives every String posted on the default bus, on the main thread; all other strings are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        if (event == "JsCloseWebBrowserAndGetData") {
            isToMain = true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked and the request code is not examined, so any request
        // whose first permission is granted opens the join page.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            context?.let {
                toJoinOrgUrl(it)
            }
        } else {
            activity?.apply {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: source 2 and the web page closed with data, so the host activity finishes and
        // the refresh below is skipped.
        if (source == 2.toByte() && isToMain) {
            activity?.finish()
            // Read after finish() is requested, and matched by substring, so any top activity
            // whose class name contains "MainActivity" only gets the tab-switch event.
            val className = BaseActivity.getTopActivity()?.componentName?.className
            if (!TextUtils.isEmpty(className) && className!!.contains("MainActivity")) {
                EventBus.getDefault()
                    .post("OnSwitchHomeTabHome")
            } else {
                // Otherwise the whole activity stack is closed and the main activity is opened
                // fresh through its route.
                BaseActivity.closeAll()
                context?.let {
                    ARouter.getInstance().build("/main/activity/macro_main_activity").ydNavigation(it)
                }
            }
            return
        }
        if (isUpdate) {
            isUpdate = false
            viewModel.pullUserOrgRoleList()
        }
    }
}
