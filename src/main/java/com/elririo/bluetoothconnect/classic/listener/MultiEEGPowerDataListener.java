/*
 * Batch form of EEGPowerDataListener: each callback receives a list of addresses alongside a list
 * of brain-wave, raw or gravity values.
 */
package com.elririo.bluetoothconnect.classic.listener;

import com.elririo.bluetoothconnect.bean.BrainWave;
import com.elririo.bluetoothconnect.bean.Gravity;

import java.util.List;

public interface MultiEEGPowerDataListener {
    void onBrainWavedata(List<String> address,List<BrainWave> brainWaves);
    void onRawData(List<String> address,List<Integer> rawValues);
    void onGravity(List<String> address,List<Gravity> gravitys);
}
