/*
 * Launches WelcomeActivity and follows the agreement screen it starts, building that screen from
 * the very intent it was started with. Accepting stores the choice, finishes the launcher and
 * opens the login, and a second launch goes there directly. Declining finishes both screens and
 * leaves both stored flags unset.
 */
package com.talsaro.app_macrotellect

import android.os.Looper
import android.view.View
import com.dravitro.module.account.ui.activity.MacroLoginActivity
import com.dravitro.module.base.util.PrivacyApiUtil
import com.talsaro.app_macrotellect.protocol.ProtocolDialogActivity
import com.talsaro.macrotellectlink.R
import com.talsaro.sport.cache.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher asks for the privacy agreement until it is accepted; declining closes the app. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(): Pair<WelcomeActivity, ProtocolDialogActivity> {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val asked = shadowOf(app).nextStartedActivity
        assertEquals(ProtocolDialogActivity::class.java.name, asked.component!!.className)
        // The dialog is built from the intent the launcher sent, so it sees whatever the launcher
        // put in it.
        return welcome to Robolectric.buildActivity(ProtocolDialogActivity::class.java, asked).setup().get()
    }

    @Test
    fun acceptingGoesOnToTheLoginAndIsNotAskedAgain() {
        // No login is left over from earlier tests, so the step after the agreement is the login
        // screen.
        resetSession()
        val (welcome, dialog) = launch()
        dialog.findViewById<View>(R.id.dialog_confirm_but)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(PrivacyApiUtil.getAppProcotolShow())
        assertEquals(MacroLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(welcome.isFinishing)

        // A fresh launcher now starts the login first, with no agreement screen in between.
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        assertEquals(MacroLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun decliningClosesTheApp() {
        val (welcome, dialog) = launch()
        dialog.findViewById<View>(R.id.dialog_cancel_but)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.isFinishing)
        assertTrue(welcome.isFinishing)
        // A decline leaves the stored agreement reading 0.
        assertEquals(0, PreferenceUtil.getUserProtocol(app))
        assertFalse(PrivacyApiUtil.getAppProcotolShow())
    }
}
