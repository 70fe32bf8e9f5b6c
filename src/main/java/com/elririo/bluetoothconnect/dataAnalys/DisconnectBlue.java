/*
 * Callback that asks for the device with the given mac to be disconnected.
 */
package com.elririo.bluetoothconnect.dataAnalys;

public interface DisconnectBlue {
    void disconnectDeviceByMac(String mac);
}
