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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A15: a session recorded for a member goes into patientMusic.db, and UpLoadThread sends it to the
 * server as a log with its EEG items and the track heard (A8 lists it among the member's music).
 */
@RunWith(RobolectricTestRunner::class)
class UploadPipelineTest {
    private val server = MacroApiServer()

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
        repeat(31 * 512) { calculator.onGetRawData((it % 512 - 256).toShort()) }
        var saved = false
        PatientWaveManager.stop { saved = true }
        idleUntil { saved }

        UpLoadThread.enable()
        val logDao = PatientMusicDBManager.instance().upLoadLogDao
        idleUntil { logDao.queryNearSt() == null }

        val api = MacroRetrofitHelper.create(RecordDataService::class.java)
        val logs = api.queryAllPatientRecord(memberId.toString(), userId.toString(), "1", "10").blockingFirst()
        val logId = logs.data!!.getAsJsonArray("list").single().asJsonObject["id"].asString
        val items = api.getLogData(logId, "1", "10", "1").blockingFirst()
        val raw = JsonParser.parseString(items.data!!.getAsJsonArray("list")[0].asJsonObject["data"].asString)
        val first = Base64.decode(raw.asJsonArray[0].asString, Base64.DEFAULT)
        assertEquals(31, raw.asJsonArray.size())
        // the first frame's samples, two bytes each, high byte first: -256, -255, ...
        assertEquals(listOf(-1, 0, -1, 1), first.take(4).map { it.toInt() })

        var heard: List<MusicRecordBean>? = null
        RecordModel().getAllMusicRecord(memberId.toString()) { heard = it }
        idleUntil { heard != null }
        assertEquals(listOf("海浪" to 40L), heard!!.map { it.audio.audioTitle to it.duration })
    }
}
