package com.talsaro.sport.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * The ids by which the sport server knows this device. The device id is a random UUID made on
 * first use and kept in the app's preferences, so it stays the same until the app data is
 * cleared; its type is sent as device_id_type.
 */
public class DeviceUtil {
    /** Type of the device id: a generated UUID. */
    public static final int kDeviceType = 2;

    private static final String kPrefsName = "device_util";
    private static final String kKeyDeviceId = "device_id";
    /**
     * Cached after the first call, so the preferences are read once per process.
     */
    private static String sDeviceId;

    /**
     * Synchronized so two first calls cannot each make and store a different UUID.
     */
    public static synchronized String getDeviceID(Context context) {
        if (sDeviceId == null) {
            SharedPreferences prefs = context.getApplicationContext()
                    .getSharedPreferences(kPrefsName, Context.MODE_PRIVATE);
            sDeviceId = prefs.getString(kKeyDeviceId, null);
            if (sDeviceId == null) {
                sDeviceId = UUID.randomUUID().toString();
                // apply is enough here: sDeviceId already holds the value for the rest of the
                // process.
                prefs.edit().putString(kKeyDeviceId, sDeviceId).apply();
            }
        }
        return sDeviceId;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The hardware address of wlan0 as "AA:BB:CC:DD:EE:FF", or "" when there is none.
     */
    public static String getMacAddress(Context context) {
        // Any failure while listing interfaces ends in "".
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // %02X pads each byte to two upper-case hex digits. A negative byte still
                    // prints as two digits, e.g. -1 gives FF.
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Throwable ignored) {
        }
        return "";
    }
}
