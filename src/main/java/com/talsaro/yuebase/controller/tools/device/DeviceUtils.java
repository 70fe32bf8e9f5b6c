/*
 * Detects the phone's brand and model from android.os.Build, stores them in the private
 * "device_utils" preferences, and builds a lasting open device id. getInstance lazily creates one
 * shared instance from ShadowApp.context(). Its constructor runs saveDeviceUtils, so brand, model
 * and phone type are written and the model field is set before any getter runs. getOpenDeviceId
 * and isHuaweiBrand are static and need no instance; getOpenDeviceId caches its result in Configs,
 * so later calls return the same id.
 */
package com.talsaro.yuebase.controller.tools.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.StrUtil;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.net.NetWork;
import com.talsaro.yuebase.imodule.ModuleHub;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.UUID;

public class DeviceUtils {
    /**
     * The shared instance, assigned once by getInstance and reused afterwards.
     */
    private static DeviceUtils deviceUtil;
    private Context mContext;
    private SharedPreferences sharedPrefs = null;
    private SharedPreferences.Editor editor = null;

    private static final String TAG = "DeviceUtils";
    /**
     * Set by saveDeviceUtils and returned directly by getDeviceModel, not read back from
     * preferences.
     */
    private DeviceModel model;


    /**
     * URL-encodes as UTF-8 and turns each "+" into "%20", so a space comes out as "%20" rather
     * than "+". Returns null if the encoding exception is caught.
     */
    public static String encode(String str) {
        String encodeStr = null;
        try {
            encodeStr = URLEncoder.encode(str, "UTF-8");
            encodeStr = encodeStr.replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return encodeStr;
    }

    /**
     * Builds the random id that getOpenDeviceId falls back to when hashing yields nothing.
     */
    private static String generateUUID() {

        UUID uuid = UUID.randomUUID();

        if (uuid != null) {
            return uuid.toString();
        }

        return "unknow-" + Math.round(Math.random());
    }

    private DeviceUtils(Context context) {
        this.mContext = context;
        sharedPrefs = context.getSharedPreferences(
                "device_utils", Context.MODE_PRIVATE
        );
        // Detection runs in the constructor, so it happens once for the shared instance.
        saveDeviceUtils();
    }

    public static DeviceUtils getInstance() {
        if (deviceUtil == null) {
            deviceUtil = new DeviceUtils(ShadowApp.context());
        }
        return deviceUtil;
    }

    public static String getOpenDeviceId() {

        YDLog.logDebeg(TAG,"getOpenDeviceId");
        String lastDeviceId = Configs.getInstance().getAIOpenDeviceId();
        // A stored id wins, so the id stays fixed even if the device properties below change
        // later.
        if (!TextUtils.isEmpty(lastDeviceId)) {
            YDLog.logDebeg(TAG,",lastDeviceId:",lastDeviceId);
            return lastDeviceId;
        }

        // Parts are appended in a fixed order with no separators, so reordering or adding a part
        // changes the hash for any device without a stored id. Each optional part sits in its own
        // try, so one failing property only drops that part.
        StringBuilder deviceIdBuilder = new StringBuilder();
        String androidID = Settings.Secure.getString(ShadowApp.context().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidID)) {
            deviceIdBuilder.append(androidID);
        }

        try {
            // The model appears twice: MODEL "Mi 9" adds encoded "Mi9" here and lowercase "mi9"
            // further down.
            String model_ = Build.MODEL.replaceAll(" ","");
            String encodeModel = encode(model_);
            deviceIdBuilder.append(encodeModel);
        } catch (Throwable err) {

        }

        deviceIdBuilder.append(Build.VERSION.SDK_INT);

        try {
            String manufacturers_ = Build.MANUFACTURER.replaceAll(" ", "");
            String encodeManufactuers = encode(manufacturers_);
            deviceIdBuilder.append(encodeManufactuers);
        } catch (Throwable err) {

        }

        try {
            //System version
            String releaseVersion = Build.VERSION.RELEASE;
            String encodeReleaseVersion = encode(releaseVersion);
            deviceIdBuilder.append(encodeReleaseVersion);
        } catch (Throwable err) {

        }

        try {
            //Phone Model
            deviceIdBuilder.append(Build.MODEL.replace(" ", "").toLowerCase());
        } catch (Throwable err) {

        }

        try {
            //brand
            deviceIdBuilder.append(Build.BRAND.replace(" ", "").toLowerCase());
        } catch (Throwable err) {

        }

        try {
            //fingerprint
            deviceIdBuilder.append(Build.FINGERPRINT.replace(" ", "").toLowerCase());
        } catch (Throwable err) {

        }

        try {
            //序列号 SerialNumber;
            String serialNumber = Build.SERIAL;
            if (!TextUtils.isEmpty(serialNumber)) {
                deviceIdBuilder.append(serialNumber);
            }
        } catch (Throwable err) {

        }

        try {
            String hardwareNumber = Build.HARDWARE;
            if (!TextUtils.isEmpty(hardwareNumber)) {
                deviceIdBuilder.append(hardwareNumber);
            }
        } catch (Throwable err) {

        }

        YDLog.logDebeg(TAG,"deviceIdBuilder:",deviceIdBuilder);
        String device_id = null;

        // If hashing throws, device_id stays null and the empty check below replaces it with a
        // random UUID.
        try {
            device_id = StrUtil.toMD5Hex(deviceIdBuilder.toString());
        } catch (Throwable err) {
            YDLog.logDebeg(TAG,"toMD5Hex err:",err.getMessage());
        }

        if (TextUtils.isEmpty(device_id)) {
            device_id = generateUUID();
        }

        // The id is saved even when it is a random UUID, so a random fallback also stays the same
        // on later calls.
        Configs.getInstance().saveAIOpenDeviceId(device_id);

        YDLog.logDebeg(TAG,"device_id:",device_id);
        return device_id;
    }

