package com.dravitro.module.account

import com.dravitro.module.account.model.MacroLoginModel
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.account.vm.MacroLoginHomeViewModel
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.dravitro.module.base.util.MmkvManager
import com.talsaro.stubs.server.MacroApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A2: the code is sent only with the agreement ticked and an 11-digit phone; a login is stored and read back on the next start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = YdBaseApplication::class, instrumentedPackages = [AccountHost.SANDBOX])
class MacroLoginHomeViewModelTest {

    private val server = MacroApiServer()
    private lateinit var tips: MutableList<String>

    @Before
    fun start() {
        MacroRetrofitHelper.checkApi(server.start())
        MacroUserInfoService.logout()
    }

    @After
    fun stop() = server.shutdown()

    private fun page() = MacroLoginHomeViewModel().also { vm ->
        tips = mutableListOf()
        vm.tips.observeForever { tips.add(it) }
    }

    @Test
    fun codeIsSentOnlyWithTheAgreementAndAnElevenDigitPhone() {
        val vm = page()
        vm.phoneNum.set("13800138001")
        vm.sendVerifyCode()
        assertEquals("请先勾选并同意服务和隐私协议", tips.last())

        vm.changeAgreeMentState()
        for (phone in listOf("1380013800", "138001380011", "23800138001")) {
            vm.phoneNum.set(phone)
            vm.sendVerifyCode()
            assertEquals(YdBaseApplication.getString(R.string.account_phone_num_check_fail), tips.last())
            assertNull(server.smsCode(phone))
        }

        vm.phoneNum.set("13800138001")
        vm.handLoginState()
        assertFalse(vm.loginEnable.get())
        vm.sendVerifyCode()
        AccountHost.waitUntil { vm.verifyCodeHelper.countDown.get() > 0 }
        assertEquals(YdBaseApplication.getString(com.dravitro.module.base.R.string.base_verify_code_was_send), tips.last())
        vm.verifyCode.set(server.smsCode("13800138001"))
        vm.handLoginState()
        assertTrue(vm.loginEnable.get())
    }

    @Test
    fun loginIsStoredAndReadBackOnTheNextStart() {
        val vm = page()
        vm.changeAgreeMentState()
        vm.phoneNum.set("13800138002")
        vm.sendVerifyCode()
        AccountHost.waitUntil { tips.isNotEmpty() }
        vm.verifyCode.set("000000")
        vm.verifyCodeLogin()
        AccountHost.waitUntil { tips.size == 2 }
        assertFalse(MacroUserInfoService.hasLogin())

        vm.verifyCode.set(server.smsCode("13800138002"))
        vm.verifyCodeLogin()
        AccountHost.waitUntil { MacroUserInfoService.hasLogin() }
        val login = MacroUserInfoService.loginInfoBean!!.data
        assertEquals("13800138002", login.mobile)
        assertEquals(login.token, MacroRetrofitHelper.getMainClientInfo()!!.clientToken)

        // the profile comes back under the new session
        var synced: Boolean? = null
        MacroLoginModel().syncUserInfo { synced = it }
        AccountHost.waitUntil { synced != null }
        assertTrue(synced!!)

        // a new start finds nothing in memory and reads the stored login
        MacroUserInfoService::class.java.getDeclaredField("mLoginInfoBean").apply { isAccessible = true }
            .set(MacroUserInfoService, null)
        assertTrue(MmkvManager.userMmkv.getString("key_macro_login_info_bean", "")!!.contains("13800138002"))
        assertEquals(login.id, MacroUserInfoService.loginInfoBean!!.data.id)
    }
}
