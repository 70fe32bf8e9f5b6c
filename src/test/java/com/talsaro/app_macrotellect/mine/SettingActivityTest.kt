/*
 * Checks the About and Settings pages under Robolectric against a local MacroApiServer. Each test
 * starts the server itself, and tearDown resets the session and then shuts the server down. The
 * confirm helper answers whichever AlertDialog opened last: it fills the dialog's first EditText
 * when given text, presses the positive button, then drains the main looper. The find helper does
 * the view search that confirm needs.
 */
package com.talsaro.app_macrotellect.mine

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dravitro.module.account.ui.activity.MacroLoginActivity
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.dravitro.module.webview.WebViewActivity
import com.talsaro.app_macrotellect.idleUntil
import com.talsaro.app_macrotellect.tap
import com.talsaro.app_macrotellect.loginOn
import com.talsaro.app_macrotellect.resetSession
import com.talsaro.macrotellectlink.R
import com.talsaro.stubs.server.MacroApiServer
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** About shows the app's name and version; settings clear the cache, switch the API host, open the web test page, log out and delete the account. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test gets its own server.
     * aboutAndSettings starts it only after the About checks, which need no network.
     */
    private val server = MacroApiServer()

    @After
    fun tearDown() {
        resetSession()
        server.shutdown()
    }

    /**
     * Runs only the tasks already queued on the main looper. It does not move the clock forward,
     * so delayed work stays pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * With null input, the dialog's fields are left as they are. Both !! calls throw if no dialog
     * has been shown or the dialog holds no EditText.
     */
    private fun confirm(input: String? = null) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        input?.let { find(dialog.window!!.decorView, EditText::class.java)!!.setText(it) }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Depth-first search in pre-order: the view itself is returned first, then the first match
     * among its children in index order. Returns null when nothing in the tree matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun aboutAndSettings() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        idle()
        assertEquals("Macrotellect Link V1.0.3.1.1", about.findViewById<TextView>(R.id.tv_app_version)!!.text.toString())

        server.start()
        loginOn(server)
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The file is written just before the click and checked straight after it, with no idle in
        // between, so the cache must be cleared within the click itself.
        val cached = File(app.cacheDir, "image.tmp").apply { writeText("x") }
        setting.findViewById<View>(R.id.clear_cache)!!.performClick()
        assertFalse(cached.exists())

        setting.checkApi()
        confirm("http://127.0.0.1:8080")
        assertEquals("http://127.0.0.1:8080", MacroRetrofitHelper.newBaseUrl)
        // Points the helper back at the local server, so the logout below reaches it and not the
        // address typed into the dialog.
        MacroRetrofitHelper.checkApi(server.url())

        setting.startWebTest()
        confirm("http://127.0.0.1:8080/test.html")
        // nextStartedActivity takes the intent off the queue, so the next read of it after logout
        // sees the login page.
        assertEquals(WebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // The token is read before logout, while the login info is still present.
        val token = MacroUserInfoService.loginInfoBean!!.data.token
        setting.findViewById<View>(R.id.logout)!!.tap()
        confirm()
        // Logout finishes asynchronously, so the test polls until hasLogin turns false.
        idleUntil { !MacroUserInfoService.hasLogin() }
        assertEquals(MacroLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // the server ended the session too: the old token is refused
        val profile = Request.Builder().url(server.url() + "/api/system/user/profile").header("Authorization", "Bearer $token").build()
        // The request goes through a plain OkHttpClient with the old token. A body containing code
        // -401 shows the server itself refuses the token.
        assertTrue(OkHttpClient().newCall(profile).execute().body!!.string().contains("\"code\":-401"))
    }

    @Test
    fun deletingTheAccountRemovesItOnTheServer() {
        server.start()
        val userId = loginOn(server)
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The confirm call passes no input, so the dialog is accepted as shown.
        setting.findViewById<View>(R.id.tv_logoff)!!.performClick()
        confirm()
        idleUntil { !MacroUserInfoService.hasLogin() }
        assertEquals(MacroLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // the same phone now signs up a new user
        assertNotEquals(userId, loginOn(server))
    }
}
