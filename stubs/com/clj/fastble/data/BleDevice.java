// Stand-in for FastBle (com.clj.fastble): a device found by a scan, with the name it advertised.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

/**
 * Keeps the name given to it, whereas FastBle's BleDevice asks the BluetoothDevice for its name.
 */
public class BleDevice {
    private final BluetoothDevice device;
    private final String name;
    private final int rssi;
    private final byte[] scanRecord;

    public BleDevice(BluetoothDevice device, String name, int rssi, byte[] scanRecord) {
        this.device = device;
        this.name = name;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getMac() {
        return device.getAddress();
    }

    public String getName() {
        return name;
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }
}
