/*
 * Drives the WeChat and QQ share helpers under Robolectric and records what each helper reports.
 * The callback appends "success", "cancel", or "error:" plus the message to outcomes, which each
 * test then compares. setUp gives YDOpen a fixed IOpenConfig before every test, and noise supplies
 * seeded opaque bitmaps as share images and thumbnails. One test checks the error sent when WeChat
 * is missing, and one checks the size and shape of the WeChat thumbnail bytes. The third checks
 * that a Qzone share answers once and leaves its thumbnail's bitmap null, and that later shares
 * given a null callback add nothing.
 */
package com.talsaro.open

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.talsaro.common.bitmap.NEBitmap
import com.talsaro.open.tencent.TencentShare
import com.talsaro.open.wechat.WechatAuth
import com.talsaro.openutils.IOpenConfig
import com.talsaro.openutils.IShareCallback
import com.talsaro.openutils.ShareUrlResBase
import com.talsaro.openutils.YDOpen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Random

/** Sharing from the web page to WeChat and QQ (neither app is on the device here). */
@RunWith(RobolectricTestRunner::class)
class ShareHelpersTest {
    private val outcomes = mutableListOf<String>()
    private val callback = object : IShareCallback {
        override fun onSuccess() { outcomes += "success" }
        override fun onError(msg: String?) { outcomes += "error:$msg" }
        override fun onCancel() { outcomes += "cancel" }
    }

    @Before
    fun setUp() {
        YDOpen.buildInstance(RuntimeEnvironment.getApplication(), object : IOpenConfig {
            override fun appName() = "Macrotellect Link"
            override fun wechatAppId() = "wx0"
            override fun wechatScope() = "snsapi_userinfo"
            override fun tencentAppId() = "1"
            override fun tencentScope() = "all"
        })
    }

    private fun noise(w: Int, h: Int): Bitmap {
        val r = Random(1)
        // Seed 1 gives the same pixels on each run. OR-ing in 0xff shl 24 sets every pixel's alpha
        // byte to 255, so the bitmap is fully opaque.
        return Bitmap.createBitmap(IntArray(w * h) { r.nextInt() or (0xff shl 24) }, w, h, Bitmap.Config.ARGB_8888)
    }

    @Test
    fun wechatImageShareWithoutWechatTellsTheCaller() {
        val image = RuntimeEnvironment.getApplication().cacheDir.resolve("share.png")
        image.writeBytes(byteArrayOf(1))
        WechatAuth.instance().share(image.absolutePath, NEBitmap(noise(20, 20)), " ", " ", false, callback)
        assertEquals(listOf("error:未安装微信"), outcomes)
    }

    @Test
    fun wechatThumbnailIsSmallAndKeepsItsShape() {
        val data = WechatAuth.bmpToByteArray(noise(400, 300), false)
        assertTrue(data.size <= 30 * 1024)
        val thumb = BitmapFactory.decodeByteArray(data, 0, data.size)
        assertNotNull(thumb)
        // A 400 by 300 source scaled to 100 wide keeps its 4:3 shape, so the height is 300 * 100 /
        // 400 = 75 rows.
        assertEquals(100, thumb.width)
        assertEquals(75, thumb.height)
    }

    @Test
    fun qzoneShareAnswersAndReleasesTheThumbnail() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val res = ShareUrlResBase().apply {
            title = "t"; summary = "s"; url = "https://h5.example/p"; imageUrl = "/tmp/a.png"
            thumbnail = NEBitmap(noise(10, 10))
        }
        TencentShare.shareToQzone(activity, res, callback)
        assertEquals(1, outcomes.size)
        assertTrue(outcomes[0].startsWith("error:"))
        assertNull(res.thumbnail.bitmap())
        // the web page shares to QQ and Qzone with no callback: their answers are dropped
        TencentShare.shareImageToQQSession(activity, res.imageUrl, null)
        TencentShare.shareToQzone(activity, res, null)
        // Still one entry: both null-callback shares left outcomes untouched.
        assertEquals(1, outcomes.size)
    }
}
