/*
 * Records raw accelerometer samples to a log file through one shared instance, then zips and
 * uploads that file when recording stops. startObtainData stores the context and run flag, creates
 * the sensor listener once and registers it, and registering also picks a fresh file path under
 * the log directory. stopObtainData unregisters, writes a device-info trailer, closes the file and
 * hands the path to a background task that uploads and deletes it. discardObtainData unregisters
 * and deletes the file instead. The context, sensor manager, listener and current path are fields
 * shared by these calls.
 */
package com.talsaro.stepdetector.debug;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.text.TextUtils;

import com.litesuits.android.async.SimpleTask;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.utils.FileUtils;
import com.talsaro.sport.common.utils.ZipUtils;
import com.talsaro.sport.controller.PathMgr;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.net.NetWork;

import java.io.File;
import java.util.LinkedList;

public class CObtainDataManager {

    private static CObtainDataManager ourInstance = new CObtainDataManager();
    private SensorManager mSensorManager = null;
    private Context mContext = null;
    private CObtainDataSensorListener mSensorListener = null;
    private boolean mbStart = false;
    private boolean mbInRun = false;
    private String mAccelerometerFilePath = null;
    private String mAccelerometerFolderPath = null;

    /**
     * Upload endpoint, built from the configured host.
     */
    private final String mUrl = Configs.HTTP_HOST + "/sport/upload_file";

    private CObtainDataManager() {

    }

    /**
     * The path is set before registering, so the listener's first write opens the new file. Any
     * throwable from the lookup or the registration is printed and swallowed.
     */
    private void registerSensor() {
        try {
            if (mContext != null) {
                setPath();
                if (mSensorManager == null) {
                    mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
                }
                if (mSensorManager != null) {
                    Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                    mSensorManager.registerListener(mSensorListener, sensor, SensorManager.SENSOR_DELAY_UI);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }


    }

    /**
     * Example name: folder + acceleromter_run_<uid>_<millis>.txt in run mode, or the same name
     * without run_ otherwise. The millisecond stamp gives each start a separate file.
     */
    private void setPath() {
        String sdFloderPath = PathMgr.logDir();
        if (!sdFloderPath.endsWith("/")) {
            sdFloderPath += "/";
        }
        mAccelerometerFolderPath = sdFloderPath + "acceleromter/";
        String linePath = "acceleromter_";
        if (mbInRun) {
            linePath = "acceleromter_" + "run_";
        }
        linePath = linePath + AppInstance.uidStr() + "_" + System.currentTimeMillis() + ".txt";
        mAccelerometerFilePath = mAccelerometerFolderPath + linePath;
        if (mSensorListener != null) {
            mSensorListener.setFilePath(mAccelerometerFilePath);
        }
    }

    /**
     * The trailer is written only when a sensor manager exists: the device info, then ", " and the
     * appended text if that text is non-empty, and the file is then closed. The manager is cleared
     * in every case, so a later start fetches it again.
     */
    private void unRegisterSensor(String strAppendContext) {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mSensorListener);
            if (mSensorListener != null) {
                String strLog = NetWork.sDeviceInfo;
                if (!TextUtils.isEmpty(strAppendContext)) {
                    strLog += " , " + strAppendContext;
                }
                mSensorListener.string2File(strLog);
                mSensorListener.closeFile();
            }
        }
        mSensorManager = null;
    }

    private void updateFile() {
        if (mAccelerometerFilePath != null) {
            new CUploadFile(mAccelerometerFilePath).execute();
        }
    }

    public static CObtainDataManager getInstance() {
        return ourInstance;
    }

    public boolean bStart() {
        return mbStart;
    }

    /**
     * Writes only the device-info trailer, then deletes the file rather than uploading it. mbStart
     * is not reset here.
     */
    public void discardObtainData() {
        unRegisterSensor(null);
        if (mAccelerometerFilePath != null) {
            File file = new File(mAccelerometerFilePath);
            file.delete();
        }
    }

    public void startObtainData(Context context, boolean bInRun) {
        mContext = context;
        mbInRun = bInRun;
        if (mSensorListener == null) {
            mSensorListener = new CObtainDataSensorListener();
        }
        if (mSensorListener != null) {
            registerSensor();
            mbStart = true;
        }
    }

    public void stopObtainData() {
        stopObtainData(null);
    }

    /**
     * Clears the flag first, then closes the file, then queues the upload of the current path.
     */
    public void stopObtainData(String strAppendContext) {
        mbStart = false;
        unRegisterSensor(strAppendContext);
        updateFile();
    }

    class CUploadFile extends SimpleTask<Void> {

        String filePath = null;

        CUploadFile(String path) {
            filePath = path;
        }

        @Override
        protected Void doInBackground() {
            File file = new File(filePath);
            try {
                // Shifting by 20 turns bytes into whole megabytes, so only files under 3 MB are
                // sent. For example, 2,500,000 bytes >> 20 = 2, which is uploaded. Empty files are
                // skipped.
                long fileLength = file.length() >> 20;
                if (fileLength < 3) {
                    // The archive name carries the current milliseconds, so archives made at
                    // different moments get different names.
                    String target = PathMgr.tmpUploadDir() + "/acceleromter.zip." + System.currentTimeMillis();
                    if (file.length() > 0) {
                        LinkedList<File> linkedList = new LinkedList<>();
                        linkedList.add(file);
                        ZipUtils.zipFiles(linkedList, new File(target));
                        String preName = "run_acc_" + NetWork.sDeviceInfo + "_";
                        FileUtils.fileUpload(target, mUrl, preName);
                    }
                }
            } catch (Throwable e) {

            }
            // The source file is deleted whether or not it was uploaded, including after a caught
            // exception.
            file.delete();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

        }
    }

}
