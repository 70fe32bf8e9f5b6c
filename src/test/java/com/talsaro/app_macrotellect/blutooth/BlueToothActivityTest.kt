/*
 * Opens the headset screens against EegHeadset devices that a scan finds once they are switched
 * on. Before each test any scan is cancelled, and the permissions, adapter and GPS provider a scan
 * needs are granted. After each test both headsets go off and the service drops its scan and
 * connection. The tests follow the navigation graph through its searching, found and failed pages,
 * connect from the list, and check that battery reports and written commands reach both sides.
 */
package com.talsaro.app_macrotellect.blutooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.BleManager
import com.clj.fastble.exception.BleException
import com.talsaro.app_macrotellect.MainPageActivity
import com.talsaro.app_macrotellect.tap
import com.talsaro.app_macrotellect.blutooth.service.BlueToothService2
import com.talsaro.app_macrotellect.blutooth.service.WriteCmdCallBack
import com.talsaro.macrotellectlink.R
import device.EegHeadset
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The headset page finds the headset, connects it, reads its battery and sends it commands. */
@RunWith(RobolectricTestRunner::class)
class BlueToothActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val headset = EegHeadset("relaxer", "00:11:22:33:44:55")
    /**
     * The same headset on another address, offering only the first two of its services.
     */
    private val twoServices = object : EegHeadset("relaxer", "00:11:22:33:44:66") {
        override fun services() = super.services().subList(0, 2)
    }

    @Before
    fun allowScans() {
        // the radio stand-in is one for the whole run: a scan another test left running ends here
        BleManager.getInstance().cancelScan()
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION
        )
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun tearDown() {
        // Both headsets are switched off whether or not the test used them.
        headset.switchOff()
        twoServices.switchOff()
        BlueToothService2.getInstance().cancelScan()
        BlueToothService2.getInstance().disConnectDevice()
        // Gives the callbacks posted by the disconnect time to run before the next test.
        idle(100)
    }

    /**
     * Advances the main looper's clock by that much and runs everything that falls due in the
     * span.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Returns the id of the navigation graph's current page, or null before it has one.
     */
    private fun page(activity: BlueToothActivity): Int? =
        (activity.supportFragmentManager.findFragmentById(R.id.blue_tooth_nav_graph) as NavHostFragment)
            .navController.currentDestination?.id

    /**
     * A depth-first search that returns the first view of the type, the root included.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun headsetIsFoundConnectedAndCommanded() {
        // Switched on before the activity exists, so the first scan finds it.
        headset.switchOn()
        val activity = Robolectric.buildActivity(BlueToothActivity::class.java).setup().get()
        idle(300)
        assertEquals(R.id.blueToothSearched, page(activity))

        val list = find(activity.window.decorView, RecyclerView::class.java)!!
        // Only this headset is on, so row 0 is this headset.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        row.performClick()
        idle(300)
        val service = BlueToothService2.getInstance()
        assertEquals(BlueToothService2.CONNECT_STATE_FLAG_CONNECT_SUCCESS, service.currentState.get())
        assertEquals("relaxer", row.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        assertEquals("连接成功", row.findViewById<TextView>(R.id.tv_state)!!.text.toString())

        headset.setBattery(56)
        headset.send()
        // There is no idling between send and the check, because the battery reaches the service
        // during send() itself.
        assertEquals(56, service.currentBattery.get())

        val written = mutableListOf<String>()
        val callBack = object : WriteCmdCallBack {
            override fun onWriteSuccess(cmd: String) {
                written += cmd
            }

            override fun onWriteFailure(cmd: String, e: BleException) {}
        }
        service.write("AA0002000000FF", callBack)
        service.write("AA000702001EFF", callBack)
        idle(100)
        // Both writes succeed, in the order they were sent.
        assertEquals(listOf("AA0002000000FF", "AA000702001EFF"), written)
        // After both commands the headset reports mode 2 and a 30-minute timer.
        assertEquals(2, headset.mode)
        assertEquals(30, headset.timerMinutes)
    }

    @Test
    fun aHeadsetWithTwoServicesEndsInTheErrorState() {
        twoServices.switchOn()
        val activity = Robolectric.buildActivity(BlueToothActivity::class.java).setup().get()
        idle(300)
        find(activity.window.decorView, RecyclerView::class.java)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(300)
        // With only two services offered, connecting ends in the error state.
        assertEquals(BlueToothService2.CONNECT_STATE_FLAG_CONNECT_ERROR, BlueToothService2.getInstance().currentState.get())
    }

    @Test
    fun nothingFoundShowsTheFailedPageRetryFindsTheHeadsetAndOneBackLeaves() {
        val activity = Robolectric.buildActivity(BlueToothActivity::class.java).setup().get()
        // No headset is on, so the page is still searching.
        assertEquals(R.id.blueToothSearching, page(activity))
        // Eleven seconds pass with nothing found.
        idle(11_000)
        assertEquals(R.id.blueToothFailed, page(activity))

        headset.switchOn()
        // The retry is tapped on screen, and since the headset is on by now the new scan finds it.
        activity.findViewById<View>(R.id.tv_retry)!!.tap()
        idle(300)
        assertEquals(R.id.blueToothSearched, page(activity))

        // one Back leaves the page
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) activity.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun modeAndTimerFromTheMainPage() {
        // The main page is given this headset's address as the last one used, and the commands
        // below reach it without going through the headset page.
        app.getSharedPreferences("app_default", Context.MODE_PRIVATE).edit().putString("last_mac", headset.mac).apply()
        headset.switchOn()
        val page = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        idle(300)
        // Opens the mode popup, picks the option with that id and lets the command go out.
        fun mode(id: Int) {
            page.findViewById<View>(R.id.ll_mode)!!.performClick()
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(id)!!.performClick()
            idle(100)
        }
        mode(R.id.cl_pattern_massage)
        // massage starts its first programme, once the headset has taken the mode
        assertEquals(3, headset.mode)
        page.findViewById<View>(R.id.tv_time_switch)!!.performClick()
        // Item 1 of the timer list gives the 30 minutes checked below.
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, 1, 1)
        idle(100)
        assertEquals(30, headset.timerMinutes)
        mode(R.id.cl_pattern_eeg)
        // Back in EEG mode, which the headset reports as 1.
        assertEquals(1, headset.mode)
    }
}
