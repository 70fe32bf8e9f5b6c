/*
 * Turns a recorded PatientPackage into upload requests and sends them through Retrofit services.
 * getLogId runs first: it registers the session's time span and returns the server's LogDataId.
 * Each later handUploadTask call takes that id and one UploadTask, rebuilds the matching request
 * from the package through the extension functions below, and sends that one item. Each upload
 * reports through its callback with 1 when handCode() returns false, or -1 on a failed result or
 * error. Frame data is split into 1800-frame chunks, so a long session yields several log items,
 * each picked by the task's taskCount.
 */
package com.talsaro.app_macrotellect.model.record

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.talsaro.app_macrotellect.data.db.bean.Frame
import com.talsaro.app_macrotellect.data.db.bean.UploadTask
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.data.TrainingFinishBean
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.model.CourseTrainingService
import com.talsaro.app_macrotellect.manager.PatientPackage
import com.talsaro.app_macrotellect.model.musiclog.MusicLogService
import com.talsaro.app_macrotellect.utils.BaseResult
import com.talsaro.app_macrotellect.utils.getBase64
import com.talsaro.app_macrotellect.utils.handCode
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

class NetModel : BaseModel() {


    /**
     * Each service is built by MacroRetrofitHelper on first use and then reused by this model.
     */
    private val courseTrainingApi by lazy {
        MacroRetrofitHelper.create(
            CourseTrainingService::class.java
        )
    }


    private val musicApi by lazy {
        MacroRetrofitHelper.create(
            MusicLogService::class.java
        )
    }

    private val recordApi by lazy {
        MacroRetrofitHelper.create(
            RecordDataService::class.java
        )
    }

    /**
     * Sends each TrainingFinishBean field as a string; waveDataLogId must already hold the log id,
     * which getCourseTrainingData sets.
     */
    private fun uploadCourse(trainingFinishBean: TrainingFinishBean, callBack: (Int) -> Unit) {
        courseTrainingApi.uploadCourseTrainingData(
                trainingFinishBean.courseId.toString(),
                trainingFinishBean.familyMemberId.toString(),
                trainingFinishBean.isFinished.toString(),
                trainingFinishBean.lessonId.toString(),
                trainingFinishBean.lessonTime.toString(),
                trainingFinishBean.studyTime.toString(),
                trainingFinishBean.userId.toString(),
                trainingFinishBean.waveDataLogId.toString()
            ).ydSubscribe({
                // A true handCode() result counts as failure, as in the other uploads, so the
                // callback gets -1; false gives 1.
                if (it!!.handCode()) {
                    callBack.invoke(-1)
                }else{
                    callBack.invoke(1)
                }
            },{
                // The second lambda also reports -1, so callers see one failure code for both
                // paths.
                callBack.invoke(-1)
            }
        )
    }

    private fun uploadMusic(musicLogItem: MusicLogItem, callBack: (Int) -> Unit) {
        musicApi.uploadMusicLog(
                musicLogItem.audioId,
                musicLogItem.beginAt,
                musicLogItem.endAt,
                musicLogItem.familyMemberId,
                musicLogItem.logDataId,
                musicLogItem.userId
            ).ydSubscribe({
                if (it!!.handCode()) {
                    callBack.invoke(-1)
                }else{
                    callBack.invoke(1)
                }
            },{
                callBack.invoke(-1)
            }

        )
    }

    /**
     * Strips every double quote from analysisData in place, so the LogItem itself changes, then
     * posts one chunk with its wave text and Base64 raw data.
     */
    private fun uploadPkg(logItem: LogItem, callBack: (Int) -> Unit) {
        //处理字符串
        logItem.analysisData = logItem.analysisData.replace("\"","")
        recordApi.addPatientDataRecordItemMulti(
                logItem.beginAt,
                logItem.analysisData,
                logItem.rawData,
                logItem.duration,
                logItem.endAt,
                logItem.familyMemberId,
                logItem.logDataId,
                logItem.userId
            ).ydSubscribe({
                if (it!!.handCode()) {
                    callBack.invoke(-1)
                }else{
                    callBack.invoke(1)
                }
            },{
                callBack.invoke(-1)
            }
        )
    }

    /**
     * Must run before handUploadTask: it sends the package's overall begin, end, member and user,
     * and passes the returned LogDataId to callBack, or -1 on failure.
     */
    fun getLogId(pkg: PatientPackage, callBack: (Long) -> Unit) {
        val logRequest = pkg.getLogRequest()
        recordApi.addPatientDataRecordData(
                logRequest.userId,
                logRequest.beginAt,
                logRequest.endAt,
                logRequest.familyMemberId
            ).ydSubscribe({
                if (it!!.handCode()) {
                    callBack.invoke(-1)
                }else{
                    val obj = JSONObject(it.data!!.toString())
                    // optInt yields 0 when LogDataId is absent, so 0 can reach callBack as an id.
                    val logId = obj.optInt(/* name = */ "LogDataId").toLong()
                    callBack.invoke(logId)
                }
            },{
                callBack.invoke(-1)
            }
        )
    }

