/*
 * Wraps a BluetoothDevice together with the signal strength and raw scan record from a scan, and a
 * flag marking a BLE connection, so it can be kept in collections and passed between Android
 * components as a Parcelable. Equality and hashing depend only on the wrapped device, so two
 * wrappers of one device with different rssi values are equal.
 */
package com.elririo.bluetoothconnect.classic.bean;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class BlueConnectDevice implements Parcelable {

    public BluetoothDevice device;
    public int rssi;
    public byte[] scanRecord;
    /**
     * Neither constructor sets this, so it starts false unless assigned directly; it is carried
     * through parcels as one byte.
     */
    public boolean isBleConnect;

    /**
     * Used when no scan data is available: rssi becomes 0 and scanRecord null.
     */
    public BlueConnectDevice(BluetoothDevice device) {
        this(device, 0, null);
    }

    public BlueConnectDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Compares the wrapped device to obj's device, or to obj itself when obj is not a
        // BlueConnectDevice.
        if (this == obj)
            return true;
        // With no device, only the identical instance is equal, even against another wrapper that
        // also holds null.
        if (device == null)
            return false;
        else if (obj instanceof BlueConnectDevice)
            return device.equals(((BlueConnectDevice) obj).device);
        else
            return device.equals(obj);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: wrappers of the same device share a hash, and a null device
        // hashes to 0.
        return device != null ? device.hashCode() : 0;
    }

    public String getAddress() {
        return device != null ? device.getAddress() : "";
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getName() {
        String name = device.getName();
        // A null or empty name is replaced by the literal text "NULL".
        return TextUtils.isEmpty(name) ? "NULL" : name;
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public String toString() {
        String temp = "";
        temp += ", mac = " + device.getAddress();
        return temp;
    }

    /**
     * Reads in the exact order writeToParcel writes: device, rssi, scan record, then the flag as a
     * byte where nonzero means true.
     */
    protected BlueConnectDevice(Parcel in) {
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        rssi = in.readInt();
        scanRecord = in.createByteArray();
        isBleConnect = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeInt(rssi);
        dest.writeByteArray(scanRecord);
        dest.writeByte((byte) (isBleConnect ? 1 : 0));
    }

    public static final Creator<BlueConnectDevice> CREATOR = new Creator<BlueConnectDevice>() {
        @Override
        public BlueConnectDevice createFromParcel(Parcel in) {
            return new BlueConnectDevice(in);
        }

        @Override
        public BlueConnectDevice[] newArray(int size) {
            return new BlueConnectDevice[size];
        }
    };
}
