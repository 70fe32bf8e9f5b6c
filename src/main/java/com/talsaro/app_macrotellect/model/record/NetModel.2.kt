package com.talsaro.app_macrotellect.model.record

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsaro.app_macrotellect.data.db.bean.Frame
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.data.TrainingFinishBean
import com.talsaro.app_macrotellect.manager.PatientPackage
import com.talsaro.app_macrotellect.utils.getBase64
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONArray

/**
 * Each frame's rawData is parsed as a JSON list of shorts and Base64-encoded on its own, so the
 * result is a JSON array with one Base64 string per frame, in frame order.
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
 * Each frame's waveData is parsed as a JSON list of ints; the result is the Kotlin toString of the
 * nested list, e.g. "[[1, 2], [3, 4]]", not Gson output.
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
    // With 4000 frames this gives 3 chunks of 1800, 1800 and 400 frames; zero frames gives no
    // chunks and an empty list.
    val k = Math.ceil(n / 1800.0).toInt() // Chunks of 1800 frames, the last one may be shorter

    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    for (i in 0 until k) {
        val subList = p.frames.subList(i * 1800, ((i + 1) * 1800).coerceAtMost(p.frames.size))

        // Only reachable with an empty frame list, since k chunks never start past the end.
        if (subList.isEmpty()) {
            break
        }

        // Start time adds 1800 seconds per earlier chunk to the first frame's st, treating st as
        // milliseconds and one frame as one second.
        val startAt = format.format(Date(subList[0].st + i * 1800 * 1000))
        val data = subList.getData()
        val rawData = subList.getBase64()
        // Duration counts 10 per frame, while endAt below counts 1000 ms per frame, so the two use
        // different units per frame.
        val duration = (subList.size * 10).toString()
        // The 1000L keeps the frame-count product in Long; for chunk 1 of 400 frames, endAt is st
        // + 1800000 + 400000 ms.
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
 * Formats the package's st and et, taken as epoch milliseconds, in the device's default time zone.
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
 * One item per music event, each linked to the same log via logid; an empty musicLog gives an
 * empty list.
 */
fun PatientPackage.getMusicLogItems(logid: Long): List<MusicLogItem> {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    return musicLog.map { musicEvent ->
        MusicLogItem(
            musicId = musicEvent.musicId.toString(),
            beginAt = format.format(Date(musicEvent.st)),
            endAt = format.format(Date(musicEvent.et)),
            familyMemberId = pid,
            logListenId = logid.toString(),
            userId = userID.toString(),
        )
    }
}


/**
 * Mutates the package's own bean in place to carry logid, and returns null when there is none.
 */
fun PatientPackage.getCourseTrainingData(logid: Long): TrainingFinishBean? {

    return this.trainingFinishBean?.apply {
        waveDataLogId = logid
    }
}
