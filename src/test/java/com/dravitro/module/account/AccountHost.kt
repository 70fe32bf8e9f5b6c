package com.dravitro.module.account

import android.os.Looper
import android.view.View
import com.dravitro.module.account.user.UserInfoService
import com.dravitro.module.account.vm.LoginHomeViewModel
import com.dravitro.module.account.vm.LoginPhoneViewModel
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.network.RetrofitHelper
import com.dravitro.module.base.router.ModuleManager
import com.dravitro.module.base.util.MmkvManager
import com.dravitro.module.base.util.PrivacyApiUtil
import com.talsaro.app_macrotellect.tap
import com.talsaro.stubs.server.SchoolApiServer
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.time.Duration

/** What the account tests share: the school API stand-in under the app's host setting, and waiting for answers. */
object AccountHost {

    /**
     * The account tests run in a sandbox of their own (this name in their configuration makes it theirs): the
     * logins they make stay in its RetrofitHelper, user service and sport account, out of other tests' way.
     */
    const val SANDBOX = "com.dravitro.module.account.tests"

    private var school: SchoolApiServer? = null

    /**
     * The school API stand-in, set as the host (`key_net_api_host`) before RetrofitHelper's first use. The helper
     * reads that setting once per process: when an earlier test has already set it up, the stand-in answers on
     * the port the helper was given.
     */
    fun schoolServer(): SchoolApiServer {
        // One school server per process, kept for every later test.
        school?.let { return it }
        var server = SchoolApiServer()
        val url = server.start()
        // This must be stored before RetrofitHelper is first used, because the helper reads the
        // setting only then.
        MmkvManager.perfMmkv.putString(MmkvManager.AppCacheKey.KEY_NET_API_HOST, url)
        // BASE_URL is the host the helper was actually given, read by reflection.
        val host = RetrofitHelper::class.java.getDeclaredField("BASE_URL").apply { isAccessible = true }.get(null) as String
        // A different host means an earlier test set the helper up. The new server is replaced by
        // one listening on that host's port.
        if (host != url) {
            server.shutdown()
            server = SchoolApiServer()
            (SchoolApiServer::class.java.superclass.getDeclaredField("server").apply { isAccessible = true }
                .get(server) as MockWebServer).start(URI(host).port)
        }
        school = server
        return server
    }

    /**
     * The school user service of this start, once the privacy terms are agreed (the application then sets up
     * the sport account it keeps in step); what the service stored before is read again.
     */
    fun userInfoService(): UserInfoService {
        // The privacy terms are agreed first, so the application sets up the sport account the
        // service keeps in step.
        PrivacyApiUtil.setAppProcotolShow(true)
        // init reads back what the service stored before.
        return ModuleManager.getService<UserInfoService>("/login/service/userInfoService")!!.apply { init(YdBaseApplication.application) }
    }

    /** Taps [view] where it stands in its window once the screen's pending frames are drawn, as a finger does, and runs what the tap posts. */
    fun tap(view: View) {
        // Idling 100 ms lets pending frames lay the view out, so the tap lands on its place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        view.tap()
    }

    /** Asks the stand-in for [phone]'s SMS code and logs in with it on the school login page's model, as a user does. */
    fun codeLogin(server: SchoolApiServer, phone: String): LoginHomeViewModel = LoginHomeViewModel().apply {
        changeAgreeMentState()
        phoneNum.set(phone)
        sendVerifyCode()
        // The code reaches the server only after the request is answered off the main thread.
        waitUntil { server.smsCode(phone) != null }
        verifyCode.set(server.smsCode(phone))
        verifyCodeLogin()
    }

    /** Logs in by phone and password until the account [name] is in: a submitted identity is stored a moment later. */
    fun passwordLoginAs(user: UserInfoService, phone: String, password: String, name: String) {
        val login = LoginPhoneViewModel().apply { phoneNum.set(phone); this.password.set(password) }
        // Every tip the page posts is recorded; a tip here means the login was refused.
        val refused = mutableListOf<String>().also { list -> login.tips.observeForever { list.add(it) } }
        login.passwordLogin()
        waitUntil {
            // A refused login is tried again until the submitted identity is stored.
            if (refused.isNotEmpty()) { refused.clear(); login.passwordLogin() }
            user.userInfoBean?.user?.name == name
        }
    }

    /** Runs the main looper until [done] holds: the answers of the stand-in servers come back on it. */
    fun waitUntil(done: () -> Boolean) {
        // The wait fails after 10 s.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out")
            // The short sleep gives the server threads time to answer.
            Thread.sleep(10)
        }
        // A last idle runs whatever the answer that met the condition posted.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
