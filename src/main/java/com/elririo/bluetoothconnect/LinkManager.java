/*
 * Coordinates a classic Bluetooth manager and a BLE manager behind one lazily created singleton,
 * so callers start, stop and listen to both through a single object. Each manager's connection
 * events are forwarded to one app listener while this class keeps a per-transport count of live
 * connections and restarts or stops BLE scanning against a shared cap. A broadcast receiver
 * resumes connecting when the adapter turns back on, and the device-name whitelist can be set
 * directly or fetched from a server on a background thread. Call init before getInstance, and call
 * startScan to begin work; onDestroy tears everything down and clears the singleton.
 */
package com.elririo.bluetoothconnect;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.elririo.bluetoothconnect.ble.conn.FastBleManager;
import com.elririo.bluetoothconnect.ble.utils.LogUtil;
import com.elririo.bluetoothconnect.callback.WhiteListCallBack;
import com.elririo.bluetoothconnect.classic.bean.BlueConnectDevice;
import com.elririo.bluetoothconnect.classic.listener.EEGPowerDataListener;
import com.elririo.bluetoothconnect.classic.listener.OnConnectListener;
import com.elririo.bluetoothconnect.classic.listener.OnStateListener;
import com.elririo.bluetoothconnect.classic.manage.BlueManager3;
import com.elririo.bluetoothconnect.parSer.IParder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The constructor is private, so instances come only from init, and at most one exists between
 * onDestroy calls.
 */
public class LinkManager {

    private static final String TAG = LinkManager.class.getSimpleName();
    private Context mContext;
    /**
     * Marked volatile because it is read and replaced both from register and teardown paths.
     */
    private volatile Receiver mReceiver;
    private BlueManager3 mBlueManager;
    private FastBleManager mBleManager;
    private IParder mIParder;
    /**
     * Defaults to using both transports, so startScan starts the classic connect and the BLE scan
     * unless the type is changed first.
     */
    private ConnectType mConnectType = ConnectType.ALLDEVICE;
    /**
     * Cap on combined classic plus BLE connections; the setter limits it to at most 4, and the
     * default of 1 means the first connection on either transport stops further BLE scanning.
     */
    public int maxConnectSize = 1;
    private OnConnectListener mOnConnectListener;
    private OnStateListener mOnStateListener;
    /**
     * Live classic connections, raised on success and lowered (never below 0) on loss; summed with
     * bleConnectSize and compared to maxConnectSize.
     */
    private int blueConnectSize = 0;
    private int bleConnectSize = 0;
    /**
     * Comma-separated device names handed to both managers; used until setWhiteList or a
     * successful initWhiteList replaces it.
     */
    private String whiteList = "BrainLink_Lite,BrainLink_Pro,BrainLink,Mind Link,BRAINLINK_SW,BRAINLINK_SA,BRAINLINK_SC,BRAINLINK_SD,BRAINLINK_SF,BRAINLINK_SG,BRAINLINK_SH";
    private String appSoleCode;
    private String filter;
    /**
     * Set by startScan and by a Bluetooth-on event under the cap, cleared by close, closeBLE and
     * onDestroy; only the connection-lost handlers consult it.
     */
    private boolean isWorking;
    private WhiteListCallBack mWhiteListCallBack;
    /**
     * Created with no looper argument, so it binds to the thread that builds the singleton;
     * whitelist callbacks are posted back to that thread, which therefore needs a Looper.
     */
    private Handler mHandler = new Handler();

    private static LinkManager mLinkMannager;

    /**
     * Both managers must exist before initListener, which installs callbacks on them, and the
     * receiver is registered last so Bluetooth-on events can resume work.
     */
    private LinkManager(Context context) {
        mContext = context;
        mBlueManager = BlueManager3.init(context);
        mBleManager = FastBleManager.init(context);
        initListener();
        registerReciver();
    }

    /**
     * Returns null until init has run with a non-null context, and again after onDestroy.
     */
    public static LinkManager getInstance() {
        return mLinkMannager;
    }

    /**
     * Only the first call with a non-null context builds the instance; later calls ignore their
     * context and return the existing one, and a first call with null returns null.
     */
    public static LinkManager init(Context context) {
        if (mLinkMannager == null && context != null) {
            mLinkMannager = new LinkManager(context);
        }
        return mLinkMannager;
    }

