package com.elririo.bluetoothconnect.classic.listener;

import com.elririo.bluetoothconnect.classic.bean.BlueConnectDevice;

/**
 * 连接回调
 */
public interface OnConnectListener extends IErrorListener, IConnectionLostListener {

    /**
     * 连接成功
     */
    void onConnectSuccess(BlueConnectDevice mac);

    /**
     * 连接失败
     */
    void onConnectFailed(BlueConnectDevice mac);

    /**
     * 连接中
     */
    void onConnectting(BlueConnectDevice mac);

    /**
     * 开始连接
     */
    void onConnectStart(BlueConnectDevice mac);
}
