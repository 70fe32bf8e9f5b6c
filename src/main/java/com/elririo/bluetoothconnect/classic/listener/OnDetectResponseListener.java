/*
 * Callbacks for detection reports: string data updates, a finish signal and per-address progress
 * values.
 */
package com.elririo.bluetoothconnect.classic.listener;

/**
 * 检测上报信息
 *
 */
public interface OnDetectResponseListener {

    void onDetectDataUpdate(String data);

    void onDetectDataFinish();

    void onProgressUpdate(String address,int progress);

}
