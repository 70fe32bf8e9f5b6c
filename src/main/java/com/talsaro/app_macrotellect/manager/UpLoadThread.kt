/*
 * Runs a background polling loop that, when needRefresh is set, uploads one pending upload log and
 * the tasks of its package. prePareData loads the newest log from the database. If the log has no
 * log id, it first requests one over the network. It then loads the package's tasks into
 * currentTasks and hands them to doUploadTask. Each successful network callback saves its task and
 * calls onCompletedTask, which marks the log uploaded once every task is done with a nonzero
 * result and then clears the shared uploadLog and currentTasks. enable must be called to start the
 * loop.
 */
package com.talsaro.app_macrotellect.manager

import com.talsaro.app_macrotellect.data.db.bean.UploadLog
import com.talsaro.app_macrotellect.data.db.bean.UploadTask
import com.talsaro.app_macrotellect.model.record.DatabaseModel
import com.talsaro.app_macrotellect.model.record.NetModel
import com.talsaro.common.utils.LogEx

object UpLoadThread {
    const val TAG = "UpLoadThread"

    /**
     * The loop clears this before starting a session, so one true value starts exactly one
     * session.
     */
    @Volatile
    var needRefresh = false//需要重新开始会话

    /**
     * enable returns early while this is true; the started thread sets it.
     */
    @Volatile
    var state = false//线程运行状态
    /**
     * Log of the running session, or null between sessions; its logId and pkgSt drive every
     * request.
     */
    var uploadLog: UploadLog? = null//上传信息
    /**
     * Replaced by getTasks and emptied by clear; both completion checks read it.
     */
    var currentTasks: MutableList<UploadTask> = mutableListOf()//当前数据库的任务

    internal val dateBaseMode: DatabaseModel by lazy { DatabaseModel() }
    private val netModel: NetModel by lazy { NetModel() }

    /**
     * 是否全部完成
     */
    private fun checkCompleted(): Boolean {
        // An empty list counts as completed.
        currentTasks.forEach {
            if (it.isUpload == 0) {
                return false
            }
        }
        return true
    }

    /**
     * 检查会话是否成功
     */
    private fun checkSession(): Boolean {
        // Only a result of exactly 0 fails here; a negative callback result passes.
        currentTasks.forEach {
            if (it.result == 0) {
                return false
            }
        }
        return true
    }

    /**
     * 清空所有变量
     */
    private fun clear() {
        uploadLog = null
        currentTasks.clear()
    }


    /**
     *  请求上传
     */
    internal fun doUploadTask(logId: Long, pkg: PatientPackage, updateTasks: List<UploadTask>) {
        LogEx.i("$TAG start to doUploadTasks")
        // Requests are asynchronous, so this loop returns before any callback runs.
        updateTasks.forEach { task ->
            LogEx.i("$TAG start upload task id =${task.id} and task type = ${task.taskType} and task count =${task.taskCount}")
            netModel.handUploadTask(logId, pkg, task) { result ->
                LogEx.i("$TAG upload task callback task id =${task.id}")
                // Stored before branching so checkSession sees failed results too.
                task.result = result
                if (result > 0) {//成功
                    LogEx.i("$TAG upload task call back success ")
                    task.isUpload = 1
                    LogEx.i("$TAG start upDate database")
                    dateBaseMode.updateUploadTask(task)
                    onCompletedTask(task)
                } else {
                    // isUpload stays 0, so checkCompleted stays false and the session is not ended
                    // from here.
                    LogEx.i("$TAG upload task call back failed ")

                }
            }
        }
    }


    /**
     * 结束会话
     */
    internal fun endSession() {
        LogEx.i("$TAG end session")
        clear()
    }

    /**
     * 获取所有任务数据
     */
    internal fun getTasks(logId: Long, pkgSt: Long) {
        // logId is not used; tasks are selected by pkgSt alone.
        currentTasks.clear()
        LogEx.i("$TAG get task by pkgst = $pkgSt")
        val tasks = dateBaseMode.getUploadTasks(pkgSt)
        currentTasks.addAll(tasks)
    }

    /**
     * 任务完成后触发，请求数据库追加一个完成字段
     */
    internal fun onCompletedTask(updateTask: UploadTask) {
        LogEx.i("$TAG oncompleted task id = ${updateTask}.id")
        updateTask.isUpload = 1
        dateBaseMode.updateUploadTask(updateTask)
        // Example: with three tasks where two have succeeded, the third still has isUpload 0 and
        // nothing happens; its own success then finishes the log.
        if (checkCompleted()) {
            if (checkSession()) {
                LogEx.i("$TAG  compeleted all tasks and pkg st = ${uploadLog?.pkgSt} and uploadLog id = ${uploadLog?.logId}")
                dateBaseMode.updateUploadLog(uploadLog!!.apply { isUpload = 1 })
            }
            // The session also ends when checkSession fails, leaving the log's isUpload unchanged.
            endSession()
        }
    }


    /**
     * 制备数据，请求logid
     */
    private fun prePareData(callback: (pkg: PatientPackage) -> Unit) {
        LogEx.i("$TAG prePareData")
        uploadLog = dateBaseMode.queryNewUpLoadLog()
        if (uploadLog == null) {
            LogEx.i("$TAG uploadLog is null")
            endSession()
            return
        }
        //查询包
        val packageFromDb = dateBaseMode.getPackageFromDb(uploadLog!!.pkgSt)
        // A missing log id is fetched and saved before any task is loaded, because every task
        // request needs it.
        if (uploadLog!!.logId == null) {
            LogEx.i("$TAG start request logId and pkg st = ${packageFromDb.st}")
            netModel.getLogId(packageFromDb) {
                LogEx.i("$TAG request log ID call Back ")
                if (it > 0) {
                    LogEx.i("$TAG request log ID call Back success id = $it")
                    dateBaseMode.updateUploadLog(uploadLog!!.apply { logId = it })
                    getTasks(it, packageFromDb.st)
                    callback.invoke(packageFromDb)
                } else {
                    // The callback is not invoked and uploadLog stays set until the next clear.
                    LogEx.i("$TAG request log ID call Back failed id = $it")
                }
            }
        } else {
            LogEx.i("$TAG pkg has logId =${uploadLog!!.logId} ")
            getTasks(uploadLog!!.logId!!, packageFromDb.st)
            callback.invoke(packageFromDb)
        }
    }

    /**
     * 启动会话
     */
    private fun startSession() {
        LogEx.e("$TAG startSession")
        prePareData {
            LogEx.i("$TAG prepareData success  ")
            // A package with no tasks is marked uploaded at once.
            if (currentTasks.isEmpty()) {
                LogEx.i("$TAG check tasks is empty start set dataBase flag to completed upload Log  ")
                dateBaseMode.updateUploadLog(uploadLog!!.apply { isUpload = 1 })
                endSession()
                return@prePareData
            }
            doUploadTask(uploadLog!!.logId!!, it, currentTasks)
        }
    }

    /**
     * 使能
     */
    fun enable() {
        if (state) {
            LogEx.e("thread has started ")
            return
        }
        Thread {
            state = true
            needRefresh = true
            // Exceptions are caught inside the loop, so one failed session does not stop polling.
            while (true) {
                try {
                    if (needRefresh) {
                        needRefresh = false
                        startSession()
                    }
                    Thread.sleep(200)

                } catch (e: Exception) {
                    LogEx.e("上传线程异常 " + e.message)
                }
            }
        }.start()
    }
}
