package com.talsaro.app_macrotellect.lessons.main

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.liulishuo.filedownloader.services.FileDownloadService
import com.liulishuo.filedownloader.util.FileDownloadProperties
import com.talsaro.app_macrotellect.MainPageActivity
import com.talsaro.app_macrotellect.bean.patient.getPatients
import com.talsaro.app_macrotellect.blutooth.service.BlueToothService2
import com.talsaro.app_macrotellect.component.PathManager
import com.talsaro.app_macrotellect.data.db.PatientMusicDBManager
import com.talsaro.app_macrotellect.idleUntil
import com.talsaro.app_macrotellect.lessons.main.course.courselist.CourseListActivity
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingActivity
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingViewModel
import com.talsaro.app_macrotellect.loginOn
import com.talsaro.app_macrotellect.manager.PatientManager
import com.talsaro.app_macrotellect.manager.UpLoadThread
import com.talsaro.app_macrotellect.model.patient.PatientModel
import com.talsaro.app_macrotellect.model.record.RecordBean
import com.talsaro.app_macrotellect.model.record.RecordModel
import com.talsaro.app_macrotellect.resetSession
import com.talsaro.app_macrotellect.row
import com.talsaro.app_macrotellect.tap
import com.talsaro.macrotellectlink.R
import com.talsaro.stubs.server.MacroApiServer
import device.EegHeadset
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** Lessons and course training: lessons, a lesson's courses, training a course, refused without a patient or a headset. */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: the upload worker it starts lives as long as the process and keeps the database it first met
@Config(instrumentedPackages = ["com.talsaro.app_macrotellect.lessons.main.tests"])
class LessonTrainingTest {

    private val server = MacroApiServer()
    private var userId = 0
    private val headset = EegHeadset(BlueToothService2.BLUETOOTH_NAME, "00:11:22:33:44:55")

    @Before
    fun start() {
        PatientManager.clear()
        server.start()
        userId = loginOn(server)
        val lesson = server.addCourse("放松训练", "")
        val audio = server.addFile("breath.mp3", "audio/mpeg", ByteArray(2048) { it.toByte() })
        server.addCourseLesson(lesson, "呼吸", audio, 40)
        server.addCourseLesson(lesson, "冥想", audio, 40)
        // The player reports 40 s for every file, matching the lessons' length of 40, so the
        // course's maxProgress becomes 40.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(40_000, 0) }
        // FileDownloader runs its service in a process of its own, which one JVM has no room for:
        // here it shares the app's process, as its "process.non-separate" setting makes it do
        FileDownloadProperties::class.java.getField("processNonSeparate").apply { isAccessible = true }
            .setBoolean(FileDownloadProperties.getImpl(), true)
    }

    @After
    fun stop() {
        headset.switchOff()
        // each test downloads its course afresh (the folder outlives the test in this sandbox)
        File(PathManager.baseLessonAudio).listFiles()?.forEach { it.delete() }
        PatientManager.clear()
        resetSession()
        server.shutdown()
    }

