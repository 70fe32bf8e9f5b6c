/*
 * Constants shared by device code: integer message codes, band device type codes, two key strings
 * and action strings for Bluetooth LE connection events. Every member is public static final with
 * a constant value, so users get the value copied in when compiled and must be rebuilt after a
 * change.
 */
package com.talsaro.yuebase.imodule.yd_device;

public class DeviceActivity {
    public final static int ERROR_CODE = 2;
    public final static int UPDATE_DATA = 1;
    public final static int RUN_TYPE = 2;

    /**
     * Band type codes are 1, 3, 4 and 5; none of the band types uses 2.
     */
    public final static int BANDY1_TYPE = 1;
    public final static int BANDV1_TYPE = 3;
    public final static int BANDHT_TYPE = 4;
    public final static int BANDYH_TYPE = 5;

    public final static String DEVICE_TYPE = "type";
    public final static String BLUETOOTH_DEVICE = "blue_device";

    public final static String RESTART = "com.talsaro.sport.bluetooth.le.restart";
    public final static String ACTION_GATT_CONNECTED = "com.talsaro.sport.bluetooth.le.ACTION_GATT_CONNECTED";
    public final static String ACTION_GATT_DISCONNECTED = "com.talsaro.sport.bluetooth.le.ACTION_GATT_DISCONNECTED";
    public final static String ACTION_GATT_SERVICES_DISCOVERED = "com.talsaro.sport.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    public final static String ACTION_ADDRESS_BINDED = "ACTION_ADDRESS_BINDED";
    public final static String ACTION_DATA_AVAILABLE = "com.talsaro.sport.bluetooth.le.ACTION_DATA_AVAILABLE";
    public final static String EXTRA_DATA = "com.talsaro.sport.bluetooth.le.EXTRA_DATA";
    public final static String ACTION_BLE_RECONNECT = "com.talsaro.sport.bluetooth.le.action_ble_reconnect";
    /**
     * Anything comparing these strings needs the exact text: the begin and end reconnect actions
     * use "sport_bluetooth" where the others use "sport.bluetooth".
     */
    public static final String ACTION_BEGIN_RECONNECT = "com.talsaro.sport_bluetooth.le.action.begin_reconnect";
    public static final String ACTION_END_RECONNECT = "com.talsaro.sport_bluetooth.le.action.end_reconnect";
    //蓝牙连接状态发生变化
    public static final String ACTION_DEVICE_DISCONNECT = "action_device_disconnect";
    //一键测量完毕
    public static final String ACTION_SYNC_HTDATA = "action_sync_ht_data";

}
