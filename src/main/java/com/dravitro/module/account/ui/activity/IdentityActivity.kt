/*
 * Hosts the identity pages in fcvIdentityContainer, picking the title and fragment by the byte in
 * IdentityViewModel's pageType. The intent sets the first page and may override the auth type.
 * getArguments then builds each page's bundle from the intent and the view model, and back steps
 * pop pageType before the activity closes.
 */
package com.dravitro.module.account.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.ObservableByte
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.ui.fragment.IdentityAuthFragment
import com.dravitro.module.account.ui.fragment.IdentityChooseFragment
import com.dravitro.module.account.ui.fragment.IdentityCreateFragment
import com.dravitro.module.account.vm.identity.IdentityViewModel
import com.dravitro.module.base.ui.YDBaseActivity
import com.dravitro.module.base.ui.widget.YDTitleBar
import com.dravitro.module.base.util.ToastUtils
import com.kunminx.architecture.ui.page.DataBindingConfig

/**
 * 身份：1 创建（选择学生、老师、管理员），2 选择或切换身份，3 认证
 */
@Route(path = "/account/activity/identity")
class IdentityActivity : YDBaseActivity() {

    private lateinit var viewModel: IdentityViewModel

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(IdentityViewModel::class.java)
        // Tips from the view model are shown as short toasts.
        viewModel.observeTips(this) { ToastUtils.showShortToast(this, it) }
        // authType is replaced only when the caller sent it; otherwise the view model's own value
        // stays.
        if (intent.hasExtra("Key_identity_auth_type")) {
            viewModel.authType = ObservableByte(intent.getByteExtra("Key_identity_auth_type", 1))
        }
        // Without the extra, the start page is 2, choose identity.
        viewModel.pageType.set(intent.getByteExtra("Key_identity_activity_type", 2))
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_identity, BR.viewModel, viewModel)
    }

    override fun getFragmentContainerId(): Int = R.id.fcvIdentityContainer

    override fun getPageTypeConfig(): Map<Byte, Pair<((YDTitleBar) -> Unit)?, () -> Fragment>> {
        val title = { id: Int -> { bar: YDTitleBar -> bar.setTitleText(getString(id)); Unit } }
        return mapOf(
            1.toByte() to Pair(title(R.string.identity_choose_auth)) { IdentityCreateFragment() },
            2.toByte() to Pair(title(R.string.identity_choose_select)) { IdentityChooseFragment() },
            3.toByte() to Pair(title(R.string.identity_identity_auth)) { IdentityAuthFragment() }
        )
    }

    override fun getArguments(pageType: Byte): Bundle? {
        return when (pageType) {
            // Without the extra, the source passed to the choose page is 1.
            2.toByte() -> bundleOf("key_identity_source" to intent.getByteExtra("key_identity_source", 1))
            // The auth type falls back to 1 when authType or its value is null; the school info is
            // null when the intent has none.
            3.toByte() -> bundleOf(
                "Key_identity_auth_type" to (viewModel.authType?.get() ?: 1.toByte()),
                "Key_identity_school_info" to intent.getSerializableExtra("Key_identity_school_info")
            )
            else -> null
        }
    }

    override fun onTitleBarBack() {
        onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A null pop means there is no earlier page, so the activity's default back handling runs.
        if (viewModel.pageType.pop() == null) super.onBackPressed()
    }
}
