package com.talsaro.sport.controller.account

import com.talsaro.common.uibase.ShadowApp
import com.talsaro.sport.common.Configs
import com.talsaro.sport.controller.net.NetWorkManager
import com.talsaro.sport.main.db.GreenDaoUtil
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * B8: the sport session the school login leaves (uid, xyy, login flags) is kept in the settings
 * database, so the Account of the next start restores it; logout clears it for the next start too.
 */
@RunWith(RobolectricTestRunner::class)
class AccountStateTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
        }
        server.start()
        val app = RuntimeEnvironment.getApplication()
        ShadowApp.onApplicationCreate(app)
        GreenDaoUtil.getsInstance().init(app)
        Configs.chageHost(server.url("/").toString().trimEnd('/'))
        NetWorkManager.init(app)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun schoolSessionIsRestoredAtTheNextStartAndLogoutClearsIt() {
        val fresh = Account()
        assertFalse(fresh.hasUser())
        assertFalse(fresh.hasLogin())

        // as UserInfoService does after the school login
        AppInstance.account().loginSchoolAccout(1234L, "xyy-token")
        Account.setLoginStatus(true)
        Account.setLoginOutSchool(true)

        val restored = Account()
        assertEquals(1234L, restored.uid())
        assertEquals("xyy-token", restored.xyy())
        assertTrue(restored.hasLogin())
        assertTrue(restored.hasOutSchoolLogin())
        assertFalse(restored.hasSchoolTencentLogin())

        // a Tencent-Edu sign-in replaces the school flag and still counts as an out-of-school login
        Account.setLoginSchoolTencent(true)
        val tencent = Account()
        assertTrue(tencent.hasSchoolTencentLogin())
        assertTrue(tencent.hasOutSchoolLogin())

        AppInstance.account().logout()
        val afterLogout = Account()
        assertFalse(afterLogout.hasUser())
        assertFalse(afterLogout.hasLogin())
        assertFalse(afterLogout.hasOutSchoolLogin())
        assertEquals("", afterLogout.xyy())
    }
}
