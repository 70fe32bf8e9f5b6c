package com.talsaro.app_macrotellect.lessons.main.course.coursetraining.util

import com.talsaro.app_macrotellect.data.db.bean.Frame
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.data.TrainingFinishBean
import com.talsaro.app_macrotellect.manager.PatientPackage
import com.talsaro.app_macrotellect.manager.UpLoadThread
import com.talsaro.app_macrotellect.model.record.DatabaseModel

/**
 * The EEG frames of the course being trained (one a second). At the end they are stored with the
 * training log as one package, which the upload thread sends: the record first, then the log
 * carrying the record's id.
 */
object CourseTrainingManager {

    /**
     * This object holds the frames, so they outlive the page; each training calls clear() first.
     */
    private var frames: MutableList<Frame> = mutableListOf()

    fun getFrames(): List<Frame> = frames

    fun addFrame(frame: Frame) {
        frames.add(frame)
    }

    /**
     * Drops the frames of an earlier training.
     */
    fun clear() {
        frames = mutableListOf()
    }

    /**
     * Stores the frames with the training log, starting at the log's pkgSt, and wakes the upload
     * thread; callback runs on the storing thread.
     */
    fun assemblePackage(patientId: Long, userId: Int, bean: TrainingFinishBean, callback: () -> Unit) {
        // Frames are numbered 0..n-1 in the order they arrived.
        val packed = frames.onEachIndexed { i, frame -> frame.num = i }
        // The list is replaced rather than cleared, so the package keeps the frames it was given.
        frames = mutableListOf()
        // The end time assumes one frame a second: 90 frames from pkgSt end at pkgSt + 90 000 ms.
        val pkg = PatientPackage(
            userId.toLong(), packed, bean.pkgSt, bean.pkgSt + packed.size * 1000L,
            patientId.toString(), mutableListOf(), bean
        )
        DatabaseModel().insertToDbByASync(pkg) {
            UpLoadThread.needRefresh = true
            callback()
        }
    }
}
