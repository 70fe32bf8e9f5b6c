/*
 * Exercises the account module's login view models and the all-in-one login page against the
 * school API server from AccountHost. Each test seeds users and schools, fills a model's
 * observable fields and triggers a login. It then polls AccountHost.waitUntil for the tip or
 * started activity that follows. Tips are gathered by tipsOf, and SMS codes are read back from the
 * server through code once a model has asked for one. Checks that fail before any request are
 * asserted right after the call, without waiting.
 */
package com.dravitro.module.account

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Looper
import android.provider.Settings
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.dravitro.module.account.bean.SchoolInfoBean
import com.dravitro.module.account.model.SecurityModel
import com.dravitro.module.account.school.SchoolActivity
import com.dravitro.module.account.ui.activity.LoginActivity
import com.dravitro.module.account.user.UserInfoService
import com.dravitro.module.account.vm.LoginHomeViewModel
import com.dravitro.module.account.vm.LoginNumberViewModel
import com.dravitro.module.account.vm.LoginPhoneViewModel
import com.dravitro.module.account.vm.LoginViewModel
import com.dravitro.module.account.vm.SchoolLoginViewModel
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.util.DeviceId
import androidx.lifecycle.LiveData
import com.talsaro.app_macrotellect.MainPageActivity
import com.talsaro.stubs.server.SchoolApiServer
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

/** The school logins: by SMS code and as a visitor, by password and by school number, the all-in-one page's types. */
@RunWith(RobolectricTestRunner::class)
@Config(application = YdBaseApplication::class, instrumentedPackages = [AccountHost.SANDBOX])
class SchoolLoginTest {

    private lateinit var server: SchoolApiServer
    private lateinit var user: UserInfoService

    @Before
    fun start() {
        server = AccountHost.schoolServer()
        user = AccountHost.userInfoService()
        user.logout()
    }

    /**
     * observeForever records every tip into the returned list for the rest of the test, so last()
     * is the newest. The observer is never removed.
     */
    private fun tipsOf(tips: LiveData<String>) = mutableListOf<String>().also { list -> tips.observeForever { list.add(it) } }

    /** The phone's code sent through the application model, as the pages send it. */
    private fun code(vm: () -> Unit, phone: String): String {
        // vm runs the page's send step. The server stores the code it issued, and polling stops
        // once it holds one for this phone.
        vm()
        AccountHost.waitUntil { server.smsCode(phone) != null }
        return server.smsCode(phone)!!
    }

