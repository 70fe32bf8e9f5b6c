/*
 * Scans for Bluetooth LE devices whose names pass a white list and are not in a comma-separated
 * filter, then connects them one at a time up to a maximum count. A scan hit is stored in
 * mSerchDevices and handed to connectDevice, which picks one not yet tried and opens a GATT link
 * through connectGatt. The connect flow runs in order: connection callback, then a delayed service
 * discovery on the main thread, then notification setup on the command characteristic, then the
 * next candidate. Every failure path tears the link down and calls the same refill step. The maps
 * keyed by MAC and the connectingMac guard are shared by all of these steps, and notification
 * bytes go to a parser for each device and to an optional shared parser. init must be called with
 * a Context before getInstance returns anything, and close resets the singleton.
 */
package com.elririo.bluetoothconnect.ble.conn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.elririo.bluetoothconnect.ble.utils.LogUtil;
import com.elririo.bluetoothconnect.ble.utils.UUIDUtils;
import com.elririo.bluetoothconnect.classic.bean.BlueConnectDevice;
import com.elririo.bluetoothconnect.classic.listener.EEGPowerDataListener;
import com.elririo.bluetoothconnect.classic.listener.OnConnectListener;
import com.elririo.bluetoothconnect.dataAnalys.DisconnectBlue;
import com.elririo.bluetoothconnect.parSer.IParder;
import com.elririo.bluetoothconnect.parSer.Parser3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements DisconnectBlue so each Parser3 it creates, which receives this instance, can end a
 * link by MAC.
 */
public class BleManager implements DisconnectBlue {
    private static final String TAG = BleManager.class.getSimpleName();
    private Context context;

    /**
     * One GATT handle per MAC, added by connectGatt and removed on disconnect or failure;
     * disconnectDevice() closes every entry.
     */
    private Map<String, BluetoothGatt> mBluetoothGatts = new HashMap<>();
    /**
     * Parsers for each device, created on a device's first notification and only while
     * eegPowerDataListener is set.
     */
    private Map<String, IParder> mParderMap = new HashMap<>();
    private OnConnectListener mOnConnectListener;
    private IParder mIParder; //全局解析器，每条蓝牙通道都会解析
    private EEGPowerDataListener eegPowerDataListener;
    private BluetoothAdapter blueToothAdapter;
    private BluetoothGattService mDeviceService;
    private BluetoothGattCharacteristic cmdRespondCharacter;
    private BluetoothGattCharacteristic cmdWriteCharacter;
    private boolean mNeed2unRegister;
    private Receiver mReceiver;
    private int maxConnectSize = 1;
    /**
     * Devices found by the scan that passed the white list and filter; onLeScan ignores MACs
     * already here, so each device is taken once until the map is cleared.
     */
    private Map<String, BlueConnectDevice> mSerchDevices = new HashMap<>();
    /**
     * Devices whose link reached STATE_CONNECTED; its size is what every capacity check compares
     * with maxConnectSize.
     */
    private Map<String, BlueConnectDevice> connectDevices = new HashMap<>();
    /**
     * MACs already attempted in the current round: connectDevice puts a device here before
     * connecting and picks only searched MACs missing from it.
     */
    private Map<String, BlueConnectDevice> connectedDevices = new HashMap<>();
    /**
     * Set only when startLeScan reports success, and cleared by stopScanBleDevice.
     */
    private boolean isScan = false;
    /**
     * Tells the adapter-state receiver whether to restart scanning; set by startScanBleDevice,
     * cleared by stopScanBleDevice and close.
     */
    private boolean isWaitBule = true;
    private List<String> whiteList = new ArrayList<>();
    /**
     * Stored with a trailing comma so a lookup of name + "," also matches the last entry; e.g.
     * setFilter("A,B") stores "A,B," and "B," is found.
     */
    private String filter;//黑名单
    /**
     * Empty while no attempt is in progress; connectDevice returns early while it holds a MAC, so
     * only one connection attempt runs at a time.
     */
    private String connectingMac = "";//正在连接设备Mac


    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            String mac = device.getAddress();
            // Unnamed devices can't be matched by name, and a known MAC has already been queued.
            if (TextUtils.isEmpty(device.getName()) || mSerchDevices.containsKey(mac)) {
                return;
            }
            Log.e("scaning", "Scan" + device.getName());
            boolean isPair = false;
            //白名单中的设备才扫描
            for (String string : whiteList) {
                // An entry ending in "***" matches by substring once the marker is removed, e.g.
                // "EEG***" matches "MyEEG01"; any other entry needs the exact name.
                if (string.endsWith("***")) {
                    string = string.replace("***", "");
                    if (device.getName().contains(string)) {
                        isPair = true;
                        break;
                    }
                } else {
                    if (string.equals(device.getName())) {
                        isPair = true;
                        break;
                    }
                }
            }

