/*
 * Callback interface through which a listener learns that a classic Bluetooth device's link has
 * dropped.
 */
package com.elririo.bluetoothconnect.classic.listener;

import com.elririo.bluetoothconnect.classic.bean.BlueConnectDevice;

/**
 * 连接断开回调
 */
public interface IConnectionLostListener {
    void onConnectionLost(BlueConnectDevice device);
}
