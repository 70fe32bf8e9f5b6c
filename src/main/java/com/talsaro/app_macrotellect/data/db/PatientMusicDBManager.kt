/*
 * Holds one process-wide Room database that init builds and instance returns, so init must run
 * first.
 */
package com.talsaro.app_macrotellect.data.db

import android.content.Context
import androidx.room.Room

object PatientMusicDBManager {

    private lateinit var patientMusicDB: PatientMusicDB

    fun init(context: Context) {
        patientMusicDB =
            Room.databaseBuilder(context, PatientMusicDB::class.java, "patientMusic.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
    }

    /**
     * Throws UninitializedPropertyAccessException if it is called before init.
     */
    fun instance() = patientMusicDB
}
