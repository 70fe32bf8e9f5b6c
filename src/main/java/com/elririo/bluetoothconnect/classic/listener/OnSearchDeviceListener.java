package com.elririo.bluetoothconnect.classic.listener;

import android.bluetooth.BluetoothDevice;

import com.elririo.bluetoothconnect.classic.bean.BlueConnectDevice;

import java.util.List;

/**
 * 搜索设备回调
 */
public interface OnSearchDeviceListener extends IErrorListener {

    /**
     * 开始扫描
     */
    void onStartDiscovery();

    /**
     * 搜索结束
     */
    void onSearchCompleted(List<BlueConnectDevice> Bonded_devices, List<BlueConnectDevice> New_devices);

    /**
     * 更新新绑定设备
     */
    void onNewBoundNewDevice(BlueConnectDevice mac);

    /**
     * 扫描到新设备
     */
    void onNewDeviceFound(BluetoothDevice device);
}
