/*
 * Bridges a Bluetooth headset link to Unity. Unity-side code calls init to check Bluetooth and
 * location and to create the LinkManager, setBleListener to register GameObject names, and start
 * to begin scanning. Each registration becomes a BleListenerHandler that pairs a GameObject name
 * with a device address. All handlers live in one list shared by the connection listener and every
 * data listener. Each callback walks that list and sends string messages through UnitySendMessage
 * to the first handler whose address equals the device's, so registration order decides which
 * handler gets a message when addresses repeat.
 */
package com.elririo.bluetoothconnect.unity;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.elririo.bluetoothconnect.LinkManager;
import com.elririo.bluetoothconnect.bean.BrainWave;
import com.elririo.bluetoothconnect.bean.Gravity;
import com.elririo.bluetoothconnect.classic.bean.BlueConnectDevice;
import com.elririo.bluetoothconnect.classic.listener.EEGPowerDataListener;
import com.elririo.bluetoothconnect.classic.listener.OnConnectListener;

import java.util.ArrayList;
import java.util.List;

public  class  UnityToAndroidActivity extends UnityPlayerActivity {
    /**
     * Assigned only in init; setBleListener and start use it directly, so init has to run before
     * either of them.
     */
    private LinkManager linkManager;
    /**
     * Request codes for the location-settings screen (1) and the runtime location permission
     * request (2).
     */
    private static final int REQUEST_CODE_OPEN_GPS = 1;
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 2;

    /**
     * Searched linearly by address in every callback; setBleListener appends entries to it.
     */
    private ArrayList<BleListenerHandler> handlers = new ArrayList<>();

