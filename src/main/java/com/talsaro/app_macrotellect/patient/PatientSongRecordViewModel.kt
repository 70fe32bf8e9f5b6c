/*
 * Holds the state for a screen that charts a patient's recorded multi-channel readings and lets
 * the user mark time ranges with labels. initData loads either a whole patient log or only the
 * slice that covers one song. The loaded rows go into patientRecordDatas, an EventBus message
 * announces them, and getLineChartData turns one column into chart entries. In tag mode,
 * onChangeRecordTag splits or trims the existing tags around a new range, drops short ones and
 * posts an event. onConfirm uploads the tag list through RecordModel and then reloads it.
 */
package com.talsaro.app_macrotellect.patient

import androidx.databinding.ObservableField

import com.github.mikephil.charting.data.Entry
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.mvvm.vm.CoroutineViewModel
import com.talsaro.app_macrotellect.data.TypeDataBean
import com.talsaro.app_macrotellect.model.record.RecordLabel
import com.talsaro.app_macrotellect.model.record.RecordModel
import com.talsaro.app_macrotellect.utils.makeShortToast

import org.greenrobot.eventbus.EventBus

class PatientSongRecordViewModel: CoroutineViewModel() {

    companion object {
        const val TAG = "PatientSongRecordViewModel"
    }

    var patientItem: PatientItem ?= null

    var musicItem: MusicItem ?= null

    val recordModel: RecordModel by lazy { RecordModel() }

    var model = ObservableField(1)

    var tagModel = ObservableField(false)

    val pressureValue = ObservableField(0)

    /**
     * 标注类型
     */
    var currentRecordTag = ObservableField<RecordTag>()

    /**
     * Each inner list is one sample row, and getLineChartData reads columns 0 to 9 from it, so a
     * row must hold a value at the index of the channel being charted.
     */
    private val patientRecordDatas = ObservableField<List<List<Int>>>(ArrayList())

    /**
     * Ten channel tabs in the same order as the columns getLineChartData reads; only the first
     * starts selected.
     */
    val tabTypeDataList = ObservableField(
        mutableListOf(
            TypeDataBean(true,"att"),
            TypeDataBean(false,"med"),
            TypeDataBean(false,"delta"),
            TypeDataBean(false,"theta"),
            TypeDataBean(false,"lowAlpha"),
            TypeDataBean(false,"highAlpha"),
            TypeDataBean(false,"lowBeta"),
            TypeDataBean(false,"highBeta"),
            TypeDataBean(false,"lowGamma"),
            TypeDataBean(false,"middleGamma"))
    )

    /**
     * 一份无序标注列表，基于此记录，计算出新的标注，并最终回传服务器
     */
    val recordTags = ObservableField<MutableList<RecordTag>>(mutableListOf())

    /**
     * 标注标签
     */
    val tagName = ObservableField("")

    /**
     * 所有标签
     */
    val recordLabels = mutableListOf<RecordLabel>()

    /**
     * 插入部分在原标签
     */
    private fun addByMid(labelId: Long, startX: Float, startY: Float, recordTag: RecordTag) {
        // Splits the enclosing tag into three: the old label from its start up to the new start,
        // the new label across the new range, and the old label from the new end to its old end.
        // Positions are scaled by 10, so a range from 12.3 to 20.0 gives 123 and 200.
        recordTags.get()!!.add(
            RecordTag(
                recordTag.labelId, recordTag.labelName, recordTag.beginAt, (10*startX).toInt(),
                recordTag.familyMemberId, recordTag.logDataId, recordTag.userId
            )
        )
        recordTags.get()!!.add(
            RecordTag(
                labelId,
                recordLabels.firstOrNull { it.dictCode == labelId.toInt() }?.dictLabel ?: "",
                (10*startX).toInt(),
                (10*startY).toInt(),
                patientItem?.pId?:1,
                patientItem!!.id,
                MacroUserInfoService.loginInfoBean!!.data.id
            )
        )
        recordTags.get()!!.add(
            RecordTag(
                recordTag.labelId,
                recordTag.labelName,
                (10*startY).toInt(),
                recordTag.endAt,
                recordTag.familyMemberId,
                recordTag.logDataId,
                recordTag.userId
            )
        )
        // The original is removed only after the three pieces are added, which leaves the new tag
        // second to last; onChangeRecordTag relies on that position.
        recordTags.get()!!.remove(recordTag)
    }

