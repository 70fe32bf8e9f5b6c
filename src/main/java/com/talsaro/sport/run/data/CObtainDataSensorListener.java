/*
 * Records raw sensor and GPS data as text, appending one line per event to one of three files.
 * Accelerometer readings, orientation readings and location fixes each go to their own file.
 * setFilePath must be called before events arrive. With a null path the File constructor throws,
 * and string2File catches that and returns false, so nothing is written. Each event opens the
 * target file in append mode, writes, and closes it again.
 */
package com.talsaro.sport.run.data;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;

public class CObtainDataSensorListener implements SensorEventListener, LocationListener
{

	/**
	 * Destination files; they stay null until setFilePath sets them.
	 */
	private String mGPSFilePath;
	private String mCompassFilePath;
	private String mAccelerometerFilePath;
	
    /**
     * 将字符串追加写入到文本文件中
     */
    private boolean string2File(String str, String strFilePath)
    {
        String strFilePath_ = strFilePath;
        BufferedReader br = null; 
        try
        {
            File fileDir = new File(strFilePath_);
            // A path with no parent directory gives a null parent here, which ends up in the catch
            // and returns false.
            if (!fileDir.getParentFile().exists())
            {
                fileDir.getParentFile().mkdirs();
            }
            File file = new File(strFilePath_);

            br = new BufferedReader(new StringReader(str));
            // The true argument opens the file for appending, so earlier records are kept.
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
            char[] cPer16bytes = new char[1024];
            int Len = 0;            
            // Copies the string in chunks of up to 1024 chars until the reader reports -1.
            while ((Len = br.read(cPer16bytes)) !=  -1)            
            { 
                bw.write(cPer16bytes, 0, Len);
            }

            bw.flush();
            br.close();
            bw.close();
        }
        catch (Throwable t)
        {
            t.printStackTrace();
            return false;
        }
        finally
        {
            // The reader may already be closed on the success path; closing a StringReader twice
            // does no harm.
            if(br != null)
            {
                try
                {
                    br.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy)
	{
	}

	@Override
	public void onSensorChanged(SensorEvent event)
	{
		if(event == null)
			return;

		// Only accelerometer and orientation events are logged; every other sensor type is
		// ignored.
		switch(event.sensor.getType())
		{
		case Sensor.TYPE_ACCELEROMETER:
			StringBuffer sb = new StringBuffer(128);
			// Each record starts with CRLF, so the file opens with a blank line and records are
			// split by line breaks; DATA_X, DATA_Y and DATA_Z index x, y and z in the values
			// array.
			sb.append("\r\n time : ").append(event.timestamp).append(" , x : ").append(event.values[SensorManager.DATA_X]).append(" , y : ").append(event.values[SensorManager.DATA_Y]).append(" , z : ").append(event.values[SensorManager.DATA_Z])
					.append(" , accuracy : ").append(event.accuracy);
			this.string2File(sb.toString(), mAccelerometerFilePath);
			break;
		case Sensor.TYPE_ORIENTATION:
			StringBuffer sb1 = new StringBuffer(128);
			// For the orientation sensor, values holds azimuth, pitch and roll, in that order.
			sb1.append("\r\n time : ").append(event.timestamp).append(" , Azimuth : ").append(event.values[0]).append(" , Pitch : ").append(event.values[1]).append(" , Roll : ").append(event.values[2])
					.append(" , accuracy : ").append(event.accuracy);
			this.string2File(sb1.toString(), mCompassFilePath);			
			break;
		default:
			break;
		}

	}

	@Override
	public void onLocationChanged(Location location)
	{
        // A fix's time comes from the Location itself, while the sensor records use the event
        // timestamp.
        StringBuffer sb = new StringBuffer(128);
		sb.append("\r\n time: ").append(location.getTime()).append(" , Accuracy : ").append(location.getAccuracy()).append(" , Altitude : ").append(location.getAltitude()).append(" , Latitude : ")
		.append(location.getLatitude()).append(" , Longitude : ").append(location.getLongitude()).append(" , Speed : ").append(location.getSpeed());
		
		this.string2File(sb.toString(), mGPSFilePath);
	}

	@Override
	public void onProviderDisabled(String provider)
	{
	}

	@Override
	public void onProviderEnabled(String provider)
	{
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras)
	{
	}

	/**
	 * Sets all three destination paths at once; the parameters are, in order, GPS, compass and
	 * accelerometer.
	 */
	public void setFilePath(String strgps,String compass,String acceleromter){
		this.mGPSFilePath = strgps;
		this.mCompassFilePath = compass;
		this.mAccelerometerFilePath = acceleromter;
	}
}
