/*
 * Exercises sign-in through the WeChat SDK and the Tencent-Edu web page, the client bookkeeping in
 * RetrofitHelper, and a session restored and then expired. Each test logs in against the school
 * API server from AccountHost and follows the started activities or dialogs with
 * AccountHost.waitUntil. clearNextStartedActivities is called before a step, so the next activity
 * asserted is the one that step starts. WeChat's answer reaches the app's entry activity through
 * MMessageActV2, the path the SDK's answers take.
 */
package com.dravitro.module.account

import android.app.Activity
import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dravitro.module.account.ILoginService
import com.dravitro.module.account.data.api.ISecurityService
import com.dravitro.module.account.school.SchoolActivity
import com.dravitro.module.account.ui.activity.SchoolLoginActivity
import com.dravitro.module.account.ui.activity.SecurityActivity
import com.dravitro.module.account.user.IUserService
import com.dravitro.module.account.user.UserInfoService
import com.dravitro.module.account.vm.LoginMoreViewModel
import com.dravitro.module.account.vm.security.SecurityViewModel
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.network.RetrofitHelper
import com.dravitro.module.base.router.ModuleManager
import com.dravitro.module.base.router.service.IWebViewService
import com.dravitro.module.webview.WebViewActivity
import com.dravitro.module.webview.WebViewService
import com.talsaro.open.wechat.WXEntryActivityBase
import com.talsaro.sport.common.widget.SportsDialog
import com.talsaro.stubs.server.SchoolApiServer
import com.talsaro.yuebase.R
import com.dravitro.module.account.R as AccountR
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** WeChat and Tencent-Edu sign-in; the session read back at the next start, its expiry dialog on the open page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = YdBaseApplication::class, instrumentedPackages = [AccountHost.SANDBOX])
class SessionAndThirdPartyTest {

    private lateinit var server: SchoolApiServer
    private lateinit var user: UserInfoService

