/*
 * Wraps the BleManager singleton as one app-wide service that scans for, connects to and exchanges
 * data with devices whose name matches BLUETOOTH_NAME. init must run once before anything else,
 * because it configures BleManager and creates the instance that getInstance hands out. Library
 * callbacks for scanning, connection, EEG data and received messages are passed on to the
 * registered lambda lists, and also update the observable currentState and currentDeviceWrap for
 * data binding. Scan and connect codes share currentState, so scanAble and isConnecting only look
 * at whichever code was set last. After a connection succeeds, DataHelper2.startTrainScation opens
 * the data channel and the device MAC is saved under "last_mac".
 */
package com.talsaro.app_macrotellect.blutooth.service

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import com.elririo.bluetoothconnect.bean.BrainWave
import com.elririo.bluetoothconnect.bean.Gravity
import com.elririo.bluetoothconnect.classic.listener.EEGPowerDataListener
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.talsaro.app_macrotellect.blutooth.CmdHelper
import com.talsaro.app_macrotellect.blutooth.DataHelper2
import com.talsaro.app_macrotellect.blutooth.ReceiveMsgListener
import com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel
import com.talsaro.app_macrotellect.utils.UserPreferences
import com.talsaro.app_macrotellect.utils.makeShortToast
import com.talsaro.sport.common.YDLog
import kotlin.jvm.JvmStatic

/**
 * The constructor is private, so the only instance is the one init creates.
 */
class BlueToothService2 private constructor() {
    companion object {
        const val TAG = "BlueToothService2"
        const val BLUETOOTH_NAME = "relaxer"

        /**
         * 扫包状态
         */
        const val SCAN_STATE_END: Byte = -1
        /**
         * Scan codes (-1, 7, 8) and connect codes (-2 and 0 to 6) all go into the same
         * currentState field, so their values must stay distinct.
         */
        const val SCAN_STATE_SEARCHING: Byte = 7 //扫描中
        const val SCAN_STATE_START: Byte = 8 //扫描开始

        /**
         * 连接状态
         */
        const val CONNECT_STATE_FLAG_LOCK: Byte = -2

        /**
         * This is the starting value, and startScan also resets currentState to it before each
         * scan.
         */
        const val CONNECT_STATE_FLAG_INIT: Byte = 0 //初始化

        const val CONNECT_STATE_FLAG_START: Byte = 1 // 开始

        const val CONNECT_STATE_FLAG_CONNECTTING: Byte = 2 // 正在连接中

        const val CONNECT_STATE_FLAG_CONNECT_FAILED: Byte = 3 //连接失败

        const val CONNECT_STATE_FLAG_CONNECT_SUCCESS: Byte = 4 //连接成功

        /**
         * Set when the GATT connection succeeds but DataHelper2.startTrainScation returns false.
         */
        const val CONNECT_STATE_FLAG_CONNECT_ERROR: Byte = 5 //连接成功 但是无法进入正常状态

        const val CONNECT_STATE_FLAG_CONNECT_LOST: Byte = 6 //失去连接

        /**
         * 数据类型
         */
        const val EEG_POWER_DATA_FLAG_WAVE: Byte = 1 //波

        /**
         * With RAW the listener gets a null BrainWave and the sample in the Int argument; with
         * WAVE it gets the BrainWave and 0.
         */
        const val EEG_POWER_DATA_FLAG_RAW: Byte = 2 //RAW



        @JvmStatic
        fun isConnecting(): Boolean {
            // This is true only from onStartConnect until a fail, success, error or lost code
            // replaces the state; a scan callback arriving in between would also clear it.
            return getInstance().currentState.get() == CONNECT_STATE_FLAG_START
                    || getInstance().currentState.get() == CONNECT_STATE_FLAG_CONNECTTING
        }


        @JvmStatic
        fun init(application: Application){
            // BleManager setup: reconnect once after 5000 ms, connect timeout 20000 ms, operation
            // timeout 5000 ms. Calling init again builds a new instance, and the old listeners and
            // state are dropped with it.
            BleManager.getInstance().init(application);
            BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000)
            instance = BlueToothService2()
        }

        @JvmName("getInstance1")
        fun getInstance(): BlueToothService2 {
            // Any use before init, including scanAble and isConnecting, throws
            // ServiceUnInitException.
            if(!::instance.isInitialized){
                throw ServiceUnInitException("蓝牙服务未初始化!")
            }
            return instance
        }

        @JvmStatic
        fun scanAble():Boolean{
            // This returns false only while the last state was scan start or searching. Once
            // onScanFinished sets END, or any connect code is stored, scanning is allowed again.
            return !(getInstance().currentState.get() == SCAN_STATE_START || getInstance().currentState.get() == SCAN_STATE_SEARCHING)
        }



