package com.talsaro.sport.cache

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A1: the privacy consent is unanswered (0) until stored, is kept app-wide, and reads 0 without a context. */
@RunWith(RobolectricTestRunner::class)
class PreferenceUtilTest {

    @Test
    fun consentIsUnansweredUntilStoredAndThenKept() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(0, PreferenceUtil.getUserProtocol(app))
        assertEquals(0, PreferenceUtil.getUserProtocol(null))

        PreferenceUtil.setUserProtocol(1, app)
        // read back through another context of the same app, as the login fragment does
        assertEquals(1, PreferenceUtil.getUserProtocol(app.baseContext))
        assertEquals(0, PreferenceUtil.getUserProtocol(null))
    }
}
