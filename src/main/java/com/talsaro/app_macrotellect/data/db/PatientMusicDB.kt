/*
 * Declares the Room database that stores seven entity tables and exposes one DAO per data area
 * through abstract getters. Room generates their implementations. PatientMusicDBManager builds and
 * holds the single instance.
 */
package com.talsaro.app_macrotellect.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.talsaro.app_macrotellect.data.db.bean.Frame
import com.talsaro.app_macrotellect.data.db.bean.MusicLog
import com.talsaro.app_macrotellect.data.db.bean.Patient
import com.talsaro.app_macrotellect.data.db.bean.TemDataBean
import com.talsaro.app_macrotellect.data.db.bean.UploadLog
import com.talsaro.app_macrotellect.data.db.bean.UploadTask
import com.talsaro.app_macrotellect.data.db.dao.CourseTrainingDao
import com.talsaro.app_macrotellect.data.db.dao.FrameDao
import com.talsaro.app_macrotellect.data.db.dao.MusicLogDao
import com.talsaro.app_macrotellect.data.db.dao.TemDataDao
import com.talsaro.app_macrotellect.data.db.dao.UpLoadLogDao
import com.talsaro.app_macrotellect.data.db.dao.UploadTaskDao
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.data.TrainingFinishBean

/**
 * Raising version without a migration triggers the manager's destructive fallback, which drops and
 * recreates every table and loses stored rows. With exportSchema false, no schema JSON is written
 * for migration checks.
 */
@Database(entities = [Patient::class, TemDataBean::class, Frame::class, MusicLog::class, UploadLog::class, UploadTask::class, TrainingFinishBean::class], version = 5, exportSchema = false)
abstract class PatientMusicDB : RoomDatabase() {

    /**
     * Six DAOs are exposed here; the Patient table has no DAO among them.
     */
    abstract val temDataDao: TemDataDao
    abstract val frameDao: FrameDao
    abstract val musicLogDao: MusicLogDao
    abstract val upLoadLogDao: UpLoadLogDao
    abstract val uploadTaskDao: UploadTaskDao
    abstract val courseTrainingDao: CourseTrainingDao
}
