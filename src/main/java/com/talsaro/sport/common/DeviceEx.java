/*
 * Reports whether the device has an accelerometer. It answers false when the sensor service is
 * unavailable or there is no default accelerometer.
 */
package com.talsaro.sport.common;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public class DeviceEx {

    public static boolean checkSensor(Context context) {
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sm == null) {
            return false;
        }

        if (sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
            return false;
        } else {
            return true;
        }
    }
}
