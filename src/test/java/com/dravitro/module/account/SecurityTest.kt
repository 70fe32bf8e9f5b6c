package com.dravitro.module.account

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.dravitro.module.account.model.SecurityModel
import com.dravitro.module.account.ui.activity.SecurityActivity
import com.dravitro.module.account.ui.fragment.ModifyPasswordFragment
import com.dravitro.module.account.ui.activity.SchoolLoginActivity
import com.dravitro.module.account.user.UserInfoService
import com.dravitro.module.account.vm.LoginPhoneViewModel
import com.dravitro.module.account.vm.security.ModifyBindPhoneViewModel
import com.dravitro.module.account.vm.security.ModifyPwdByOldViewModel
import com.dravitro.module.account.vm.security.SecurityViewModel
import com.dravitro.module.account.vm.security.modifyFace.ModifyFaceViewModel
import com.dravitro.module.base.YdBaseApplication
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

/** The security centre: the password changed by SMS and by the old one, logout, the phone changed, WeChat bound and unbound, the account deleted; the face bound, logged in with and removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = YdBaseApplication::class, instrumentedPackages = [AccountHost.SANDBOX])
class SecurityTest {

    private lateinit var server: SchoolApiServer
    private lateinit var user: UserInfoService

    @Before
    fun start() {
        server = AccountHost.schoolServer()
        user = AccountHost.userInfoService()
        // The user service outlives a single test, so a login from an earlier test would otherwise
        // still be active.
        user.logout()
    }

    /** Logs [phone] in by SMS code, as the login page does. */
    private fun login(phone: String) {
        val vm = AccountHost.codeLogin(server, phone)
        val tips = mutableListOf<String>().also { list -> vm.tips.observeForever { list.add(it) } }
        // codeLogin only submits; the login counts as done when the model's tips reach the success
        // text.
        AccountHost.waitUntil { tips.lastOrNull() == "登录成功" }
    }

    @Test
    fun passwordIsChangedBySmsThenByTheOldOneAndLogoutEndsTheSession() {
        // Each test uses its own phone number (…21 to …25) because the server and its stored
        // accounts are shared across tests.
        server.addMember(server.addUser("13900139021"), server.addSchool("六中"), 1, "2023021")
        login("13900139021")

        // the security centre's SMS form, filled in and sent with its own button
        val page = Robolectric.buildActivity(SecurityActivity::class.java).setup().get()
        val centre = ViewModelProvider(page)[SecurityViewModel::class.java]
        centre.changePasswordByCode()
        // Idling runs the fragment change that changePasswordByCode starts, before the fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val form = page.supportFragmentManager.fragments.filterIsInstance<ModifyPasswordFragment>().single().requireView()
        form.findViewById<EditText>(R.id.etPhoneNum)!!.setText("13900139021")
        AccountHost.tap(form.findViewById<View>(R.id.tvSendVerifyCode)!!)
        AccountHost.waitUntil { server.smsCode("13900139021") != null }
        form.findViewById<EditText>(R.id.etVerifyCode)!!.setText(server.smsCode("13900139021"))
        form.findViewById<EditText>(R.id.etnNewPassword)!!.setText("first123")
        form.findViewById<EditText>(R.id.etnConfirmNewPassword)!!.setText("first123")
        // The next-step button is found by its label; single() fails if the form shows it zero
        // times or more than once.
        AccountHost.tap(ArrayList<View>().also { form.findViewsWithText(it, page.getString(R.string.security_next_step), View.FIND_VIEWS_WITH_TEXT) }.single())
        AccountHost.waitUntil { centre.pageType.get() == 5.toByte() }

        val vm = ModifyPwdByOldViewModel(YdBaseApplication.application).apply { setSecurityModel(SecurityModel()) }
        val tips = mutableListOf<String>().also { list -> vm.tips.observeForever { list.add(it) } }
        var changed = 0
        vm.modifyType.set(1)
        vm.modifyInfo.oldPassword = "wrong123"
        vm.modifyInfo.newPassword = "second123"
        // The callback only counts successes. The wrong old password leaves changed at 0 and ends
        // in the error tip, and the retry with first123 makes it 1.
        vm.confirm { changed++ }
        AccountHost.waitUntil { tips.isNotEmpty() }
        assertEquals("原密码错误", tips.last())
        vm.modifyInfo.oldPassword = "first123"
        vm.confirm { changed++ }
        AccountHost.waitUntil { changed == 1 }

        val app = shadowOf(YdBaseApplication.application)
        // Clearing drops the SecurityActivity started above, so nextStartedActivity below is the
        // page that logout opens.
        app.clearNextStartedActivities()
        val security = SecurityViewModel(YdBaseApplication.application)
        security.logout()
        AccountHost.waitUntil { security.logout.value == true }
        assertFalse(user.hasLogin())
        assertEquals(SchoolLoginActivity::class.java.name, app.nextStartedActivity.component!!.className)

        val phone = LoginPhoneViewModel()
        phone.phoneNum.set("13900139021")
        phone.password.set("second123")
        val phoneTips = mutableListOf<String>().also { list -> phone.tips.observeForever { list.add(it) } }
        // Logging in with second123 shows that both changes reached the server: SMS to first123,
        // then old password to second123.
        phone.passwordLogin()
        AccountHost.waitUntil { phoneTips.isNotEmpty() }
        assertEquals("登录成功", phoneTips.last())
        assertTrue(user.hasLogin())
    }

    @Test
    fun theSmsFormTakesTheConfirmationTypedBeforeTheNewPassword() {
        // without a login the centre opens on the SMS form
        val page = Robolectric.buildActivity(SecurityActivity::class.java).setup().get()
        // No login here, because start() logged out.
        shadowOf(Looper.getMainLooper()).idle()
        val form = page.supportFragmentManager.fragments.filterIsInstance<ModifyPasswordFragment>().single().requireView()
        form.findViewById<EditText>(R.id.etPhoneNum)!!.setText("13900139025")
        form.findViewById<EditText>(R.id.etVerifyCode)!!.setText("123456")
        // The confirmation is typed first. The button ends up enabled only if typing the new
        // password afterwards reruns the check.
        form.findViewById<EditText>(R.id.etnConfirmNewPassword)!!.setText("third123")
        form.findViewById<EditText>(R.id.etnNewPassword)!!.setText("third123")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ArrayList<View>().also { form.findViewsWithText(it, page.getString(R.string.security_next_step), View.FIND_VIEWS_WITH_TEXT) }.single().isEnabled)
    }

    @Test
    fun phoneChangedWeChatBoundAndUnboundAndTheAccountDeleted() {
        server.addMember(server.addUser("13900139023"), server.addSchool("九中"), 1, "2023023")
        login("13900139023")

        // the old phone's code first, then the new phone's
        val phone = ModifyBindPhoneViewModel(YdBaseApplication.application)
        // Sends a code to the number, waits for the app to take the answer, and submits it with
        // the current step.
        fun confirm(number: String) {
            phone.phoneNum.set(number)
            phone.sendVerifyCode()
            // the app's own answer (its countdown), so a late one can't restart it after the step
            AccountHost.waitUntil { phone.verifyCodeHelper.countDown.get() > 0 }
            phone.verifyCode.set(server.smsCode(number))
            phone.option()
        }
        confirm("13900139023")
        // Only once the model moves on to its next step is the new number's code requested.
        AccountHost.waitUntil { phone.step.get() == 2.toByte() }
        confirm("13900139024")
        AccountHost.waitUntil { phone.modifySuccess.value == true }

        val security = SecurityViewModel(YdBaseApplication.application)
        security.modifyBindWeChat("wx-code-23")
        AccountHost.waitUntil { security.securityInfo.weChat == security.securityModel.getWeChatUnBind() }
        security.modifyBindWeChat(null)
        // Passing null unbinds, and the centre's WeChat field then goes back to empty.
        AccountHost.waitUntil { security.securityInfo.weChat == "" }

        val app = shadowOf(YdBaseApplication.application)
        app.clearNextStartedActivities()
        security.deleteUser()
        // peek does not consume the started intent, so nextStartedActivity can still read it on
        // the next line.
        AccountHost.waitUntil { app.peekNextStartedActivity() != null }
        assertEquals(SchoolLoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertFalse(user.hasLogin())
    }

    @Test
    fun faceIsBoundLoggedInWithAndRemoved() {
        server.addMember(server.addUser("13900139022"), server.addSchool("七中"), 1, "2023022")
        login("13900139022")
        // The id is kept to check that the later face login brings back this same account.
        val id = user.getUserId()

        val bind = ModifyFaceViewModel().apply { MODIFY_FACE_FRAGMENT_FROM_TYPE = 2 }
        bind.bindFace("${server.url()}/files/face-1.jpg")
        AccountHost.waitUntil { bind.vmBindStatus.value != null }
        assertTrue(bind.vmBindStatus.value!!)

        // Logged out, so the face login below has to sign in by itself.
        user.logout()
        val face = ModifyFaceViewModel()
        val tips = mutableListOf<String>().also { list -> face.tips.observeForever { list.add(it) } }
        face.faceLogin("${server.url()}/files/face-2.jpg")
        AccountHost.waitUntil { tips.isNotEmpty() }
        assertEquals("登录成功", tips.last())
        assertEquals(id, user.getUserId())

        val security = SecurityViewModel(YdBaseApplication.application)
        // The field is set by hand so that the wait below can only pass once unbinding clears it.
        security.securityInfo.face = "已设置"
        security.unBindFace()
        AccountHost.waitUntil { security.securityInfo.face == "" }
        user.logout()
        face.faceLogin("${server.url()}/files/face-3.jpg")
        // The same model and tips list are reused, so the refusal is the second message.
        AccountHost.waitUntil { tips.size == 2 }
        assertEquals("人脸未绑定账号", tips.last())
        assertFalse(user.hasLogin())
    }
}
