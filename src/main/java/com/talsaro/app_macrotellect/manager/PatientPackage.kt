/*
 * Groups one session's data: user id, frames, start and end times, pid as a String, music logs and
 * an optional training result.
 */
package com.talsaro.app_macrotellect.manager

import com.talsaro.app_macrotellect.data.db.bean.Frame
import com.talsaro.app_macrotellect.data.db.bean.MusicLog
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.data.TrainingFinishBean

data class PatientPackage(var userID: Long, var frames:MutableList<Frame>, var st: Long, var et: Long, var pid: String, var musicLog:MutableList<MusicLog>, var trainingFinishBean: TrainingFinishBean? = null) {
}
