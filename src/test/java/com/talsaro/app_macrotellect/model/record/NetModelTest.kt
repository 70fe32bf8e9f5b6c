package com.talsaro.app_macrotellect.model.record

import com.talsaro.app_macrotellect.data.db.bean.Frame
import com.talsaro.app_macrotellect.manager.PatientPackage
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The upload splits a session into items of 1800 frames (one a second), each with its own times. */
@RunWith(RobolectricTestRunner::class)
class NetModelTest {

    @Test
    fun sessionIsSplitIntoItemsOf1800Frames() {
        val st = 1_700_000_000_000L
        val frames = MutableList(1801) { Frame(null, it, st, "[1, 2]", "[1, -1]") }
        val items = PatientPackage(7, frames, st, st + 1801_000, "3", mutableListOf()).getLogItems(42)

        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        assertEquals(2, items.size)
        assertEquals(listOf("18000", "10"), items.map { it.duration })
        assertEquals(format.format(Date(st + 1800_000)), items[1].beginAt)
        assertEquals(format.format(Date(st + 1801_000)), items[1].endAt)
        assertEquals(listOf(1800, 1), items.map { JSONArray(it.rawData).length() })
        assertEquals("AAH//w==", JSONArray(items[1].rawData).getString(0))
        assertEquals(listOf("42", "3", "7"), listOf(items[0].logDataId, items[0].familyMemberId, items[0].userId))
    }
}