    /** Like idleUntil, with the clock running: the downloader and the player post their news for later. */
    private fun advanceUntil(done: () -> Boolean) = idleUntil {
        // Each poll moves the main looper's clock on by 100 ms, so delayed posts get their turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /** The main page on its lessons tab. */
    private fun lessonsTab(): MainPageActivity {
        val main = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        main.findViewById<View>(R.id.training_icon)!!.performClick()
        // One course was added in start(), so the lessons tab shows one card.
        idleUntil { main.findViewById<RecyclerView>(R.id.lesson_list)?.adapter?.itemCount == 1 }
        return main
    }

    private fun choosePatient() {
        var added = 0
        PatientModel().addPatient(listOf(), "", "2000-01-01", "小周", 1, userId) { added = it }
        idleUntil { added == 1 }
        PatientModel().queryAllPatient(userId.toLong()) { PatientManager.setCurPatientInfo(it!!.getPatients()[0]) }
        idleUntil { PatientManager.hasPatient() }
    }

    /** The lesson's first course opened from its card, downloaded and ready to play. */
    private fun firstCourse(): Pair<CourseTrainingActivity, CourseTrainingViewModel> {
        val app = RuntimeEnvironment.getApplication()
        lessonsTab().findViewById<RecyclerView>(R.id.lesson_list)!!.row(0).performClick()
        val courses = Robolectric.buildActivity(CourseListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = courses.findViewById<RecyclerView>(R.id.list)!!
        // The course has two lessons, 呼吸 and 冥想, and the first row is 呼吸.
        idleUntil { list.adapter?.itemCount == 2 }
        list.row(0).performClick()
        val page = Robolectric.buildActivity(CourseTrainingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // the download service the page started, which Robolectric leaves to the test to run
        Robolectric.buildService(FileDownloadService.SharedMainProcessService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        val viewModel = ViewModelProvider(page)[CourseTrainingViewModel::class.java]
        // Both must hold: the player exists and the 40 s length has been read.
        advanceUntil { viewModel.mediaPlayer != null && viewModel.maxProgress.get() == 40 }
        return page to viewModel
    }

    private fun connectHeadset() {
        headset.switchOn()
        BlueToothService2.getInstance().connect(headset.mac)
        advanceUntil { BlueToothService2.getInstance().currentState.get() == BlueToothService2.CONNECT_STATE_FLAG_CONNECT_SUCCESS }
    }

    /** Seconds of EEG from the headset, one frame a second. */
    private fun eeg(seconds: Int, meditation: Int) {
        headset.setMeditation(meditation)
        // One frame is 512 samples, so seconds * 512 gives that many frames. The samples run
        // -256..255 and repeat.
        headset.addRaw(*IntArray(seconds * 512) { it % 512 - 256 })
        headset.send()
    }

    /** A course trained to its end with the headset on stores its EEG record and training log, which go up together. */
    @Test
    fun trainACourse() {
        lessonsTab().findViewById<RecyclerView>(R.id.lesson_list)!!.row(0).performClick()
        // Without a chosen patient the card only shows a toast and opens nothing.
        assertEquals("需要选择角色才能开始训练记录哦", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        choosePatient()
        connectHeadset()
        val (page, viewModel) = firstCourse()
        assertTrue("the headset on, the course plays once downloaded", viewModel.mediaPlayer!!.isPlaying)
        // 31 seconds is just past the 30-second minimum for a record.
        eeg(31, 66)
        advanceUntil { viewModel.currentMed.get() == 66 }
        // 41 s takes the clock past the end of the 40 s course.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41))
        advanceUntil { ShadowToast.getTextOfLatestToast() == "训练完成" }
        assertFalse(viewModel.mediaPlayer!!.isPlaying)

        val logDao = PatientMusicDBManager.instance().upLoadLogDao
        // The log must be in the database before uploads are enabled. Otherwise the empty check
        // below could pass before anything was written.
        advanceUntil { logDao.queryNearSt() != null }
        UpLoadThread.enable()
        advanceUntil { logDao.queryNearSt() == null }
        var records: List<RecordBean>? = null
        RecordModel().getAllRecord(PatientManager.curPatientInfo!!.id.toString()) { records = it }
        idleUntil { records != null }
        // The trained course is the patient's only record.
        assertEquals(1, records!!.size)
    }

    /** Leaving a course after less than 30 seconds of EEG stores no record. */
    @Test
    fun leavingBeforeThirtySecondsStoresNothing() {
        choosePatient()
        val (page, viewModel) = firstCourse()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.no_blue)!!.visibility)
        // With no headset connected, play() leaves the player stopped.
        page.play()
        assertFalse("no headset, no training", viewModel.mediaState.get())
        connectHeadset()
        page.findViewById<View>(R.id.pause)!!.tap()
        assertTrue("one tap plays", viewModel.mediaPlayer!!.isPlaying)
        // 10 seconds is under the 30-second minimum, so leaving stores no record.
        eeg(10, 50)
        advanceUntil { viewModel.currentMed.get() == 50 }
        page.onBackPressed()
        assertEquals("不足30s，无法产生记录哦", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
        // Time for anything posted on leaving to run before checking that no log was stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(PatientMusicDBManager.instance().upLoadLogDao.queryNearSt())
    }
}
