/*
 * Tests the patient pages, the record detail and the detect report under Robolectric against a
 * local MacroApiServer. Before each test, start() adds two etiology dictionary entries and one
 * label entry. Most tests log in with loginOn and seed data through the app's own Retrofit
 * services with patientWithRecord, then open PatientMainActivity and poll with idleUntil until the
 * views show the expected data. addAndChooseAPatient instead walks the whole first start through
 * the UI. After each test, PatientManager is cleared, the session is reset and the server is shut
 * down.
 */
package com.talsaro.app_macrotellect.patient

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.account.R as AccountR
import com.dravitro.module.account.ui.activity.MacroLoginActivity
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.github.mikephil.charting.charts.LineChart
import com.talsaro.app_macrotellect.MainPageActivity
import com.talsaro.app_macrotellect.WelcomeActivity
import com.talsaro.app_macrotellect.bean.convert.birToAge
import com.talsaro.app_macrotellect.idleUntil
import com.talsaro.app_macrotellect.tap
import com.talsaro.app_macrotellect.loginOn
import com.talsaro.app_macrotellect.manager.LabelManager
import com.talsaro.app_macrotellect.manager.PatientManager
import com.talsaro.app_macrotellect.model.musiclog.MusicLogService
import com.talsaro.app_macrotellect.model.patient.PatientModel
import com.talsaro.app_macrotellect.model.record.RecordDataService
import com.talsaro.app_macrotellect.model.record.RecordModel
import com.talsaro.app_macrotellect.protocol.ProtocolDialogActivity
import com.talsaro.app_macrotellect.resetSession
import com.talsaro.app_macrotellect.row
import com.talsaro.macrotellectlink.R
import com.talsaro.stubs.server.MacroApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Patients and the detect report, through the patient pages against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class PatientTest {

    /**
     * One server per test instance. It is started in start() and shut down in stop().
     */
    private val server = MacroApiServer()
    /**
     * Set by loginOn in the tests that log in directly. It stays 0 in addAndChooseAPatient, which
     * logs in through the UI instead.
     */
    private var userId = 0
    /**
     * The dictionary id that addDict returns for the first etiology entry. Later checks compare
     * the chosen patient's etiologyIds against it.
     */
    private var insomnia = 0

    @Before
    fun start() {
        server.start()
        // Two brain_etiology_type entries are added, which is why the helpers wait for exactly two
        // patientLabels. The single brain_label_type entry is the label that the record tags use.
        insomnia = server.addDict("brain_etiology_type", "失眠")
        server.addDict("brain_etiology_type", "焦虑")
        server.addDict("brain_label_type", "放松")
    }

    /** The patient pages, with the etiology labels loaded as the main page loads them after the login. */
    private fun patientPages(): PatientMainActivity {
        // LabelManager.init is called only after the activity is set up. The wait then blocks
        // until both etiology entries have arrived.
        val activity = Robolectric.buildActivity(PatientMainActivity::class.java).setup().get()
        LabelManager.init()
        idleUntil { LabelManager.patientLabels?.size == 2 }
        return activity
    }

    /**
     * The patient pages of a first start, as its user opens them: consent, the login page with the
     * stand-in's SMS code, the main page (which loads the etiology labels) and its role chooser.
     */
    private fun patientPagesOfAFirstLogin(): ActivityController<PatientMainActivity> {
        val app = RuntimeEnvironment.getApplication()
        // The API host must point at the local server before WelcomeActivity starts making calls.
        MacroRetrofitHelper.checkApi(server.url())
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        val consent = Robolectric.buildActivity(ProtocolDialogActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        consent.get().findViewById<View>(R.id.dialog_confirm_but)!!.performClick()
        // peekNextStartedActivity leaves the intent queued, so the following nextStartedActivity
        // call can still take it.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val login = Robolectric.buildActivity(MacroLoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val phone = "13800138000"
        login.findViewById<View>(AccountR.id.iv_agreement)!!.performClick()
        login.findViewById<EditText>(AccountR.id.deet_phone_num)!!.setText(phone)
        login.findViewById<View>(AccountR.id.tv_send_verify_code)!!.performClick()
        // Polls until the server has recorded a code for this phone, then types that same code.
        idleUntil { server.smsCode(phone) != null }
        login.findViewById<EditText>(AccountR.id.deet_verify_code)!!.setText(server.smsCode(phone))
        login.findViewById<View>(AccountR.id.bt_login)!!.performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainPageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil { LabelManager.patientLabels?.size == 2 }
        main.findViewById<View>(R.id.rl_user_name)!!.performClick()
        // The role chooser starts PatientMainActivity for a result. Returning the controller lets
        // the test drive its lifecycle afterwards.
        return Robolectric.buildActivity(PatientMainActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup()
    }


    @After
    fun stop() {
        // Clears the chosen patient, then the session, and only then stops the server.
        PatientManager.clear()
        resetSession()
        server.shutdown()
    }

    /**
     * The same depth-first, pre-order search as an extension function. It returns null when
     * nothing in the tree matches.
     */
    private fun <T : View> View.first(type: Class<T>): T? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).first(type)?.let { return it }
        return null
    }

    /**
     * Throws if no dialog has been shown or the dialog holds no RecyclerView.
     */
    private fun latestDialogList() = ShadowDialog.getLatestDialog().window!!.decorView.first(RecyclerView::class.java)!!

    /**
     * Only works for PatientMainActivity. The cast throws for any other Activity or for a
     * different fragment in that container.
     */
    private fun nav(activity: Activity) =
        ((activity as PatientMainActivity).supportFragmentManager.findFragmentById(R.id.login_nav_host_fragment) as NavHostFragment).navController

    /** A patient with a 40-second EEG record that begins at [beginAt]; returns (patient id, record id). */
    private fun patientWithRecord(name: String, beginAt: String): Pair<Long, Long> {
        // Stays 0 until addPatient's callback runs. The test waits for the value 1 before going
        // on.
        var added = 0
        PatientModel().addPatient(arrayListOf(insomnia), "", "2000-01-01", name, 1, userId) { added = it }
        idleUntil { added == 1 }
        var patientId = 0L
        // first throws if no patient has this name. patientId stays 0 until the callback sets it.
        PatientModel().queryAllPatient(userId.toLong()) { list -> patientId = list!!.first { it.memberName == name }.id }
        idleUntil { patientId > 0 }
        val api = MacroRetrofitHelper.create(RecordDataService::class.java)
        // The end time comes from replacing ":00:00" with ":00:40", so "2024-01-01 10:00:00" gives
        // "2024-01-01 10:00:40". For a start time without that substring, the end equals the
        // start.
        val logId = api.addPatientDataRecordData("${userId}", beginAt, beginAt.replace(":00:00", ":00:40"), "$patientId")
            .blockingFirst().data!!.get("LogDataId").asLong
        // Forty rows, one per second. Row i is [40+i, 20+i, 1..8], so row 0 is [40,20,...] and row
        // 39 is [79,59,...]. The second column runs from 20 to 59.
        val rows = (0 until 40).joinToString(",", "[", "]") { i -> "[${40 + i},${20 + i},1,2,3,4,5,6,7,8]" }
        // The "40" matches the number of rows built above.
        api.addPatientDataRecordItemMulti(beginAt, rows, "", "40", beginAt, "$patientId", "$logId", "${userId}").blockingFirst()
        return patientId to logId
    }

    /**
     * In the session of the first login: a patient added with the form (name, age, an etiology)
     * shows in the list, and choosing it returns it and keeps it.
     */
    @Test
    fun addAndChooseAPatient() {
        // Logs in through the UI, so userId stays 0 here.
        val pages = patientPagesOfAFirstLogin()
        val activity = pages.get()
        activity.findViewById<View>(R.id.iv_right)!!.performClick()
        idleUntil { activity.findViewById<EditText>(R.id.et_name) != null }

        activity.findViewById<EditText>(R.id.et_name)!!.setText("小明")
        activity.findViewById<View>(R.id.tv_age)!!.tap()
        // Row 29 of the age list is expected to come back as age 30 from birToAge further down.
        latestDialogList().row(29).performClick()
        val reasons = activity.findViewById<RecyclerView>(R.id.rv_reason)!!
        // The etiology row list fills asynchronously, so the test waits for its single row before
        // clicking it.
        idleUntil { reasons.adapter?.itemCount == 1 }
        reasons.row(0).performClick()
        assertEquals("失眠", (latestDialogList().row(0) as TextView).text)
        latestDialogList().row(0).performClick()
        (latestDialogList().parent as ViewGroup).getChildAt(1).performClick()
        // the app goes to the background and comes back before the form is saved
        pages.pause().stop().restart().resume()
        activity.findViewById<View>(R.id.tv_save)!!.performClick()

        // A lambda rather than a value, because the view is looked up again after navigation
        // replaces the fragment's views.
        val list = { activity.findViewById<RecyclerView>(R.id.rv_root) }
        idleUntil {
            nav(activity).currentDestination?.id == R.id.patientList && list()?.adapter?.itemCount == 1
        }
        val row = list()!!.row(0)
        // The current drawable is captured before the click so it can be compared by identity
        // after the row is chosen.
        val plain = row.background.current
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the chosen row looks chosen
        assertNotSame(plain, row.background.current)
        activity.findViewById<View>(R.id.confirm)!!.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getStringExtra("patient_info")!!.contains("小明"))
        val chosen = PatientManager.curPatientInfo!!
        assertEquals("小明", chosen.memberName)
        assertEquals(30, birToAge(chosen.memberBirthday))
        // Spaces are removed so the check does not depend on how the list is formatted.
        assertEquals("[$insomnia]", chosen.etiologyIds.replace(" ", ""))
    }

    /** A patient's info lists its records; a record opens its detail (chart and tags) and the detect report. */
    @Test
    fun infoRecordDetailAndReport() {
        // The returned id owns the patient and the record created next.
        userId = loginOn(server)
        val (_, logId) = patientWithRecord("小红", "2024-01-01 10:00:00")
        val activity = patientPages()
        val list = { activity.findViewById<RecyclerView>(R.id.rv_root) }
        idleUntil { list()?.adapter?.itemCount == 1 }
        list()!!.row(0).findViewById<View>(R.id.iv_right)!!.performClick()

        val records = { activity.findViewById<RecyclerView>(R.id.rv_music) }
        // Waits for both the destination and the single seeded record, since the list loads after
        // navigation.
        idleUntil { nav(activity).currentDestination?.id == R.id.patientInfo && records()?.adapter?.itemCount == 1 }
        records()!!.row(0).performClick()
        idleUntil {
            // The chart should hold 40 entries, one for each row seeded by patientWithRecord.
            nav(activity).currentDestination?.id == R.id.patient_detect_fragment &&
                activity.findViewById<TextView>(R.id.med_tv)?.text?.toString() == "39" &&
                activity.findViewById<LineChart>(R.id.chart)?.data?.dataSets?.get(0)?.entryCount == 40
        }

        nav(activity).navigateUp()
        idleUntil { nav(activity).currentDestination?.id == R.id.patientInfo && records() != null }
        (activity.findViewById<View>(R.id.patient_record_tv)!!.parent as View).performClick()
        // Switching to the records tab swaps the adapter, so the test waits for its type rather
        // than its item count.
        idleUntil { records()?.adapter is PatientRecordAdapter }
        records()!!.row(0).performClick()
        idleUntil {
            activity.findViewById<LineChart>(R.id.chart_music_pressure)?.data?.dataSets?.get(0)?.entryCount == 40
        }
        // The NavHostFragment's first child fragment is the one shown for the current destination.
        val detail = activity.supportFragmentManager.findFragmentById(R.id.login_nav_host_fragment)!!
            .childFragmentManager.fragments.first() as PatientSongRecordFragment
        idleUntil { detail.viewModel.recordLabels.isNotEmpty() }
        detail.viewModel.enableTagMode()
        // The span is given in seconds and is stored scaled by ten: 5 to 20 seconds becomes 50 to
        // 200.
        detail.viewModel.onChangeRecordTag(detail.viewModel.recordLabels[0].dictCode.toLong(), 5f, 20f)
        detail.viewModel.onConfirm()

        var tags: List<RecordTag>? = null
        // getLogRecordTag is called again on every poll until the server returns at least one tag.
        idleUntil {
            RecordModel().getLogRecordTag(logId) { tags = it }
            tags?.isNotEmpty() == true
        }
        assertEquals(listOf(50 to 200), tags!!.map { it.beginAt to it.endAt })
        assertEquals("放松", tags!![0].labelName)
    }

    /** A music record's chart is the part of the patient's record in which the song played. */
    @Test
    fun musicRecordShowsItsPartOfTheRecord() {
        userId = loginOn(server)
        val (patientId, logId) = patientWithRecord("小红", "2024-01-01 10:00:00")
        // The song runs from 10:00:10 to 10:00:30, which is seconds 10 to 30 of the record that
        // began at 10:00:00.
        MacroRetrofitHelper.create(MusicLogService::class.java)
            .uploadMusicLog("1", "2024-01-01 10:00:10", "2024-01-01 10:00:30", "$patientId", "$logId", "$userId").blockingFirst()
        val activity = patientPages()
        val list = { activity.findViewById<RecyclerView>(R.id.rv_root) }
        idleUntil { list()?.adapter?.itemCount == 1 }
        list()!!.row(0).findViewById<View>(R.id.iv_right)!!.performClick()
        idleUntil { nav(activity).currentDestination?.id == R.id.patientInfo && activity.findViewById<View>(R.id.music_record_tv) != null }
        (activity.findViewById<View>(R.id.music_record_tv)!!.parent as View).performClick()
        val records = { activity.findViewById<RecyclerView>(R.id.rv_music) }
        idleUntil { records()?.adapter is PatientSongsAdapter && records()!!.adapter!!.itemCount == 1 }
        records()!!.row(0).performClick()

        // seconds 10 to 30 of the record, whose meditation is 20 plus the second
        val wave = { activity.findViewById<LineChart>(R.id.chart_music_pressure)?.data?.dataSets?.get(0) }
        // Seconds 10 to 30 give 20 entries, and the first value is 20 + 10 = 30.
        idleUntil { wave()?.entryCount == 20 }
        assertEquals(30f, wave()!!.getEntryForIndex(0).y)
    }

    /**
     * A record's tags: a span inside a tag splits it in three, a span over a tag's edge trims the
     * tags it overlaps (and drops what is left under five seconds), a span under five seconds is refused.
     */
    @Test
    fun recordTagsSplitTrimAndRefuseShortSpans() {
        userId = loginOn(server)
        // Called for the labels it loads; the page it returns is not used.
        patientPages()
        // The seeded tag covers 0 to 600, which is 0 to 60 seconds at ten units per second.
        val viewModel = PatientSongRecordViewModel().apply { patientItem = PatientItem(7, 3, 0, 60_000, 0, 0) }
        viewModel.recordTags.set(mutableListOf(RecordTag(1, "放松", 0, 600, 3, 7, userId)))
        val spans = { viewModel.recordTags.get()!!.map { Triple(it.labelId, it.beginAt, it.endAt) } }

        // 10 to 20 seconds (100 to 200) falls inside tag 1, so tag 1 is split around it.
        viewModel.onChangeRecordTag(2, 10f, 20f)
        assertEquals(listOf(Triple(1L, 0, 100), Triple(2L, 100, 200), Triple(1L, 200, 600)), spans())
        // 150 to 250 crosses tag 2's end and tag 1's start. Tag 1 becomes 250 to 600, the leftover
        // 100 to 150 of tag 2 is gone, and the new tag is appended last.
        viewModel.onChangeRecordTag(3, 15f, 25f)
        assertEquals(listOf(Triple(1L, 0, 100), Triple(1L, 250, 600), Triple(3L, 150, 250)), spans())
        // 30 to 33 seconds is only three seconds, so a toast is shown and the list keeps its three
        // tags.
        viewModel.onChangeRecordTag(4, 30f, 33f)
        assertEquals("标注时长最小为5秒哦！", ShadowToast.getTextOfLatestToast())
        assertEquals(3, spans().size)
    }

    /** The report route with a patient and a time opens the first record begun after that time. */
    @Test
    fun detectReportFromTheRoute() {
        userId = loginOn(server)
        // The record begins at 10:00. The detect time of 09:00 below is before it, and the 11:00
        // time used later is after it.
        val (patientId, _) = patientWithRecord("小刚", "2024-01-02 10:00:00")
        // the page the web page's route names, with its extras, as ARouter completes the postcard
        val postcard = ARouter.getInstance().build("/main/activity/macroDetectActivity").withInt("patient_id", patientId.toInt())
            .withString("detect_time", "2024-01-02 09:00:00").withString("log_data_id", "")
        // Fills the postcard's destination from the route tables, so the intent below names the
        // Activity class.
        LogisticsCenter.completion(postcard)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras)
        val activity = Robolectric.buildActivity(DetectActivity::class.java, intent).setup().get()
        idleUntil { activity.findViewById<TextView>(R.id.med_tv)?.text?.toString() == "39" }
        assertEquals("小刚", activity.findViewById<TextView>(R.id.name_tv)!!.text.toString())

        // no record begun after the time given: nothing to show
        postcard.withString("detect_time", "2024-01-02 11:00:00")
        // Intent(intent) copies the first intent, and the new extras replace detect_time. The new
        // page is not kept; only its toast is checked.
        Robolectric.buildActivity(DetectActivity::class.java, Intent(intent).putExtras(postcard.extras)).setup()
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.no_detect_record) }
    }
}
