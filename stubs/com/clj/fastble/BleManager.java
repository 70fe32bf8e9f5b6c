// Stand-in for FastBle (com.clj.fastble): BleManager over the headset stand-in (device.EegHeadset)
// instead of a radio. A scan reports the headsets switched on whose name the scan rule takes;
// connect opens the platform's BluetoothGatt to the device and discovers the headset's services
// (under Robolectric, the host here, the gatt's shadow is offered them); notify passes on the
// frames the headset sends, write hands the bytes to it. Callbacks come on the caller's thread,
// scan results on the main thread. Reconnect, timeout and log settings are taken and not needed.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import device.EegHeadset;

/**
 * One shared instance keeps the scan rule, at most one running scan and the open connections keyed
 * by address. A connection is stored only once its services are discovered. Notify and write
 * answer before they return, whereas FastBle answers them from later gatt callbacks.
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private Application context;
    private BleScanRuleConfig rule = new BleScanRuleConfig.Builder().build();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BleScanCallback scanCallback;
    private final List<BleDevice> found = new ArrayList<>();
    private final Runnable scanTimeout = new Runnable() {
        @Override
        public void run() {
            cancelScan();
        }
    };
    private final Map<String, Connection> connections = new LinkedHashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        context = application;
    }

    public void initScanRule(BleScanRuleConfig config) {
        rule = config;
    }

    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setReConnectCount(int count) {
        return this;
    }

    public BleManager setReConnectCount(int count, long intervalMillis) {
        return this;
    }

    public BleManager setConnectOverTime(long millis) {
        return this;
    }

    public BleManager setOperateTimeout(int millis) {
        return this;
    }

    // Scanning.

    public BleScanState getScanSate() {
        return scanCallback != null ? BleScanState.STATE_SCANNING : BleScanState.STATE_IDLE;
    }

    public void scan(final BleScanCallback callback) {
        if (scanCallback != null) {
            callback.onScanStarted(false);
            return;
        }
        scanCallback = callback;
        found.clear();
        callback.onScanStarted(true);
        for (final EegHeadset headset : EegHeadset.inRange()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (scanCallback == callback && rule.accepts(headset.getName())) {
                        // The signal strength is a fixed -60 here, whereas FastBle reports the
                        // strength each advertisement was received with.
                        BleDevice device = new BleDevice(remoteDevice(headset.getMac()), headset.getName(), -60,
                                headset.scanRecord());
                        found.add(device);
                        callback.onScanning(device);
                    }
                }
            });
        }
        if (rule.getScanTimeOut() > 0) {
            handler.postDelayed(scanTimeout, rule.getScanTimeOut());
        }
    }

    public void cancelScan() {
        BleScanCallback callback = scanCallback;
        if (callback != null) {
            scanCallback = null;
            handler.removeCallbacks(scanTimeout);
            callback.onScanFinished(new ArrayList<>(found));
        }
    }

    private static android.bluetooth.BluetoothDevice remoteDevice(String mac) {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
    }

    // Connections.

    public void connect(String mac, BleGattCallback callback) {
        EegHeadset headset = EegHeadset.find(mac);
        connect(new BleDevice(remoteDevice(mac), headset != null ? headset.getName() : null, 0, null), callback);
    }

    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        callback.onStartConnect();
        EegHeadset headset = EegHeadset.find(bleDevice.getMac());
        if (headset == null) {
            callback.onConnectFail(bleDevice, new BleException("no device " + bleDevice.getMac() + " in range"));
            return;
        }
        Connection connection = new Connection(bleDevice, headset, callback);
        connection.gatt = bleDevice.getDevice().connectGatt(context, rule.isAutoConnect(), connection);
        offer(connection.gatt, headset.services());
        if (!connection.gatt.discoverServices()) {
            connection.gatt.close();
            callback.onConnectFail(bleDevice, new BleException("no services discovered"));
        }
    }

    /**
     * Under Robolectric a BluetoothGatt discovers the services its shadow was offered; the shadow
     * is reached by reflection, as Robolectric is no dependency of the app's code.
     */
    private static void offer(BluetoothGatt gatt, List<BluetoothGattService> services) {
        try {
            Object shadow = Class.forName("org.robolectric.shadow.api.Shadow")
                    .getMethod("extract", Object.class).invoke(null, gatt);
            Method add = shadow.getClass().getMethod("addDiscoverableService", BluetoothGattService.class);
            for (BluetoothGattService service : services) {
                add.invoke(shadow, service);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the headset stand-in needs Robolectric's Bluetooth", e);
        }
    }

    public boolean isConnected(BleDevice bleDevice) {
        return bleDevice != null && isConnected(bleDevice.getMac());
    }

    public boolean isConnected(String mac) {
        return mac != null && connections.containsKey(mac.toUpperCase());
    }

    public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
        Connection connection = bleDevice == null ? null : connections.get(bleDevice.getMac());
        return connection != null ? connection.gatt : null;
    }

    public void disconnectAllDevice() {
        for (Connection connection : new ArrayList<>(connections.values())) {
            connection.end(true);
        }
    }

    public void destroy() {
        cancelScan();
        for (Connection connection : new ArrayList<>(connections.values())) {
            connection.callback = null;
            connection.end(true);
        }
    }

    // Notify and write.

    private BluetoothGattCharacteristic characteristic(BleDevice bleDevice, String service, String uuid, int properties) {
        Connection connection = bleDevice == null ? null : connections.get(bleDevice.getMac());
        BluetoothGattService s = connection == null ? null : connection.gatt.getService(UUID.fromString(service));
        BluetoothGattCharacteristic c = s == null ? null : s.getCharacteristic(UUID.fromString(uuid));
        return c != null && (c.getProperties() & properties) != 0 ? c : null;
    }

    public void notify(BleDevice bleDevice, String service, String uuid, BleNotifyCallback callback) {
        BluetoothGattCharacteristic c = characteristic(bleDevice, service, uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        if (c == null) {
            callback.onNotifyFailure(new BleException("characteristic " + uuid + " does not notify"));
            return;
        }
        connections.get(bleDevice.getMac()).notifies.put(c.getUuid(), callback);
        // Success is reported as soon as the callback is recorded, and nothing is written to the
        // device. FastBle reports success only after it has enabled notification on the device.
        callback.onNotifySuccess();
    }

    public void stopNotify(BleDevice bleDevice, String service, String uuid) {
        Connection connection = bleDevice == null ? null : connections.get(bleDevice.getMac());
        if (connection != null) {
            connection.notifies.remove(UUID.fromString(uuid));
        }
    }

    public void write(BleDevice bleDevice, String service, String uuid, byte[] data, BleWriteCallback callback) {
        BluetoothGattCharacteristic c = characteristic(bleDevice, service, uuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
        if (c == null) {
            callback.onWriteFailure(new BleException("no connected device to write " + uuid + " to"));
            return;
        }
        // the headset takes the command before the write is reported, as a write completes on the air
        connections.get(bleDevice.getMac()).headset.receive(data);
        // The whole array is reported as one packet written. By default FastBle splits a write
        // into 20-byte packets and reports each packet as it is sent.
        callback.onWriteSuccess(1, 1, data);
    }

    /** One device's link: the gatt's callback, and the headset's central. */
    private class Connection extends BluetoothGattCallback implements EegHeadset.Central {
        final BleDevice device;
        final EegHeadset headset;
        BleGattCallback callback;
        BluetoothGatt gatt;
        final Map<UUID, BleNotifyCallback> notifies = new HashMap<>();

        Connection(BleDevice device, EegHeadset headset, BleGattCallback callback) {
            this.device = device;
            this.headset = headset;
            this.callback = callback;
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            connections.put(device.getMac(), this);
            headset.attach(this);
            callback.onConnectSuccess(device, g, status);
        }

        /** The headset's frames come on the read characteristic. */
        @Override
        public void onNotify(byte[] frame) {
            for (BleNotifyCallback notify : new ArrayList<>(notifies.values())) {
                notify.onCharacteristicChanged(frame.clone());
            }
        }

        @Override
        public void onLost() {
            end(false);
        }

        void end(boolean active) {
            connections.remove(device.getMac());
            headset.detach();
            gatt.disconnect();
            gatt.close();
            if (callback != null) {
                callback.onDisConnected(active, device, gatt, 0);
            }
        }
    }
}
