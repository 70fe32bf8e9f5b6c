package com.elririo.bluetoothconnect.classic.listener;

/**
 * 状态回调
 */
public interface OnStateListener {
    /**
     * 蓝牙打开状态
     */
    void onBluetoothStateOn();

    /**
     * 蓝牙关闭状态
     */
    void onBluetoothStateOff();
}
