package com.talsaro.macrotellectlink.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dravitro.module.base.util.MmkvManager
import com.dravitro.module.account.R as AccountR
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.talsaro.sport.common.Configs
import com.talsaro.stubs.server.MacroApiServer
import com.talsaro.stubs.server.SchoolApiServer
import com.talsaro.stubs.server.SportApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: runs the app the way its users do, under Robolectric (its host here). It starts the server
 * stand-ins, points the app at them through the app's own settings, launches the launcher Activity of the
 * manifest with the app's Application class, follows the Activities it starts, and writes a PNG of each
 * screen and its visible texts to target/start/. Run by `mvn test -Pstart`; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppStart {

    /**
     * Cleared when the class is built, so a run holds only its own screens.
     */
    private val out = File("target/start").apply { deleteRecursively(); mkdirs() }
    private var screens = 0

    @Test
    fun start() {
        val sport = SportApiServer().apply { start() }
        // The school server is built on the sport server.
        val school = SchoolApiServer(sport).apply { start() }
        val macro = MacroApiServer().apply { start() }
        // some content, as a back office would add it
        val album = macro.addSystemPlaylist("舒缓", "")
        // The files are empty, and the length of 1800 is given separately.
        macro.addAudio(album, "海浪", macro.addFile("wave.mp3", "audio/mpeg", ByteArray(0)), 1800)
        val course = macro.addCourse("放松训练", "")
        macro.addCourseLesson(course, "呼吸放松", macro.addFile("breath.mp3", "audio/mpeg", ByteArray(0)), 600)
        macro.addTopic(macro.addPaper("压力自评"), "最近睡得好吗？", listOf("很好" to 0, "一般" to 1, "不好" to 2))
        MacroRetrofitHelper.checkApi(macro.url())
        // The host the app reads from its settings for the school API.
        MmkvManager.perfMmkv.putString("key_net_api_host", school.url())

        val app = RuntimeEnvironment.getApplication()
        var screen = show(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // follows the pages the app opens, and accepts the privacy protocol when it is asked
        while (true) {
            if (screen.javaClass.simpleName == "ProtocolDialogActivity") {
                screen.findViewById<View>(com.talsaro.macrotellectlink.R.id.dialog_confirm_but)!!.performClick()
                // the sport settings are there once the agreement has started the library part of the app
                Configs.chageHost(sport.url())
                settle()
            }
            if (screen.javaClass.simpleName == "MacroLoginActivity") logIn(screen, macro)
            // nextStartedActivity takes each started intent once; the loop ends when a page starts
            // nothing more.
            val next = shadowOf(app).nextStartedActivity ?: break
            screen = show(next)
        }
        listOf(macro, school, sport).forEach { it.shutdown() }
    }

    /** Logs in on the login page as a user would: agreement, phone, the SMS code the stand-in sent, login. */
    private fun logIn(page: Activity, macro: MacroApiServer) {
        val phone = "13800138000"
        page.findViewById<View>(AccountR.id.iv_agreement)!!.performClick()
        page.findViewById<EditText>(AccountR.id.deet_phone_num)!!.setText(phone)
        page.findViewById<View>(AccountR.id.tv_send_verify_code)!!.performClick()
        settle()
        // Read after settle(), because the code exists only once the server has handled the send
        // request.
        page.findViewById<EditText>(AccountR.id.deet_verify_code)!!.setText(macro.smsCode(phone))
        page.findViewById<View>(AccountR.id.bt_login)!!.performClick()
        settle()
    }

    /** Starts the page of the intent, lets it load, and writes its picture and texts. */
    private fun show(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
        val root = activity.window.decorView
        // Screens are numbered in order with two digits, for example "01-WelcomeActivity".
        val name = "%02d-%s".format(++screens, cls.simpleName)
        // Bitmap.createBitmap throws on a width or height of 0, so an unmeasured page gets no
        // picture, only its texts.
        if (root.width > 0 && root.height > 0) {
            val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(picture))
            File(out, "$name.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        File(out, "$name.txt").writeText(texts.joinToString("\n") + "\n")
        println("screen $name: ${texts.joinToString(" | ")}")
        return activity
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        // A hidden view and everything under it are skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString().trim()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }

    /** Lets the answers of the server stand-ins, which come on worker threads, reach the main thread. */
    private fun settle() {
        // Fifteen rounds of 100 ms give the worker threads about 1.5 seconds of real time; the
        // final idle runs what the last round posted.
        repeat(15) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