    /**
     * 插入部分在原标签的最边上
     */
    private fun addByNormal(labelId: Long, startX: Float, startY: Float) {
        val s = startX.toInt()
        val e = startY.toInt()

        // A tag whose range holds the new start is cut back to end there; otherwise a tag holding
        // the new end is moved to start there. For example, with s = 20, a tag from 10 to 30
        // becomes 10 to 20.
        recordTags.get()!!.forEach {
            if (s<=it.et && it.st<=s) {
                it.et = s
            } else if (e<=it.et && it.st<=e) {
                it.st = e
            }
        }

        // Drops every tag that lies wholly inside s to e, so the new tag takes its place.
        repeat(recordTags.get()!!.size) { i->
            recordTags.get()!!.removeAll {
                it.st>=s && it.et<=e
            }
        }
        // Appended last, which is why onChangeRecordTag reads the final element when no enclosing
        // tag was found.
        recordTags.get()!!.add(
            RecordTag(
                labelId,
                recordLabels.firstOrNull { it.dictCode == labelId.toInt() }?.dictLabel ?: "",
                10*s,
                10*e,
                patientItem?.pId?:1,
                patientItem!!.id,
                MacroUserInfoService.loginInfoBean!!.data.id
            )
        )
    }

    /**
     * 去掉过短的标注
     */
    private fun filterTag() {
        val tags = recordTags.get()!!
        // Keeps only tags longer than 5 units, so a tag of exactly 5 is dropped. A new list is set
        // so that observers of recordTags see a change.
        val te = tags.filter { it.et-it.st>5 }
        recordTags.set(ArrayList(te))
    }

    private fun initRecordLabels() {
        // Replaces the cached labels when the callback fires. The tag methods look up names here
        // by dictCode, so a tag made before the labels arrive gets an empty name.
        recordModel.getAllRecordLabels2 {
            recordLabels.clear()
            recordLabels.addAll(it)
        }
    }

    private fun initRecordTags(logId: Long) {
        recordModel.getLogRecordTag(logId) {
            // Copies the result into a new ArrayList, which the tag methods then edit in place.
            recordTags.set(ArrayList(it))
        }
    }

    private fun prepareMusicRecordData() {
        // The callback also supplies the patient item for this log, which is stored and used for
        // the song's offset.
        recordModel.getLogData(musicItem!!.logDataId) { data, patientItemSource ->
            patientItem = patientItemSource

            if(patientItem == null)
                return@getLogData

            // Max with 0 keeps s at zero or above, so the subList starts at the song's offset in
            // the patient log.
            val s = Math.max(musicItem!!.st - patientItem!!.st, 0L)/1000
            // e is the song length in seconds after s, capped at the last row index. For example,
            // a song from 60000 to 90000 ms in a log starting at 50000 gives s = 10 and e = 40, so
            // rows 10 to 39 are kept.
            val e = Math.min(((musicItem!!.et - musicItem!!.st)/1000 + s).toInt(), data.size-1)
            patientRecordDatas.set(data.subList(s.toInt(), e))
            // Posts the same key that getLineChartData maps to column 1, so listeners can redraw
            // once the rows are set.
            EventBus.getDefault().post("event_record_med")
        }
    }

    private fun prepareRecordData() {
        recordModel.getLogData(patientItem!!.id) {  data, _ ->
            patientRecordDatas.set(data)
            EventBus.getDefault().post("event_record_med")
        }
        // Labels and tags are requested right after the log data, without waiting for it.
        initRecordLabels()
        initRecordTags(patientItem!!.id)
    }

