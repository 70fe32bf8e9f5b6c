/*
 * Hosts the school pages in fcvSchoolContainer, choosing the title and fragment by the byte in the
 * activity-scoped SchoolViewModel's pageType, which the fragments also set. The start type comes
 * from the intent. Type 2 also puts the view model into choose mode, and onItemCLick then returns
 * a picked school to the caller instead of carrying it into the identity pages. Back steps pop
 * pageType before the activity is left.
 */
package com.dravitro.module.account.school

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.bean.SchoolInfoBean
import com.dravitro.module.account.ui.fragment.CreateSchoolFragment
import com.dravitro.module.account.vm.school.SchoolViewModel
import com.dravitro.module.base.router.ydNavigation
import com.dravitro.module.base.ui.YDBaseActivity
import com.dravitro.module.base.ui.widget.YDTitleBar
import com.kunminx.architecture.ui.page.DataBindingConfig

/**
 * 学校：1 未加入学校，2 搜索选择学校，3 申请创建学校，4 已提交申请。
 * Opened with type 2 for a result, a chosen school goes back to the caller; otherwise it is
 * joined through the identity pages.
 */
@Route(path = "/account/activity/school")
class SchoolActivity : YDBaseActivity() {

    private lateinit var viewModel: SchoolViewModel

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(SchoolViewModel::class.java)
        // A missing extra means 1, the not-joined page.
        val type = intent.getByteExtra("Key_school_activity_type", 1)
        viewModel.isChooseSchool.set(type == 2.toByte())
        viewModel.pageType.set(type)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_school, BR.viewModel, viewModel)
            .addBindingParam(BR.activity, this)
    }

    override fun getFragmentContainerId(): Int = R.id.fcvSchoolContainer

    override fun getPageTypeConfig(): Map<Byte, Pair<((YDTitleBar) -> Unit)?, () -> Fragment>> {
        // Turns a string id into a title-bar setter; the trailing Unit keeps the lambda's type as
        // (YDTitleBar) -> Unit.
        val title = { id: Int -> { bar: YDTitleBar -> bar.setTitleText(getString(id)); Unit } }
        return mapOf(
            1.toByte() to Pair(title(R.string.school_join_school)) { UnJoinSchoolFragment() },
            2.toByte() to Pair(title(R.string.school_name)) { SchoolListFragment() },
            3.toByte() to Pair(title(R.string.school_create_school)) { CreateSchoolFragment() },
            4.toByte() to Pair(title(R.string.school_apply_submitted)) { SchoolConfirmFragment() }
        )
    }

    fun jumpToMainPage() {
        // NEW_TASK with CLEAR_TASK leaves the main activity as the only one in a fresh task.
        ARouter.getInstance().build("/main/activity/macro_main_activity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .ydNavigation(this)
    }

    fun onItemCLick(schoolInfo: SchoolInfoBean) {
        if (viewModel.isChooseSchool.get()) {
            // The bean goes back under this key, and the activity closes.
            setResult(Activity.RESULT_OK, Intent().putExtra("Key_school_list_result", schoolInfo))
            finish()
        } else {
            ARouter.getInstance().build("/account/activity/identity")
                .withByte("Key_identity_activity_type", 1)
                .withSerializable("Key_identity_school_info", schoolInfo)
                .ydNavigation(this)
        }
    }

    override fun onTitleBarBack() {
        onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When pop yields null there is no earlier page, so the default back handling runs.
        if (viewModel.pageType.pop() == null) super.onBackPressed()
    }
}
