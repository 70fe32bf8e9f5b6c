package com.talsaro.app_macrotellect.lessons.main.course.coursetraining.util

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/**
 * Reports a player's position in milliseconds twice a second until finish(). The position is read
 * and reported on the main thread, where the player is driven.
 */
class ProgressThread(
    private val player: MediaPlayer,
    private val onProgress: (Int) -> Unit
) : Thread("course-progress") {

    @Volatile
    private var running = true
    private val handler = Handler(Looper.getMainLooper())

    override fun run() {
        while (running) {
            // The position is read on the main thread, not here. The running check drops posts
            // still queued after finish().
            handler.post {
                if (running) onProgress(player.currentPosition)
            }
            try {
                sleep(PERIOD_MS)
            } catch (e: InterruptedException) {
                // finish() interrupts the sleep, so the thread ends without waiting out the
                // period.
                return
            }
        }
    }

    fun finish() {
        running = false
        interrupt()
    }

    companion object {
        const val PERIOD_MS = 500L
    }
}
