/*
 * Turns a stream of samples into a 0–100 level, one reading per 80 calls.
 */
package com.elririo.bluetoothconnect.ble.utils;

public class EyesUtil {

    /**
     * Static counters shared by all callers, so interleaving two streams mixes their windows.
     */
    static int sampleCount = 0;
    static int peakValue = 0;

    public static int eyesDate(int value) {

        sampleCount++;

        // Tracks the value of largest magnitude, whichever side of zero it is on.
        if (Math.abs(value) > Math.abs(peakValue)) {
            peakValue = value;
        }
        // On every 80th call the peak magnitude is clamped to 2500 and scaled to 0–100, then
        // reset; for example, a peak of -1250 gives 1250*100/2500 = 50. All other calls return -1.
        if (sampleCount % 80 == 0) {
            if (peakValue < 0) {
                peakValue = -peakValue;
            }
            if (peakValue > 2500) {
                peakValue = 2500;
            }
            int newPeakValue = peakValue * 100 / 2500;
            peakValue = 0;
            return newPeakValue;
        } else {
            return -1;
        }

    }

}
