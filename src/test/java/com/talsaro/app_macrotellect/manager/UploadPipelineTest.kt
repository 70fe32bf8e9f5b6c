package com.talsaro.app_macrotellect.manager

import android.util.Base64
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.google.gson.JsonParser
import com.talsaro.app_macrotellect.alibum.data.Audio
import com.talsaro.app_macrotellect.bean.patient.PatientBean
import com.talsaro.app_macrotellect.data.db.PatientMusicDBManager
import com.talsaro.app_macrotellect.idleUntil
import com.talsaro.app_macrotellect.loginOn
import com.talsaro.app_macrotellect.model.patient.PatientModel
import com.talsaro.app_macrotellect.model.record.MusicRecordBean
import com.talsaro.app_macrotellect.model.record.RecordDataService
import com.talsaro.app_macrotellect.model.record.RecordModel
import com.talsaro.app_macrotellect.resetSession
import com.talsaro.app_macrotellect.utils.DataCalculator
import com.talsaro.stubs.server.MacroApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat

/**
 * A session recorded for a member goes into patientMusic.db, and UpLoadThread sends it to the
 * server as a log with its EEG items, 1800 frames (seconds) each, and the track heard (the patient
 * pages list it among the member's music).
 */
@RunWith(RobolectricTestRunner::class)
class UploadPipelineTest {
    private val server = MacroApiServer()
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    @After
    fun tearDown() {
        resetSession()
        server.shutdown()
    }

    @Test
    fun recordedSessionIsStoredAndUploaded() {
        server.start()
        val userId = loginOn(server)
        var added = 0
        PatientModel().addPatient(listOf(), "", "2015-06-01", "Tom", 1, userId) { added = it }
        idleUntil { added != 0 }
        var members: List<PatientBean>? = null
        PatientModel().queryAllPatient(userId.toLong()) { members = it }
        idleUntil { members != null }
        val memberId = members!!.single().id

        val track = server.addAudio(server.addSystemPlaylist("舒缓", ""), "海浪", "", 120)
        PatientWaveManager.start(memberId, null, userId.toLong())
        PatientWaveManager.recordMusicStart(Audio(id = track), PatientWaveManager.st)
        PatientWaveManager.recordMusicStop(PatientWaveManager.st + 40_000)
        val calculator = DataCalculator()
        calculator.addListener { PatientWaveManager.addFrames(it) }
        // one frame more than an upload item holds (1800)
        repeat(1801 * 512) { calculator.onGetRawData((it % 512 - 256).toShort()) }
        var saved = false
        PatientWaveManager.stop { saved = true }
        idleUntil { saved }

        UpLoadThread.enable()
        val logDao = PatientMusicDBManager.instance().upLoadLogDao
        idleUntil { logDao.queryNearSt() == null }

        val api = MacroRetrofitHelper.create(RecordDataService::class.java)
        val logs = api.queryAllPatientRecord(memberId.toString(), userId.toString(), "1", "10").blockingFirst()
        val logId = logs.data!!.getAsJsonArray("list").single().asJsonObject["id"].asString
        // the items are sent side by side, so they arrive in any order
        val items = api.getLogData(logId, "1", "10", "1").blockingFirst().data!!.getAsJsonArray("list")
            .map { it.asJsonObject }.sortedBy { it["beginAt"].asString }
        val raws = items.map { JsonParser.parseString(it["data"].asString).asJsonArray }
        assertEquals(listOf(1800, 1), raws.map { it.size() })
        assertEquals(listOf(18000, 10), items.map { it["duration"].asInt })
        // each item has its own times: 1800 s and 1 s, the second from where the first ends
        val times = items.map { item -> listOf("beginAt", "endAt").map { format.parse(item[it].asString)!!.time / 1000 } }
        assertEquals(listOf(1800L, 1L), times.map { it[1] - it[0] })
        assertTrue(times[1][0] >= times[0][1])
        val first = Base64.decode(raws[0][0].asString, Base64.DEFAULT)
        // the first frame's samples, two bytes each, high byte first: -256, -255, ...
        assertEquals(listOf(-1, 0, -1, 1), first.take(4).map { it.toInt() })

        var heard: List<MusicRecordBean>? = null
        RecordModel().getAllMusicRecord(memberId.toString()) { heard = it }
        idleUntil { heard != null }
        assertEquals(listOf("海浪" to 40L), heard!!.map { it.audio.audioTitle to it.duration })
    }

    @Test
    fun aSessionNeverStoredIsNotReadAsNull() {
        val sessions = PatientMusicDBManager.instance().temDataDao
        assertThrows(IllegalStateException::class.java) { sessions.queryBySt(1L) }
    }
}
