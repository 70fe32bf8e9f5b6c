/*
 * Robolectric tests that log in against a local stub API server and check how the login kept in
 * MacroUserInfoService and the client info in MacroRetrofitHelper behave across a simulated
 * restart, a session the server has ended, and a second client for a sub-account. Each test starts
 * the server itself. tearDown resets the session and stops the server, so no login carries into
 * the next test. members turns PatientModel's callback query into a plain return value by idling
 * until the callback has run.
 */
package com.talsaro.app_macrotellect

import android.content.Context
import android.content.ContextWrapper
import com.dravitro.module.account.data.api.IMacroAccountApiService
import com.dravitro.module.account.ui.activity.MacroLoginActivity
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.talsaro.app_macrotellect.bean.patient.PatientBean
import com.talsaro.app_macrotellect.mine.AboutActivity
import com.talsaro.app_macrotellect.model.patient.PatientModel
import com.talsaro.stubs.server.MacroApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stored login signs the requests again after a start; a -401 answer leads back to the login. */
@RunWith(RobolectricTestRunner::class)
class MacroApplicationTest {
    /**
     * The base context of this application is given to the restarted instance, and its shadow
     * records which activity was started.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val server = MacroApiServer()

    /**
     * Runs after every test, including failed ones.
     */
    @After
    fun tearDown() {
        resetSession()
        server.shutdown()
    }

    private fun members(userId: Int): List<PatientBean>? {
        // A separate flag ends the wait even when the callback delivers null; waiting on members
        // != null would never end in that case.
        var answered = false
        var members: List<PatientBean>? = null
        PatientModel().queryAllPatient(userId.toLong()) { members = it; answered = true }
        idleUntil { answered }
        return members
    }

    @Test
    fun storedLoginIsRestoredAtStart() {
        server.start()
        val userId = loginOn(server)
        // a new process: the login only in storage, no client info on the requests
        MacroRetrofitHelper.clearClientInfo()
        // The static cached field is nulled through reflection, so only the persisted login
        // remains.
        MacroUserInfoService::class.java.getDeclaredField("mLoginInfoBean").apply { isAccessible = true }.set(null, null)
        MacroUserInfoService.loginInfoBean
        // attachBaseContext is protected, so it is invoked reflectively to give the new instance a
        // context before onCreate, as the system would.
        val restarted = MacroApplication()
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(restarted, app.baseContext)
        restarted.onCreate()

        // onCreate must have put the stored login back, so the main client id equals the id that
        // loginOn returned.
        assertEquals(userId.toLong(), MacroRetrofitHelper.getMainClientInfo()!!.clientId)
        // An accepted request for a user without members gives an empty list rather than null.
        assertEquals(emptyList<PatientBean>(), members(userId))
    }

    @Test
    fun expiredSessionLeadsBackToTheLogin() {
        server.start()
        val userId = loginOn(server)
        val page = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The server ends the session while the app still holds the login and the client info.
        MacroRetrofitHelper.create(IMacroAccountApiService::class.java).logout().blockingFirst()

        // Only the rejection matters here; the result is ignored.
        members(userId)
        idleUntil { !MacroUserInfoService.hasLogin() }
        assertTrue(page.isFinishing)
        assertEquals(MacroLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(MacroRetrofitHelper.getMainClientInfo())
    }

    @Test
    fun aServiceKeepsTheMainClientWhenAnotherIsCreatedForTheSubAccount() {
        server.start()
        loginOn(server, "13800138001")
        // The second account's client info is taken before the main login replaces it.
        val sub = MacroRetrofitHelper.getMainClientInfo()!!
        val userId = loginOn(server)
        // The service is created while only the main client exists.
        val account = MacroRetrofitHelper.create(IMacroAccountApiService::class.java)
        MacroRetrofitHelper.addClientInfo(MacroRetrofitHelper.SUB_CLIENT_INFO, sub.clientId, sub.clientToken)
        MacroRetrofitHelper.create(IMacroAccountApiService::class.java, MacroRetrofitHelper.SUB_CLIENT_INFO)
        // The id matches the main user, so creating the sub-account service did not rebind the
        // earlier one.
        assertEquals(userId, account.syncUserInfo().blockingFirst().data.id)
    }
}
