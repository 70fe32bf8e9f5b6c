/*
 * Connects a BLE device's notify characteristic to the app's listeners: startTrainScation picks
 * the first characteristic of the device's third GATT service and, if it supports notify,
 * subscribes to it through BleManager. Each notified frame is offered to the ReceiveMsgListener
 * when it has the 7-byte AA 01 shape, tried as a battery reading that is stored in
 * BlueToothService2, and fed to the Parser3 built in the constructor, which reports to the
 * EEGPowerDataListener. startNotify records the device and characteristic that write later uses,
 * and disConnected clears them.
 */
package com.talsaro.app_macrotellect.blutooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import com.elririo.bluetoothconnect.bean.BrainWave;
import com.elririo.bluetoothconnect.classic.listener.EEGPowerDataListener;
import com.elririo.bluetoothconnect.dataAnalys.DisconnectBlue;
import com.elririo.bluetoothconnect.parSer.Parser3;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.talsaro.app_macrotellect.blutooth.service.BlueToothService2;

import java.util.ArrayList;
import java.util.List;

public class DataHelper2 {
    private static final int PARSER_STATE_SYNC = 1;
    private static final int PARSER_STATE_SYNC_CHECK = 2;
    private static final int PARSER_STATE_PAYLOAD_LENGTH = 3;
    private static final int PARSER_STATE_PAYLOAD = 4;
    private static final int PARSER_STATE_CHKSUM = 5;
    private static final int PARSER_SYNC_BYTE = 0XAA;
    private static final int PARSER_EXCODE_BYTE = 0X55;
    private static final int PARSER_CODE_POOR_SIGNAL = 0x02;
    private static final int PARSER_CODE_HEARTRATE = 0x03;
    private static final int PARSER_CODE_CONFIGURATION = 0x04;
    private static final int PARSER_CODE_RAW = 0x80;
    private static final int PARSER_CODE_EEG_POWER = 0x83;
    private static final int PARSER_CODE_DEBUG_ONE = 0x84;
    private static final int PARSER_CODE_DEBUG_TWO = 0x85;
    private static final int MULTI_BYTE_CODE_THRESHOLD = 0x7F;
    private static final int RAW_DATA_BYTE_LENGTH = 2;
    private static final int EEG_DEBUG_ONE_BYTE_LENGTH = 5;
    private static final int EEG_DEBUG_TWO_BYTE_LENGTH = 3;
    private EEGPowerDataListener eegPowerDataListener = null;
    private ReceiveMsgListener receiveMsgListener = null;

    /**
     * Local codes for the characteristic properties collected in startTrainScation; they are list
     * entries, not Android's bit flags.
     */
    public static final int PROPERTY_READ = 1;
    public static final int PROPERTY_WRITE = 2;
    public static final int PROPERTY_WRITE_NO_RESPONSE = 3;
    public static final int PROPERTY_NOTIFY = 4;
    public static final int PROPERTY_INDICATE = 5;

    /**
     * Set by startNotify and cleared by disConnected; write sends nothing while either is null.
     */
    BleDevice device = null;
    BluetoothGattCharacteristic characteristic = null;
    Parser3 parser = null;

    public DataHelper2(EEGPowerDataListener eegPowerDataListener,ReceiveMsgListener receiveMsgListener) {
        this.eegPowerDataListener = eegPowerDataListener;
        this.receiveMsgListener = receiveMsgListener;
        // Parser3 receives every notified frame and reports to the EEG listener; the disconnect
        // callback given to it has an empty body.
        parser = new Parser3(eegPowerDataListener, new DisconnectBlue() {
            @Override
            public void disconnectDeviceByMac(String deviceMac) {

            }
        },"aaa");
    }

    /**
     * Unsubscribes using the service and characteristic UUIDs taken from the characteristic; it
     * leaves device and characteristic set.
     */
    void stopNotify2(BleDevice bleDevice, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        BleManager.getInstance().stopNotify(
                bleDevice,
                bluetoothGattCharacteristic.getService().getUuid().toString(),
                bluetoothGattCharacteristic.getUuid().toString()
        );
    }

