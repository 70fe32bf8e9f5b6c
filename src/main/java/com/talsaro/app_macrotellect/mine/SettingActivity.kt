package com.talsaro.app_macrotellect.mine

import android.app.AlertDialog
import android.widget.EditText
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.base.mvvm.BaseActivity
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.dravitro.module.base.ui.YDBaseActivity
import com.talsaro.app_macrotellect.utils.gotoLogin
import com.talsaro.app_macrotellect.utils.makeShortToast
import com.talsaro.app_macrotellect.webtest.WebTest
import com.talsaro.macrotellectlink.BR
import com.talsaro.macrotellectlink.BuildConfig
import com.talsaro.macrotellectlink.R

/**
 * Settings (activity_setting): clear the cache, log out, delete the account; in debug builds also
 * switch the API host and open the web test page.
 */
class SettingActivity : YDBaseActivity() {

    private lateinit var viewModel: SettingViewModel

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(SettingViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_setting, BR.viewModel, viewModel)
            .addBindingParam(BR.activity, this)
    }

    /** The API host switch and the web test page are for debug builds only. */
    fun getDebugVisi(): Boolean = BuildConfig.DEBUG

    /**
     * Points the app's requests at another API host (MacroRetrofitHelper.checkApi).
     */
    fun checkApi() {
        val editText = EditText(this)
        // Shows the host in use: the switched one if set, else BASE_URL.
        editText.setText(MacroRetrofitHelper.newBaseUrl ?: MacroRetrofitHelper.BASE_URL)
        AlertDialog.Builder(this)
            .setTitle("API地址")
            .setView(editText)
            .setPositiveButton("确定") { _, _ ->
                val url = editText.text.toString().trim()
                // Input that does not start with http, an empty box included, is dropped without a
                // message and the host stays as it was.
                if (url.startsWith("http")) {
                    MacroRetrofitHelper.checkApi(url)
                    makeShortToast("已切换到 $url")
                }
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * Deletes the files of the app's cache folder.
     */
    fun clearMem() {
        // Only the folder's children are deleted, so cacheDir itself stays; listFiles gives null
        // if the folder cannot be read, and then nothing is deleted.
        cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        makeShortToast("缓存已清除")
    }

    fun startWebTest() {
        WebTest().getInputUrl(this)
    }

    fun logOut() {
        AlertDialog.Builder(this)
            .setMessage("确定退出登录吗？")
            .setPositiveButton("确定") { _, _ ->
                viewModel.logout { toLogin() }
            }
            .setNegativeButton("取消", null)
            .show()
    }

    fun logoffAccount() {
        // toLogin runs only when the server confirmed the deletion; on failure the user stays
        // logged in on this page with a toast.
        AlertDialog.Builder(this)
            .setMessage("注销后账号数据将被删除，确定注销吗？")
            .setPositiveButton("确定") { _, _ ->
                viewModel.deleteAccount { success ->
                    if (success) toLogin() else makeShortToast("注销失败，请稍后重试")
                }
            }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun toLogin() {
        // Every open page is closed before the login page opens, so back cannot return to a
        // logged-in screen.
        BaseActivity.closeAll()
        gotoLogin()
    }
}