    @Before
    fun start() {
        server = AccountHost.schoolServer()
        user = AccountHost.userInfoService()
        user.logout()
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun weChatCodeAndTencentEduRedirectLogIn() {
        val context = YdBaseApplication.application
        val app = shadowOf(context)
        // with WeChat on the phone the login asks it for a code; WeChat answers at the app's entry, as its SDK sends
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(signature)) })
        val login = Robolectric.buildActivity(SchoolLoginActivity::class.java).setup().get()
        // Taps the agreement, opens the more-login row, then taps WeChat, which asks the installed
        // package for a code.
        for (id in intArrayOf(AccountR.id.iv_agreement, AccountR.id.iv_more_login, AccountR.id.iv_wechat_login)) AccountHost.tap(login.findViewById<View>(id)!!)
        // Drops the activity started toward WeChat, so the next one is the entry activity started
        // by the answer.
        app.clearNextStartedActivities()
        // SendAuth.Resp carries the code, and toBundle writes it under the keys the entry activity
        // reads back.
        val answer = Bundle().also { SendAuth.Resp().apply { code = "wx-code-31" }.toBundle(it) }
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // The answer is addressed to this app's package, and MMessageActV2.send starts its entry
        // activity with it.
        MMessageActV2.send(context, MMessageActV2.Args().apply { targetPkgName = context.packageName; content = "weixin://sendresp"; bundle = answer })
        // Only create is needed: the entry handles the answer there and starts the login.
        Robolectric.buildActivity(WXEntryActivityBase::class.java, app.nextStartedActivity).create()
        // a new user has no school yet: the school pages open
        AccountHost.waitUntil { app.peekNextStartedActivity() != null }
        assertEquals(SchoolActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertTrue(user.hasLogin())
        // Kept to show that the Tencent-Edu login produces a different user.
        val weChatUser = user.getUserId()
        user.logout()

        // the Tencent-Edu page opens in the web view; its redirect with the code ends the page and logs in
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        val more = LoginMoreViewModel()
        more.onTencentLogin(page)
        // The Tencent-Edu login starts the web view activity from the given page.
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        val web = ModuleManager.getService<IWebViewService>("/webView/service/webViewService") as WebViewService
        // The sign-in page's own URL is not taken over, and the page stays open.
        assertEquals(false, web.shouldOverrideUrlLoading(page, "https://sso.qq.com/statics/login-h5/index.html"))
        assertFalse(page.isFinishing)
        // A URL carrying code and state counts as the redirect: the page finishes and the code
        // logs in.
        web.shouldOverrideUrlLoading(page, "https://www.51yund.com/sport_static/index.html?code=edu-31&state=1")
        assertTrue(page.isFinishing)
        AccountHost.waitUntil { app.peekNextStartedActivity() != null }
        assertEquals(SchoolActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertTrue(user.hasLogin() && user.getUserId() != weChatUser)
    }

    @Test
    fun aServiceKeepsTheMainClientWhenAnotherIsCreatedForTheSubAccount() {
        AccountHost.codeLogin(server, "13900139033")
        AccountHost.waitUntil { user.userInfoBean != null }
        // Keeps the first user's client id and token before logging out.
        val sub = RetrofitHelper.getMainClientInfo()!!
        user.logout()
        AccountHost.codeLogin(server, "13900139034")
        AccountHost.waitUntil { user.userInfoBean != null }
        // The user service is created while only the second user's main client exists.
        val userService = RetrofitHelper.create(IUserService::class.java)
        RetrofitHelper.addClientInfo(RetrofitHelper.SUB_CLIENT_INFO, sub.clientId, sub.clientToken)
        // This adds the first user's client as SUB_CLIENT_INFO and builds a service on it. The
        // earlier service must stay on the main client, so the detail fetched is the second
        // user's.
        RetrofitHelper.create(ISecurityService::class.java, RetrofitHelper.SUB_CLIENT_INFO)
        assertEquals(user.getUserId(), userService.getUserDetailInfo(user.getUserId()!!, 0, 0).blockingFirst().userId)
    }

    @Test
    fun sessionIsReadBackAtTheNextStartAndItsExpiryLeadsToTheSchoolLogin() {
        val school = server.addSchool("八中")
        server.addMember(server.addUser("13900139031"), school, 1, "2023031")
        // codeLogin returns the login model, whose tips show when the session is stored.
        val login = AccountHost.codeLogin(server, "13900139031")
        val tips = mutableListOf<String>().also { list -> login.tips.observeForever { list.add(it) } }
        AccountHost.waitUntil { tips.lastOrNull() == "登录成功" }
        val token = RetrofitHelper.getMainClientInfo()!!.clientToken

        // A new UserInfoService, initialised as at app start, reads the stored session back.
        val next = UserInfoService()
        next.init(YdBaseApplication.application)
        assertTrue(next.hasLogin())
        assertEquals(user.getUserId(), next.getUserId())
        assertEquals(school.toInt(), next.getOrgId())
        // The restored main client keeps the token the login issued.
        assertEquals(token, RetrofitHelper.getMainClientInfo()!!.clientToken)

        // the server ends the session; the open page's next request finds it expired and the page shows the dialog
        val page = Robolectric.buildActivity(SecurityActivity::class.java).setup().get()
        // Logging out on the server with the current token ends the session there, while the app
        // still holds it.
        RetrofitHelper.create(ILoginService::class.java).logout().blockingFirst()
        // Cleared so that the activity asserted at the end is the one the dialog's button starts.
        shadowOf(YdBaseApplication.application).clearNextStartedActivities()
        // unBindFace sends a request that the server now answers as expired.
        ViewModelProvider(page)[SecurityViewModel::class.java].unBindFace()
        AccountHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as SportsDialog
        // The dialog's context wraps the open page, so it shows over that page.
        assertEquals(page, (dialog.context as ContextWrapper).baseContext)
        assertEquals("登录信息过期", dialog.findViewById<TextView>(R.id.dialog_title)!!.text.toString())
        // Local login state is kept until the dialog's button is pressed.
        assertTrue(user.hasLogin())
        dialog.findViewById<View>(R.id.dialog_right_but)!!.performClick()
        assertFalse(user.hasLogin())
        assertEquals(SchoolLoginActivity::class.java.name, shadowOf(YdBaseApplication.application).nextStartedActivity.component!!.className)
    }
}
