/*
 * Gates the launch on the privacy agreement. It first registers a receiver that finishes this
 * activity on ACTION_CLOSE_APP. If the stored protocol flag is not USER_ALLOW, it opens
 * ProtocolDialogActivity and waits on EventBus for "OnAgreePrivacy"; otherwise it goes on at once.
 * goOn opens the main page or the login page, depending on the stored login, and finishes.
 */
package com.talsaro.app_macrotellect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.dravitro.module.base.router.RouterPathConfig
import com.dravitro.module.base.router.ydNavigation
import com.dravitro.module.base.ui.YDBaseActivity
import com.talsaro.app_macrotellect.protocol.ProtocolDialogActivity
import com.talsaro.macrotellectlink.BR
import com.talsaro.macrotellectlink.R
import com.talsaro.sport.cache.PreferenceUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The launcher (macro_activity_welcome). Until the privacy agreement is accepted it shows
 * ProtocolDialogActivity: accepting goes on, declining (the "action_report_close_app" broadcast)
 * closes the app. Then the main page opens when a login is stored, else the login page.
 */
class WelcomeActivity : YDBaseActivity() {

    private lateinit var viewModel: BaseViewModel

    private val closeAppReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(BaseViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.macro_activity_welcome, BR.viewModel, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not exported, so only broadcasts from within this app reach it. It is registered before
        // the dialog opens so a decline cannot be missed.
        ContextCompat.registerReceiver(
            this, closeAppReceiver, IntentFilter(ACTION_CLOSE_APP), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        if (PreferenceUtil.getUserProtocol(this) != USER_ALLOW) {
            // EventBus is registered only on this path, which is why onDestroy checks
            // isRegistered.
            EventBus.getDefault().register(this)
            ProtocolDialogActivity.startProtocolDialogActivity(this)
        } else {
            goOn()
        }
    }

    /**
     * Every String event posted on EventBus arrives here; only "OnAgreePrivacy" acts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAgreePrivacy(event: String?) {
        if (event == "OnAgreePrivacy") {
            goOn()
        }
    }

    private fun goOn() {
        val path = if (MacroUserInfoService.hasLogin()) {
            RouterPathConfig.Activity.MACRO_MAIN_ACTIVITY
        } else {
            RouterPathConfig.Activity.MACRO_LOGIN_ACTIVITY
        }
        ARouter.getInstance().build(path).ydNavigation(this)
        // Finishing removes the welcome page, so pressing back on the next page does not return to
        // it.
        finish()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Registered on every path through onCreate, so it is unregistered unconditionally.
        unregisterReceiver(closeAppReceiver)
        super.onDestroy()
    }

    companion object {
        private const val USER_ALLOW = 1
        const val ACTION_CLOSE_APP = "action_report_close_app"
    }
}
