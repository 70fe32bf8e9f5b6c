/*
 * Keeps fixed hex command strings and turns a hex string into the byte array to send. Each pair of
 * hex digits becomes one byte, in order.
 */
package com.talsaro.app_macrotellect.blutooth

class CmdHelper {
    companion object {
        const val CMD_MODE_EEG = "AA0001000000FF"
        const val CMD_MODE_MASSAGE = "AA0002000000FF"
        const val CMD_MODE_MASSAGE1 = "AA0003000000FF"
        const val CMD_MODE_MASSAGE2 = "AA0004000000FF"
        const val CMD_MODE_MASSAGE3 = "AA0005000000FF"

        const val CMD_TIME_FIFTEEN_MINUTE = "AA000702000FFF"
        const val CMD_TIME_THIRTY_MINUTE = "AA000702001EFF"
        const val CMD_TIME_SIXTY_MINUTE = "AA000702003CFF"
        const val CMD_GET_STATE = "AA0006000000FF"

        /**
         * `toInt(16)` throws NumberFormatException on non-hex input. `toByte` keeps the low 8
         * bits, so "FF" gives 255, which becomes -1.
         */
        private fun hexToByte(inHex: String): Byte {
            return inHex.toInt(16).toByte()
        }

        /**
         * For example, "ABC" has odd length, so it is padded to "0ABC" and gives [0x0A, 0xBC]. An
         * even-length string such as "AA00" gives [0xAA, 0x00].
         */
        fun hexToByteArray(inHex: String): ByteArray? {
            var hex = inHex
            var result: ByteArray?
            var hexlen = hex.length
            if (hexlen % 2 == 1) {
                //奇数
                hexlen++
                result = ByteArray(hexlen / 2)
                // The leading zero keeps every substring two characters long, so the last pair
                // cannot run past the end of the string.
                hex = "0$hex"
            } else {
                //偶数
                result = ByteArray(hexlen / 2)
            }
            var j = 0
            var i = 0
            while (i < hexlen) {
                result[j] = hexToByte(hex.substring(i, i + 2))
                j++
                i += 2
            }
            return result
        }

    }
}
