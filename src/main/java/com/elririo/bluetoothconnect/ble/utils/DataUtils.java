package com.elririo.bluetoothconnect.ble.utils;

/**
 * Bytes to and from hex text of the form "AA AA 04 80 02" (two upper-case digits a byte, spaces
 * between).
 */
public class DataUtils {

    public static String printHexString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte value : b) {
            sb.append(String.format("%02X ", value & 0xFF));
        }
        return sb.toString();
    }

    /**
     * Reads each pair of hex digits as one byte; spaces are skipped.
     */
    public static byte[] hexStringToByte(String hex) {
        String digits = hex.replace(" ", "");
        byte[] result = new byte[digits.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(digits.substring(i * 2, i * 2 + 2), 16);
        }
        return result;
    }
}
