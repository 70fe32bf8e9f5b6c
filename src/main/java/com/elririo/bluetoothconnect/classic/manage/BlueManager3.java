/*
 * Keeps one Link thread per device MAC, in a map guarded by the manager's monitor and shared by
 * the caller's thread, the receiver and the Link threads. startConnect registers a receiver for
 * discovery broadcasts. It then connects the first bonded device whose name is in the
 * comma-separated white list, or else starts discovery. The receiver connects the first listed
 * device that discovery finds, and restarts discovery while no link exists. Each Link opens an
 * RFCOMM socket, posts its states to the main thread and passes every chunk it reads to its own
 * parser and to the optional shared one. close and disconnectDeviceByMac cancel links by closing
 * their sockets, and each Link removes itself when its read loop ends.
 */
package com.elririo.bluetoothconnect.classic.manage;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.elririo.bluetoothconnect.ble.utils.LogUtil;
import com.elririo.bluetoothconnect.classic.Constants;
import com.elririo.bluetoothconnect.classic.bean.BlueConnectDevice;
import com.elririo.bluetoothconnect.classic.listener.EEGPowerDataListener;
import com.elririo.bluetoothconnect.classic.listener.OnConnectListener;
import com.elririo.bluetoothconnect.dataAnalys.DisconnectBlue;
import com.elririo.bluetoothconnect.parSer.IParder;
import com.elririo.bluetoothconnect.parSer.Parser3;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 经典蓝牙(3.0)连接: finds a white-listed headset among the bonded devices, else by discovery,
 * connects to it over the serial port profile (Constants.STR_UUID) and hands the bytes it reads to
 * a Parser3 of that device and to the global parser. The connect callbacks run on the main thread.
 */
@SuppressLint("MissingPermission")
public class BlueManager3 implements DisconnectBlue {
    private static final String TAG = BlueManager3.class.getSimpleName();
    /**
     * Volatile, so the double-checked locking in init hands other threads a fully built instance.
     */
    private static volatile BlueManager3 instance;

    private Context context;
    private BluetoothAdapter adapter;
    private EEGPowerDataListener eegPowerDataListener;
    private OnConnectListener mOnConnectListener;
    private IParder mIParder;
    private List<String> whiteList = new ArrayList<>();
    /**
     * Links by MAC, from the start of a connect until the link ends.
     */
    private final Map<String, Link> links = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Receiver mReceiver;
    private boolean isWorking;

    /**
     * Returns the single manager, creating it from context on the first call; with no instance and
     * a null context it returns null. The context is kept until destroy, because the receiver is
     * registered and unregistered on it.
     */
    public static BlueManager3 init(Context context) {
        if (instance == null && context != null) {
            synchronized (BlueManager3.class) {
                if (instance == null) {
                    instance = new BlueManager3(context);
                }
            }
        }
        return instance;
    }

    private BlueManager3(Context context) {
        this.context = context;
        this.adapter = BluetoothAdapter.getDefaultAdapter();
    }

    public void setEegPowerDataListener(EEGPowerDataListener listener) {
        eegPowerDataListener = listener;
    }

    public void setOnConnectListener(OnConnectListener listener) {
        mOnConnectListener = listener;
    }

    public void setParder(IParder parser) {
        mIParder = parser;
    }

    /**
     * Names are split on commas with no trimming, so "A, B" gives "A" and " B", and the second
     * matches only a name that starts with a space. A null or empty string leaves the list empty,
     * and then no device is ever connected.
     */
    public void setWhiteList(String names) {
        whiteList.clear();
        if (!TextUtils.isEmpty(names)) {
            whiteList.addAll(Arrays.asList(names.split(",")));
        }
    }

