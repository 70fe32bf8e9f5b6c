/*
 * Holds one patient's details and history for display. initData(p) works out the age from the
 * birthday, falling back to 0 when that throws, stores the patient, then asks RecordModel for the
 * patient's session records and music records. Each answer is mapped into PatientItem or MusicItem
 * lists, with begin and end times turned into epoch milliseconds. mode selects patient, music or
 * detect view. After each list arrives, mode is re-notified only when the current mode shows that
 * list, so bound views rebind. The public initData must run first, because the private one
 * dereferences patient with !!.
 */
package com.talsaro.app_macrotellect.patient

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dravitro.module.base.mvvm.vm.CoroutineViewModel
import com.talsaro.app_macrotellect.bean.convert.birToAge
import com.talsaro.app_macrotellect.data.db.bean.Patient
import com.talsaro.app_macrotellect.model.record.RecordModel
import java.text.SimpleDateFormat

class PatientInfoViewModel : CoroutineViewModel() {

    companion object {
        const val TAG = "PatientInfoViewModel"
        const val MODE_PATIENT = 1
        const val MODE_MUSIC = 2
        const val MODE_DETECT = 3
    }

    private val model by lazy { RecordModel() }
    private val formatter by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }
    val patient = ObservableField<Patient>()
    val mode = ObservableField(MODE_DETECT)
    val patientItems = ObservableField<List<PatientItem>>()
    val musicItems = ObservableField<List<MusicItem>>()
    var age = ObservableInt(0)

    /**
     * Choosing the mode already set is skipped, so bound views get no redundant change
     * notification.
     */
    fun chooseMode(mode: Int) {
        if (this.mode.get() == mode)
            return
        this.mode.set(mode)
    }

    fun initData(p: Patient?) {
        age.set(try {
            birToAge(p!!.memberBirthday)
        } catch (ex: Exception) {
            0
        })
        patient.set(p)
        initData()
    }

    private fun initData() {
        // A patient without an id loads nothing; otherwise both queries get the id as the decimal
        // string of its Long value.
        val id = patient.get()!!.id ?: return
        model.getAllRecord(id.toLong().toString()) {
            patientItems.set(it.map {
                // beginAt and endAt must match yyyy-MM-dd HH:mm:ss, or parse throws; .time gives
                // milliseconds read in the device's default time zone.
                PatientItem(
                    it.id,
                    it.familyMemberId,
                    formatter.parse(it.beginAt).time,
                    formatter.parse(it.endAt).time,
                    it.meditationLevel,
                    it.meditationAvg
                )
            }.toList())
            // Session records update the view in patient or detect mode only.
            if (mode.get() == MODE_PATIENT || mode.get() == MODE_DETECT) {
                mode.notifyChange()
            }
        }
        model.getAllMusicRecord(id.toLong().toString()) {
            musicItems.set(it.map {
                MusicItem(
                    it.id,
                    it.audioId,
                    it.audio.audioTitle,
                    it.audio.audioPic,
                    formatter.parse(it.beginAt).time,
                    formatter.parse(it.endAt).time,
                    it.logDataId
                )
            }.toList())
            if (mode.get() == MODE_MUSIC) {
                mode.notifyChange()
            }
        }
    }
}
