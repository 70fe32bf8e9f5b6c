/*
 * Collects one treatment session in memory and saves it as a PatientPackage. start records the
 * start time, prescription and user ids and enables frame collection, and at most one music log is
 * open at a time. stop closes that log, inserts the package asynchronously when enough frames
 * arrived, then resets the lists.
 */
package com.talsaro.app_macrotellect.manager

import com.talsaro.app_macrotellect.alibum.data.Audio
import com.talsaro.app_macrotellect.data.db.bean.Frame
import com.talsaro.app_macrotellect.data.db.bean.MusicLog
import com.talsaro.app_macrotellect.model.record.DatabaseModel
import com.talsaro.app_macrotellect.utils.makeShortToast
import com.talsaro.common.utils.LogEx
import java.text.SimpleDateFormat

object PatientWaveManager {
    var frames: MutableList<Frame> = mutableListOf()
    var id: Long = -1
    var packageNumber: Int = 1
    private var pid: Long = -1

    var st: Long = 0
    var state: Boolean = false      //标识疗程进行状态
    const val TAG = "PatientWaveManager"
    const val MIN_TIME_RECORD: Int = 30
    const val MIN_MUSIC_RECORD: Int = 30
    val formatter by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }
    var userID: Long = 1

    var musicList: MutableList<MusicLog> = mutableListOf()
    private var currentMusicLog: MusicLog? = null

    private fun assemblePackage(callback: ()->Unit) {
        // mapIndexed is run only to number each frame by its index before the list is copied; et
        // assumes one frame per second, e.g. 45 frames give st + 45000.
        val packages = PatientPackage(userID, frames.apply { mapIndexed{ i, frame -> frame.num = i } }.toMutableList(), st, st + frames.size * 1000, pid.toString(), musicList)
        val model = DatabaseModel()
        // The callback and the upload refresh flag run only after the asynchronous insert
        // finishes.
        model.insertToDbByASync(packages) {
            callback()
            UpLoadThread.needRefresh = true
            LogEx.d("激活上传线程")
            LogEx.e("PatientWaveManager assemblePackage: success")
        }

    }

    fun addFrames(frame: Frame) {
        // Frames arriving before start or after stop are dropped.
        if (state) {
            frames.add(frame)
        }
    }

    fun clear() {
        pid = -1
        packageNumber = 1
        // New lists replace the old ones, so the music list already handed to a package is not
        // emptied during its insert.
        frames = mutableListOf()
        musicList = mutableListOf()
        currentMusicLog = null
    }

    fun recordMusicStart(music: Audio, st: Long) {
        // Overwrites any open log without saving it; pkgSt links the track to the session start.
        currentMusicLog = MusicLog(pkgSt = this.st, musicId = music.id.toLong(), st = st, et = -1, audioName = music.audioTitle, audioPic = music.audioPic)
    }

    fun recordMusicStop(et: Long) {
        currentMusicLog?.apply {
            this.et = et
            // Inside apply, st is the log's own st, the time recordMusicStart was given for the
            // track. A difference of exactly 30000 ms is not kept.
            if (this.et - this.st > MIN_MUSIC_RECORD * 1000) {    //每次音乐有播放时长超过MIN_MUSIC_RECORD才会被记录
                this.let { musicList.add(it) }
            }
            currentMusicLog = null
        }
    }

    /**
     * 记录疗程开始
     * @param pid: 记录当前疗程的处方id, 即PatientPackage中的pid
     * @param music：记录当前正在播放的Audio
     */
    fun start(pid: Long, music: Audio?, userId: Long) {
        this.st = System.currentTimeMillis()
        this.pid = pid
        this.userID = userId
        state = true

        music?.let {
            recordMusicStart(music, System.currentTimeMillis())
        }
    }

    /**
     *  记录疗程结束
     *  本次疗程帧数大于MIN_TIME_RECORD时，才会被保存
     */
    fun stop(callback: () -> Unit) {
        state = false
        if (currentMusicLog != null) {
            recordMusicStop(System.currentTimeMillis())
        }
        // Exactly 30 frames still counts as too short and is not saved.
        if (frames.size > MIN_TIME_RECORD) {
            /*
            *处理本次疗程
            */
            assemblePackage(callback)
        } else {
            makeShortToast("治疗时间过短，记录无效")
        }

        //内存清理
        clear()
    }
}
