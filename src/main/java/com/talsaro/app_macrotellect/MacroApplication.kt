package com.talsaro.app_macrotellect

import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.mvvm.BaseActivity
import com.dravitro.module.base.network.macro.AuthorEvent
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.dravitro.module.base.util.PrivacyApiUtil
import com.liulishuo.filedownloader.FileDownloader
import com.talsaro.app_macrotellect.blutooth.service.BlueToothService2
import com.talsaro.app_macrotellect.component.PathManager
import com.talsaro.app_macrotellect.data.db.PatientMusicDBManager
import com.talsaro.app_macrotellect.manager.PatientManager
import com.talsaro.app_macrotellect.manager.UpLoadThread
import com.talsaro.app_macrotellect.utils.gotoLogin
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The app: the database of recordings, the headset service, the media paths, the downloader and
 * the stored login are set up at once; the upload worker, which reaches the server, only once the
 * privacy agreement is accepted (the label list loads with the main page, once a user is logged
 * in). YdBaseApplication registers this object with EventBus, so its subscribers below are called
 * too.
 */
class MacroApplication : YdBaseApplication() {

    override fun onCreate() {
        super.onCreate()
        PatientMusicDBManager.init(this)
        BlueToothService2.init(this)
        PathManager.init(this)
        FileDownloader.setup(this)
        // Runs before the upload worker starts, so its requests already carry the stored login.
        restoreLogin()
        if (PrivacyApiUtil.getAppProcotolShow()) {
            initAfterAgreement()
        }
    }

    /**
     * The stored login signs the app's requests again, under both client keys as at login.
     */
    private fun restoreLogin() {
        // Without a stored login the clients stay unsigned until the user logs in.
        if (!MacroUserInfoService.hasLogin()) return
        val data = MacroUserInfoService.loginInfoBean!!.data
        MacroRetrofitHelper.addClientInfo(MacroRetrofitHelper.MAIN_CLIENT_INFO, data.id.toLong(), data.token)
        MacroRetrofitHelper.addClientInfo(MacroRetrofitHelper.SUB_CLIENT_INFO, data.id.toLong(), data.token)
    }

    /**
     * Reached from onCreate when the agreement is already stored, or from the agreement event.
     */
    private fun initAfterAgreement() {
        UpLoadThread.enable()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAgreePrivacy(event: String?) {
        // Other String events are ignored. This is the same text WelcomeActivity waits for.
        if (event == "OnAgreePrivacy") {
            initAfterAgreement()
        }
    }

    /**
     * A -401 answer: the session is over, so the login is dropped and the pages give way to the
     * login page. Only the first of several such answers acts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthorEvent(event: AuthorEvent) {
        if (!MacroUserInfoService.hasLogin()) return
        // Logging out first makes hasLogin false, so later -401 answers stop at the check above.
        MacroUserInfoService.logout()
        MacroRetrofitHelper.clearClientInfo()
        PatientManager.clear()
        // All pages close before the login page opens, so back cannot return to a page of the old
        // session.
        BaseActivity.closeAll()
        gotoLogin()
    }
}
