package com.talsaro.sport.common.widget

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.talsaro.common.uibase.ShadowApp
import com.talsaro.yuebase.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The loading dialog that the pages show (B7), built from its layout. */
@RunWith(RobolectricTestRunner::class)
class SportDialogsTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        ShadowApp.onApplicationCreate(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun loadingDialogShowsItsTextAndClosesAtItsTimeLimit() {
        val dialog = TimeLimitedProgressDialog(activity)
        dialog.setStime(2000)
        dialog.show()
        assertTrue(dialog.isShowing)
        assertEquals("加载中…", dialog.findViewById<TextView>(R.id.tipTextView)!!.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertFalse(dialog.isShowing)
    }
}
