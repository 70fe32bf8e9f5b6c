/*
 * Maps an uppercase brand string to a known brand by substring match in declaration order,
 * returning kUnknow when nothing matches; toString gives back the lowercase token.
 */
package com.talsaro.yuebase.controller.tools.device;

public enum DeviceBrand {

    kHuawei("huawei"),
    kXiaomi("mi"),
    kMeizu("meizu"),
    kOppo("oppo"),
    kVivo("vivo"),
    kSamsung("Samsung"),
    lCoolpad("Coolpad"),
    kUnknow("unknow"),
    kXiaomi2("xiaomi"),
    kRedmi("redmi"),
    kSmartisan("smartisan"),
    kHonor("honor"),
    kOnePlus("oneplus");


    private String value;

    private DeviceBrand(String value) {
        this.value = value;
    }

    public static DeviceBrand valueOfString(String value) {

        for (DeviceBrand deviceBrand : DeviceBrand.values()) {
            // Only the token is uppercased, so the input must already be uppercase. The first
            // match wins: "XIAOMI" and "REDMI" both contain "MI", so both return kXiaomi.
            if (value.contains(deviceBrand.value.toUpperCase())) {
                return deviceBrand;
            }
        }

        return kUnknow;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