    /**
     * Returns true if NetWork.brand is "huawei" or "honor", or the manufacturer is "huawei", all
     * compared case-insensitively. Unlike isHuawei, it ignores the detected model.
     */
    public static boolean isHuaweiBrand() {

        return "huawei".equalsIgnoreCase(NetWork.brand) || "honor".equalsIgnoreCase(NetWork.brand)
                || "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    private void saveDeviceUtils() {
        // Spaces and hyphens are removed and the result uppercased so it can contain DeviceModel's
        // uppercased tokens; for example, "MI 2S" becomes "MI2S".
        String deviceModel = Build.MODEL.replace(" ", "").replace("-", "").toUpperCase();
        // Stores the matched enum's lowercase token, for example "mi", not the raw brand.
        String deviceBrand = DeviceBrand.valueOfString(Build.BRAND.toUpperCase()).toString();

        model = DeviceModel.valueOfString(deviceModel);
        YDLog.logInfo(TAG, "device model:" + deviceModel);

        editor = sharedPrefs.edit();
        editor.putString("device_brand", deviceBrand);
        // device_model keeps the normalized raw string, while phone_type holds the matched token
        // or "unknow".
        editor.putString("device_model", deviceModel);
        editor.putString("phone_type", model.toString());

        // apply writes asynchronously, but the model field is already set, so getDeviceModel does
        // not wait on the write.
        editor.apply();
    }

    public String getDeviceBrand() {
        return sharedPrefs.getString("device_brand", "unknow");
    }

    public DeviceModel getDeviceModel() {
        return model;
    }

    public String getdDeviceType() {
        return sharedPrefs.getString("phone_type", "unknow");
    }

    /**
     * Checks three sources in order: the detected model against a comma-separated list from Umeng
     * parameters with a built-in default, then a PRODUCT starting with "PLK", then a MANUFACTURER
     * of "huawei".
     */
    public boolean isHuawei() {
        String modelStr = getDeviceModel().toString();
        String huaweiListStr = "";
        // Without the Umeng module the list stays empty; splitting "" gives one empty entry, which
        // the isEmpty check skips.
        if (ModuleHub.moduleUmeng() != null) {
            huaweiListStr = ModuleHub.moduleUmeng().getUmengParams("huawei_phone", "huawei,kiw,h60,h30,PLK-TL01H,Che,EVATL00");
        }
        // Entries are uppercased, but modelStr is the enum's own token and indexOf is
        // case-sensitive. For example, kHWEVATL00 gives "EVATL00", which contains the default
        // entry "EVATL00".
        String[] huaweModels = huaweiListStr.toUpperCase().split(",");
        // Inside this loop, model is the list entry and shadows the model field.
        for (String model : huaweModels) {
            if (!TextUtils.isEmpty(model)) {
                if (modelStr.indexOf(model) != -1) {
                    return true;
                }
            }
        }

        String product = android.os.Build.PRODUCT;
        if (product != null) {
            if (product.startsWith("PLK")) {
                return true;
            }
        }

        if ("huawei".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            return true;
        }

        return false;
    }
}