        private lateinit var instance: BlueToothService2
        
    }

    /**
     * 当前设备状态
     */
    val currentDeviceWrap: ObservableField<BlueToothViewModel.DeviceWrap> = ObservableField(
        BlueToothViewModel.DeviceWrap(
            "未知设备", "",
            ObservableField<String>("未连接设备"), 0
        )
    )

    /**
     * 当前状态 默认进入初始化
     */
    var currentState: ObservableField<Byte> = ObservableField(CONNECT_STATE_FLAG_INIT)

    /**
     * 当前设备电量
     */
    var currentBattery: ObservableInt = ObservableInt(0)

    // 权限组件实例
    private val permssionComponent = PermissionComponent()
    /**
     * Listeners are called in the order they were registered. Removal uses equality, so to
     * unregister, the caller must pass the same lambda instance it registered.
     */
    private val connectListeners: MutableList<(Byte, BleDevice?, String?) -> Unit> = mutableListOf()
    private val scanListeners: MutableList<(BleDevice?, Byte) -> Unit> = mutableListOf()
    private val eegPowerDataListeners: MutableList<(Byte, BrainWave?, Int) -> Unit> =
        mutableListOf()
    private val receiveMsgListeners: MutableList<(ByteArray) -> Unit> = mutableListOf()
    var pattern = 1 // 当前训练模式
    /**
     * connect sets this to true and the fail and success callbacks clear it; a disconnect does not
     * touch it.
     */
    var isPreConnect = false //是否正在尝试连接

    /**
     * 脑电监听
     */
    private val eegPowerDataListener = object : EEGPowerDataListener {
        // Raw samples are passed to every EEG listener; gravity data is ignored.
        override fun onRawData(name: String?, value: Int) {
            for (eegPowerDataListener in eegPowerDataListeners) {
                eegPowerDataListener.invoke(EEG_POWER_DATA_FLAG_RAW, null, value)
            }
        }

        override fun onGravity(name: String?, gravity: Gravity?) {
        }

        override fun onBrainWavedata(name: String?, data: BrainWave?) {
            for (eegPowerDataListener in eegPowerDataListeners) {
                eegPowerDataListener.invoke(EEG_POWER_DATA_FLAG_WAVE, data, 0)
            }
        }
    }



    /**
     * 消息监听
     */
    private val receiveMsgListener = ReceiveMsgListener { data ->
        for (receiveMsgListener in receiveMsgListeners) {
            // Each registered listener receives the same byte array instance.
            receiveMsgListener.invoke(data)
        }
    }

    /**
     * 扫描回调集合
     */
    private val scanCallBack = object : BleScanCallback() {

        // Listeners are told END before currentState changes, so a listener that reads
        // currentState still sees the previous scan code.
        override fun onScanFinished(p0: MutableList<BleDevice>?) {
            Log.d(TAG, "onScanning: finish ")
            for (scanListener in scanListeners) {
                scanListener.invoke(null, SCAN_STATE_END)
            }
            currentState.set(SCAN_STATE_END)
        }

        override fun onScanStarted(p0: Boolean) {
            Log.d(TAG, "onScanStarted: ")
            for (scanListener in scanListeners) {
                scanListener.invoke(null, SCAN_STATE_START)
            }
            currentState.set(SCAN_STATE_START)
        }

        // Called once for each matching device found; the state stays SEARCHING until the scan
        // finishes or times out.
        override fun onScanning(p0: BleDevice) {
            Log.d(
                TAG,
                "onScanning: name = ${p0.name}"
            )
            for (scanListener in scanListeners) {
                scanListener.invoke(p0, SCAN_STATE_SEARCHING)
            }
            currentState.set(SCAN_STATE_SEARCHING)
        }
    }

    /**
     * 连接回调方法集合
     */
    private val onConnectListener = object : BleGattCallback() {
        // currentDeviceWrap is never set to null in this class, so the !! calls rely on that. The
        // text and numeric state are both updated, then observers are notified.
        override fun onConnectFail(p0: BleDevice?, p1: BleException?) {
            Log.d(TAG, "onConnectFail: ")
            for (connectListener in connectListeners) {
                connectListener.invoke(CONNECT_STATE_FLAG_CONNECT_FAILED, p0, null)
            }
            currentState.set(CONNECT_STATE_FLAG_CONNECT_FAILED)
            currentDeviceWrap.get()!!.deviceState.set("连接失败")
            currentDeviceWrap.get()!!.state = CONNECT_STATE_FLAG_CONNECT_FAILED.toInt()
            currentDeviceWrap.notifyChange()
            isPreConnect = false
        }

        // When p0 is null, nothing happens except clearing isPreConnect.
        override fun onConnectSuccess(p0: BleDevice?, p1: BluetoothGatt?, p2: Int) {
            Log.d(TAG, "onConnectSuccess: ")
            if (p0 != null) {
                for (connectListener in connectListeners) {
                    // Listeners get SUCCESS before the channel is set up, so they may already have
                    // seen success even when currentState then becomes ERROR.
                    connectListener.invoke(CONNECT_STATE_FLAG_CONNECT_SUCCESS, p0, null)
                }
                //开始扫包和后续操作
                val startTrainScation = dataHelper2.startTrainScation(p0)
                if (!startTrainScation) {
                    makeShortToast("设备服务通道建立失败，请重启设备尝试连接")
                    currentDeviceWrap.get()?.deviceState?.set("服务通道建立失败")
                    currentDeviceWrap.get()?.state = CONNECT_STATE_FLAG_CONNECT_ERROR.toInt()
                    currentState.set(CONNECT_STATE_FLAG_CONNECT_ERROR)
                } else {
                    // The device name and MAC are copied into the wrapper only when the channel
                    // was set up successfully.
                    currentDeviceWrap.get()!!.deviceName = p0.name
                    currentDeviceWrap.get()!!.deviceMac = p0.mac
                    currentDeviceWrap.get()!!.deviceState.set("连接成功")
                    currentDeviceWrap.get()!!.state = CONNECT_STATE_FLAG_CONNECT_SUCCESS.toInt()
                    //假如连接成功,就存储
                    val sharedPreferences = UserPreferences.appPreferences
                    val edit = sharedPreferences.edit()
                    // apply() writes the preference in the background; it is stored only after a
                    // full success.
                    edit.putString("last_mac", p0.mac).apply()
                    currentState.set(CONNECT_STATE_FLAG_CONNECT_SUCCESS)
                }
                // ObservableField.set only notifies when the value changes, and the wrapper's
                // fields were changed in place, so both notifyChange calls make observers update
                // even when the values repeat.
                currentState.notifyChange()
                currentDeviceWrap.notifyChange()
            }
            isPreConnect = false
        }

        override fun onDisConnected(p0: Boolean, p1: BleDevice?, p2: BluetoothGatt?, p3: Int) {
            //断开连接
            Log.d(TAG, "onDisConnected: ${p1?.name} and p0= ${p0}")
            // A disconnect with no device is ignored completely, so neither listeners nor state
            // are updated.
            if (p1 == null) {
                return
            }
            for (connectListener in connectListeners) {
                connectListener.invoke(
                    CONNECT_STATE_FLAG_CONNECT_LOST,
                    p1,
                    null
                )
            }
            currentDeviceWrap.get()?.deviceState?.set("连接已断开")
            currentDeviceWrap.get()?.state = CONNECT_STATE_FLAG_CONNECT_LOST.toInt()
            currentDeviceWrap.notifyChange()
            currentState.set(CONNECT_STATE_FLAG_CONNECT_LOST)
            // DataHelper2 is told about the lost link only after the listeners and state have been
            // updated.
            dataHelper2.disConnected()
        }

        // The device text is set to "connecting" while the previous name and MAC are kept.
        override fun onStartConnect() {
            Log.d(TAG, "onStartConnect: ")
            for (connectListener in connectListeners) {
                connectListener.invoke(CONNECT_STATE_FLAG_START, null, null)
            }
            currentState.set(CONNECT_STATE_FLAG_START)
            currentDeviceWrap.get()!!.deviceState.set("正在连接...")
            currentDeviceWrap.notifyChange()
        }

    }


    /**
     * The name match is fuzzy (true), auto-connect is on, and the scan stops after 10000 ms, which
     * triggers onScanFinished.
     */
    private fun setScanRule() {
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setDeviceName(true, BLUETOOTH_NAME)
            .setAutoConnect(true)
            .setScanTimeOut(10000)
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }


    /**
     * This must stay below eegPowerDataListener and receiveMsgListener: Kotlin initializes
     * properties in the order they are declared, so moving it up would pass null listeners.
     */
    var dataHelper2 = DataHelper2(eegPowerDataListener, receiveMsgListener)


    fun isConnected(mac: String): Boolean {
        return BleManager.getInstance().isConnected(mac)
    }

    fun registerScanListener(listener: (BleDevice?, Byte) -> Unit) {
        scanListeners.add(listener)
    }

    fun unRegisterScanListener(listener: (BleDevice?, Byte) -> Unit) {
        scanListeners.remove(listener)
    }

    fun registerConnectListener(listener: (Byte, BleDevice?, String?) -> Unit) {
        connectListeners.add(listener)
    }

    fun unRegisterConnectListener(listener: (Byte, BleDevice?, String?) -> Unit) {
        connectListeners.remove(listener)
    }

    fun registerEegPowerListener(listener: (Byte, BrainWave?, Int) -> Unit) {
        eegPowerDataListeners.add(listener)
    }

    fun unRegisterEegPowerListener(listener: (Byte, BrainWave?, Int) -> Unit) {
        eegPowerDataListeners.remove(listener)
    }

    fun registerReceiveMsgListener(function: (ByteArray) -> Unit) {
        this.receiveMsgListeners.add(function)
    }

    fun unRegisterReceiveMsgListener(function: (ByteArray) -> Unit) {
        this.receiveMsgListeners.remove(function)
    }

    fun startScan() {
        // After this reset, the state becomes START only when BleManager calls onScanStarted.
        currentState.set(CONNECT_STATE_FLAG_INIT)
        // 开始扫描之前, 主动断开所有连接
        BleManager.getInstance().disconnectAllDevice()
        // The scan rule is applied again before every scan.
        setScanRule()
        BleManager.getInstance().scan(scanCallBack)
    }

    fun cancelScan() {
        BleManager.getInstance().cancelScan()
    }

    fun clear() {
        BleManager.getInstance().destroy()
    }


    fun close() {
        BleManager.getInstance().disconnectAllDevice()

    }

    fun disConnectDevice() {
        Log.d(TAG, "disConnectDevice: ")
        BleManager.getInstance().disconnectAllDevice()
    }

    /**
     * Unlike connect(mac), this does not reset currentDeviceWrap, so the previous name and MAC
     * stay until a success overwrites them.
     */
    fun connect(bleDevice: BleDevice) {
        try {
            if (!scanAble()) {
                //当前正在扫包, 停止扫包
                cancelScan()
            }
            isPreConnect = true
            // 每次连接之前, 都要将其他设备都断开连接
            BleManager.getInstance().disconnectAllDevice()
            //将设备添加到connected列表中
            BleManager.getInstance().connect(bleDevice.mac, onConnectListener)
        } catch (e: Exception) {
        }
    }

    fun connect(mac: String) {
        Log.d(TAG, "connect: ")
        // An empty MAC returns at once, leaving the state and isPreConnect unchanged.
        if (TextUtils.isEmpty(mac)) {
            return
        }
        try {
            if (!scanAble()) {
                //当前正在扫包, 停止扫包
                cancelScan()
            }
            isPreConnect = true
            // 每次连接之前, 都要将其他设备都断开连接
            BleManager.getInstance().disconnectAllDevice()
            // Resets the wrapper to the placeholder "unknown device" before connecting, so
            // observers stop showing the previous device.
            currentDeviceWrap.set(
                BlueToothViewModel.DeviceWrap(
                    "未知设备", "",
                    ObservableField<String>("未连接设备"), 0
                )
            )
            //将设备添加到connected列表中
            BleManager.getInstance().connect(mac, onConnectListener)
        } catch (e: Exception) {

        }
    }

    // 权限检查方法
    fun ensurePermission(activity: FragmentActivity): Boolean {
        return permssionComponent.hasPermission(activity)
    }

    fun write(cmd: String, writeCmdCallBack: WriteCmdCallBack) {
        // If CmdHelper.hexToByteArray returns null, nothing is written and neither
        // writeCmdCallBack method is called.
        CmdHelper.hexToByteArray(cmd)?.let {
            for (byte in it) {
                YDLog.logDebegV2(TAG, "write byte : ${byte.toInt()}")
            }
            YDLog.logDebegV2(TAG, "write byteArray : $it")
            // Both outcomes report the original hex string, not the bytes, to writeCmdCallBack.
            dataHelper2.write(it, object : BleWriteCallback() {
                override fun onWriteSuccess(p0: Int, p1: Int, p2: ByteArray) {
                    Log.d("BluetoothService", "write onWriteSuccess : ")
                    writeCmdCallBack.onWriteSuccess(cmd)
                }

                override fun onWriteFailure(p0: BleException) {
                    Log.d("BluetoothService", "write onWriteFailure : ")
                    writeCmdCallBack.onWriteFailure(cmd, p0)
                }
            })
        }
    }

    /**
     * Returns the wrapper that the connect callbacks change in place.
     */
    fun getDevices(): BlueToothViewModel.DeviceWrap? {
        return currentDeviceWrap.get()
    }

}
