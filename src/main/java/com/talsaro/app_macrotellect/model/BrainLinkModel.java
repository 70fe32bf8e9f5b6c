/*
 * Sets up and drives a LinkManager that scans for headsets whose names are in a white list, keeps
 * at most one connected, and forwards EEG power data and connection events to the listeners given
 * to init. init must run first, because close, getConnectSize and startScan use the manager
 * without a null check; clear alone checks for null.
 */
package com.talsaro.app_macrotellect.model;

import android.content.Context;

import com.elririo.bluetoothconnect.LinkManager;
import com.elririo.bluetoothconnect.classic.listener.EEGPowerDataListener;
import com.elririo.bluetoothconnect.classic.listener.OnConnectListener;

public class BrainLinkModel {

    private LinkManager bluemanage;

    /**
     * Comma-separated device names handed to setWhiteList as one string, so a new model name is
     * added inside the quotes with a comma.
     */
    public static final String WHITE_LIST_LIST_STR = "BrainLink,BrainLink_Lite,BrainLink_Pro,Brainlink_Pro";

    private static final int MAX_LINK_SIZE = 1;//最大设备连接数量
    
    public void clear() {
        if (bluemanage != null) {
            bluemanage.onDestroy();
        }
    }

    /**
     * Any exception from the manager is printed and swallowed, so callers get no sign that closing
     * failed.
     */
    public void close() {
        try {
            bluemanage.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public int getConnectSize() {
        return bluemanage.getConnectSize();
    }

    public void init(Context context, EEGPowerDataListener listener, OnConnectListener connectListener) {
        this.bluemanage = LinkManager.init(context);
        bluemanage.setDebug(true);
        bluemanage.setMaxConnectSize(MAX_LINK_SIZE);
        bluemanage.setConnectType(LinkManager.ConnectType.ALLDEVICE);
        bluemanage.setWhiteList(WHITE_LIST_LIST_STR);
        bluemanage.setMultiEEGPowerDataListener(listener);
        bluemanage.setOnConnectListener(connectListener);
    }


    public void startScan() {
        bluemanage.startScan();
    }

}