    /**
     * Wraps each manager's callbacks: forwards them to the app listener when one is set and keeps
     * the two connection counters that drive BLE scanning.
     */
    private void initListener() {

        mBlueManager.setOnConnectListener(new OnConnectListener() {
            @Override
            public void onConnectFailed(BlueConnectDevice device) {
                LogUtil.e(TAG, "3.0连接失败 name:" + device.getName() + " mac: " + device.getAddress());
                if (mOnConnectListener != null)
                    mOnConnectListener.onConnectFailed(device);
            }

            /**
             * 开始连接
             * @param mDevice
             */
            @Override
            public void onConnectStart(BlueConnectDevice mDevice) {
                LogUtil.e(TAG, "开始3.0连接" + " name:" + mDevice.getName() + " mac: " + mDevice.getAddress());
                if (mOnConnectListener != null)
                    mOnConnectListener.onConnectStart(mDevice);
            }

            /**
             * 连接成功
             */
            @Override
            public void onConnectSuccess(BlueConnectDevice mDevice) {
                LogUtil.e(TAG, "3.0连接成功 name:" + mDevice.getName() + " mac: " + mDevice.getAddress());
                if (mOnConnectListener != null) {
                    // Marks the device as a classic connection before handing it to the app
                    // listener.
                    mDevice.isBleConnect = false;
                    mOnConnectListener.onConnectSuccess(mDevice);
                }
                // Example with maxConnectSize 2 and one BLE link: the count becomes 1, the sum
                // reaches 2, and BLE scanning stops; the classic manager is not stopped here.
                blueConnectSize++;
                if (bleConnectSize + blueConnectSize >= maxConnectSize) {
                    mBleManager.stopScanBleDevice();
                }

            }

            /**
             * 连接断开
             */
            @Override
            public void onConnectionLost(BlueConnectDevice mDevice) {
                LogUtil.e(TAG, "3.0连接丢失 namne:" + mDevice.getName() + " mac: " + mDevice.getAddress());
                if (mOnConnectListener != null)
                    mOnConnectListener.onConnectionLost(mDevice);
                // Decrements but floors at 0, so a loss reported with no counted connection leaves
                // the count at 0.
                blueConnectSize = blueConnectSize < 1 ? blueConnectSize = 0 : blueConnectSize - 1;
                // Only the BLE scan is restarted, and only while working, when the type includes
                // BLE and the total has dropped under the cap.
                if (isWorking && (mConnectType == ConnectType.ALLDEVICE ||
                        mConnectType == ConnectType.ONLYBLEBLUE) && (bleConnectSize + blueConnectSize < maxConnectSize)) {
                    mBleManager.startScanBleDevice();
                }
            }

            /**
             * 连接中
             */
            @Override
            public void onConnectting(BlueConnectDevice mDevice) {
                LogUtil.e(TAG, "3.0连接中" + " name:" + mDevice.getName() + " mac: " + mDevice.getAddress());
                if (mOnConnectListener != null)
                    mOnConnectListener.onConnectting(mDevice);
            }

            /**
             * 异常处理
             */
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                if (mOnConnectListener != null)
                    mOnConnectListener.onError(e);
            }
        });

