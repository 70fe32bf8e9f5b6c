/*
 * Checks that the web page's bluetooth service forwards a headset's attention and meditation
 * values, and the loss of its connection, to a YDWebView as JavaScript calls. The test grants the
 * bluetooth permissions, enables the adapter and connects BlueToothService2 to a switched-on
 * EegHeadset. It then looks the service up through its ARouter route, binds it to the web view and
 * registers its listeners. Each headset event is followed by a 300 ms idle, and then the last
 * evaluated script is read. tearDown switches the headset off and disconnects the shared service.
 */
package com.talsaro.app_macrotellect.webview

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.webview.IBlueToothService
import com.dravitro.module.webview.YDWebView
import com.talsaro.app_macrotellect.blutooth.service.BlueToothService2
import com.talsaro.app_macrotellect.mine.AboutActivity
import device.EegHeadset
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web page's bluetooth service hands the headset's waves and the loss of its connection to the page. */
@RunWith(RobolectricTestRunner::class)
class WebBlueHelperTest {
    private val app = RuntimeEnvironment.getApplication()
    private val headset = EegHeadset("relaxer", "00:11:22:33:44:55")

    @After
    fun tearDown() {
        // getInstance returns a shared service, so it is disconnected here and the next test
        // starts unconnected.
        headset.switchOff()
        BlueToothService2.getInstance().disConnectDevice()
    }

    /**
     * Unlike a plain idle, this moves the looper clock forward 300 ms, so delayed posts due in
     * that time also run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    @Test
    fun wavesAndConnectionLossReachThePage() {
        // Permissions and an enabled adapter are set before connect, since the connect call
        // follows right after.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // AboutActivity serves only as a host Activity for the service and the web view.
        val page = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        headset.switchOn()
        BlueToothService2.getInstance().connect(headset.mac)
        idle()

        // as WebViewFragment finds and starts it for its page
        val service = ARouter.getInstance().build("/bluetooth/service/webBluetoothService").navigation() as IBlueToothService
        val webView = YDWebView(page)
        service.init(page, webView)
        service.registerWaveDataListener()
        service.registerConnectListener()
        service.listenBtWaveData()
        service.listenBtConnect()
        // Connection is confirmed before any wave data is sent.
        assertTrue(service.getBlueToothState())

        headset.setAttention(61)
        headset.setMeditation(38)
        headset.send()
        idle()
        val js = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(js, js.startsWith("javascript:onGetWaveData("))
        // The argument between the prefix and the closing parenthesis is parsed as JSON. Both
        // values arrive as strings.
        val wave = JSONObject(js.removePrefix("javascript:onGetWaveData(").removeSuffix(")"))
        assertEquals(listOf("61", "38"), listOf(wave.getString("att"), wave.getString("med")))

        headset.switchOff()
        idle()
        // After the headset goes off, the last script is the connect callback with false.
        assertEquals("javascript:onChangerConnect(false)", shadowOf(webView).lastEvaluatedJavascript)
    }
}
