package com.dravitro.module.account

import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.account.vm.MacroLoginHomeViewModel
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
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

/** The code is sent only with the agreement ticked and an 11-digit phone. */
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

    /**
     * Each call makes a new model and a new tips list, so tips.last() only ever holds this model's
     * messages.
     */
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
        // Ten digits, one short: this is refused in the model, and the null smsCode shows the
        // server was never asked.
        vm.phoneNum.set("1380013800")
        vm.sendVerifyCode()
        assertEquals(YdBaseApplication.getString(R.string.account_phone_num_check_fail), tips.last())
        assertNull(server.smsCode("1380013800"))

        vm.phoneNum.set("13800138001")
        // The phone is valid but the code field is still empty, so login stays disabled.
        vm.handLoginState()
        assertFalse(vm.loginEnable.get())
        vm.sendVerifyCode()
        // The countdown starts only once the send succeeded, so the server's code exists by the
        // time it is read below.
        AccountHost.waitUntil { vm.verifyCodeHelper.countDown.get() > 0 }
        assertEquals(YdBaseApplication.getString(com.dravitro.module.base.R.string.base_verify_code_was_send), tips.last())
        vm.verifyCode.set(server.smsCode("13800138001"))
        vm.handLoginState()
        assertTrue(vm.loginEnable.get())
    }
}
