package com.talsaro.app_macrotellect.data.db

import com.talsaro.app_macrotellect.data.db.bean.Frame
import com.talsaro.app_macrotellect.utils.DataCalculator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A15: a frame of 512 raw samples goes into patientMusic.db and is found again by its start time. */
@RunWith(RobolectricTestRunner::class)
class FrameStoreTest {

    @Test
    fun fullFrameIsStoredAndReadBack() {
        PatientMusicDBManager.init(RuntimeEnvironment.getApplication())
        val frames = mutableListOf<Frame>()
        val calculator = DataCalculator()
        calculator.addListener { frames.add(it) }

        repeat(511) { calculator.onGetRawData(it.toShort()) }
        assertEquals(0, frames.size)
        calculator.onGetRawData(511)
        assertEquals(1, frames.size)

        val dao = PatientMusicDBManager.instance().frameDao
        dao.insertALL(frames)
        val stored = dao.queryBySt(frames[0].st)
        assertEquals(1, stored.size)
        assertEquals(frames[0].rawData, stored[0].rawData)
        assertEquals((0 until 512).toList().toString(), stored[0].rawData)
    }
}
