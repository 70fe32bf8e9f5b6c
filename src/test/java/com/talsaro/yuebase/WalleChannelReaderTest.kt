/*
 * Writes a minimal APK, an APK signing block followed by an end-of-central-directory record, and
 * points the application's sourceDir at it so WalleChannelReader.getChannel reads that file. The
 * record's 4-byte central-directory offset is the block's length, so the empty central directory
 * starts right where the block ends. With id 0x71777777 holding JSON, the channel field comes
 * back; with only id 0x7109871a, the result is null.
 */
package com.talsaro.yuebase

import com.talsaro.yuebase.wall.WalleChannelReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The channel NetWork reports comes from the APK's signing block. */
@RunWith(RobolectricTestRunner::class)
class WalleChannelReaderTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** An archive with no entries: signing block (given pairs), empty central directory, EOCD. */
    private fun apk(vararg pairs: Pair<Int, String>): File {
        val body = pairs.map { (id, v) ->
            val data = v.toByteArray()
            // Each pair is an 8-byte little-endian length covering the 4-byte id plus the value,
            // then the id and the value. For "signature", the length field is 4 + 9 = 13 and the
            // pair takes 21 bytes.
            ByteBuffer.allocate(12 + data.size).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(4L + data.size).putInt(id).put(data).array()
        }.fold(ByteArray(0)) { a, b -> a + b }
        val size = body.size + 24L
        val block = ByteBuffer.allocate(8 + size.toInt()).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(size).put(body).putLong(size).put("APK Sig Block 42".toByteArray()).array()
        val eocd = ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(0x06054b50).putShort(0).putShort(0).putShort(0).putShort(0)
            .putInt(0).putInt(block.size).putShort(0).array()
        return tmp.newFile("app.apk").apply { writeBytes(block + eocd) }
    }

    private fun channelOf(file: File): String? {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.sourceDir = file.absolutePath
        return WalleChannelReader.getChannel(app)
    }

    @Test
    fun readsTheChannelEntry() {
        val file = apk(0x7109871a to "signature", 0x71777777 to """{"channel":"huawei","x":1}""")
        assertEquals("huawei", channelOf(file))
    }

    @Test
    fun noEntryGivesNull() {
        assertNull(channelOf(apk(0x7109871a to "signature")))
    }
}
