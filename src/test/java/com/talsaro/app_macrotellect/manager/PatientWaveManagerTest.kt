/*
 * Checks PatientWaveManager's minimums. A session of exactly 30 frames is refused with a toast and
 * leaves no upload log. Of two tracks, only the one heard for 31 s is listed.
 */
package com.talsaro.app_macrotellect.manager

import com.talsaro.app_macrotellect.alibum.data.Audio
import com.talsaro.app_macrotellect.data.db.PatientMusicDBManager
import com.talsaro.app_macrotellect.data.db.bean.Frame
import com.talsaro.app_macrotellect.mine.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A session of 30 frames (seconds) or less is not kept, nor a track heard for 30 seconds or less. */
@RunWith(RobolectricTestRunner::class)
class PatientWaveManagerTest {

    @Test
    fun shortSessionsAndTracksAreNotRecorded() {
        Robolectric.buildActivity(AboutActivity::class.java).setup()
        PatientWaveManager.start(3, null, 7)
        // Thirty frames sits on the limit, so the session still counts as too short.
        repeat(30) { PatientWaveManager.addFrames(Frame(null, null, 0, "[]", "[]")) }
        PatientWaveManager.stop {}
        assertEquals("治疗时间过短，记录无效", ShadowToast.getTextOfLatestToast())
        assertNull(PatientMusicDBManager.instance().upLoadLogDao.queryNearSt())

        PatientWaveManager.start(3, null, 7)
        PatientWaveManager.recordMusicStart(Audio(id = 5), 1_000)
        // 1,000 to 31,000 ms is 30 s and is not kept, while 40,000 to 71,000 ms is 31 s and is
        // kept.
        PatientWaveManager.recordMusicStop(31_000)
        PatientWaveManager.recordMusicStart(Audio(id = 6), 40_000)
        PatientWaveManager.recordMusicStop(71_000)
        assertEquals(listOf(6L), PatientWaveManager.musicList.map { it.musicId })
        PatientWaveManager.stop {}
    }
}
