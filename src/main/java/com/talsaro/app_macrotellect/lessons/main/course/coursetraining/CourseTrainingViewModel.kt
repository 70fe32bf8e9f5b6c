/*
 * Drives a course training screen. It keeps observable state for the bound layout and plays the
 * course media through a MediaPlayer. It also listens to BlueToothService2 for EEG data while the
 * lifecycle it observes is alive. Wave and raw samples go into a DataCalculator, whose frames are
 * collected in CourseTrainingManager and packaged into a TrainingFinishBean by onComplete. Calls
 * depend on order: currentCourse must be set before init, mediaPath before initMedia, and
 * initMedia must create the player before initProgress dereferences it.
 */
package com.talsaro.app_macrotellect.lessons.main.course.coursetraining

import android.media.MediaPlayer
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.adapters.SeekBarBindingAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.elririo.bluetoothconnect.bean.BrainWave
import com.clj.fastble.data.BleDevice
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.DownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.talsaro.app_macrotellect.blutooth.service.BlueToothService2
import com.talsaro.app_macrotellect.component.PathManager
import com.talsaro.app_macrotellect.data.db.bean.Frame
import com.talsaro.app_macrotellect.data.db.bean.Patient
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.data.TrainingFinishBean
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.util.BluToothHelper
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.util.CourseTrainingManager
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.util.ProgressThread
import com.talsaro.app_macrotellect.lessons.training.data.Lesson
import com.talsaro.app_macrotellect.lessons.training.data.course.Course
import com.talsaro.app_macrotellect.manager.PatientManager
import com.talsaro.app_macrotellect.utils.DataCalculator
import com.talsaro.app_macrotellect.utils.makeShortToast
import org.greenrobot.eventbus.EventBus

/**
 * Implements LifecycleEventObserver, so the Bluetooth listeners are registered only after this
 * instance is added as an observer and reaches ON_CREATE.
 */
class CourseTrainingViewModel : BaseViewModel(), LifecycleEventObserver {

    val currentCourse = ObservableField<Course>()
    val nextCourse = ObservableField<Course>()
    val currentLesson = ObservableField<Lesson>()


    /**
     * Assigned in init only when PatientManager has a patient; otherwise onComplete throws
     * UninitializedPropertyAccessException when it reads it.
     */
    lateinit var patientInfo: Patient

    val currentMed = ObservableInt()
    private val currentWave = ObservableField<BrainWave>()
    private val currentRaw = ObservableInt()

    val currentBlueToothState = ObservableBoolean(false)
    private val courseEnded = ObservableBoolean(false)

    var needRestart = false
    val showProgress = ObservableBoolean(false)
    val showDialog = ObservableBoolean(false)
    val showBlueToothDialog = ObservableBoolean(false)
    val progressText = ObservableField<String>()
    val resourcesPrepared = ObservableBoolean()
    /**
     * Starts as COURSE_UN_KNOW (3) until init resolves the real type from the course media URL.
     */
    val courseType = ObservableInt(3)
    /**
     * Passed unchanged as isFinished in the finish bean built by onComplete.
     */
    var completed = 0
    val mediaState = ObservableBoolean(false)
    val mediaProgress = ObservableInt(0)
    val maxProgress = ObservableInt(0)
    val finishActivity = ObservableBoolean(false)
    /**
     * Run by clickDialogConfirm; while null, a confirm click does nothing.
     */
    var onDialogConfirm: (() -> Unit)? = null


    fun clickDialogConfirm() {
        onDialogConfirm?.invoke()
    }

    /**
     * Set only by initProgress; releaseMedia wraps finish in try so that an unset thread does not
     * break teardown.
     */
    lateinit var progressThread: ProgressThread


    var blueToothHelper = BluToothHelper()


    /**
     * Kept so onDestroy can cancel a download that is still running.
     */
    var downloadTask: DownloadTask? = null
    var mediaPath = ""
    var mediaPlayer: MediaPlayer? = null
    /**
     * Created on first use, normally when init registers onGetFrame with it.
     */
    private val calculator: DataCalculator by lazy {
        DataCalculator()
    }

