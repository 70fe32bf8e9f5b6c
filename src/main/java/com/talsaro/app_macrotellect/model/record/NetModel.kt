package com.talsaro.app_macrotellect.model.record

import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.talsaro.app_macrotellect.data.db.bean.UploadTask
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.data.TrainingFinishBean
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.model.CourseTrainingService
import com.talsaro.app_macrotellect.manager.PatientPackage
import com.talsaro.app_macrotellect.model.musiclog.MusicLogService
import com.talsaro.app_macrotellect.utils.BaseResult
import com.talsaro.app_macrotellect.utils.handCode
import org.json.JSONObject

class NetModel : BaseModel() {


    /**
     * Each service is created on first use only, so an unused NetModel builds none.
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

    private fun uploadCourse(trainingFinishBean: TrainingFinishBean, callBack: (Int) -> Unit) {
        ydSubscribe<BaseResult>(
            courseTrainingApi.uploadCourseTrainingData(
                trainingFinishBean.courseId.toString(),
                trainingFinishBean.familyMemberId.toString(),
                trainingFinishBean.isFinished.toString(),
                trainingFinishBean.lessonId.toString(),
                trainingFinishBean.lessonTime.toString(),
                trainingFinishBean.studyTime.toString(),
                trainingFinishBean.userId.toString(),
                trainingFinishBean.waveDataLogId.toString()
            ),{
                // A true handCode() reports -1; otherwise the callback gets 1.
                if (it!!.handCode()) {
                    callBack.invoke(-1)
                }else{
                    callBack.invoke(1)
                }
            },{
                // A failed request reports -1, the same code as a handCode() hit.
                callBack.invoke(-1)
            }
        )
    }

    private fun uploadMusic(musicLogItem: MusicLogItem, callBack: (Int) -> Unit) {
        ydSubscribe<BaseResult>(
            musicApi.uploadMusicLog(
                musicLogItem.audioId,
                musicLogItem.beginAt,
                musicLogItem.endAt,
                musicLogItem.familyMemberId,
                musicLogItem.logDataId,
                musicLogItem.userId
            ),{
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

    private fun uploadPkg(logItem: LogItem, callBack: (Int) -> Unit) {
        //处理字符串
        logItem.analysisData = logItem.analysisData.replace("\"","")
        ydSubscribe<BaseResult>(
            recordApi.addPatientDataRecordItemMulti(
                logItem.beginAt,
                logItem.analysisData,
                logItem.rawData,
                logItem.duration,
                logItem.endAt,
                logItem.familyMemberId,
                logItem.logDataId,
                logItem.userId
            ),{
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
     * Reports the new log id, or -1 when handCode() is true or the request fails.
     */
    fun getLogId(pkg: PatientPackage, callBack: (Long) -> Unit) {
        val logRequest = getLogRequest(pkg)
        ydSubscribe<BaseResult>(
            recordApi.addPatientDataRecordData(
                logRequest.userId,
                logRequest.beginAt,
                logRequest.endAt,
                logRequest.familyMemberId
            ),{
                if (it!!.handCode()) {
                    callBack.invoke(-1)
                }else{
                    val obj = JSONObject(it.data!!.toString())
                    // optInt returns 0 when "LogDataId" is absent, so a missing key yields logId
                    // 0, not -1.
                    val logId = obj.optInt(/* name = */ "LogDataId").toLong()
                    callBack.invoke(logId)
                }
            },{
                callBack.invoke(-1)
            }
        )
    }

    /**
     * Dispatches on taskType: 1 sends a LogItem, 2 a MusicLogItem, 3 the course training data. Any
     * other type never invokes callBack, so the caller gets no result.
     */
    fun handUploadTask(logId: Long, pkg: PatientPackage, task: UploadTask, callBack: (Int) -> Unit) {
        when (task.taskType) {
            1 -> {
                val logItems = getLogItems(pkg, logId)
                // taskCount is used as an index into the rebuilt list, so a count past its end
                // throws IndexOutOfBoundsException instead of reporting -1.
                uploadPkg(logItems[task.taskCount], callBack = callBack)
            }
            2 -> {
                val musicLogItems = getMusicLogItems(pkg, logId)
                uploadMusic(musicLogItems[task.taskCount], callBack)
            }
            3 -> {
                val courseTrainingData = getCourseTrainingData(pkg, logId)
                // When no course training data exists, callBack is never invoked.
                courseTrainingData?.let {
                    uploadCourse(it, callBack)
                }
            }
        }
    }

}