    private boolean checkGPSIsOpen() {
        LocationManager locationManager
                = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as GPS being off, which leads to the settings prompt.
        if (locationManager == null)
            return false;
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    private void checkPermissions() {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // With Bluetooth off, the user only gets a toast and nothing is requested; init still
            // goes on to create the LinkManager.
            if (!adapter.isEnabled()) {
                Toast.makeText(this, "请打开蓝牙", Toast.LENGTH_LONG).show();
                return;
            }
            String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
            List<String> needRequestPermissionList = new ArrayList();
            // Granted permissions go straight to the GPS check; missing ones are gathered and
            // asked for in one asynchronous request with code 2.
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                    onPermissionGranted(permission);
                } else {
                    needRequestPermissionList.add(permission);
                }
            }
            if (!needRequestPermissionList.isEmpty()) {
                ActivityCompat.requestPermissions(this,
                        needRequestPermissionList.toArray(new String[needRequestPermissionList.size()]),
                        REQUEST_CODE_PERMISSION_LOCATION);
            }
    }

    private void onPermissionGranted(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                // The dialog appears only on API 23 (M) and above while the GPS provider is off.
                // Back presses and outside taps cannot dismiss it. The negative button closes this
                // activity, and the positive one opens location settings with request code 1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkGPSIsOpen()) {
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("手机扫描需要打开定位功能")
                            .setNegativeButton("取消",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    })
                            .setPositiveButton("前往设置",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(
                                                    android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivityForResult(intent, REQUEST_CODE_OPEN_GPS);
                                        }
                                    })

                            .setCancelable(false)
                            .show();
                }
                break;
        }
    }
    public void init(){

      if(getApplication()==null)
          Log.e("unity","application is null");

        // The permission request does not block, so LinkManager.init runs right away whether or
        // not location access has been granted yet.
        checkPermissions();
        linkManager = LinkManager.init(this);

        if(linkManager==null)
        {
            Log.e("unity","linkManager is null");
            Log.e("unity",String.valueOf(getApplication()));
            }

        linkManager.setOnConnectListener(new OnConnectListener() {
            @Override
            public void onConnectting(BlueConnectDevice device) {

            }
            @Override
            public void onError(Exception e) {
            }
            @Override
            public void onConnectStart(BlueConnectDevice device) {
                for (BleListenerHandler t : handlers)
                {if(!t.hasMac())
                 break;
                }
            }
            @Override
            public void onConnectSuccess(BlueConnectDevice device) {

                // On a successful connection, only the first handler whose address matches gets
                // "yes" on ReceiveContentState; with no match, nothing is sent.
                for (BleListenerHandler t : handlers)
                {if(TextUtils.equals(t.mac, device.getAddress()))
                {
                    com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceiveContentState","yes");
                    break;}
                }
                }
            @Override
            public void onConnectionLost(BlueConnectDevice device) {
                // On loss, the matching handler gets "no" and its address is cleared, so later
                // data from that device no longer reaches its GameObject.
                for (BleListenerHandler t : handlers)
                {if(TextUtils.equals(t.mac, device.getAddress()))
                {
                    com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceiveContentState","no");
                    t.mac=null;
                    break;}
                }

            }
            @Override
            public void onConnectFailed(BlueConnectDevice device) {
            }

        });


    }
    /**
     * Only delegates to the Unity player setup; no Bluetooth work happens until init is called.
     */
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * 注册接收数据的 Unity GameObject
     */
    public void setBleListener(String eeghandlder)
    {
        // Each call adds a new handler, even for a GameObject name already registered, and the
        // handler starts with a null address.
        BleListenerHandler BleListenerHandler = new BleListenerHandler();
        BleListenerHandler.gameObject = eeghandlder;
        this.handlers.add(BleListenerHandler);
        // Every handler's listener routes data by address across the whole list, so it makes no
        // difference which handler's listener LinkManager ends up calling.
        linkManager.setMultiEEGPowerDataListener(BleListenerHandler.listener);
    }
    /**
     * 开始扫描
     */
    public void start()
    {
        linkManager.startScan();
    }
    private class BleListenerHandler
    {
        //接收Unity 消息的Game object
        String gameObject;
        /**
         * Device address this handler answers to; it is null when unset. TextUtils.equals treats
         * two nulls as equal, so a null address from a callback would match it.
         */
        String mac;
        /**
         * True once an address is stored; returns a boxed Boolean.
         */
        public Boolean hasMac()
        {
            if(this.mac!=null){
                return true;}
            else return  false ;
        }
        //接收数据的监听器
        EEGPowerDataListener listener = new EEGPowerDataListener(){

            @Override
            public void onBrainWavedata(String address, BrainWave wave) {
                // Sends sixteen messages, one value each as a decimal string, to the first handler
                // with a matching address and then stops. A value arrives only if the GameObject
                // has a method with that exact name.
                for (BleListenerHandler t : handlers)
                {if(!TextUtils.equals(t.mac, address))
                    continue;
                    com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceivePoorSignal",""+wave.signal);
                    com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceiveAttention",""+wave.att);
                    com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceiveMeditation",""+wave.med);
                    com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceiveDelta",""+wave.delta);
                    com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceiveTheta",""+wave.theta);
                    com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceiveLowAlpha",""+wave.lowAlpha);
                    com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceiveHighAlpha",""+wave.highAlpha);
                    com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceiveLowBeta",""+wave.lowBeta);
                    com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceiveHighBeta",""+wave.highBeta);
                    com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceiveLowGamma",""+wave.lowGamma);
                    com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceiveHighGamma",""+wave.middleGamma);
                    com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceiveAp4_0",""+wave.ap);
                    com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceiveBatteryCapacity",""+wave.batteryCapacity);
                    com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceiveHardwareversion4_0",""+wave.hardwareversion);
                    com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceiveHeaetRate",""+wave.heartRate);
                    com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceiveTemperature",""+wave.temperature);
                    break;
                }
            }

            @Override
            public void onGravity( String address,Gravity gravity) {
                // Gravity arrives as three separate messages, X, Y and then Z, sent to the first
                // matching handler.
                for (BleListenerHandler t : handlers)
                {if(TextUtils.equals(t.mac, address))
                {   com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceiveXValue",gravity.X+"");
                    com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceiveYValue",gravity.Y+"");
                    com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"ReceiveZValue",gravity.Z+"");
                    break;}
                }

            }

            @Override
            public void onRawData(String address, int rawdata) {
                // Each raw sample is one message. Its method name begins with a lower-case r,
                // unlike the others, and has to match the Unity side exactly.
                for (BleListenerHandler t : handlers)
                {if(TextUtils.equals(t.mac, address))
                {   com.unity3d.player.UnityPlayer.UnitySendMessage(t.gameObject,"receiveRaw",rawdata+"");
                    break;}
                }
            }

        };
    }


}
