/*
 * Course data arrives through the intent from open(), and the view model holds the observable
 * state. mediaState is the one switch the player follows. Download progress drives the spinner,
 * and startMedia then prepares the player. Meditation points arrive over EventBus and go into the
 * chart. completed keeps the record from being stored twice, once at completion and again on back.
 */
package com.talsaro.app_macrotellect.lessons.main.course.coursetraining

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.widget.SeekBar
import androidx.databinding.Observable
import com.dravitro.module.base.ui.YDBaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.util.ChartHelper
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.util.CourseTrainingManager
import com.talsaro.app_macrotellect.lessons.training.data.Lesson
import com.talsaro.app_macrotellect.lessons.training.data.course.Course
import com.talsaro.app_macrotellect.utils.makeShortToast
import com.talsaro.macrotellectlink.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Trains one course: downloads its audio or video, plays it while the headset's meditation value
 * is charted, and when it ends (or the page is left) stores the EEG record with the training log
 * for upload. Playing needs a connected headset; without one the no-headset cover shows.
 */
class CourseTrainingActivity : YDBaseActivity() {

    private lateinit var viewModel: CourseTrainingViewModel
    private val chartHelper = ChartHelper()
    private lateinit var courses: ArrayList<Course>
    private var index = 0

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(CourseTrainingViewModel::class.java)
    }

    // 44: view model, 1: activity
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_course_play, 44, viewModel).addBindingParam(1, this)

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // courses and index must be read before the course fields below are set; index defaults to
        // 0.
        courses = intent.getSerializableExtra(KEY_COURSES) as ArrayList<Course>
        index = intent.getIntExtra(KEY_INDEX, 0)
        viewModel.currentLesson.set(intent.getSerializableExtra(KEY_LESSON) as Lesson)
        viewModel.currentCourse.set(courses[index])
        // getOrNull gives null after the last course, which hides the next-course control and
        // makes showNextDialog return early.
        viewModel.nextCourse.set(courses.getOrNull(index + 1))
        lifecycle.addObserver(viewModel)
        viewModel.init()
        // Drops frames left by an earlier training before any new ones are added.
        CourseTrainingManager.clear()
        chartHelper.initChart(findViewById(R.id.chart)!!) {}
        EventBus.getDefault().register(this)

        viewModel.finishActivity.addOnPropertyChangedCallback(onChange { if (viewModel.finishActivity.get()) finish() })
        // The player follows mediaState: the page, the seek bar and a lost headset set it.
        viewModel.mediaState.addOnPropertyChangedCallback(onChange {
            // mediaState changes are ignored until startMedia creates the player. The isPlaying
            // checks keep start and pause from being called twice.
            val player = viewModel.mediaPlayer ?: return@onChange
            if (viewModel.mediaState.get()) {
                if (!player.isPlaying) player.start()
            } else if (player.isPlaying) {
                player.pause()
            }
        })
        download()
    }

    private fun onChange(action: () -> Unit) = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = action()
    }

    private fun download() {
        viewModel.showProgress.set(true)
        // The callback carries a percent. 100 or more means done, with the file path. 0 to 99 is
        // shown as progress, so 42 shows "42%". A negative value means the download failed.
        viewModel.download { progress, path ->
            when {
                progress >= 100 -> {
                    viewModel.showProgress.set(false)
                    // A null path becomes an empty string, which startMedia then hands to the
                    // player.
                    viewModel.mediaPath = path ?: ""
                    startMedia()
                }
                progress >= 0 -> viewModel.progressText.set("$progress%")
                else -> {
                    viewModel.showProgress.set(false)
                    makeShortToast("课程资源下载失败")
                }
            }
        }
    }

    private fun startMedia() {
        // An empty message is taken as success, after which mediaPlayer is assumed non-null. Any
        // other text is shown, and the player is not set up.
        val error = viewModel.initMedia()
        if (error.isNotEmpty()) {
            makeShortToast(error)
            return
        }
        val player = viewModel.mediaPlayer!!
        player.setDataSource(viewModel.mediaPath)
        if (viewModel.courseType.get() == CourseTrainingViewModel.COURSE_MOVIE) attachSurface(R.id.surface_small)
        player.setOnPreparedListener {
            // The duration is in milliseconds and is cut to whole seconds for the seek bar and
            // time text, so 185400 ms gives 185.
            viewModel.maxProgress.set(it.duration / 1000)
            findViewById<SeekBar>(R.id.seekbar)!!.max = it.duration / 1000
            viewModel.initProgress()
            // Playing starts at once when the headset is connected.
            if (viewModel.currentBlueToothState.get()) viewModel.mediaState.set(true)
        }
        player.setOnCompletionListener {
            viewModel.mediaState.set(false)
            // completed = 1 stops onBackPressed from calling onComplete a second time.
            viewModel.completed = 1
            viewModel.onComplete()
        }
        // The data source and listeners must be set before this call, because the prepared
        // listener is what sets the seek range.
        player.prepareAsync()
    }

    private fun attachSurface(id: Int) {
        val player = viewModel.mediaPlayer ?: return
        val view = findViewById<TextureView>(id)!!
        // If the texture already exists, the surface is set now. Otherwise the listener sets it
        // once the texture becomes available.
        view.surfaceTexture?.let { player.setSurface(Surface(it)) }
        view.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // Reads mediaPlayer when the callback runs rather than using the captured player.
                viewModel.mediaPlayer?.setSurface(Surface(surface))
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit
            // Returning true lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMedPoint(point: CourseTrainingMedPoint) {
        viewModel.currentMed.set(point.y)
        chartHelper.onGetPoint(point)
    }

    fun play() {
        if (viewModel.mediaPlayer == null) return
        // Without a headset only a toast shows. With one, each tap flips mediaState, and the
        // callback in onCreate turns that into start or pause.
        if (!viewModel.currentBlueToothState.get()) {
            makeShortToast(getString(R.string.no_headset))
            return
        }
        viewModel.mediaState.set(!viewModel.mediaState.get())
    }

    fun openPlayer() {
        viewModel.fullMode.set(true)
        // Moves the video output to the large view; closePlayer moves it back to the small one.
        attachSurface(R.id.surface_large)
    }

    fun closePlayer() {
        viewModel.fullMode.set(false)
        attachSurface(R.id.surface_small)
    }

    fun showNextDialog() {
        val next = viewModel.nextCourse.get() ?: return
        viewModel.dialogTitle.set(getString(R.string.next_course))
        viewModel.dialogText.set(next.title)
        viewModel.dialog_clsoe_btn.set(true)
        viewModel.dialog_text_gravity.set(true)
        // Confirming opens the next course with the same lesson and list, then closes this page.
        viewModel.onDialogConfirm = {
            viewModel.showDialog.set(false)
            open(this, viewModel.currentLesson.get()!!, courses, index + 1)
            finish()
        }
        viewModel.showDialog.set(true)
    }

    fun closeDialog() {
        viewModel.showDialog.set(false)
    }

    /**
     * Leaving before the course ends stores what was trained so far (see onComplete).
     */
    override fun onBackPressed() {
        // In full mode, back only returns to the small player and the page stays open.
        if (viewModel.fullMode.get()) {
            closePlayer()
            return
        }
        // completed stays 0 until the player's completion listener runs.
        if (viewModel.completed == 0) viewModel.onComplete()
        super.onBackPressed()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        viewModel.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val KEY_LESSON = "lesson"
        private const val KEY_COURSES = "courses"
        private const val KEY_INDEX = "index"

        /**
         * Trains courses[index] of the lesson; the course after it is offered next.
         */
        fun open(context: Context, lesson: Lesson, courses: List<Course>, index: Int) {
            // ArrayList(courses) makes the extra an ArrayList, which is the type onCreate casts it
            // back to.
            context.startActivity(
                Intent(context, CourseTrainingActivity::class.java)
                    .putExtra(KEY_LESSON, lesson)
                    .putExtra(KEY_COURSES, ArrayList(courses))
                    .putExtra(KEY_INDEX, index)
            )
        }
    }
}