    @Test
    fun codeLoginEntersTheOnlySchoolRoleAndAVisitorIsMarked() {
        val school = server.addSchool("一中")
        // A single membership with role type 1 is this user's only role, so the login goes
        // straight in with it.
        server.addMember(server.addUser("13900139001"), school, 1, "2023001")
        val vm = LoginHomeViewModel()
        val tips = tipsOf(vm.tips)
        vm.phoneNum.set("13900139001")
        vm.sendVerifyCode()
        // Sending before the agreement is ticked posts this tip. It is checked at once, with no
        // wait.
        assertEquals("请先勾选并同意服务和隐私协议", tips.last())
        // Turns the agreement on, so the next send reaches the server.
        vm.changeAgreeMentState()
        vm.verifyCode.set(code(vm::sendVerifyCode, "13900139001"))
        vm.verifyCodeLogin()
        // Waiting for the success tip rather than any tip skips the ones posted while the code was
        // sent.
        AccountHost.waitUntil { tips.last() == "登录成功" }
        // the login opens the app's main page
        val app = shadowOf(YdBaseApplication.application)
        AccountHost.waitUntil { app.peekNextStartedActivity() != null }
        assertEquals(MainPageActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertTrue(user.hasLogin())
        assertEquals(school.toInt(), user.getOrgId())
        assertEquals(1, user.getRoleType())
        assertFalse(user.isVisitor())

        user.logout()
        // The same test then logs in as a visitor on a device with an Android ID; the next test
        // covers a device without one.
        Settings.Secure.putString(YdBaseApplication.application.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6")
        assertAVisitorLogsIn()
    }

    /** A device without an Android ID logs in as a visitor too: its id is made the next way. */
    @Test
    fun visitorLogsInOnADeviceWithoutAnAndroidId() {
        Settings.Secure.putString(YdBaseApplication.application.contentResolver, Settings.Secure.ANDROID_ID, null)
        // the id is made once a process: this device has none made yet
        DeviceId::class.java.getDeclaredField("mDeviceId").apply { isAccessible = true }.set(null, null)
        assertAVisitorLogsIn()
    }

    /** Logs in as a visitor through the school login view model and checks that it lands as one. */
    private fun assertAVisitorLogsIn() {
        val visitor = SchoolLoginViewModel()
        val tips = tipsOf(visitor.tips)
        visitor.visitorModel()
        // Only the first tip is awaited, and it must be the success tip, so an error tip fails the
        // test instead of leaving it waiting.
        AccountHost.waitUntil { tips.isNotEmpty() }
        assertEquals("登录成功", tips.last())
        assertTrue(user.hasLogin() && user.isVisitor())
    }

    @Test
    fun passwordLoginBySchoolNumberOrPhone() {
        val school = server.addSchool("二中")
        server.addMember(server.addUser("13900139002"), school, 1, "2023002")
        // the password is set by SMS, as "forgot password" sets it
        val security = SecurityModel()
        // The code is sent with the modify-password scene, as the forgot-password page sends it.
        val phoneCode = code({ com.dravitro.module.base.ApplicationModel().sendVerifyCode("13900139002", "android-modifyPassword", {}, {}) }, "13900139002")
        var set = false
        security.forgetPwdByVerifyCode("13900139002", phoneCode, "secret123", { set = true }, {})
        // forgetPwdByVerifyCode answers through callbacks. The flag set by its success callback
        // ends the wait, and a failure leaves the wait running.
        AccountHost.waitUntil { set }

        val phone = LoginPhoneViewModel()
        val phoneTips = tipsOf(phone.tips)
        phone.phoneNum.set("13900139002")
        // This password is one character short of the one set above, so the server refuses it with
        // the tip asserted next.
        phone.password.set("secret12")
        phone.passwordLogin()
        AccountHost.waitUntil { phoneTips.isNotEmpty() }
        assertEquals("账号或密码错误", phoneTips.last())
        phone.password.set("secret123")
        phone.passwordLogin()
        AccountHost.waitUntil { phoneTips.last() == "登录成功" }
        assertTrue(user.hasLogin())

        user.logout()
        val number = LoginNumberViewModel()
        val numberTips = tipsOf(number.tips)
        number.schoolNum.set("2023002")
        number.password.set("secret123")
        // Without a chosen school, the school number login fails its local check and posts the tip
        // at once.
        number.schoolNumLogin(null)
        assertEquals(YdBaseApplication.getString(R.string.account_school_name_check_fail), numberTips.last())
        number.schoolInfo.set(SchoolInfoBean(id = school, name = "二中"))
        // With the school set, school number 2023002 and the password log into 二中.
        number.schoolNumLogin(null)
        AccountHost.waitUntil { numberTips.last() == "登录成功" }
        assertEquals(school.toInt(), user.getOrgId())
    }

    @Test
    fun allInOnePageLogsInByTheTypeItShows() {
        server.addUser("13900139003")
        val vm = LoginViewModel(YdBaseApplication.application)
        val tips = tipsOf(vm.tips)
        // Without the agreement, otherWayLogin only posts the tip and loginType stays 1.
        vm.otherWayLogin()
        assertEquals("请先勾选并同意服务和隐私协议", tips.last())
        assertEquals(1.toByte(), vm.loginType.get())

        vm.loginInfo.agreementAgreeState.set(true)
        vm.loginInfo.phoneOrSchoolNum = "13900139003"
        // Changing the login type clears the typed phone or school number.
        vm.changeLoginType(2)
        assertEquals("", vm.loginInfo.phoneOrSchoolNum)
        vm.loginInfo.phoneOrSchoolNum = "13900139003"
        vm.loginInfo.passwordOrVerifyCode = "abc"
        // The three-character password fails the local password check before any request, so the
        // tip is there at once.
        vm.login()
        assertEquals(YdBaseApplication.getString(R.string.account_password_check_fail), tips.last())
        vm.changeLoginType(1)
        // The agreement is set again after switching back to type 1.
        vm.loginInfo.agreementAgreeState.set(true)
        vm.loginInfo.phoneOrSchoolNum = "13900139003"
        vm.loginInfo.passwordOrVerifyCode = code(vm::sendVerifyCode, "13900139003")
        // handLoginState recomputes loginEnable from the fields just set.
        vm.handLoginState()
        assertTrue(vm.loginEnable.get())
        vm.login()
        // a phone without a school stays logged in and is sent to join one
        val app = shadowOf(YdBaseApplication.application)
        AccountHost.waitUntil { app.peekNextStartedActivity() != null }
        val next = app.nextStartedActivity
        assertEquals(SchoolActivity::class.java.name, next.component!!.className)
        // Type 1 on the school page is the join-a-school flow for a user with no school.
        assertEquals(1.toByte(), next.getByteExtra("Key_school_activity_type", 0))
        assertTrue(user.hasLogin())
        vm.otherWayLogin()
        // After a login, otherWayLogin switches to type 4.
        assertEquals(4.toByte(), vm.loginType.get())
    }

    @Test
    fun allInOnePageShowsTheEndIconOfItsType() {
        val page = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val input = page.findViewById<EditText>(R.id.cetPasswordOrVerifyCode)!!
        // The page opens on type 1, where the code field's end drawable is a StateListDrawable.
        assertTrue(input.compoundDrawablesRelative[2] is StateListDrawable)
        ViewModelProvider(page)[LoginViewModel::class.java].changeLoginType(2)
        // The type change reaches the view through work queued on the main looper. Idling it lets
        // the new end icon be set before the assert.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(input.compoundDrawablesRelative[2] is BitmapDrawable)
    }
}
