/*
 * Handles BLE scanning, connecting and data notification for several devices through the FastBle
 * library, behind one shared instance made by init. startScanBleDevice connects to a cached device
 * or to the first device whose name is on the white list. connectBleDevice connects after a short
 * delay, and on success the device goes to a free BleHandler slot, which subscribes to the read
 * characteristic and feeds incoming bytes to its own parser. Slots come from
 * setMultiEEGPowerDataListener and must exist before a device connects, or nothing is subscribed.
 * The connect listener must be set first, since the connection and notify callbacks call it
 * without a null check.
 */
package com.elririo.bluetoothconnect.ble.conn;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.elririo.bluetoothconnect.ble.utils.UUIDUtils;
import com.elririo.bluetoothconnect.classic.bean.BlueConnectDevice;
import com.elririo.bluetoothconnect.classic.listener.EEGPowerDataListener;
import com.elririo.bluetoothconnect.classic.listener.MultiEEGPowerDataListener;
import com.elririo.bluetoothconnect.classic.listener.OnConnectListener;
import com.elririo.bluetoothconnect.dataAnalys.DisconnectBlue;
import com.elririo.bluetoothconnect.parSer.IParder;
import com.elririo.bluetoothconnect.parSer.Parser3;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.List;

public class FastBleManager implements DisconnectBlue {

    private static volatile FastBleManager instance;
    private EEGPowerDataListener eegPowerDataListener;
    private Context context;
    private BleDevice mBleDevice;
    private OnConnectListener mOnConnectListener;
    private MultiEEGPowerDataListener multiEEGPowerDataListener;
    /**
     * Exact device names allowed to be connected, filled by setWhiteList.
     */
    private List<String> whiteList = new ArrayList<>();

    /**
     * One slot per registered data listener, in registration order; a slot is free while it holds
     * no device.
     */
    private ArrayList<BleHandler> handlers = new ArrayList<>();
    /**
     * White-listed devices found while paused, connected first-in first-out on later scan results.
     */
    private ArrayList<BleDevice> cacheDevices = new ArrayList<>();

    /**
     * When true, scan results are only cached; the shown code sets it only to false.
     */
    private Boolean pause = false;

    /**
     * Only an Application or an Activity context initialises BleManager; any other context is
     * stored but leaves the library uninitialised.
     */
    private FastBleManager(Context context) {
        // 获取 Application 初始化 蓝牙
        this.context = context;
        if (Application.class.isInstance(context)) {
            BleManager.getInstance().init((Application) context);
            BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                    .setScanTimeOut(0)              // 扫描超时时间，小于等于0表示不限制扫描时间
                    .build();
            BleManager.getInstance().initScanRule(scanRuleConfig);
            // FastBle retries a failed connection up to this many times.
            BleManager.getInstance().setReConnectCount(10);
        } else if (Activity.class.isInstance(context)) {
            BleManager.getInstance().init(((Activity) context).getApplication());
            BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                    .setScanTimeOut(0)              // 扫描超时时间，小于等于0表示不限制扫描时间
                    .build();
            BleManager.getInstance().initScanRule(scanRuleConfig);
            BleManager.getInstance().setReConnectCount(10);
        }
    }

    /**
     * Double-checked locking on a volatile field, so only one instance is built. If the first call
     * passes null it returns null and builds nothing; once built, later calls ignore their context
     * argument.
     */
    public static FastBleManager init(Context context) {
        if (FastBleManager.instance == null) {
            if (context != null) {
                synchronized (FastBleManager.class) {
                    if (FastBleManager.instance == null) {
                        FastBleManager.instance = new FastBleManager(context);
                    }
                }
            }
        }
        return FastBleManager.instance;
    }

    /**
     * Gives the device to the first free slot and enables notifications on the read characteristic
     * with that slot's callback. If every slot is taken, or none were registered, the device stays
     * connected but gets no data handling.
     */
    private void notifyBleDevice(BleDevice bleDevice) {
        // notify
        if (handlers.size() > 0) {
            BleHandler notifyHandler = null;
            for (BleHandler handler : handlers) {
                if (!handler.hasDevice()) {
                    notifyHandler = handler;
                    break;
                }
            }
            if (notifyHandler != null) {
                notifyHandler.setBleDevice(bleDevice);
                BleManager.getInstance().notify(
                        bleDevice,
                        UUIDUtils.CMD_SERVICE.toString(),
                        UUIDUtils.CMD_READ_CHARACTERISTIC.toString(),
                        notifyHandler.bleNotifyCallback);
            }
        }
    }

    public void close() {
    }

