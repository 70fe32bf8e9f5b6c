/*
 * Drives a stress questionnaire end to end against a stub API server. The setup logs in, then adds
 * a patient and makes it current. The test adds a two-topic paper, answers it through the
 * activity's pager and option list, submits it, and checks the score, the level texts, the QR code
 * and the saved image. The pager shows a start page, then one topic page whose option list follows
 * the view model's currentTopic, then the result. A second test checks ResultUtil's score bands at
 * each edge.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.talsaro.app_macrotellect.bean.patient.getPatients
import com.talsaro.app_macrotellect.idleUntil
import com.talsaro.app_macrotellect.lessons.questionnaire.view.Adapter
import com.talsaro.app_macrotellect.loginOn
import com.talsaro.app_macrotellect.manager.PatientManager
import com.talsaro.app_macrotellect.model.patient.PatientModel
import com.talsaro.app_macrotellect.resetSession
import com.talsaro.app_macrotellect.tap
import com.talsaro.common.utils.AndroidRComp
import com.talsaro.macrotellectlink.R
import com.talsaro.stubs.server.MacroApiServer
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Questionnaires: the paper, its topics answered one by one, the submitted answer's level and score, the QR code and the saved image. */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireTest {

    private val server = MacroApiServer()
    private var userId = 0

    @Before
    fun start() {
        server.start()
        userId = loginOn(server)
        var added = 0
        // The patient is added on the server for the logged-in user, then read back so that the
        // first one becomes the current patient before any test runs.
        PatientModel().addPatient(arrayListOf(), "", "2000-01-01", "小林", 2, userId) { added = it }
        idleUntil { added == 1 }
        PatientModel().queryAllPatient(userId.toLong()) { PatientManager.setCurPatientInfo(it!!.getPatients()[0]) }
        idleUntil { PatientManager.hasPatient() }
    }

    @After
    fun stop() {
        // Clears the current patient and the session, so the next test starts with neither.
        PatientManager.clear()
        resetSession()
        server.shutdown()
    }

    @Test
    fun answerSubmitAndSeeTheResult() {
        // Each topic offers three options worth 0, 10 and 20 points. The answers below pick 20 and
        // then 10, so the submitted score is 30.
        val paper = server.addPaper("压力量表")
        val options = listOf("从不" to 0, "有时" to 10, "经常" to 20)
        server.addTopic(paper, "睡眠不好", options)
        server.addTopic(paper, "容易紧张", options)
        // Granted up front, for the image that the gen button saves at the end.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val activity = Robolectric.buildActivity(QuestionnaireActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[QuestionnaireViewModel::class.java]
        // The paper counts as loaded once max_page counts both topics and a first topic is
        // current.
        idleUntil { viewModel.max_page.get() == 2 && viewModel.currentTopic.get() != null }
        val pager = activity.findViewById<ViewPager>(R.id.page)!!
        activity.findViewById<View>(R.id.btn_start)!!.performClick()
        // the pager slides to the page frame by frame (a frame's draw computes its scroll), so that taps land on it
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); pager.computeScroll(); pager.scrollX == pager.width }

        val choices = activity.findViewById<ListView>(R.id.list_choice)!!
        // the options shown are the current topic's once the page has redrawn
        val showing = {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            (choices.adapter as Adapter).data === viewModel.currentTopic.get()
        }
        // Waits until the first topic's options are on screen before any tap.
        idleUntil(done = showing)
        activity.findViewById<View>(R.id.next)!!.performClick()
        assertEquals("an unanswered topic keeps its page", 0, viewModel.currentPage.get())
        // Position 2 is the third option, worth 20 points.
        choices.performItemClick(choices, 2, 2)
        activity.findViewById<View>(R.id.next)!!.performClick()
        idleUntil { viewModel.currentPage.get() == 1 && showing() }
        // back from the last topic, the page is no last page: no submit
        activity.findViewById<View>(R.id.last)!!.performClick()
        idleUntil { viewModel.currentPage.get() == 0 && showing() }
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.bn_submit)!!.visibility)
        activity.findViewById<View>(R.id.next)!!.performClick()
        idleUntil { viewModel.currentPage.get() == 1 && showing() }
        // Earlier toasts are cleared, so the toast read next can only come from the submit tap.
        ShadowToast.reset()
        activity.findViewById<View>(R.id.bn_submit)!!.tap()
        assertEquals("当前检测到您未选择选项。\n请您选择选项后，方可进入下一题。", ShadowToast.getTextOfLatestToast())
        // Pager item 1 is the topic page. A refused submit leaves the pager there instead of
        // moving it to the result at item 2.
        assertEquals("an unanswered last topic is not submitted", 1, pager.currentItem)
        // Position 1 is worth 10 points, which brings the answers to 20 + 10 = 30.
        choices.performItemClick(choices, 1, 1)
        activity.findViewById<View>(R.id.bn_submit)!!.tap()

        // The result page is pager item 2, and the test waits there until the server's score has
        // arrived.
        idleUntil { pager.currentItem == 2 && viewModel.currentScore.get() != null }
        assertEquals(30, viewModel.currentScore.get()!!.data.score)
        // A score of 30 lies in the 17 to 31 band. So the level is LEVEL_1, and the result,
        // summary and advice texts are the level-1 strings.
        assertEquals(ResultUtil.LEVEL_1, viewModel.currentLevel.get())
        idleUntil { activity.findViewById<TextView>(R.id.result)!!.text.toString() == activity.getString(R.string.name_level1) }
        assertEquals(activity.getString(R.string.summary_level1), activity.findViewById<TextView>(R.id.score_summary)!!.text.toString())
        assertEquals(activity.getString(R.string.advise_level1), activity.findViewById<TextView>(R.id.advice_tv)!!.text.toString())
        // A drawable on the QR view shows that the code was generated.
        assertNotNull((activity.findViewById<ImageView>(R.id.qr_code)!!).drawable)

        // The DCIM folder is created before the save. The wait then looks in it for a file whose
        // name has the questionnaire image's prefix.
        File(AndroidRComp.getPublicDcimImagePath()).mkdirs()
        activity.findViewById<View>(R.id.gen)!!.performClick()
        idleUntil {
            File(AndroidRComp.getPublicDcimImagePath()).listFiles()?.any { it.name.startsWith("shared_history_questionnair_") } == true
        }
        // After the result is shown, every topic still holds the option chosen for it.
        assertTrue(viewModel.naires!!.topics.all { it.checkedPosition >= 0 })
    }

    /** The score bands of the result: up to 16 normal, 17 to 31 light, 32 to 46 medium, from 47 heavy stress. */
    @Test
    fun levelsFollowTheScoreBands() {
        // Each band is checked at both of its edges, so an off-by-one at any boundary would move
        // one entry into the neighbouring level.
        assertEquals(
            listOf(ResultUtil.LEVEL_0, ResultUtil.LEVEL_0, ResultUtil.LEVEL_1, ResultUtil.LEVEL_1, ResultUtil.LEVEL_2, ResultUtil.LEVEL_2, ResultUtil.LEVEL_3),
            listOf(0, 16, 17, 31, 32, 46, 47).map { ResultUtil.getLevel(it) }
        )
    }
}