            if (isPair) {
                BlueConnectDevice connectDevice = new BlueConnectDevice(device, rssi, scanRecord);
                //不在黑名单中才连接
                if (!TextUtils.isEmpty(filter) && filter.contains(device.getName() + ",")) {
                    return;
                }
                mSerchDevices.put(mac, connectDevice);
                // Returns at once if another device is still connecting; the device stays queued
                // for the next call.
                connectDevice();
            }
        }
    };

    public BluetoothGattCallback mBluetoothGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            BluetoothDevice device = gatt.getDevice();
            String mac = device.getAddress();
            switch (newState) {
                //连接状态改变
                case BluetoothGatt.STATE_CONNECTED:
                    // Service discovery is deferred 500 ms through mainHandler; the device is
                    // counted as connected right away, with rssi 0 and no scan record.
                    Message message = mainHandler.obtainMessage();
                    message.what = BluetoothGatt.STATE_CONNECTED;
                    message.obj = mac;
                    mainHandler.sendMessageDelayed(message, 500);
                    connectDevices.put(mac, new BlueConnectDevice(device, 0, null));
                    break;
                case BluetoothGatt.STATE_CONNECTING:
                    mOnConnectListener.onConnectting(connectDevices.get(mac));
                    break;
                case BluetoothGatt.STATE_DISCONNECTING:
                    LogUtil.e(TAG, "STATE_DISCONNECTING");
                    // Clearing the guard lets connectDevice start the next attempt.
                    if (!TextUtils.isEmpty(connectingMac) && connectingMac.equals(mac)) {
                        connectingMac = "";
                    }
                    break;
                case BluetoothGatt.STATE_DISCONNECTED:
                    // Read before removal so the listener still receives the device object.
                    BlueConnectDevice connectDevice = connectDevices.get(mac);
                    //连接断开
                    mBluetoothGatts.remove(mac);
                    gatt.disconnect();
                    gatt.close();
                    connectDevices.remove(mac);
                    // A drop while this MAC still holds the guard means setup never finished, so
                    // it is reported as a failed connect rather than a lost link.
                    if (!TextUtils.isEmpty(connectingMac) && connectingMac.equals(mac)) {
                        connectingMac = "";//连接期间断开 => 连接失败
                        if (mOnConnectListener != null) {
                            mOnConnectListener.onConnectFailed(connectDevice);
                        }
                    } else {
                        if (mOnConnectListener != null) {
                            mOnConnectListener.onConnectionLost(connectDevice);
                        }
                    }
                    // Refill step shared by the failure paths: below capacity, restart scanning if
                    // it is off, otherwise try the next queued device.
                    if (connectDevices.size() < maxConnectSize) {
                        if (!isScan) {
                            startScanBleDevice();
                        } else {
                            connectDevice();
                        }
                    }
                    break;
            }
        }

        @Override
        //服务被发现
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Service and characteristic fields are shared by all links, so the last
                // successful discovery decides which write characteristic is used.
                mDeviceService = gatt.getService(UUIDUtils.CMD_SERVICE);
                if (mDeviceService != null) {
                    cmdRespondCharacter = mDeviceService.getCharacteristic(UUIDUtils.CMD_READ_CHARACTERISTIC);//读
                    cmdWriteCharacter = mDeviceService.getCharacteristic(UUIDUtils.CMD_WRITE_CHARACTERISTIC);//写
                    // Connection setup continues in enableNotification, which clears connectingMac
                    // and reports the outcome.
                    enableNotification(true, gatt, cmdRespondCharacter);
                    return;
                }
            }
            //获取服务失败 =》 断开连接
            LogUtil.e("onServicesDiscovered", "获取服务失败");
            connectingMac = "";
            mBluetoothGatts.remove(gatt.getDevice().getAddress());
            gatt.disconnect();
            gatt.close();
            BlueConnectDevice remove = connectDevices.remove(gatt.getDevice().getAddress());
            mOnConnectListener.onConnectFailed(remove);
            if (connectDevices.size() < maxConnectSize) {
                if (!isScan) {
                    startScanBleDevice();
                } else {
                    connectDevice();
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            String mac = gatt.getDevice().getAddress();
            // The parser for a device is created lazily on first data; before a power listener is
            // set, only the shared parser sees bytes.
            if (!mParderMap.containsKey(mac) && eegPowerDataListener != null) {
                LogUtil.e("添加解析器", mac);
                mParderMap.put(mac, new Parser3(eegPowerDataListener, BleManager.this, mac));
            }
            IParder iParder = mParderMap.get(mac);
            if (iParder != null) {
                iParder.parseBytes(characteristic.getValue());
            }
            // The shared parser receives the bytes of every connected device, interleaved.
            if (mIParder != null) {
                mIParder.parseBytes(characteristic.getValue());
            }
        }
    };
    /**
     * Bound to the main looper, so the delayed discoverServices calls run on the main thread.
     */
    private MainHandler mainHandler = new MainHandler(Looper.getMainLooper());
    private ScanSettings scanSettings;

    /**
     * Volatile so the double-checked locking in init publishes a fully built instance.
     */
    private static volatile BleManager instance;

    /**
     * Builds the singleton on the first call with a non-null context; later calls return it
     * unchanged and ignore their context.
     */
    public static BleManager init(Context context) {
        if (instance == null && context != null) {
            synchronized (BleManager.class) {
                if (instance == null) {
                    instance = new BleManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Null before init and again after close.
     */
    public static BleManager getInstance() {
        return instance;
    }

    @SuppressLint("WrongConstant")
    private BleManager(Context context) {
        this.context = context;
        this.blueToothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Scan settings are only built on API 23 and later; on API 21 and 22 scanSettings stays
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ScanSettings.Builder builder = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
                builder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);
                if (blueToothAdapter.isOffloadedScanBatchingSupported()) {
                    // A report delay of 0 delivers each result immediately instead of in batches.
                    builder.setReportDelay(0);
                }
                scanSettings = builder.build();
            }
        }
        registerReciver();
    }

    /**
     * 检查手机GPS有没打开
     *
     * @return
     */
    @SuppressLint("WrongConstant")
    private boolean checkGPSIsOpen() {
        // "location" and "gps" are the values of Context.LOCATION_SERVICE and
        // LocationManager.GPS_PROVIDER.
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        return locationManager == null ? false : locationManager.isProviderEnabled("gps");
    }

    /**
     * 连接设备
     */
    private void connectDevice() {
        // Serialises attempts so callbacks for two half-open links never overlap.
        if (!TextUtils.isEmpty(connectingMac)) { //有设备连接时不连接其他设备
            return;
        }
        BlueConnectDevice connectDevice = null;
        //如果 连接设备==扫描设备 循环
        if (connectedDevices.size() == mSerchDevices.size()) {
            connectedDevices.clear();
            mSerchDevices.clear();
            connectedDevices.putAll(connectDevices);
            mSerchDevices.putAll(connectDevices);
            if (!isScan) {
                startScanBleDevice();
            }
            return;
        }
        // Takes the first untried MAC in HashMap order, so the order of attempts doesn't follow
        // scan order.
        for (String mac : mSerchDevices.keySet()) {
            if (!connectedDevices.containsKey(mac)) {
                connectDevice = mSerchDevices.get(mac);
                break;
            }
        }
        // The device is marked tried before connecting, so a failure doesn't retry it in the same
        // round.
        if (connectDevice != null && connectDevices.size() < maxConnectSize && !connectDevices.containsKey(connectDevice.getAddress())) {
            connectedDevices.put(connectDevice.getAddress(), connectDevice);
            connectGatt(connectDevice.getDevice(), connectDevice.getRssi(), connectDevice.getScanRecord());
        }
    }

    private void connectGatt(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // No connection is started while no listener is set.
        if (mOnConnectListener != null) {
            BlueConnectDevice blueConnectDevice = new BlueConnectDevice(device, rssi, scanRecord);
            mOnConnectListener.onConnectStart(blueConnectDevice);
            connectingMac = device.getAddress();
            BluetoothGatt gatt = null;
            // Transport 2 is BluetoothDevice.TRANSPORT_LE; autoConnect is true only on API 24 and
            // later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                gatt = device.connectGatt(context, true, mBluetoothGattCallback, 2);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                gatt = device.connectGatt(context, false, mBluetoothGattCallback, 2);
            } else {
                gatt = device.connectGatt(context, false, mBluetoothGattCallback);
            }
            // Stored so the handler and disconnect paths can find the link by MAC.
            mBluetoothGatts.put(connectingMac, gatt);
        }
    }

    /**
     * 打开/关闭特征值通知
     *
     * @param enable
     * @param gatt
     * @param characteristic
     */
    private void enableNotification(boolean enable, final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
        if (gatt == null || characteristic == null) {
            return;
        }
        // Enables local delivery; the device itself only starts sending once the CCC descriptor
        // write below reaches it.
        gatt.setCharacteristicNotification(characteristic, enable);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUIDUtils.CCC);
        if (enable) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        } else {
            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        }
        // True only means the descriptor write was accepted for sending, and the connection is
        // counted as set up at that point.
        boolean b = gatt.writeDescriptor(descriptor);
        if (b) {
            LogUtil.e(TAG, " 打开通知监听");
            connectingMac = "";
            // At or above capacity, scanning stops, which also clears the found and tried maps; an
            // extra link beyond the limit is dropped. E.g. max 1, A connected, B finishes: the
            // size is 2, so B is closed and reported as failed.
            if (connectDevices.size() >= maxConnectSize) {
                if (isScan) {
                    stopScanBleDevice();
                }
                if (connectDevices.size() > maxConnectSize) {
                    gatt.disconnect();
                    gatt.close();
                    BlueConnectDevice remove = connectDevices.remove(gatt.getDevice().getAddress());
                    connectedDevices.remove(gatt.getDevice().getAddress());
                    mOnConnectListener.onConnectFailed(remove);
                    return;
                }
                if (mOnConnectListener != null) {
                    String address = gatt.getDevice().getAddress();
                    mOnConnectListener.onConnectSuccess(connectDevices.get(address));
                }
            } else {
                // Below capacity, success is reported and the next queued device is tried.
                if (mOnConnectListener != null) {
                    String address = gatt.getDevice().getAddress();
                    mOnConnectListener.onConnectSuccess(connectDevices.get(address));
                }
                connectDevice();
            }
        } else {
            //无法打开通知 => 连接失败
            gatt.disconnect();
            gatt.close();
            if (!TextUtils.isEmpty(connectingMac) && connectingMac.equals(gatt.getDevice().getAddress())) {
                connectingMac = "";
            }
            BlueConnectDevice failed = connectDevices.remove(gatt.getDevice().getAddress());
            mOnConnectListener.onConnectFailed(failed);
            //重连
            if (connectDevices.size() < maxConnectSize) {
                if (!isScan) {
                    startScanBleDevice();
                } else {
                    connectDevice();
                }
            }
        }
    }

    /**
     * 判断GPS是否打开，安卓6.0以上需要打开GPS才能扫描ble设备
     * 且逻辑成立必须是 context继承Activity且不为null
     */
    private void onCheckGps() {
        // Only acts on API 23 and later with GPS off; the dialog needs an Activity context,
        // otherwise only a log line is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkGPSIsOpen()) {
                if (context instanceof Activity) {
                    new AlertDialog.Builder(context)
                            .setTitle("提示")
                            .setMessage("手机扫描蓝牙需要打开定位功能")
                            .setNegativeButton("取消",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (context instanceof Activity) {
                                                ((Activity) context).finish();
                                            }
                                        }
                                    }
                            ).setPositiveButton("前往设置",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens the system location settings; with an Activity the
                                    // result comes back under request code 1.
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    if (context instanceof Activity) {
                                        ((Activity) context).startActivityForResult(intent, 1);
                                    } else {
                                        context.startActivity(intent);
                                    }
                                }
                            }).setCancelable(false).show();
                } else {
                    LogUtil.e(TAG, "4.0蓝牙扫描需要打开Gps");
                }
            }
        }
    }

    /**
     * Listens for adapter on/off changes; mNeed2unRegister lets close unregister exactly once.
     */
    private void registerReciver() {
        if (mReceiver == null) {
            mReceiver = new Receiver();
        }
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(mReceiver, intentFilter);
        mNeed2unRegister = true;
    }


    /**
     * Stops scanning, closes every link and clears all device maps before dropping the singleton,
     * so the next init builds a new manager; listeners and the white list stay on this object.
     */
    public void close() {
        stopScanBleDevice();
        disconnectDevice();
        mParderMap.clear();
        connectDevices.clear();
        mSerchDevices.clear();
        connectedDevices.clear();
        if (mNeed2unRegister) {
            context.unregisterReceiver(mReceiver);
            mNeed2unRegister = !mNeed2unRegister;
        }
        instance = null;
        isWaitBule = false;
        connectingMac = "";

    }

    /**
     * Also drops the parser, the listeners, the white list, the filter and the context, so this
     * object can't reconnect afterwards.
     */
    public void destroy() {
        close();
        mIParder = null;
        eegPowerDataListener = null;
        mOnConnectListener = null;
        whiteList.clear();
        filter = "";
        context = null;
    }

    /**
     * Closes every GATT handle without touching connectDevices or sending listener callbacks;
     * close clears those maps itself.
     */
    public void disconnectDevice() {
        if (mBluetoothGatts != null) {
            LogUtil.i("####", "=======断开蓝牙连接======");
            for (String key : mBluetoothGatts.keySet()
                    ) {
                BluetoothGatt gatt = mBluetoothGatts.get(key);
                if (gatt != null) {
                    gatt.disconnect();
                    gatt.close();
                }
            }
            mBluetoothGatts.clear();
        }
    }

    /**
     * 根据Mac地址判断断开哪份设备
     *
     * @param mac 设备Mac地址
     */
    @Override
    public void disconnectDeviceByMac(String mac) {
        // Routes a disconnect requested by a parser through the same path as a caller's
        // disconnect, including the refill.
        disconnectDevice(mac);
    }

    /**
     * 获取当前连接数量
     */
    public int getConnectSize() {
        return connectDevices.size();
    }

    /**
     * 获取最大连接数量
     */
    public int getMaxConnectSize() {
        return maxConnectSize;
    }

    public void setEegPowerDataListener(EEGPowerDataListener eegPowerDataListener) {
        this.eegPowerDataListener = eegPowerDataListener;
    }


    /**
     * 过滤一些设备通过设备名称
     *
     * @param string 设备名称,用逗号隔开
     */
    public void setFilter(String string) {
        // An empty argument disables filtering; otherwise connected devices whose names are now
        // filtered are disconnected and forgotten.
        if (TextUtils.isEmpty(string)) {
            this.filter = null;
        } else {
            this.filter = string + ",";
            //断开已连接的设备
            if (connectDevices.size() > 0) {
                // Iterates a copy because disconnectDevice(mac) removes entries from
                // connectDevices during the loop.
                for (String mac : new ArrayList<>(connectDevices.keySet())
                        ) {
                    String name = connectDevices.get(mac).getName();
                    if (filter.contains(name + ",")) {
                        disconnectDevice(mac);
                        mSerchDevices.remove(mac);
                        connectDevices.remove(mac);
                        connectedDevices.remove(mac);
                    }
                }
            }
        }
    }

    /**
     * 设置最大连接数量
     *
     * @param maxConnectSize
     */
    public void setMaxConnectSize(int maxConnectSize) {
        LogUtil.e(TAG, "最大连接数量" + maxConnectSize);
        // Applies from the next capacity check; links already open above the new limit stay
        // connected.
        this.maxConnectSize = maxConnectSize;
    }

    public void setOnConnectListener(OnConnectListener onConnectListener) {
        mOnConnectListener = onConnectListener;
    }

    /**
     * Shared parser that receives every device's notification bytes, in addition to the parsers
     * kept for each device.
     */
    public void setParder(IParder iParder) {
        mIParder = iParder;
    }

    /**
     * 加入白名单  名称配对开始连接  支持通配符*
     *
     * @param string
     */
    public void setWhiteList(String string) {
        // Replaces the whole list; an empty string leaves it empty, so onLeScan then accepts no
        // device.
        whiteList.clear();
        if (!TextUtils.isEmpty(string)) {
            for (String str : string.split(",")
                    ) {
                whiteList.add(str);
            }
        }
    }


    /**
     * Begin scanning 4.0 devices
     */
    public void startScanBleDevice() {
        // A second call while scanning does nothing; isWaitBule is set even if the start failed,
        // so an adapter-on broadcast retries the scan.
        if (!isScan) {
            boolean success = blueToothAdapter.startLeScan(mLeScanCallback);
            if (success) {
                isScan = true;
            }
            isWaitBule = true;
            LogUtil.e(TAG, "开始扫描4.0设备");
        }
    }

    public void stopScanBleDevice() {
        // Clearing both maps makes every device eligible again on the next scan round.
        blueToothAdapter.stopLeScan(mLeScanCallback);
        mSerchDevices.clear();
        connectedDevices.clear();
        isScan = false;
        LogUtil.e(TAG, "停止扫描4.0设备");
        isWaitBule = false;
    }


    public void writeToFirstDeviceWithValue(String string) {
        // Writes to whichever link the HashMap iterates first, using the write characteristic from
        // the last discovery; at least one link is needed, since next() on an empty map throws.
        BluetoothGatt gatt = mBluetoothGatts.values().iterator().next();
        cmdWriteCharacter.setValue(string.getBytes());
        gatt.writeCharacteristic(cmdWriteCharacter);
    }


    /**
     * 根据Mac地址判断断开哪份设备
     *
     * @param mac 设备Mac地址
     */
    public void disconnectDevice(String mac) {

        // The handle is removed before closing so later lookups by this MAC find nothing.
        BluetoothGatt gatt = mBluetoothGatts.get(mac);
        mBluetoothGatts.remove(mac);
        if (gatt != null) {
            gatt.close();
            gatt.disconnect();
        }

        BlueConnectDevice blueConnectDevice = connectDevices.get(mac);
        connectDevices.remove(mac);
        mBluetoothGatts.remove(mac);
        // Refills first, then reports the lost link; connectingMac is only cleared when a listener
        // is set.
        if (connectDevices.size() < maxConnectSize) {
            if (!isScan) {
                startScanBleDevice();
            } else {
                connectDevice();
            }
        }
        if (mOnConnectListener != null) {
            if (!TextUtils.isEmpty(connectingMac) && connectingMac.equals(mac)) {
                connectingMac = "";
            }
            mOnConnectListener.onConnectionLost(blueConnectDevice);
        }
    }



    /**
     * When the adapter turns on and scanning was wanted, scanning is restarted from a clean state;
     * a stale scan flag is reset by stopping first, and any exception is caught and printed.
     */
    private class Receiver extends BroadcastReceiver {
        @SuppressLint("MissingPermission")
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (blueState) {
                        case BluetoothAdapter.STATE_TURNING_ON:
                        case BluetoothAdapter.STATE_ON:
                            if (isWaitBule) {
                                if (isScan) {
                                    connectingMac = "";
                                    stopScanBleDevice();
                                }
                                startScanBleDevice();
                            }
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles the delayed connect message, whose obj is the MAC; if the link was removed in the
     * meantime, the message is ignored.
     */
    private final class MainHandler extends Handler {

        MainHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case BluetoothGatt.STATE_CONNECTED:
                    BluetoothGatt gatt = mBluetoothGatts.get((String) msg.obj);
                    if (gatt != null) {
                        // False means discovery could not start, so the link is torn down and
                        // refilled; on success the flow continues in onServicesDiscovered.
                        boolean discoverServices = gatt.discoverServices();
                        if (!discoverServices) {
                            //发现服务失败 => 断开连接
                            gatt.disconnect();
                            gatt.close();
                            if (!TextUtils.isEmpty(connectingMac) && connectingMac.equals(msg.obj)) {
                                connectingMac = "";
                            }
                            BlueConnectDevice failed = connectDevices.remove(msg.obj);
                            mOnConnectListener.onConnectFailed(failed);
                            if (connectDevices.size() < maxConnectSize) {
                                if (!isScan) {
                                    startScanBleDevice();
                                } else {
                                    connectDevice();
                                }
                            }
                        }
                    }
                    break;
                default:
                    // Other message types get Handler's default handling.
                    super.handleMessage(msg);
                    break;
            }
        }
    }

}