    void startNotify(final BleDevice bleDevice, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        // Stored before subscribing, so write targets this characteristic even when the notify
        // callback later reports failure.
        device = bleDevice;
        characteristic = bluetoothGattCharacteristic;
        BleManager.getInstance().notify(
                bleDevice,
                bluetoothGattCharacteristic.getService().getUuid().toString(),
                bluetoothGattCharacteristic.getUuid().toString(),
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        Log.d("BluetoothService", "onNotifySuccess: ");
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {

                        Log.d("BluetoothService", "onNotifyFailure: ");
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // Only a 7-byte frame starting 0xAA 0x01 reaches the message listener;
                        // such a frame still goes through battery parsing and the parser below.
                        if (data != null && data.length == 7 && (data[0] & 0xff) == 170 && data[1] == 1) {
                            if (receiveMsgListener != null) {
                                receiveMsgListener.onReceiveMsg(data);
                            }
                        }

                        //电池数据第一次解析
                        int battery = new BatteryHelper2().parseBatteryFrame(data);
                        //电池数据第二次解析
                        if (battery == -1) {
                            battery = new BatteryHelper2().getBatteryNew(data);
                        }
                        if (battery != -1) {
                            for (int i = 0; i < data.length; i++) {
                                Log.d("BluetoothService", "data[i]: " + data[i]);
                            }
                            Log.d("BluetoothService", "battery: " + battery);
                            // The level goes into BlueToothService2's shared current-battery
                            // holder; a frame yielding -1 leaves the previous value in place.
                            BlueToothService2.Companion.getInstance1().getCurrentBattery().set(battery);
                        }
                        // Every frame reaches the parser, whatever the checks above decided.
                        parser.parseBytes(data);
                    }
                });
    }

    public void disConnected() {
        // Clears the write target; notification is stopped separately through stopNotify2.
        this.device = null;
        this.characteristic = null;
    }


    public boolean startTrainScation(BleDevice bleDevice) {
        BluetoothGatt bluetoothGatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        // The third service (index 2) is used, so a device with fewer than three services returns
        // false without subscribing.
        List<BluetoothGattService> services = bluetoothGatt.getServices();
        if (services.size() < 3) {
            return false;
        }
        BluetoothGattService bluetoothGattService = services.get(2);

        List<BluetoothGattCharacteristic> characteristics = bluetoothGattService.getCharacteristics();
        if (characteristics.isEmpty()) {
            return false;
        }
        BluetoothGattCharacteristic bluetoothGattCharacteristic = characteristics.get(0);
        List<Integer> propertyList = new ArrayList<>();
        List<String> propertyNames = new ArrayList<>();
        int property = bluetoothGattCharacteristic.getProperties();
        // Each Android property bit that is set adds the matching local code and a display name.
        if ((property & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
            propertyList.add(PROPERTY_READ);
            propertyNames.add("Read");
        }
        if ((property & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
            propertyList.add(PROPERTY_WRITE);
            propertyNames.add("Write");
        }
        if ((property & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
            propertyList.add(PROPERTY_WRITE_NO_RESPONSE);
            propertyNames.add("Write No Response");
        }
        if ((property & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
            propertyList.add(PROPERTY_NOTIFY);
            propertyNames.add("Notify");
        }
        if ((property & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
            propertyList.add(PROPERTY_INDICATE);
            propertyNames.add("Indicate");
        }
        // Without notify support nothing is subscribed and false is returned; true means
        // startNotify was called, not that the subscription succeeded.
        if (!propertyList.contains(PROPERTY_NOTIFY)) {
            return false;
        }
        startNotify(bleDevice, bluetoothGattCharacteristic);
        return true;
    }

    public void write(byte[] data, BleWriteCallback bleWriteCallback) {
        // Does nothing before startNotify or after disConnected, and the callback is then never
        // invoked.
        if (device != null && characteristic != null) {
            BleManager.getInstance().write(
                    device,
                    characteristic.getService().getUuid().toString(),
                    characteristic.getUuid().toString(),
                    data,
                    bleWriteCallback);
        }
    }

    interface OnResultCallBack {
        void onResultCallBack(boolean result);
    }

    interface OnRawCallBack {
        void onCallBack(int rawData);
    }

    interface OnBrainWaveCallBack {
        void onBrainWaveCallBack(BrainWave brainWave);
    }

}
