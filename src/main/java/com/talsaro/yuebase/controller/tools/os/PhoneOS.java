/*
 * Picks the phone's OS family once and caches it: phoneOS runs getOS on the first call and keeps
 * the result in sPhoneOS.
 */
package com.talsaro.yuebase.controller.tools.os;

import android.os.Build;

import com.talsaro.yuebase.controller.tools.device.DeviceUtils;

/**
 * OS信息
 */
public enum PhoneOS {

    kMiUI("MiUI"),
    kEmUI("EMUI"),
    kFlyme("Flyme"),
    kColorOS("ColorOS"),
    kCoolUI("CoolUI"),
    kFuntouchOS("FuntouchOS"),
    kIuniOS("IUNIOS"),
    kNubiaUI("nubiaUI"),
    kSmartisanOS("SmartisanOS"),
    kYunOS("YunOS"),
    kUnknow("unKnow");

    private String value;
    private static PhoneOS sPhoneOS;

    private PhoneOS(String value) {
        this.value = value;
    }

    /**
     * Returns only kEmUI, kMiUI or kUnknow. The Huawei check runs first and creates the
     * DeviceUtils instance, which writes its preferences.
     */
    private static PhoneOS getOS() {

        if (DeviceUtils.getInstance().isHuawei()) {
            return kEmUI;
        } else if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            return kMiUI;
        } else {
            return kUnknow;
        }
    }

    public static PhoneOS phoneOS() {
        if (sPhoneOS == null)
            sPhoneOS = getOS();
        return sPhoneOS;
    }
}
