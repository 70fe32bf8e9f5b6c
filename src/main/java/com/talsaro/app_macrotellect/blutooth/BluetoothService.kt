/*
 * Routes Bluetooth connection work for one of two device kinds chosen by type. Kind 1 hands every
 * call to a BrainLinkModel, and any other value drives the FastBle BleManager singleton directly.
 * On the BLE path, init must run before startScan, because init stores the listeners and
 * initializes BleManager. startScan then scans by advertised name, connects the first result and
 * passes the connected device to DataHelper2 along with the EEG listener. The state flag is shared
 * by the scan and GATT callbacks, and empty scans and disconnects the app did not start restart
 * scanning.
 */
package com.talsaro.app_macrotellect.blutooth

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.util.Log
import com.elririo.bluetoothconnect.classic.listener.EEGPowerDataListener
import com.elririo.bluetoothconnect.classic.listener.OnConnectListener
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.talsaro.app_macrotellect.model.BrainLinkModel

/**
 * type picks the branch in every public method, and any value other than DEVICE_1 takes the BLE
 * path.
 */
@Deprecated("第一代原型")
class BluetoothService(val type:Int=DEVICE_1) {
    companion object{
        const val DEVICE_1=1
        const val DEVICE_2=2

        /**
         * Advertised name that the scan rule filters on for the BLE device.
         */
        const val DEVICE_2_name="relaxer"
    }
    /**
     * Only created for device 1, so it is null on the BLE path, where it is never used.
     */
    private var brainLinkModel_1:BrainLinkModel?=if (type.isDevice1())BrainLinkModel() else null

    internal var eegPowerDataListener:EEGPowerDataListener?=null
    internal var onConnectListener:OnConnectListener?=null
    /**
     * Reapplied before each BLE scan; onScanFinished fires once the 10000 ms timeout ends the
     * scan.
     */
    private fun setScanRule(){

        BleManager.getInstance().initScanRule(BleScanRuleConfig.Builder()
            .setDeviceName(true,DEVICE_2_name)         // 只扫描指定广播名的设备
            .setAutoConnect(true)      // 连接时的autoConnect参数
            .setScanTimeOut(10000)              // 扫描超时时间
            .build())
    }

    /**
     * True from onStartConnect until a failure or disconnect, so a finishing scan does not open a
     * second connection.
     */
    internal var state = false
    fun clear(){
        if (type.isDevice1()){
            brainLinkModel_1?.clear()
        }else{
            // BLE path tears down the whole BleManager, while close only drops links.
            BleManager.getInstance().destroy()
        }

    }
    fun close(){
        if (type.isDevice1()){
            brainLinkModel_1?.close()
        }else{
            BleManager.getInstance().disconnectAllDevice()
        }
    }

    fun init(application:Application,eegPowerDataListener: EEGPowerDataListener, onConnectListener: OnConnectListener){
        if (type.isDevice1()){
            brainLinkModel_1?.init(application,eegPowerDataListener,onConnectListener)
        }else{
            this.eegPowerDataListener=eegPowerDataListener
            this.onConnectListener=onConnectListener
            BleManager.getInstance().init(application)
            // Reconnects once after 5000 ms, gives up connecting after 20000 ms, and times out
            // operations after 5000 ms.
            BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000)
        }
    }
    fun startScan(){

        if (type.isDevice1()){
            brainLinkModel_1?.startScan()
        }else{
            // Drops any existing link first, so only the newly found device ends up connected.
            BleManager.getInstance().disconnectAllDevice()
            setScanRule()
            BleManager.getInstance().scan(object :BleScanCallback(){
                override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
                    Log.d("BluetoothService", "onScanFinished: ")
                    // An empty or null result reports failure with no device and scans again,
                    // repeating until something is found.
                    if (scanResultList.isNullOrEmpty()){
                        onConnectListener?.onConnectFailed(null)
                        startScan()
                        return
                    }
                    // Skips the result while a connection is starting or live.
                    if (state)return
                    Log.d("BluetoothService", "onScanFinished: 2 state =$state")

                    // Only the first match is used; the order is the library's.
                    val device=scanResultList[0]

                    BleManager.getInstance().cancelScan()

                    onConnectListener?.onConnectStart(device.getBlueConnectDevice())
                    BleManager.getInstance().connect(device,object : BleGattCallback(){

                        override fun onConnectFail(bleDevice: BleDevice, exception: BleException){
                            Log.d("BluetoothService", "onConnectFail: ")
                            onConnectListener?.onConnectFailed(bleDevice.getBlueConnectDevice())
                            // state is cleared so that the restarted scan's result can connect.
                            startScan()
                            state=false
                        }

                        override fun onConnectSuccess(
                            bleDevice: BleDevice,
                            gatt: BluetoothGatt,
                            status: Int
                        ) {
                            Log.d("BluetoothService", "onConnectSuccess: ")
                            onConnectListener?.onConnectSuccess(bleDevice.getBlueConnectDevice())
                            state=true
                            // Each successful connection gets a new DataHelper2 bound to the
                            // stored EEG listener.
                            DataHelper2(eegPowerDataListener).startTrainScation(bleDevice)
                        }

                        override fun onDisConnected(
                            isActiveDisConnected: Boolean,
                            bleDevice: BleDevice,
                            gatt: BluetoothGatt,
                            status: Int
                        ) {
                            Log.d("BluetoothService", "onDisConnected: ")
                            // Only disconnects the app did not request trigger a rescan, so
                            // close() stays disconnected.
                            if (!isActiveDisConnected) startScan()
                            state=false
                            onConnectListener?.onConnectionLost(bleDevice.getBlueConnectDevice())
                        }

                        override fun onStartConnect() {
                            Log.d("BluetoothService", "onStartConnect: ")
                            onConnectListener?.onConnectting(device.getBlueConnectDevice())
                            // Set at connect start, not on success, to block duplicate connects
                            // during the attempt.
                            state=true
                        }

                    })
                }

                override fun onScanStarted(success: Boolean) {
                    Log.d("BluetoothService", "onScanStarted: ")
                }

                override fun onScanning(bleDevice: BleDevice?) {
                    Log.d("BluetoothService", "onScanning: ")
                }
            })
        }
    }
}
