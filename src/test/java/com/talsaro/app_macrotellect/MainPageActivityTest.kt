/*
 * Drives the main page with a login and a battery level placed straight into the singletons, with
 * no server involved. It taps the menu, lets the drawer's slide finish, then reads the drawer's
 * fields. A patient returned from the chooser replaces the role prompt, and the training icon
 * switches the pager.
 */
package com.talsaro.app_macrotellect

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import com.dravitro.module.account.data.bean.MacroLoginInfoBean
import com.dravitro.module.account.user.MacroUserInfoService
import com.talsaro.app_macrotellect.blutooth.service.BlueToothService2
import com.talsaro.app_macrotellect.data.db.bean.Patient
import com.talsaro.app_macrotellect.patient.PatientMainActivity
import com.talsaro.gson.GsonUtils
import com.talsaro.macrotellectlink.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A tap at the menu button's place on the screen opens the main page's drawer, which shows the user and
 * the headset's battery; the role comes from the chooser.
 */
@RunWith(RobolectricTestRunner::class)
class MainPageActivityTest {

    /**
     * The login set below lives in a singleton, so it is cleared for the tests that follow.
     */
    @After
    fun tearDown() = resetSession()

    @Test
    fun drawerBindsUserBatteryAndChosenRole() {
        MacroUserInfoService.setLoginInfoBean(
            MacroLoginInfoBean(data = MacroLoginInfoBean.Data(id = 7, token = "t", mobile = "13800138000"))
        )
        // The drawer shows this as "80%".
        BlueToothService2.getInstance().currentBattery.set(80)
        val page = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        fun text(id: Int) = page.findViewById<TextView>(id)!!.text.toString()

        // tap() sends down and up events to the window at the view's centre, so the menu is hit
        // the way a finger would hit it rather than through performClick.
        page.findViewById<View>(R.id.sdv_menu)!!.tap()
        // the drawer slides in as the screen is drawn: a frame once the slide's time is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
        shadowOf(Looper.getMainLooper()).idle()
        // The drawer must be the content view's first child, or the cast fails.
        val drawer = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as DrawerLayout
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        assertEquals("7", text(R.id.user_id))
        assertEquals("13800138000", text(R.id.user_phone))
        assertEquals("80%", text(R.id.tv_battery))
        // With no patient chosen yet, the name field holds the role prompt.
        assertEquals(page.getString(R.string.choose_role), text(R.id.tv_user_name))

        page.findViewById<View>(R.id.rl_user_name)!!.performClick()
        // The row's click must start PatientMainActivity for a result, and reading it here takes
        // it off the queue of started activities.
        val chooser = shadowOf(page).nextStartedActivityForResult
        assertEquals(PatientMainActivity::class.java.name, chooser.intent.component!!.className)
        val tom = Patient(3L, "Tom", "2015-06-01", 1, "[]")
        // The result carries the patient as JSON under "patient_info", and only the name is
        // checked on the page.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK,
            Intent().putExtra("patient_info", GsonUtils.getInstance().toJson(tom)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Tom", text(R.id.tv_user_name))

        page.findViewById<View>(R.id.training_icon)!!.performClick()
        // The training icon selects the pager's second page, index 1.
        assertEquals(1, page.findViewById<ViewPager2>(R.id.page)!!.currentItem)
    }
}
