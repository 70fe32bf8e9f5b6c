package com.talsaro.sport.common.widget

import android.app.Activity
import android.os.Looper
import android.view.View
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

/**
 * The library dialogs that the pages show: the message dialog of the session expiry (B8) and the loading
 * dialog (B7), each built from its layout.
 */
@RunWith(RobolectricTestRunner::class)
class SportDialogsTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        ShadowApp.onApplicationCreate(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun expiryDialogShowsOneButtonThatRunsTheListenerAndCloses() {
        val dialog = SportsDialog(activity)
        dialog.show()
        dialog.setTitle("登录信息过期")
        dialog.setMessage("登录信息过期了，需要您重新登录一下")
        dialog.setLeftButHide()
        dialog.setRightButText("好的")
        var rightClicks = 0
        dialog.setOnDialogClick(object : DialogClickListener {
            override fun onLeftClick() {}
            override fun onRightClick() { rightClicks++ }
        })

        assertEquals("登录信息过期", dialog.findViewById<TextView>(R.id.dialog_title)!!.text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.dialog_left_but)!!.visibility)
        dialog.findViewById<TextView>(R.id.dialog_right_but)!!.performClick()
        assertEquals(1, rightClicks)
        assertFalse(dialog.isShowing)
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
