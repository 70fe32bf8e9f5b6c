package com.elririo.bluetoothconnect.utill;

/**
 * CRC-16 with the polynomial 0x1021 (CCITT, most significant bit first, starting from 0xFFFF), as
 * the headset appends it to its short frames.
 */
public class CRC16Util {

    /**
     * @return the CRC of the first length bytes of data: {high byte, low byte}
     */
    public static int[] Crc16Calc1021(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            // Each byte is XORed into the top of the register, then shifted out bit by bit.
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            // The shifts carry past bit 15; masking keeps the register at 16 bits.
            crc &= 0xFFFF;
        }
        // With length 0 the result is the start value, {0xFF, 0xFF}. A length above data.length
        // throws.
        return new int[]{crc >> 8, crc & 0xFF};
    }
}