    fun enableTagMode() {
        // Toggles tag mode. Leaving it this way reloads the tags from the server, which discards
        // local edits.
        tagModel.set(!tagModel.get()!!)
        if(tagModel.get() == false) {
            initRecordTags(patientItem!!.id)
        }
    }

    fun getLineChartData(type: String): List<Entry> {
        val entries = arrayListOf<Entry>()
        // The row index becomes the x value, counted from the start of the loaded slice; an
        // unknown type yields an empty list.
        patientRecordDatas.get()?.forEachIndexed { index, ds ->
            when(type) {
                "event_record_att" -> { entries.add(Entry(index.toFloat(), ds[0].toFloat())) }
                "event_record_med" -> { entries.add(Entry(index.toFloat(), ds[1].toFloat())) }
                "event_record_delta" -> { entries.add(Entry(index.toFloat(), ds[2].toFloat())) }
                "event_record_theta" -> { entries.add(Entry(index.toFloat(), ds[3].toFloat())) }
                "event_record_lowAlpha" -> { entries.add(Entry(index.toFloat(), ds[4].toFloat())) }
                "event_record_highAlpha" -> { entries.add(Entry(index.toFloat(), ds[5].toFloat())) }
                "event_record_lowBeta" -> { entries.add(Entry(index.toFloat(), ds[6].toFloat())) }
                "event_record_highBeta" -> { entries.add(Entry(index.toFloat(), ds[7].toFloat())) }
                "event_record_lowGamma" -> { entries.add(Entry(index.toFloat(), ds[8].toFloat())) }
                "event_record_middleGamma" -> { entries.add(Entry(index.toFloat(), ds[9].toFloat())) }
            }
        }

        return entries
    }

    /**
     * Entry point for a whole patient log; the MusicItem overload loads only the slice that covers
     * a song.
     */
    fun initData(type: Int = 1, item: PatientItem) {
        model.set(type)
        patientItem = item
        prepareRecordData()
    }

    /**
     * @param labelId 标注的类型
     */
    fun onChangeRecordTag(labelId: Long, startX: Float, startY: Float) {
        // Rejects ranges shorter than 5 before any change is made; startX and startY are the start
        // and end of the range.
        if (startY-startX<5) {
            makeShortToast("标注时长最小为5秒哦！")
            return
        }

        var sign = true
        // Finds the first tag that strictly encloses the new range; only that tag is split.
        for (i in 0 until recordTags.get()!!.size) {
            if (startX > recordTags.get()!![i].st && startY < recordTags.get()!![i].et) {
                addByMid(labelId, startX, startY, recordTags.get()!![i])
                sign = false
                break
            }
        }
        if (sign)
            addByNormal(labelId, startX, startY)
        // Picks the new tag by position: last after addByNormal, or second to last after
        // addByMid's three adds and one remove.
        val newTag = recordTags.get()!![recordTags.get()!!.size - if (sign) 1 else 2]

        filterTag()

        // Selects the tag just added, taken from the list before filterTag ran.
        currentRecordTag.set(newTag)
        EventBus.getDefault().post("event_record_tag")
    }

    /**
     * 上传标注并关闭标注模式
     */
    fun onConfirm() {
        // Uploads only when there are tags. A callback value above 0 counts as success, and in
        // either case the list is reloaded from the server.
        if(recordTags.get()!!.isNotEmpty()) {
            recordModel.upDateRecordTAG(recordTags.get()!!) {
                if (it > 0) {
                    makeShortToast("同步成功！")
                } else {
                    makeShortToast("同步失败！")
                }
                initRecordTags(patientItem!!.id)
            }
        }

        // Tag mode closes at once, before the upload callback returns.
        tagModel.set(false)
    }

    /**
     * In the song variant, patientItem is filled later by the log data callback, not here.
     */
    fun initData(type: Int = 1, item: MusicItem) {
        model.set(type)
        musicItem = item
        prepareMusicRecordData()
    }
}
