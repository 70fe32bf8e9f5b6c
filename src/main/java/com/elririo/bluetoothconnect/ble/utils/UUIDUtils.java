package com.elririo.bluetoothconnect.ble.utils;

import java.util.UUID;

/**
 * GATT identifiers of the headset: the command service, the characteristic that notifies the data
 * frames (read) and the one that takes commands (write), and the client characteristic
 * configuration descriptor that switches notifications on.
 */
public class UUIDUtils {
    public static final UUID CMD_SERVICE = UUID.fromString("111097de-54e0-4446-b92a-140cf69d5ae9");
    public static final UUID CMD_READ_CHARACTERISTIC = UUID.fromString("111097df-54e0-4446-b92a-140cf69d5ae9");
    public static final UUID CMD_WRITE_CHARACTERISTIC = UUID.fromString("111097e0-54e0-4446-b92a-140cf69d5ae9");
    public static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
