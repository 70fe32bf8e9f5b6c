/*
 * Drives the main page's EEG and music tab under Robolectric. It covers the player's play, pause,
 * next track, loop mode, speed and sleep timer, and headset commands refused before a connection.
 * With a fake headset reconnected from the saved address, it also covers the meditation value, the
 * bar chart drawn with native graphics, and a recording stored for the signed-in user and role.
 * Time moves only when idle advances the main looper's clock, so posted updates and countdowns run
 * on demand. The Bluetooth service instance is shared between tests, so tearDown disconnects it
 * and also clears the patient and the session.
 */
package com.talsaro.app_macrotellect.main

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.module.account.data.bean.MacroLoginInfoBean
import com.dravitro.module.account.user.MacroUserInfoService
import com.talsaro.app_macrotellect.MainPageActivity
import com.talsaro.app_macrotellect.blutooth.service.BlueToothService2
import com.talsaro.app_macrotellect.data.db.PatientMusicDBManager
import com.talsaro.app_macrotellect.data.db.bean.Patient
import com.talsaro.app_macrotellect.manager.PatientManager
import com.talsaro.app_macrotellect.resetSession
import com.talsaro.app_macrotellect.tap
import com.talsaro.app_macrotellect.viewmodel.MainViewModel
import com.talsaro.macrotellectlink.R
import device.EegHeadset
import java.time.Duration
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** The EEG and music tab plays music with its controls, shows the meditation value and its chart, and records for the role. */
@RunWith(RobolectricTestRunner::class)
class WaveRealTimeFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A fake headset with a name and an address. Its address is the one saved as last_mac in the
     * recording test.
     */
    private val headset = EegHeadset("relaxer", "00:11:22:33:44:55")

    @After
    fun tearDown() {
        headset.switchOff()
        BlueToothService2.getInstance().disConnectDevice()
        PatientManager.clear()
        resetSession()
    }

    /**
     * Runs the main looper's tasks that fall due within the next millis of its clock, 100 by
     * default.
     */
    private fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Clicks the view, then runs whatever the click posted, so the checks after it see the update.
     */
    private fun MainPageActivity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun MainPageActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun playerControls() {
        // Every track reports a length of 180 s, long enough that no track ends on its own during
        // the test.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(180_000, 0) }
        val page = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        idle()
        val viewModel = ViewModelProvider(page)[MainViewModel::class.java]

        // The same button toggles: the first tap plays and the second pauses.
        page.click(R.id.iv_music_play)
        assertTrue(viewModel.isMusicPlay())
        page.click(R.id.iv_music_play)
        assertEquals(false, viewModel.playState.get())

        val first = page.text(R.id.tv_music_name)
        // Skipping changes the shown track and keeps the music playing.
        page.click(R.id.iv_next_music)
        assertNotEquals(first, page.text(R.id.tv_music_name))
        assertTrue(viewModel.isMusicPlay())

        // One tap moves the play mode on to single-track loop.
        page.click(R.id.tv_play_type)
        assertEquals("单曲循环", page.text(R.id.tv_play_type))

        page.click(R.id.tv_play_speed)
        val speeds = ShadowDialog.getLatestDialog()
        // Item 4 of the speed list is 1.5x, and it only takes effect once confirmed.
        speeds.findViewById<RecyclerView>(R.id.rv_music)!!.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        speeds.findViewById<View>(R.id.tv_confirm)!!.performClick()
        idle()
        assertEquals(1.5f, viewModel.curSpeed.get())
        assertEquals(page.getString(R.string.speed, "1.5"), page.text(R.id.tv_play_speed))

        page.click(R.id.tv_time_switch)
        // The first timer choice starts a countdown shown as 15:00. After 60 s of looper time it
        // reads 14:00.
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, 0, 0)
        idle()
        assertEquals("15:00", page.text(R.id.tv_time_switch))
        idle(60_000)
        assertEquals("14:00", page.text(R.id.tv_time_switch))
    }

    @Test
    fun trackTimerStopsAfterItsTracksAndCommandsWaitForTheHeadset() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(180_000, 0) }
        val page = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        idle()
        val viewModel = ViewModelProvider(page)[MainViewModel::class.java]

        // Without a connected headset, a mode command is refused with a toast and modeMassage
        // stays 0.
        page.click(R.id.tv_pattern1)
        assertEquals("请先连接设备", ShadowToast.getTextOfLatestToast())
        assertEquals(0, viewModel.modeMassage.get())

        page.click(R.id.tv_time_switch)
        // The fourth timer choice counts tracks rather than minutes. After one skip to the next
        // track, the music stops within 1.5 s, far short of a 180 s track, and the label returns
        // to its unset text.
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, 3, 3)
        page.click(R.id.iv_music_play)
        assertTrue(viewModel.isMusicPlay())
        page.click(R.id.iv_next_music)
        idle(1500)
        assertFalse(viewModel.isMusicPlay())
        assertEquals("定时关闭", page.text(R.id.tv_time_switch))
    }

    /**
     * Native graphics mode makes drawing onto a Canvas produce real pixels, which the chart check
     * reads. The xhdpi qualifier fixes the density the chart is laid out at.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "xhdpi")
    fun meditationValueChartAndRecordingForTheRole() {
        // User 7 and role 3 form the key that the stored record is looked up by at the end.
        MacroUserInfoService.setLoginInfoBean(MacroLoginInfoBean(data = MacroLoginInfoBean.Data(id = 7, token = "t")))
        PatientManager.setCurPatientInfo(Patient(3L, "Tom", "2015-06-01", 1, "[]"))
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // The connection made at start relies on the enabled adapter, the granted permissions and
        // this saved address.
        app.getSharedPreferences("app_default", Context.MODE_PRIVATE).edit().putString("last_mac", headset.mac).apply()
        headset.switchOn()
        // the page connects the headset connected last
        val page = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        idle(300)
        assertEquals(BlueToothService2.CONNECT_STATE_FLAG_CONNECT_SUCCESS, BlueToothService2.getInstance().currentState.get())

        // A value of 42 appears in both meditation texts.
        headset.setMeditation(42)
        headset.send()
        idle()
        assertEquals("42", page.text(R.id.tv_med))
        assertEquals("42", page.text(R.id.med_tv))

        // the data tab: the live chart, a bar for each value
        page.findViewById<ViewGroup>(R.id.ll_music_and_data)!!.getChildAt(1).tap()
        headset.setMeditation(70)
        headset.send()
        idle()
        val chart = page.findViewById<View>(R.id.bar_chart)!!
        assertTrue(chart.isShown && chart.height > 0)
        val picture = Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888).also { chart.draw(Canvas(it)) }
        // A column counts as part of a bar when any of its pixels is strongly blue with little
        // red.
        val bar = (0 until chart.width).map { x -> (0 until chart.height).any { y -> picture.getPixel(x, y).let { Color.red(it) < 0x80 && Color.blue(it) > 0xC0 } } }
        // Counts the columns where a run of bar columns begins. For no, yes, yes, no, yes that
        // gives 2, one bar each for the values 42 and 70.
        assertEquals(2, bar.indices.count { bar[it] && (it == 0 || !bar[it - 1]) })

        page.click(R.id.tv_start)
        // 31 seconds of raw samples at 512 per frame, more than the 30 seconds a recording needs
        // in order to be kept.
        headset.addRaw(*IntArray(31 * 512) { it % 100 })
        headset.send()
        page.click(R.id.tv_start)
        val records = PatientMusicDBManager.instance().temDataDao
        // The save is not run by the main looper, so the test polls the real clock for up to 5 s
        // instead of idling.
        val end = System.currentTimeMillis() + 5000
        while (records.queryALL(7, 3).isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        // Exactly one record is stored for user 7 and role 3.
        assertEquals(1, records.queryALL(7, 3).size)
    }
}