    public void connectBleDevice(final BleDevice bleDevice) {
        // 延迟后再连接
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
                    @Override
                    public void onStartConnect() {
                        mOnConnectListener.onConnectStart(new BlueConnectDevice(bleDevice.getDevice()));
                    }

                    @Override
                    public void onConnectFail(BleDevice bleDevice, BleException exception) {
                        Log.e("fast", "failed");
                        mOnConnectListener.onConnectFailed(new BlueConnectDevice(bleDevice.getDevice()));

                    }

                    @Override
                    public void onConnectSuccess(final BleDevice bleDevice, BluetoothGatt bluetoothGatt, int i) {
                        Log.e("fast", "success");
                        // Last device to connect; writeToFirstDeviceWithValue writes only to it.
                        mBleDevice = bleDevice;

                        // Connect success is not reported here: onConnectSuccess reaches the
                        // listener only from the slot's onNotifySuccess.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                notifyBleDevice(bleDevice);
                            }
                        }, 100);
                    }

                    @Override
                    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt bluetoothGatt, int i) {
                        Log.e("fast", "disconnected");
                        // The lost-connection report uses the device this connect call was made
                        // for, while the slot search below matches on the device passed to the
                        // callback.
                        mOnConnectListener.onConnectionLost(new BlueConnectDevice(bleDevice.getDevice()));
                        // remove
                        for (BleHandler handler : handlers) {
                            if (handler.hasDevice()) {
                                if (TextUtils.equals(handler.bleDevice.getMac(), device.getMac())) {
                                    handler.removeDevice();
                                    break;
                                }
                            }
                        }
                    }
                });
            }
        }, 100);
    }

    @Override
    public void disconnectDeviceByMac(final String mac) {

    }

    public void destroy() {

    }

    /**
     * Each call adds another slot, even for a listener already added, so two calls give room for
     * two notified devices at once.
     */
    public void setMultiEEGPowerDataListener(EEGPowerDataListener listener) {
        BleHandler handler = new BleHandler(listener);
        handlers.add(handler);
    }

    public void setOnConnectListener(OnConnectListener listener) {
        mOnConnectListener = listener;
    }

    private IParder mIParder;

    public void setParder(IParder parser) {
        mIParder = parser;
    }

    /**
     * Splits on commas without trimming, so "A, B" stores " B" with its leading space and matches
     * only that exact name. Null or empty input leaves the list empty, and then no live scan
     * result is connected or cached.
     */
    public void setWhiteList(String names) {
        whiteList.clear();
        if (!TextUtils.isEmpty(names)) {
            String[] strings = names.split(",");
            for (String s : strings) {
                whiteList.add(s);
            }
        }
        Log.e("FastBleManager",whiteList.toString());
    }

    // 扫描设备
    public void startScanBleDevice() {
        // While a scan is running, no second scan starts; clearing pause makes the running scan
        // begin connecting again.
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            pause = false;
        } else {
            BleManager.getInstance().scan(new BleScanCallback() {
                @Override
                public void onScanStarted(boolean success) {
                    Log.e("fast", "scan start");
                }

                @Override
                public void onScanning(BleDevice bleDevice) {
                    Log.e("fast", bleDevice.getMac() + "-" + bleDevice.getName());
                    // 发现新蓝牙设备
                    if (!pause){
                        // 缓存中的
                        if (cacheDevices.size() > 0){
                            Log.e("fast",cacheDevices.size()+"");
                            // A cached device takes priority over the device just found, which is
                            // neither connected nor cached. For example, with cache [X] a live
                            // result Y connects X and empties the cache.
                            BleDevice device = cacheDevices.get(0);
                            connectBleDevice(device);
                            // Stopping after the first connect allows one connection per scan;
                            // call startScanBleDevice again for each further device.
                            stopScanBleDevice();
                            cacheDevices.remove(0);
                        }else{
                            // 实时扫描的
                            if (whiteList.contains(bleDevice.getName())) {
                                Log.e("fast contain",bleDevice.getName());
                                connectBleDevice(bleDevice);
                                stopScanBleDevice();
                            }
                        }
                    }else{
                        // 只加设备，不进行连接
                        if (whiteList.contains(bleDevice.getName())){
                            cacheDevices.add(bleDevice);
                        }
                    }
                }

                @Override
                public void onScanFinished(List<BleDevice> scanResultList) {
                    Log.e("fast", "scan finish");
                }
            });
        }
    }

    public void stopScanBleDevice() {
        BleManager.getInstance().cancelScan();
    }

    public void writeToFirstDeviceWithValue(String value) {
        // The string is encoded with the platform default charset. Success and failure callbacks
        // are both ignored, so a failed write goes unreported.
        BleManager.getInstance().write(
                mBleDevice,
                UUIDUtils.CMD_SERVICE.toString(),
                UUIDUtils.CMD_WRITE_CHARACTERISTIC.toString(),
                value.getBytes(),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {

                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                    }
                }
        );
    }

    /**
     * Data slot that binds one connected device to one data listener and owns that device's parser
     * and notify callback.
     */
    private class BleHandler implements DisconnectBlue {

        private BleDevice bleDevice;
        private EEGPowerDataListener eegPowerDataListener;
        private Parser3 parser3;

        public BleHandler(EEGPowerDataListener listener) {
            this.eegPowerDataListener = listener;
        }

        public Boolean hasDevice() {
            return bleDevice != null;
        }

        public void removeDevice() {
            bleDevice = null;
        }

        /**
         * Creates a new parser keyed by the device MAC each time, so parser state is fresh for
         * every device the slot takes.
         */
        public void setBleDevice(BleDevice bleDevice) {
            this.bleDevice = bleDevice;
            parser3 = new Parser3(eegPowerDataListener, this, bleDevice.getMac());
        }

        @Override
        public void disconnectDeviceByMac(String mac) {

        }

        private BleNotifyCallback bleNotifyCallback = new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                Log.e("fast", "notify success");
                mOnConnectListener.onConnectSuccess(new BlueConnectDevice(bleDevice.getDevice()));
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                Log.e("fast", "notify failed");

                // Keeps the device, because removeDevice clears the field. The slot is freed
                // before reconnecting, so a later successful connect can assign the device to any
                // free slot.
                BleDevice device = bleDevice;
                removeDevice();
                BleManager.getInstance().stopNotify(device, UUIDUtils.CMD_SERVICE.toString(), UUIDUtils.CMD_READ_CHARACTERISTIC.toString());

                connectBleDevice(device);
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {

                // Each notification's raw bytes go to this slot's parser, created in setBleDevice
                // before notifications are enabled.
                parser3.parseBytes(data);
            }
        };
    }
}
