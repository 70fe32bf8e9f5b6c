/*
 * Receives readings from one device, each tagged with its address: brain-wave values, raw integer
 * samples and gravity readings.
 */
package com.elririo.bluetoothconnect.classic.listener;

import com.elririo.bluetoothconnect.bean.BrainWave;
import com.elririo.bluetoothconnect.bean.Gravity;

public interface EEGPowerDataListener {
    void onBrainWavedata(String address,BrainWave brainWave);
    void onRawData(String address,int rawValue);
    void onGravity(String address,Gravity gravity);
}