    var pattern = ObservableInt(1)

    val dialogTitle = ObservableField("")
    val dialogText = ObservableField("")
    val fullMode = ObservableBoolean(false)
    val dialog_clsoe_btn = ObservableBoolean(false)
    val dialog_text_gravity = ObservableBoolean(false)

    companion object {
        const val MASSAGE_TEXT = "当前为按摩模式"
        const val COURSE_MOVIE = 1
        const val COURSE_AUDIO = 2
        const val COURSE_UN_KNOW = 3
        const val TAG = "CourseTrainingViewModel"

    }

    /**
     * Only the connect-lost code is handled: playback state is cleared and the Bluetooth dialog is
     * raised; every other code is ignored.
     */
    private var onConnectListener: (Byte, BleDevice?, String?) -> Unit = { code: Byte, device, msg ->
        if (code == BlueToothService2.CONNECT_STATE_FLAG_CONNECT_LOST) {
            //蓝牙断开
            mediaState.set(false)
            showBlueToothDialog.set(true)

        }
    }

    /**
     * Wave packets pass ten attention, meditation and band values to the calculator and post the
     * meditation value on EventBus; raw packets are narrowed to Short before the calculator sees
     * them.
     */
    private var onWaveGet: (Byte, BrainWave?, Int?) -> Unit = { code: Byte, wave, raw ->
        when (code) {
            //脑波数据
            BlueToothService2.EEG_POWER_DATA_FLAG_WAVE -> {
                wave?.run {
                    calculator.onGetWaveData(
                        att,
                        med,
                        delta,
                        theta,
                        lowAlpha,
                        highAlpha,
                        lowBeta,
                        highBeta,
                        lowGamma,
                        middleGamma
                    )
                    EventBus.getDefault().post(CourseTrainingMedPoint(med))
                }

            }
            //原始数据
            BlueToothService2.EEG_POWER_DATA_FLAG_RAW -> {
                raw?.run {
                    calculator.onGetRawData(this.toShort())
                }
            }
        }
    }