    /**
     * Connects the first bonded white-listed device; without one, discovers until one is found.
     */
    public void startConnect() {
        // Without an adapter, or with Bluetooth off, nothing happens and no error is reported.
        if (adapter == null || !adapter.isEnabled()) {
            return;
        }
        // Set before discovery starts so the receiver acts on its broadcasts; close clears it.
        isWorking = true;
        try {
            // The receiver is registered once and survives close; only destroy unregisters it.
            if (mReceiver == null) {
                mReceiver = new Receiver();
                IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                context.registerReceiver(mReceiver, filter);
            }
            // The first bonded device, in the set's iteration order, whose name is listed is
            // connected, and then discovery is not started.
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                if (whiteList.contains(device.getName())) {
                    connect(device);
                    return;
                }
            }
            adapter.startDiscovery();
            LogUtil.e(TAG, "开始搜索3.0设备");
        } catch (Exception e) {
            // Any exception raised here is posted to the connect listener on the main thread.
            onError(e);
        }
    }

    /**
     * Synchronized against the receiver and the Link threads. A MAC already in links is ignored,
     * so a repeated find or a second startConnect never opens a second socket to the same device.
     */
    private synchronized void connect(BluetoothDevice device) {
        if (!links.containsKey(device.getAddress())) {
            Link link = new Link(device);
            links.put(device.getAddress(), link);
            link.start();
        }
    }

    @Override
    public void disconnectDeviceByMac(String mac) {
        Link link;
        synchronized (this) {
            link = links.get(mac);
        }
        if (link != null) {
            link.cancel();
        }
    }

    /**
     * Stops searching and drops every link.
     */
    public void close() {
        // Cleared first so that a discovery-finished broadcast arriving during close does not
        // restart discovery.
        isWorking = false;
        if (adapter != null) {
            adapter.cancelDiscovery();
        }
        List<Link> all;
        // The links are copied under the lock because each cancelled Link removes itself from the
        // map on its own thread while this loop runs.
        synchronized (this) {
            all = new ArrayList<>(links.values());
        }
        for (Link link : all) {
            link.cancel();
        }
    }

    /**
     * The listeners are nulled after close, so reports that the closing Link threads post after
     * this point reach no listener.
     */
    public void destroy() {
        close();
        if (mReceiver != null) {
            context.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        mOnConnectListener = null;
        eegPowerDataListener = null;
        mIParder = null;
        // Clearing the singleton lets the next init build a fresh manager.
        instance = null;
    }

    /**
     * The listener is read when the post runs on the main thread, not when the error occurs.
     */
    private void onError(final Exception e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnConnectListener != null)
                    mOnConnectListener.onError(e);
            }
        });
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored between close and the next startConnect.
            if (!isWorking) {
                return;
            }
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Discovery is stopped before connecting, because a discovery in progress slows a
                // connection.
                if (device != null && whiteList.contains(device.getName())) {
                    adapter.cancelDiscovery();
                    connect(device);
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                // Searching goes on until a headset is linked.
                synchronized (BlueManager3.this) {
                    // Restarted only while no link exists, including one that is still connecting.
                    // A Link that ends does not restart discovery, so after a lost connection
                    // searching resumes only on the next startConnect.
                    if (links.isEmpty()) {
                        adapter.startDiscovery();
                    }
                }
            }
        }
    }

    /**
     * One device's link: connects its socket, then reads until the socket closes.
     */
    private class Link extends Thread {
        /**
         * Its address keys the links map, and it is the argument of every report.
         */
        private final BlueConnectDevice device;
        /**
         * Set on the Link thread and closed by cancel from other threads; null until the socket
         * has been created.
         */
        private BluetoothSocket socket;
        /**
         * Checked before each read, so a cancel ends the loop after the chunk in hand.
         */
        private volatile boolean cancelled;

        Link(BluetoothDevice device) {
            this.device = new BlueConnectDevice(device);
        }

        /**
         * State codes are 0 start, 1 connecting, 2 success and 3 failed; any other value means
         * lost. Posting keeps the reports in the order this thread sends them.
         */
        private void report(final int state) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mOnConnectListener == null)
                        return;
                    switch (state) {
                        case 0: mOnConnectListener.onConnectStart(device); break;
                        case 1: mOnConnectListener.onConnectting(device); break;
                        case 2: mOnConnectListener.onConnectSuccess(device); break;
                        case 3: mOnConnectListener.onConnectFailed(device); break;
                        default: mOnConnectListener.onConnectionLost(device); break;
                    }
                }
            });
        }

        @Override
        public void run() {
            String mac = device.getAddress();
            // Separates a failed connect (final report 3) from a lost connection (final report 4).
            boolean connected = false;
            report(0);
            try {
                socket = device.getDevice().createRfcommSocketToServiceRecord(UUID.fromString(Constants.STR_UUID));
                report(1);
                // Blocks this thread until the device accepts or an IOException is thrown. The
                // exception skips to the cleanup below with connected still false.
                socket.connect();
                connected = true;
                report(2);
                // A fresh parser for each connection, given the MAC and this manager as its
                // DisconnectBlue.
                Parser3 parser = new Parser3(eegPowerDataListener, BlueManager3.this, mac);
                InputStream in = socket.getInputStream();
                byte[] buffer = new byte[1024];
                int n;
                // read returns -1 at end of stream, which ends the loop. Closing the socket makes
                // a blocked read throw instead.
                while (!cancelled && (n = in.read(buffer)) > 0) {
                    // Each chunk is cut to its exact length, so the parsers never see leftover
                    // bytes from an earlier, longer read.
                    byte[] data = Arrays.copyOf(buffer, n);
                    parser.parseBytes(data);
                    // The shared parser is read on every pass, so setParder takes effect from the
                    // next chunk.
                    if (mIParder != null) {
                        mIParder.parseBytes(data);
                    }
                }
            } catch (IOException e) {
                // A failed connect or a broken or closed stream lands here and falls through to
                // the cleanup.
                LogUtil.e(TAG, "3.0连接中断 " + e);
            }
            // Closes the socket however the loop ended. The MAC is then freed so the device can be
            // connected again.
            cancel();
            synchronized (BlueManager3.this) {
                links.remove(mac);
            }
            // Example: a headset that connects and later goes out of range reports 0, 1, 2, then
            // 4; one that refuses the socket reports 0, 1, then 3.
            report(connected ? 4 : 3);
        }

        /**
         * Callable from any thread, and closing the socket is what unblocks a Link waiting in
         * connect or read. A Link whose socket is not created yet only gets the flag, and its loop
         * then stops before the first read.
         */
        void cancel() {
            cancelled = true;
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException e) {
                LogUtil.e(TAG, e.toString());
            }
        }
    }
}
