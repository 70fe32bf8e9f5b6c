/*
 * DatabaseModel stores a PatientPackage across several DAO tables and rebuilds it from them, with
 * the package start time st as the shared key. insertToDbByASync runs insetToDb on a new thread.
 * insetToDb writes a summary row, the indexed frames, the music logs, an upload log, the upload
 * tasks and an optional course training bean, then calls back on that same thread.
 * getPackageFromDb reads the same tables by st and reassembles the package. The two query methods
 * run on a background thread under a class-level lock and deliver their results on the UI thread.
 * The upload-tracking methods work synchronously on the caller's thread.
 */
package com.talsaro.app_macrotellect.model.record

import android.util.Log
import com.litesuits.common.utils.HandlerUtil
import com.dravitro.module.account.user.MacroUserInfoService
import com.talsaro.app_macrotellect.data.db.PatientMusicDBManager
import com.talsaro.app_macrotellect.data.db.bean.Frame
import com.talsaro.app_macrotellect.data.db.bean.MusicLog
import com.talsaro.app_macrotellect.data.db.bean.TemDataBean
import com.talsaro.app_macrotellect.data.db.bean.UploadLog
import com.talsaro.app_macrotellect.data.db.bean.UploadTask
import com.talsaro.app_macrotellect.manager.PatientPackage
import com.talsaro.common.utils.LogEx
import kotlin.math.ceil

class DatabaseModel {

    /**
     * Each DAO is fetched lazily from the shared PatientMusicDBManager on first use, not when the
     * model is constructed.
     */
    private val temDataDao by lazy {
        PatientMusicDBManager.instance().temDataDao
    }
    private val frameDao by lazy {
        PatientMusicDBManager.instance().frameDao
    }
    private val musicLogDao by lazy {
        PatientMusicDBManager.instance().musicLogDao
    }
    private val uploadLogDao by lazy {
        PatientMusicDBManager.instance().upLoadLogDao
    }
    private val uploadTaskDao by lazy {
        PatientMusicDBManager.instance().uploadTaskDao
    }
    private val courseTrainingDao by lazy {
        PatientMusicDBManager.instance().courseTrainingDao
    }

    private fun PatientPackage.getUploadTasks(): MutableList<UploadTask> {
        val list = arrayListOf<UploadTask>()
        //1表示片段数据(每1800帧一段) 2表示音乐数据 3表示课程训练数据
        val framesNum = ceil(frames.size / 1800.0).toInt()
        for (i in 0 until framesNum) {
            list.add(
                UploadTask(
                    null,
                    pkgSt = this.st,
                    taskType = 1,
                    taskCount = i,
                    0
                )
            )
        }
        // Music tasks carry each log's index as their taskCount, one task per log.
        for (i in musicLog.indices) {
            list.add(UploadTask(null, pkgSt = this.st, 2, i, 0))
        }
        // A course training task is added only when the package holds a finish bean, and its taskCount is
        // always 0.
        if (trainingFinishBean != null) {
            Log.d(TAG, "getUploadTasks: success")
            list.add(UploadTask(null, pkgSt = this.st, 3, 0, 0))
        }
        return list
    }

    private fun insetToDb(
        pkg: PatientPackage,
        callBack: () -> Unit
    ) {
        // The end time assumes 1000 units per frame, so st = 10000 with 5 frames gives et = 15000.
        val input = TemDataBean(
            null,
            pkg.userID,
            pkg.st,
            pkg.st + pkg.frames.size * 1000,
            pkg.pid.toLong()
        )
        val one = temDataDao.insert(input)
        LogEx.d("$TAG and step in insert package main data error result != 1 and one = $one")

        // Each frame's list index becomes its num, and getPackageFromDb sorts on num to restore
        // this order.
        val frames = pkg.frames.mapIndexed { index, frameCode ->
            Frame(
                null,
                index,
                pkg.st,
                frameCode.waveData,
                frameCode.rawData
            )
        }
        val list = frameDao.insertALL(ArrayList(frames))
        LogEx.d("$TAG and step in insert frames  data error expect ${pkg.frames.size} and success $list")

        val list1 = musicLogDao.insertMusicLog(pkg.musicLog)
        Log.d("tester3", "insetToDb: music ")
        LogEx.d("$TAG and step in insert musicLog  data error expect ${pkg.musicLog.size} and success $list1")

        uploadLogDao.insert(UploadLog(null, pkg.st, null))
        LogEx.d("$TAG and step in insert uploadLog  data  and success $one")

        // Every task carries pkg.st, so getUploadTasks(pkgSt) later returns exactly this package's
        // tasks.
        uploadTaskDao.insert(pkg.getUploadTasks())
        LogEx.d("$TAG and step five in insert uploadTask  data  and success $one")

        if (pkg.trainingFinishBean != null) {
            courseTrainingDao.insert(pkg.trainingFinishBean!!)
            LogEx.d("$TAG and step six in insert course training  data  and success $one")
        }
        callBack()
    }

    fun getPackageFromDb(st: Long): PatientPackage {
        val single = temDataDao.queryBySt(st)
        val frames = frameDao.queryBySt(st)
        // The frames are sorted by num because the query result is not assumed to be in insertion
        // order.
        if (frames.size > 1)
            frames.sortBy { it.num }
        val musicLogs = musicLogDao.queryByPkgSt(st)
        val trainingFinishBeanDao = courseTrainingDao.getCourseTrainingBean(st)
        return PatientPackage(
            single.userId,
            ArrayList(frames),
            single.st,
            single.et,
            single.pid.toString(),
            musicLogs,
            trainingFinishBeanDao
        )
    }

    fun insertToDbByASync(pkg: PatientPackage, callBack: () -> Unit) {
        // No lock is taken here, unlike in the query methods. The callback runs on this worker
        // thread, so UI work inside it must be posted to the main thread.
        Thread {
            insetToDb(pkg) {
                callBack.invoke()
            }
        }.start()
    }

    fun queryAllMusicRecord(callBack: (List<MusicLog>) -> Unit) {
        Thread {
            // Locking on the class object serializes both query methods across all DatabaseModel
            // instances.
            synchronized(DatabaseModel::class.java) {
                val result = musicLogDao.queryAll()
                HandlerUtil.runOnUiThread {
                    callBack.invoke(result)
                }
            }
        }.start()

    }

    fun queryAllPatientRecord(pid: Long, callBack: (List<TemDataBean>) -> Unit) {
        Thread {
            synchronized(DatabaseModel::class.java) {
                // This query needs a logged-in user, because the !! throws on this worker thread
                // when loginInfoBean is null.
                val records = temDataDao.queryALL(
                    MacroUserInfoService.loginInfoBean!!.data.id.toLong(),
                    pid
                )
                HandlerUtil.runOnUiThread {
                    callBack.invoke(records)
                }
            }
        }.start()
    }

    /**
     * This method and the update and getter methods below call their DAO directly on the calling
     * thread, so they should not be called from the UI thread.
     */
    fun queryNewUpLoadLog(): UploadLog? {
        return uploadLogDao.queryNearSt()
    }

    fun updateUploadLog(uploadLog: UploadLog) {
        uploadLogDao.update(uploadLog)
        LogEx.d("上传一条记录完成 ${uploadLog.logId}")
    }

    fun updateUploadTask(uploadTask: UploadTask) {
        uploadTaskDao.updateUploadTask(uploadTask)
    }

    fun getUploadTasks(pkgSt: Long): List<UploadTask> {
        return uploadTaskDao.getUploadTask(pkgSt)
    }

    companion object {
        const val TAG = "DatabaseModel"
    }
}
