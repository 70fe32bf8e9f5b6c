/*
 * Reads a battery level from a received Bluetooth byte frame in one of two layouts, each method
 * returning the level or -1 when nothing matches. parseBatteryFrame scans for a BB BB 01 header
 * anywhere in the buffer, while getBatteryNew demands a fixed AA 01 08 01 header at the start and
 * an FF end byte.
 */
package com.talsaro.app_macrotellect.blutooth;

public class BatteryHelper2 {
    // 返回最后读到的电量值，未读到时为 -1
    int parseBatteryFrame(byte[] recvBuffer) {
        int recvByte;
        // State counts how much of the BB BB 01 header has been seen; in state 3 the next byte is
        // read as the level.
        int recvPackState = 0;
        int power = -1;
        if (recvBuffer.length < 5) {
            return -1;
        }
        for (int i = 0; i < recvBuffer.length; i++) {
            // Masking turns the signed byte into 0..255 so it can be compared with 187.
            recvByte = 0x00FF & recvBuffer[i];
            switch (recvPackState) {
                case 0:
                    if (recvByte == 187) {
                        recvPackState = 1;
                    }
                    break;
                case 1:
                    if (recvByte == 187) {
                        //第二个bb
                        recvPackState = 2;
                    }
                    break;
                case 2:
                    if (recvByte == 1) {
                        //bb bb 之后的01
                        recvPackState = 3;
                    } else {
                        recvPackState = 0;
                    }
                    break;
                case 3:
                    // The level is kept even if the check below fails, so when no frame passes the
                    // method returns the last level read, or -1 if none was reached.
                    power = 0xFF & recvBuffer[i];
                    // Returns at once only when the level byte equals the low 8 bits of the
                    // complement of the sum of the buffer's first four bytes; on a mismatch
                    // scanning restarts from state 0.
                    if ((~(recvBuffer[0] + recvBuffer[1] + recvBuffer[2] + recvBuffer[3]) & 0xff) == recvBuffer[i]) {
                        return power;
                    }
                    recvPackState = 0;
                    break;
            }

        }
        return power;
    }

    public int getBatteryNew(byte[] receiveBuffer) {
        if (receiveBuffer.length < 5) {
            return -1;
        }
        int batteryThreshold = -1;
        int lastIndex = receiveBuffer.length - 1;
        // Example: AA 01 08 01 50 FF passes the four header checks, stores 0x50 as 80 at index 4
        // and returns 80 at the last index because it is FF; any header mismatch returns -1 at
        // once.
        for (int i = 0; i < receiveBuffer.length; i++) {
            switch (i) {
                case 0:
                    if ((receiveBuffer[0] & 0x00FF) != 0xAA) {
                        return -1;
                    }
                    break;
                case 1:
                    if ((receiveBuffer[1] & 0x00FF) != 0x01) {
                        return -1;
                    }
                    break;
                case 2:
                    if ((receiveBuffer[2] & 0x00FF) != 0x08) {
                        return -1;
                    }
                    break;
                case 3:
                    if ((receiveBuffer[3] & 0x00FF) != 0x01) {
                        return -1;
                    }
                    break;
                case 4:
                    batteryThreshold = receiveBuffer[4] & 0x00FF;
                    break;
                default:
                    break;
            }
            // For a 5-byte buffer index 4 is both the level and the end byte, so the only result
            // other than -1 is 255.
            if (i == lastIndex) {
                if ((receiveBuffer[i] & 0x00FF) == 0xFF) {
                    return batteryThreshold;
                } else {
                    return -1;
                }
            }
        }
        return -1;
    }
}