    /**
     * Stops the progress thread before releasing the player, then nulls the reference so attack,
     * back and the seek handler become no-ops afterward.
     */
    private fun releaseMedia() {
        try {
            progressThread.finish()
        } catch (e: Exception) {
        }


        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * The seek bar works in seconds: onProgressUpdate divides milliseconds by 1000 and this
     * handler multiplies by 1000, so a drag to 42 seeks to 42000 ms. When the player is not
     * playing, a drag only starts playback without seeking. Changes with fromUser false are
     * ignored, so setting mediaProgress from the thread does not trigger a seek.
     */
    var onProgressChange =
        SeekBarBindingAdapter.OnProgressChanged { bar, progress, fromUser ->
            mediaPlayer?.let {
                if (fromUser) {
                    Log.d(TAG, "seek to progress:${progress} ")
                    mediaState.set(true)
                    if (!it.isPlaying) {
                        it.start()
                    } else {
                        it.seekTo(progress * 1000)
                        mediaProgress.set(progress)
                    }


                }
            }

        }

    /**
     * Wires the calculator to onGetFrame and binds the helper to the connection, wave and raw
     * fields. isMedia result 1 maps to audio and 2 to movie; any other result, or no current
     * course, leaves the type unknown, and initMedia then refuses.
     */
    fun init() {


        if (PatientManager.hasPatient()) {
            patientInfo = PatientManager.curPatientInfo!!
        }





        pattern.set(BlueToothService2.getInstance().pattern)

        calculator.addListener(::onGetFrame)

        blueToothHelper.init(
            currentBlueToothState, currentWave, currentRaw
        )
        val type: Int =
            when (currentCourse.get()?.let { PathManager.run { it.mediaUrl.isMedia() } }) {
                1 -> COURSE_AUDIO
                2 -> COURSE_MOVIE
                else -> COURSE_UN_KNOW
            }
        courseType.set(type)

    }


    /**
     * Returns an empty string on success and a message otherwise: an error for an unknown course
     * type, or the missing-resource text when mediaPath is empty. It only creates the player and
     * sets no data source.
     */
    fun initMedia(): String {
        //判断模式 当模式不正确时返回错误

        when (courseType.get()) {
            COURSE_MOVIE, COURSE_AUDIO -> {

                if (mediaPath.isEmpty()){
                    return "找不到资源文件"
                }




                mediaPlayer = MediaPlayer()

            }
            else -> {
                return "error"
            }
        }


        return ""
    }

    /**
     * mediaPlayer!! throws if initMedia has not created a player first; each update the thread
     * reports goes through onProgressUpdate.
     */
    fun initProgress() {
        progressThread = ProgressThread(mediaPlayer!!) {

            onProgressUpdate(it)
        }



        progressThread.start()
    }

    /**
     * Converts milliseconds to whole seconds for the seek bar; for example, 65500 becomes 65.
     */
    fun onProgressUpdate(progress: Int) {
        mediaProgress.set(progress / 1000)
        Log.d(TAG, "onProgressUpdate: ${mediaProgress.get()}")
    }

    /**
     * Jumps 15000 ms ahead of the current position; any exception from the player is swallowed.
     */
    fun attack() {
        try {
            mediaPlayer?.run {
                seekTo(currentPosition + 15 * 1000)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Jumps 15000 ms back from the current position, with exceptions swallowed like attack.
     */
    fun back() {
        try {
            mediaPlayer?.run {
                seekTo(currentPosition - 15 * 1000)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * While showProgress is set, completion only asks the screen to finish. Otherwise at least 30
     * collected frames are needed for a record. Below that, a toast appears only when some frames
     * exist.
     */
    fun onComplete() {
        if (showProgress.get()) {
            finishActivity.set(true)
        } else {
            if (CourseTrainingManager.getFrames().size < 30) {
                if (CourseTrainingManager.getFrames().size > 0)
                    makeShortToast("不足30s，无法产生记录哦")

            } else {

                courseEnded.set(true)
                // The package start time is the st of the first collected frame.
                val startTimeStamp: Long = CourseTrainingManager.getFrames()[0].st

                // studyTime is the frame count and lessonTime the player duration in milliseconds;
                // the course, patient id, player and login info must all be non-null here.
                val finishBean = TrainingFinishBean(
                    pkgSt = startTimeStamp,
                    courseId = currentCourse.get()!!.courseId,
                    familyMemberId = patientInfo.id!!.toInt(),
                    isFinished = completed,
                    lessonId = currentCourse.get()!!.id,
                    lessonTime = mediaPlayer!!.duration,
                    studyTime = CourseTrainingManager.getFrames().size,
                    userId = MacroUserInfoService.loginInfoBean!!.data.id
                )



                val patientId = patientInfo.id

                // The completion callback passed to assemblePackage is empty, so nothing reacts
                // when packaging ends.
                CourseTrainingManager.assemblePackage(
                    patientId!!, MacroUserInfoService.loginInfoBean!!.data.id, finishBean
                ) {


                }

                makeShortToast("训练完成")

            }
        }

    }

    /**
     * Only cancels a pending download; the player and listeners are released by the ON_DESTROY
     * lifecycle branch.
     */
    fun onDestroy() {
        downloadTask?.cancel()
    }

    /**
     * Create and destroy pair the service registrations. Resume and pause pair the helper
     * listener, and pause also clears mediaState.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = when (event) {
        Lifecycle.Event.ON_CREATE -> {

            BlueToothService2.getInstance().registerConnectListener(onConnectListener)
            BlueToothService2.getInstance().registerEegPowerListener(onWaveGet)
        }
        Lifecycle.Event.ON_DESTROY -> {
            BlueToothService2.getInstance().unRegisterConnectListener(onConnectListener)
            BlueToothService2.getInstance().unRegisterEegPowerListener(onWaveGet)
            blueToothHelper.removeListener()

            releaseMedia()
            Unit
        }
        Lifecycle.Event.ON_RESUME -> {
            blueToothHelper.addListener()
        }
        // 在OnPause事件加入一些操作
        Lifecycle.Event.ON_PAUSE -> {
            blueToothHelper.removeListener()
            mediaState.set(false)
        }
        else -> Unit
    }

    /**
     * callBack codes: -1 means no course, -2 means no parent directory, -3 means a download error
     * carrying its message, 0 to 99 report progress, and 100 carries the full file path. An
     * existing file returns 100 at once without downloading.
     */
    fun download(callBack: (progress: Int, path: String?) -> Unit) {
        //job 下载指定地址的课程文件

        if (currentCourse.get() == null) {

            callBack(-1, "")
            return
        }

        // Checked separately so the download branch below can rely on a parent directory existing.
        if (PathManager.run { currentCourse.get()!!.mediaUrl.getMediaParentPath() } == null) {
            callBack(-2, "")
            return
        }

        currentCourse.get()?.let {
            PathManager.run { it.mediaUrl.getMediaParentPath() }?.let { path ->
                if (PathManager.run { (path + '/' + it.mediaUrl.getFileName()).fileExists() }) {
                    Log.d(TAG, "download: 7")
                    callBack(100, path + '/' + PathManager.run { it.mediaUrl.getFileName() })
                } else {
                    (FileDownloader.getImpl().create(it.mediaUrl)
                        .setPath(path + '/' + PathManager.run { it.mediaUrl.getFileName() }).setForceReDownload(true)
                        .setListener(object : FileDownloadListener() {
                            override fun pending(
                                task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int
                            ) {
                                Log.d(
                                    TAG, "pending:soFarBytes=$soFarBytes totalBytes=$totalBytes "
                                )
                            }

                            override fun progress(
                                task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int
                            ) {
                                Log.d(
                                    TAG, "progress:soFarBytes=$soFarBytes totalBytes=$totalBytes "
                                )
                                // Percent of bytes received, computed in Double so the multiply
                                // cannot overflow Int; e.g. 512000 of 2048000 bytes gives 25.
                                // Only below a known total: 100 comes from completed alone.
                                if (soFarBytes < totalBytes) callBack(
                                    (soFarBytes.toDouble() * 100 / totalBytes).toInt(),
                                    path + '/' + PathManager.run { it.mediaUrl.getFileName() }
                                )

                            }

                            // Reports 100 with the local path once the file has been fully
                            // written.
                            override fun completed(task: BaseDownloadTask?) {
                                Log.d(TAG, "completed: ")

                                callBack(
                                    100, path + '/' + PathManager.run { it.mediaUrl.getFileName() }
                                )
                            }

                            override fun paused(
                                task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int
                            ) {
                                Log.d(
                                    TAG, "paused: "
                                )
                            }

                            // Reports -3 first, then deletes the partial file so the next call's
                            // fileExists check does not treat it as a finished download.
                            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                                Log.d(TAG, "error: ${e?.message}")
                                callBack(-3, e?.message)
                                PathManager.run { (path + '/' + it.mediaUrl.getFileName()).deleteFile() }
                            }

                            override fun warn(task: BaseDownloadTask?) {
                                Log.d(
                                    TAG, "warn: "
                                )
                            }
                        }) as DownloadTask).apply {
                            // Stored before start so onDestroy can cancel this task.
                            downloadTask = this

                        }.start()


                }

            }

        }


    }

    /**
     * Appends each frame the calculator emits; onComplete later reads these frames to count study
     * time and find the start timestamp.
     */
    fun onGetFrame(frame: Frame) {
        CourseTrainingManager.addFrame(frame)
    }


}