    fun handUploadTask(logId: Long, pkg: PatientPackage, task: UploadTask, callBack: (Int) -> Unit) {
        // Type 1 is a frame chunk, 2 a music event and 3 the course result; any other type, or
        // type 3 with no bean, returns without calling callBack.
        when (task.taskType) {
            1 -> {
                // All chunks are rebuilt on each call, and a taskCount out of range throws
                // IndexOutOfBoundsException.
                val logItems = pkg.getLogItems(logId)
                uploadPkg(logItems[task.taskCount], callBack = callBack)
            }
            2 -> {
                val musicLogItems = pkg.getMusicLogItems(logId)
                uploadMusic(musicLogItems[task.taskCount], callBack)
            }
            3 -> {
                val courseTrainingData = pkg.getCourseTrainingData(logId)
                courseTrainingData?.let {
                    uploadCourse(it, callBack)
                }
            }
        }
    }

}

/**
 * Parses each frame's rawData JSON as shorts, encodes them with getBase64, and returns a JSON
 * array text of those strings, one per frame.
 */
fun List<Frame>.getBase64(): String {
    var recordingRaw = JSONArray()
    for (i in this.indices) {
        recordingRaw.put(
            Gson().fromJson<List<Short>>(
                this[i].rawData,
                object : TypeToken<List<Short>>() {}.type
            )
                .getBase64()
        )
    }
    return recordingRaw.toString()
}

/**
 * Parses each frame's waveData JSON as ints and returns the Kotlin list text, for example [[1, 2],
 * [3]].
 */
fun List<Frame>.getData(): String {
    val wave = mutableListOf<List<Int>>()

    for (i in this.indices) {
        wave.add(
            Gson().fromJson<List<Int>>(
                this[i].waveData,
                object : TypeToken<List<Int>>() {}.type
            )
        )
    }

    return wave.toString()
}

fun PatientPackage.getLogItems(logid: Long): List<LogItem> {
    val p = this

    val list = mutableListOf<LogItem>()
    val n = p.frames.size
    // For 4000 frames k is 3, giving slices 0-1800, 1800-3600 and 3600-4000.
    val k = Math.ceil(n / 1800.0).toInt() // Chunks of 1800 frames, the last one may be shorter

    // SimpleDateFormat uses the device's default time zone and locale.
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    for (i in 0 until k) {
        val subList = p.frames.subList(i * 1800, ((i + 1) * 1800).coerceAtMost(p.frames.size))

        // With zero frames k is 0 and the loop never runs; this stops on an empty slice otherwise.
        if (subList.isEmpty()) {
            break
        }

        // The start is the slice's first st plus i * 1,800,000 ms, so the third chunk (i = 2) adds
        // 3,600,000.
        val startAt = format.format(Date(subList[0].st + i * 1800 * 1000))
        val data = subList.getData()
        val rawData = subList.getBase64()
        // Duration counts 10 per frame while endAt adds 1000 ms per frame: a 400-frame slice gives
        // duration 4000 and an endAt 400,000 ms after startAt.
        val duration = (subList.size * 10).toString()
        val endAt = format.format(Date(subList[0].st + i * 1800 * 1000 + subList.size * 1000L))
        val familyMemberId = p.pid
        val logDataId = logid.toString()
        val userId = p.userID.toString()

        list.add(
            LogItem(
                startAt,
                data,
                rawData,
                duration,
                endAt,
                familyMemberId,
                logDataId,
                userId
            )
        )
    }

    return list
}

/**
 * Builds the session-level request from the package's st and et timestamps, pid and userID.
 */
fun PatientPackage.getLogRequest(): LogRequest {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return LogRequest(
        beginAt = format.format(Date(st)),
        endAt = format.format(Date(et)),
        familyMemberId = pid,
        userId = userID.toString(),
    )
}

/**
 * One MusicLogItem per music event, in list order, each tagged with the given log id.
 */
fun PatientPackage.getMusicLogItems(logid: Long): List<MusicLogItem> {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    return musicLog.map { musicEvent ->
        MusicLogItem(
            audioId = musicEvent.musicId.toString(),
            beginAt = format.format(Date(musicEvent.st)),
            endAt = format.format(Date(musicEvent.et)),
            familyMemberId = pid,
            logDataId = logid.toString(),
            userId = userID.toString(),
        )
    }
}


/**
 * Sets waveDataLogId on the package's own bean and returns that bean, or null when the package has
 * none.
 */
fun PatientPackage.getCourseTrainingData(logid: Long): TrainingFinishBean? {

    return this.trainingFinishBean?.apply {
        waveDataLogId = logid
    }
}
