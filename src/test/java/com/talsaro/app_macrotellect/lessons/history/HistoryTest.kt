/*
 * Builds a full history on a MacroApiServer through the app's own models: a patient made current,
 * a trained lesson uploaded with two frames, and an answered paper. It then opens history from the
 * lessons tab and checks the training row and the chart drawn from the frames. It also checks the
 * switch to the paper list and the texts on the result page.
 */
package com.talsaro.app_macrotellect.lessons.history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.talsaro.app_macrotellect.MainPageActivity
import com.talsaro.app_macrotellect.bean.patient.getPatients
import com.talsaro.app_macrotellect.data.db.bean.Frame
import com.talsaro.app_macrotellect.data.db.bean.UploadTask
import com.talsaro.app_macrotellect.idleUntil
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.data.TrainingFinishBean
import com.talsaro.app_macrotellect.lessons.questionnaire.QuestionnaireModel
import com.talsaro.app_macrotellect.lessons.questionnaire.data.answer.Answer
import com.talsaro.app_macrotellect.lessons.questionnaire.data.answer.AnswerItem
import com.talsaro.app_macrotellect.loginOn
import com.talsaro.app_macrotellect.manager.PatientManager
import com.talsaro.app_macrotellect.manager.PatientPackage
import com.talsaro.app_macrotellect.model.patient.PatientModel
import com.talsaro.app_macrotellect.model.record.NetModel
import com.talsaro.app_macrotellect.resetSession
import com.talsaro.app_macrotellect.row
import com.talsaro.macrotellectlink.R
import com.talsaro.stubs.server.MacroApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** History: the chosen patient's trainings and answered papers, opened from the lessons tab, each row opening its detail. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    private val server = MacroApiServer()

    @After
    fun stop() {
        PatientManager.clear()
        resetSession()
        server.shutdown()
    }

    /**
     * Builds the activity the app started last, using the intent it was started with.
     */
    private inline fun <reified T : android.app.Activity> started(): T =
        Robolectric.buildActivity(T::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()

    @Test
    fun trainingsAndAnswersOfThePatient() {
        val userId = loginOn(server)
        var added = 0
        // addPatient reports 1 once the patient is stored.
        PatientModel().addPatient(arrayListOf(), "", "2000-01-01", "小林", 2, userId) { added = it }
        idleUntil { added == 1 }
        // The first patient the server lists becomes the current one.
        PatientModel().queryAllPatient(userId.toLong()) { PatientManager.setCurPatientInfo(it!!.getPatients()[0]) }
        idleUntil { PatientManager.hasPatient() }
        // The current patient's id serves as the family member in both the training and the
        // answer.
        val member = PatientManager.curPatientInfo!!.id!!.toInt()

        // a trained lesson with two seconds of EEG, sent up as the upload worker sends it
        val course = server.addCourse("放松训练", "")
        val lesson = server.addCourseLesson(course, "呼吸", "", 40)
        val st = System.currentTimeMillis()
        // Two frames a second apart, whose wave data has 60 and 61 as its second value, and the
        // chart later shows 61 at index 1.
        val frames = MutableList(2) { Frame(st = st + it * 1000L, waveData = "[40,${60 + it},1,2,3,4,5,6,7,8]", rawData = "[1,2]") }
        // The package covers st to st + 2000 for the current patient.
        val pkg = PatientPackage(userId.toLong(), frames, st, st + 2000, "$member", mutableListOf(),
            TrainingFinishBean(pkgSt = st, courseId = course, familyMemberId = member, isFinished = 1, lessonId = lesson,
                lessonTime = 40, studyTime = 40, userId = userId))
        var logId = 0L
        // The log id from the server is passed to both uploads below.
        NetModel().getLogId(pkg) { logId = it }
        idleUntil { logId != 0L }
        val sent = ArrayList<Int>()
        // Two upload tasks, of types 1 and 3, each report 1, and the wait ends when both have done
        // so.
        listOf(1, 3).forEach { NetModel().handUploadTask(logId, pkg, UploadTask(pkgSt = st, taskType = it)) { r -> sent.add(r) } }
        idleUntil { sent == listOf(1, 1) }

        // a paper answered for the patient: 20 points, light stress
        val paper = server.addPaper("压力量表")
        val topic = server.addTopic(paper, "容易紧张", listOf("从不" to 0, "经常" to 20))
        var option = 0
        // Takes the id of the second option, the one worth 20 points.
        QuestionnaireModel().getTopic(paper) { option = it!!.data.list[0].option[1].id }
        idleUntil { option != 0 }
        var answered: Int? = null
        // Submits that option for the current patient on this paper.
        QuestionnaireModel().submit(Answer(listOf(AnswerItem(topic, "$option", "经常")), member, paper)) { answered = it }
        idleUntil { answered != null }

        val main = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        main.findViewById<View>(R.id.training_icon)!!.performClick()
        val button = ArrayList<View>()
        // The history button is found by its content description, and the wait lasts until the tab
        // has built it.
        idleUntil { main.window.decorView.findViewsWithText(button, main.getString(R.string.history), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION); button.isNotEmpty() }
        button.single().performClick()
        val history = started<HistoryActivity>()
        val list = history.findViewById<RecyclerView>(R.id.pager)!!
        // There is one row, for the single trained lesson.
        idleUntil { list.adapter?.itemCount == 1 }
        assertEquals("呼吸", list.row(0).findViewById<TextView>(R.id.training_name)!!.text.toString())
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.tag_training)!!.visibility)
        list.row(0).performClick()
        val chart = started<CourseTrainingHistory>().findViewById<LineChart>(R.id.chart)!!
        // The chart holds one entry for each uploaded frame.
        idleUntil { chart.data?.entryCount == 2 }
        assertEquals(61f, chart.data.dataSets[0].getEntryForIndex(1).y)

        // Kept so the test can tell when switching tabs has replaced the list's adapter.
        val trainings = list.adapter
        history.findViewById<View>(R.id.questionnaire_tv)!!.performClick()
        // The same RecyclerView gets a new adapter that holds the one paper.
        idleUntil { list.adapter !== trainings && list.adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.tag_questionnaire)!!.visibility)
        assertEquals(View.INVISIBLE, history.findViewById<View>(R.id.tag_training)!!.visibility)
        assertEquals("压力量表", list.row(0).findViewById<TextView>(R.id.paper_name)!!.text.toString())
        list.row(0).performClick()
        val result = started<QuestionnaireHistoryActivity>().findViewById<TextView>(R.id.result)!!
        // Twenty points falls in level 1 for this paper, so the name, summary and advice all show
        // level 1 texts.
        assertEquals(history.getString(R.string.name_level1), result.text.toString())
        assertEquals(history.getString(R.string.summary_level1), result.rootView.findViewById<TextView>(R.id.score_summary)!!.text.toString())
        assertEquals(history.getString(R.string.advise_level1), result.rootView.findViewById<TextView>(R.id.advice_tv)!!.text.toString())
    }
}
