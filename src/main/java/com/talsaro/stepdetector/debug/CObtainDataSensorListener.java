/*
 * Writes each accelerometer event as a text line to a UTF-8 file and opens the file on the first
 * write after a path is set. setFilePath allows writing again, string2File appends, and closeFile
 * flushes, closes and blocks further writes until the next setFilePath.
 */
package com.talsaro.stepdetector.debug;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.io.File;
import java.io.PrintStream;

public class CObtainDataSensorListener implements SensorEventListener {
    File mOutLogFie;
    PrintStream mPrintStream;
    private String mAccelerometerFilePath;
    boolean mbCloseFile = false;

    StringBuilder mStringBuffer = new StringBuilder(128);

    /**
     * Clears the closed flag so writes resume. A stream that is already open is kept, because
     * string2File opens a file only when none is open.
     */
    public void setFilePath(String filePath) {
        mAccelerometerFilePath = filePath;
        mbCloseFile = false;
    }

    /**
     * Returns false on any failure, such as a null path or a folder that cannot be created. It
     * also returns true when writes are blocked and nothing was written.
     */
    public boolean string2File(String strContext) {
        try {
            if (!mbCloseFile) {
                if (mOutLogFie == null || mPrintStream == null) {
                    mOutLogFie = new File(mAccelerometerFilePath);
                    // Creates missing parent folders so the first write succeeds in a new log
                    // directory.
                    if (!mOutLogFie.getParentFile().exists()) {
                        mOutLogFie.getParentFile().mkdirs();
                    }
                    mPrintStream = new PrintStream(mOutLogFie, "UTF-8");
                }
                mPrintStream.append(strContext);
            }
        } catch (Throwable e) {
            return false;
        }
        return true;
    }

    public void closeFile() {
        mbCloseFile = true;
        if (mPrintStream != null) {
            mPrintStream.flush();
            mPrintStream.close();
            mPrintStream = null;
        }
        if (mOutLogFie != null) {
            mOutLogFie = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event != null) {
            if (!mbCloseFile) {
                try {
                    if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

                        mStringBuffer.append(" time : ");
                        mStringBuffer.append(event.timestamp);
                        mStringBuffer.append(" , x : ");
                        mStringBuffer.append(event.values[0]);
                        mStringBuffer.append(" , y : ");
                        mStringBuffer.append(event.values[1]);
                        mStringBuffer.append(" , z : ");
                        mStringBuffer.append(event.values[2]);
                        mStringBuffer.append(" , accuracy : ");
                        mStringBuffer.append(event.accuracy);
                        mStringBuffer.append("\n");
                        string2File(mStringBuffer.toString());
                        // The shared builder is emptied after each write so the next event starts
                        // a fresh line.
                        mStringBuffer.delete(0, mStringBuffer.length());
                    }
                } catch (Throwable e) {

                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