        mBleManager.setOnConnectListener(new OnConnectListener() {


            @Override
            public void onConnectFailed(BlueConnectDevice mDevice) {
                LogUtil.e(TAG, "4.0连接失败" + " name:" + mDevice.getName() + " mac: " + mDevice.getAddress());
                if (mOnConnectListener != null)
                    mOnConnectListener.onConnectFailed(mDevice);
                // Logs the current BLE count under a separate tag for tracing.
                Log.e("fast", String.valueOf(bleConnectSize));
                // A failed BLE attempt resumes scanning whenever the total is under the cap,
                // without checking isWorking.
                if (bleConnectSize + blueConnectSize < maxConnectSize) {
                    mBleManager.startScanBleDevice();
                }

            }

            /**
             * 开始连接
             * @param mDevice
             */
            @Override
            public void onConnectStart(BlueConnectDevice mDevice) {
                LogUtil.e(TAG, "开始4.0连接" + " name:" + mDevice.getName() + " mac: " + mDevice.getAddress());
                if (mOnConnectListener != null)
                    mOnConnectListener.onConnectStart(mDevice);
            }

            /**
             * 连接成功
             */
            @Override
            public void onConnectSuccess(BlueConnectDevice mDevice) {
                LogUtil.e(TAG, "4.0连接成功 name:" + mDevice.getName() + " mac: " + mDevice.getAddress());
                if (mOnConnectListener != null) {
                    // Marks the device as a BLE connection before forwarding it.
                    mDevice.isBleConnect = true;
                    mOnConnectListener.onConnectSuccess(mDevice);
                }
                bleConnectSize++;
                Log.e("fast", String.valueOf(bleConnectSize));
                // Keeps scanning for more BLE devices while under the cap; with maxConnectSize 2
                // and counts 1 BLE plus 0 classic the scan restarts, with maxConnectSize 1 it does
                // not.
                if (bleConnectSize + blueConnectSize < maxConnectSize) {
                    mBleManager.startScanBleDevice();
                }
            }

            /**
             * 连接断开
             */
            @Override
            public void onConnectionLost(BlueConnectDevice mDevice) {
                LogUtil.e(TAG, "4.0连接丢失 namne:" + mDevice.getName() + " mac: " + mDevice.getAddress());
                if (mOnConnectListener != null)
                    mOnConnectListener.onConnectionLost(mDevice);
                // Same floor at 0 as the classic counter. The BLE scan restarts below only while
                // working and only when the type includes BLE, like the classic lost handler.
                bleConnectSize = bleConnectSize < 1 ? bleConnectSize = 0 : bleConnectSize - 1;
                Log.e("fast", String.valueOf(bleConnectSize));
                if (isWorking && (mConnectType == ConnectType.ALLDEVICE ||
                        mConnectType == ConnectType.ONLYBLEBLUE) && (bleConnectSize + blueConnectSize < maxConnectSize)) {
                    mBleManager.startScanBleDevice();
                }
            }

            /**
             * 连接中
             */
            @Override
            public void onConnectting(BlueConnectDevice mDevice) {
                LogUtil.e(TAG, "4.0连接中" + " name:" + mDevice.getName() + " mac: " + mDevice.getAddress());
                if (mOnConnectListener != null)
                    mOnConnectListener.onConnectting(mDevice);
            }

            /**
             * 异常处理
             */
            @Override
            public void onError(Exception e) {
                if (mOnConnectListener != null)
                    mOnConnectListener.onError(e);
            }
        });
    }

    /**
     * Listens only for adapter state changes; the receiver is reused if it already exists.
     */
    private void registerReciver() {
        if (mReceiver == null) {
            mReceiver = new Receiver();
        }
        IntentFilter mIntentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        mContext.registerReceiver(mReceiver, mIntentFilter);
    }

    private class Receiver extends BroadcastReceiver {
        @SuppressLint("MissingPermission")
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                    int blueState;
                    // A missing extra yields 0, which matches neither STATE_OFF nor STATE_ON, so
                    // such an intent is ignored.
                    blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    if (blueState == BluetoothAdapter.STATE_OFF) {
                        if (mOnStateListener != null)
                            mOnStateListener.onBluetoothStateOff();
                    } else if (blueState == BluetoothAdapter.STATE_ON) {
                        if (mOnStateListener != null)
                            mOnStateListener.onBluetoothStateOn();
                        // Work resumes on Bluetooth-on only while the combined count is under the
                        // cap; at or over the cap only the state listener is notified.
                        if (bleConnectSize + blueConnectSize < maxConnectSize) {
                            switch (mConnectType) {
                                case ALLDEVICE:
                                    mBlueManager.startConnect();
                                    mBleManager.startScanBleDevice();
                                    break;
                                case ONLYCLASSBLUE:
                                    mBlueManager.startConnect();
                                    break;
                                // Falls through into default, which only breaks, so only the BLE
                                // scan starts for this type.
                                case ONLYBLEBLUE:
                                    mBleManager.startScanBleDevice();
                                default:
                                    break;
                            }
                            // Set after starting, so later connection losses may trigger BLE
                            // rescans again.
                            isWorking = true;
                        }

                    }

                }
            } catch (Exception e) {
                // Any exception from a listener or manager is printed and swallowed so the
                // broadcast delivery does not fail.
                e.printStackTrace();
            }

        }
    }

    /**
     * Clears isWorking so connection losses no longer trigger BLE rescans. Other BLE handler
     * restarts and Bluetooth-on events do not check this flag.
     */
    public void close() {
        // Clears the flag before closing both managers, so losses reported during closing do not
        // restart scanning.
        isWorking = false;
        mBleManager.close();
        mBlueManager.close();

    }

    /**
     * Asks both managers to drop the address, since the caller need not know which transport holds
     * it; the null checks cover calls after onDestroy.
     */
    public void disconnectDevice(String mac) {
        if (mBleManager != null)
            mBleManager.disconnectDeviceByMac(mac);
        if (mBlueManager != null)
            mBlueManager.disconnectDeviceByMac(mac);
    }

    /**
     * Stops only the BLE side; classic connections and the classic manager stay active.
     */
    public void closeBLE() {
        isWorking = false;
        mBleManager.close();
    }

    public String getAppSoleCode() {
        return appSoleCode;
    }

    /**
     * Returns the configured cap, not the number of live connections, the same value as
     * getMaxConnectSize.
     */
    public int getConnectSize() {
        return maxConnectSize;
    }

    public ConnectType getConnectType() {
        return mConnectType;
    }

    public String getFilter() {
        return filter;
    }

    public int getMaxConnectSize() {
        return maxConnectSize;
    }

    public String getWhiteList() {
        return whiteList;
    }

    /**
     * The callback is stored before the check, so with an empty appSoleCode no request is made and
     * no callback is ever invoked.
     */
    public void initWhiteList(@NonNull WhiteListCallBack mCallBack) {
        this.mWhiteListCallBack = mCallBack;
        if (TextUtils.isEmpty(appSoleCode))
            return;
        // Runs the HTTP request off the calling thread because Android forbids network I/O on the
        // main thread; results are posted back through mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                BufferedReader reader = null;
                try {
                    URL url = new URL("https://sys.vendor.example/equipment/getAllowList");
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    conn.setConnectTimeout(8000);
                    conn.setReadTimeout(8000);
                    //设置请求头和请求体
                    conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                    // The request body is a JSON object with the single key appSoleCode.
                    String postData = new JSONObject().put("appSoleCode", appSoleCode).toString();
                    BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
                    bw.write(postData);
                    bw.close();

                    // The output stream has already opened the connection, so this call has no
                    // further effect.
                    conn.connect();
                    // Any status other than 200 reports code -2 and skips reading the body.
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mWhiteListCallBack != null)
                                    mWhiteListCallBack.onError("-2", "网络错误");
                            }
                        });
                        return;
                    }
                    InputStream is = conn.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(is));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    // Lines are joined without separators, which is fine for a single JSON
                    // document.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    if (!TextUtils.isEmpty(sb.toString())) {
                        JSONObject jsonObject = new JSONObject(sb.toString());
                        // getString throws if either key is missing, which lands in the catch
                        // block and reports -3.
                        final String code = jsonObject.getString("code");
                        final String msg = jsonObject.getString("msg");
                        // Only code 0 is treated as success; any other server code is passed
                        // through with its message.
                        if ("0".equals(code)) {
                            StringBuilder whitelist = new StringBuilder();
                            JSONArray jsonArray = jsonObject.getJSONArray("list");
                            // Joins the array with commas and no trailing comma, e.g. ["A","B"]
                            // becomes "A,B", matching the format the managers expect.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                whitelist.append(jsonArray.getString(i));
                                if (i < jsonArray.length() - 1)
                                    whitelist.append(",");
                            }
                            // Stores the list only in this field; the managers receive it at the
                            // next startScan or setWhiteList.
                            LinkManager.this.whiteList = whitelist.toString();
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mWhiteListCallBack != null)
                                        mWhiteListCallBack.onSucces(whiteList);
                                }
                            });
                        } else {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mWhiteListCallBack != null)
                                        mWhiteListCallBack.onError(code, msg);
                                }
                            });
                        }
                    } else {
                        // An empty body reports -1.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mWhiteListCallBack != null)
                                    mWhiteListCallBack.onError("-1", "数据错误");
                            }
                        });
                    }
                } catch (Exception e) {
                    // Covers I/O failures, malformed JSON and missing keys, all reported as -3.
                    e.printStackTrace();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mWhiteListCallBack != null)
                                mWhiteListCallBack.onError("-3", "获取数据失败");
                        }
                    });
                } finally {
                    // Runs on every path, including the early return after a non-200 status.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }

                }

            }
        }).start();

    }

    /**
     * Clears listeners so no further events reach the app, destroys both managers, drops the
     * singleton so the next init builds a fresh instance, and unregisters the receiver registered
     * in the constructor.
     */
    public void onDestroy() {
        isWorking = false;
        mOnConnectListener = null;
        mWhiteListCallBack = null;
        mIParder = null;
        mBlueManager.destroy();
        mBleManager.destroy();
        mBleManager = null;
        mBlueManager = null;
        mLinkMannager = null;
        mContext.unregisterReceiver(mReceiver);
        mReceiver = null;
    }

    public void setAppSoleCode(String appSoleCode) {
        this.appSoleCode = appSoleCode;
    }

    public void setConnectType(ConnectType type) {
        mConnectType = type;
    }

    public void setDebug(boolean b) {
        LogUtil.IS_DEBUG = b;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setMaxConnectSize(int size) {
        // Caps the value at 4: 7 becomes 4, while 3 stays 3.
        this.maxConnectSize = size > 4 ? 4 : size;
    }

    /**
     * Installs the same data listener on both managers, so data from either transport reaches one
     * callback.
     */
    public void setMultiEEGPowerDataListener(EEGPowerDataListener mMultiEEGPowerDataListener) {
        mBlueManager.setEegPowerDataListener(mMultiEEGPowerDataListener);
        mBleManager.setMultiEEGPowerDataListener(mMultiEEGPowerDataListener);
    }

    public void setOnConnectListener(OnConnectListener mOnConnectListener) {
        this.mOnConnectListener = mOnConnectListener;
    }

    public void setOnStateListener(OnStateListener mOnStateListener) {
        this.mOnStateListener = mOnStateListener;

    }

    public void setParder(IParder mIParder) {
        this.mIParder = mIParder;
    }

    /**
     * Pushes the list to both managers right away, unlike the fetched list in initWhiteList.
     */
    public void setWhiteList(String whiteList) {
        this.whiteList = whiteList;
        mBleManager.setWhiteList(this.whiteList);
        mBlueManager.setWhiteList(this.whiteList);
    }

    /**
     * Recreates either manager if it was cleared, applies the parser only when one was set, and
     * reapplies the whitelist before starting the transports chosen by mConnectType.
     */
    public void startScan() {
        if (mBlueManager == null)
            mBlueManager = BlueManager3.init(mContext);
        if (mBleManager == null)
            mBleManager = FastBleManager.init(mContext);
        if (mIParder != null) {
            mBlueManager.setParder(mIParder);
            mBleManager.setParder(mIParder);
        }
        mBleManager.setWhiteList(whiteList);
        mBlueManager.setWhiteList(whiteList);
        switch (mConnectType) {
            case ALLDEVICE:
                mBlueManager.startConnect();
                mBleManager.startScanBleDevice();
                break;
            case ONLYBLEBLUE:
                mBleManager.startScanBleDevice();
                break;
            case ONLYCLASSBLUE:
                mBlueManager.startConnect();
                break;
            default:
                break;
        }
        // Set regardless of the current connection count or of which transports were started.
        isWorking = true;
    }

    /**
     * Delegates to the BLE manager, which writes to its first connected device; classic
     * connections are not written to.
     */
    public void writeToBleDeviceWithValue(String str) {
        mBleManager.writeToFirstDeviceWithValue(str);

    }

    /**
     * Selects which managers startScan and Bluetooth-on start: classic only, BLE scan only, or
     * both.
     */
    public enum ConnectType {
        ONLYCLASSBLUE,
        ONLYBLEBLUE,
        ALLDEVICE
    }
}
