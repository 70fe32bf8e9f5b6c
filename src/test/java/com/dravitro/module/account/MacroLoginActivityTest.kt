package com.dravitro.module.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dravitro.module.account.ui.activity.MacroLoginActivity
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.dravitro.module.base.util.MmkvManager
import com.talsaro.sport.cache.PreferenceUtil
import com.talsaro.stubs.server.MacroApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A2: the macro login page sends the code only with the agreement ticked and an 11-digit phone, and a login is stored and comes back. */
@RunWith(RobolectricTestRunner::class)
class MacroLoginActivityTest {

    private val server = MacroApiServer()

    @Before
    fun start() {
        val app = AccountHost.start()
        PreferenceUtil.setUserProtocol(1, app)
        MacroRetrofitHelper.checkApi(server.start())
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun codeLoginIsStoredAndRestored() {
        val page = Robolectric.buildActivity(MacroLoginActivity::class.java).setup().get()
        val phone = page.requireViewById<EditText>(R.id.deet_phone_num)
        val code = page.requireViewById<EditText>(R.id.deet_verify_code)
        val send = page.requireViewById<TextView>(R.id.tv_send_verify_code)

        phone.setText("13800138000")
        send.performClick()
        assertEquals("请先勾选并同意服务和隐私协议", ShadowToast.getTextOfLatestToast())

        page.requireViewById<View>(R.id.iv_agreement).performClick()
        phone.setText("1380013800")
        send.performClick()
        assertEquals(page.getString(R.string.account_phone_num_check_fail), ShadowToast.getTextOfLatestToast())
        assertNull(server.smsCode("1380013800"))

        phone.setText("13800138000")
        send.performClick()
        AccountHost.waitUntil { server.smsCode("13800138000") != null }
        AccountHost.waitUntil { send.text.endsWith("s") }

        code.setText(server.smsCode("13800138000"))
        page.requireViewById<View>(R.id.bt_login).performClick()
        AccountHost.waitUntil { MacroUserInfoService.hasLogin() }
        val id = MacroUserInfoService.loginInfoBean!!.data.id
        assertEquals("13800138000", MacroUserInfoService.loginInfoBean!!.data.mobile)

        // the next start reads the login back from the user store
        val stored = MmkvManager.userMmkv.getString("key_macro_login_info_bean", "")!!
        MacroUserInfoService::class.java.getDeclaredField("mLoginInfoBean").apply { isAccessible = true }
            .set(MacroUserInfoService, null)
        assertTrue(stored.contains("13800138000"))
        assertEquals(id, MacroUserInfoService.loginInfoBean!!.data.id)
    }
}
