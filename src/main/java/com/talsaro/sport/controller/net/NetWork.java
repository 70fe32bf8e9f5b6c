/*
 * The app's concrete network layer, plugged into YDNetWorkBase. The constructor runs once and
 * fills the static device, package, channel and screen fields. Each request hook then reads those
 * fields: progressRequestBuilder adds headers, and progressRequestParams adds the common
 * parameters and a signature. The signature is built by genSign, with getSignkey and covertKey,
 * over the URL path and the parameters minus an excluded set. progressResponse handles two special
 * codes. For 5005 it stores a server-sent ssid in user preferences. getSignkey later reads that
 * value to derive a different key for step-batch uploads.
 */
package com.talsaro.sport.controller.net;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.OpenSign;
import com.talsaro.common.utils.UrlUtils;
import com.talsaro.sport.common.CommFuncs;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.NetStatusObserver;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.common.utils.DeviceUtil;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.account.EventSidFailure;
import com.talsaro.yuebase.controller.tools.os.PhoneOS;
import com.talsaro.yuebase.imodule.ModuleHub;
import com.talsaro.yuebase.permission.PermissionRequestCode;
import com.talsaro.yuebase.permission.PermissionUtil;
import com.talsaro.yuebase.wall.WalleChannelReader;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

// 网络模块
public class NetWork extends YDNetWorkBase {

  public static final String TAG = "NetWork";

  private static Gson sGson = new Gson();
  public static float sDensity;
  public static int sDensityDpi;
  public static String sDeviceInfo;
  public static String sMacAddress;
  public static int sWidth;
  public static int sHeight;
  public static String model;
  public static String brand;
  public static String phoneType;
  public static String osVersion;
  public static String manufacture; // 厂商
  public static int sdkVersion;
  public static String version;
  public static int versionCode;
  public static String pkgName;
  public static String channel;
  public static String deviceId;
  public static int deviceIdType;
  public static String useAgent;
  public static String androidId;
  public static int carrierId;
  public static String romVersion;
  public static String romCode;

  /**
   * The server reports an invalid session with this code, and progressResponse turns it into an
   * EventSidFailure broadcast.
   */
  public static final int kCodeSidFailure = 4004;
  /**
   * This response code carries a new ssid in its data, which progressResponse saves for
   * getSignkey.
   */
  public static final int kCodeSSidFailure = 5005;
  /**
   * These keys are dropped from the map before signing, so their values never affect the
   * signature. xyy is also added only after the sign is computed.
   */
  private final String[] kSignExcept = {"nick", "content", "feeling", "alipay_realname", "sign",
      "xyy"};
  /**
   * The digit base used by covertKey; the first row of the radix table must have exactly this many
   * characters.
   */
  final int radix = 32;

  /**
   * Each block has its own try, so a failure in one leaves only its own static fields at their
   * defaults while the rest still initialise.
   */
  @SuppressLint("WrongConstant")
  public NetWork(Context context) {
    Request request = new Request.Builder().url(Configs.getApiBaseUrl()).build();
    httpClient.newCall(request);
    pkgName = context.getPackageName();
    PackageInfo pkgInfo = null;
    try {
      pkgInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
    } catch (Throwable e) {
      YDLog.logError(TAG, "init exception: ", e);
    }
    ApplicationInfo appinfo = null;
    try {
      PackageManager packageManager = context.getPackageManager();
      appinfo = packageManager.getApplicationInfo(pkgName,
          PackageManager.GET_META_DATA | PackageManager.GET_ACTIVITIES);
    } catch (Throwable ignored) {
    }
    try {
      phoneType = Build.MODEL;
      // Spaces are stripped before URL-encoding, so a model such as "Mi 8" becomes "Mi8".
      phoneType = UrlUtils.encode(phoneType.replaceAll(" ", ""));
      sdkVersion = Build.VERSION.SDK_INT;
      manufacture = Build.MANUFACTURER;
      manufacture = UrlUtils.encode(manufacture.replaceAll(" ", ""));
      osVersion = UrlUtils.encode(Build.VERSION.RELEASE);
      deviceId = DeviceUtil.getDeviceID(context);
      androidId = DeviceUtil.getAndroidId(context);
      deviceIdType = DeviceUtil.kDeviceType;
      model = Build.MODEL.replace(" ", "").toLowerCase();
      brand = Build.BRAND.replace(" ", "").toLowerCase();
      useAgent = WebViewUseAgent.instance(context).getUseAgent();
      sMacAddress = DeviceUtil.getMacAddress(context);
      // If the package info could not be read, pkgInfo is null here. The throw is caught, leaving
      // version and versionCode unset.
      String versionName = pkgInfo.versionName;
      // For example, "5.2.1" gives "15.2.1", and that value is used only for the package named
      // below.
      String postfix = getVersionName(versionName);
      // this package reports its version with a "1" prefixed to the major number
      if (!TextUtils.isEmpty(postfix) &&
          pkgName.equalsIgnoreCase("com.talsaro.fitness")) {
        versionName = postfix;
      }
      version = UrlUtils.encode(versionName);
      versionCode = pkgInfo.versionCode;
    } catch (Throwable e) {
      YDLog.logError("NetWork", "init exception: ", e);
    }

    try {
      // A channel string read from the APK takes priority. Otherwise the UMENG_CHANNEL meta-data
      // is used, defaulting to channel_office. If appinfo is null, the exception is swallowed and
      // channel stays as read.
      channel = WalleChannelReader.getChannel(ShadowApp.context());
      if (TextUtils.isEmpty(channel)) {
        channel = appinfo.metaData.getString("UMENG_CHANNEL", "channel_office");
      }
    } catch (Throwable ignored) {
    }
    // The ROM properties are read only on MIUI; elsewhere romVersion stays null and is left out of
    // sDeviceInfo.
    if (PhoneOS.phoneOS() == PhoneOS.kMiUI) {
      romVersion = CommFuncs.getSystemProperty("ro.miui.ui.version.name");
      romCode = CommFuncs.getSystemProperty("ro.miui.ui.version.code");
    }
    try {
      // For example, manufacturer "Xiaomi", model "mi8" and OS "10" with ROM "V12" give
      // "xiaomi_mi8_10_v12" after lowercasing.
      sDeviceInfo = manufacture + "_" + model + "_" + osVersion;
      if (!TextUtils.isEmpty(romVersion)) {
        sDeviceInfo = sDeviceInfo + "_" + (romVersion.replaceAll(" ", ""));
      }
      sDeviceInfo = sDeviceInfo.toLowerCase();
    } catch (Throwable e) {
    }
    try {
      WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      DisplayMetrics dm = new DisplayMetrics();
      wm.getDefaultDisplay().getMetrics(dm);
      sWidth = dm.widthPixels;
      sHeight = dm.heightPixels;
      sDensityDpi = dm.densityDpi;
      sDensity = dm.density;
    } catch (Throwable e) {
    }
  }

  @Override
  protected void progressRequestBuilder(Request.Builder builder) {
    builder.addHeader("Connection", "Keep-Alive");
    try {
      if (!TextUtils.isEmpty(useAgent)) {
        builder.addHeader("User-Agent", useAgent);
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void progressRequestParams(String url, YDHttpParams params) {
    params.put("ver", version);
    params.put("source", "android_app");
    params.put("device_id", deviceId);
    params.put("device_id_type", deviceIdType);
    params.put("client_user_id", AppInstance.uid());
    params.put("channel", channel);
    params.put("phone_type", sDeviceInfo);
    params.put("source", "android_app");
    params.put("os", osVersion);
    params.put("sdk", sdkVersion);
    params.put("screen_width", sWidth);
    params.put("screen_height", sHeight);
    params.put("screen_density", sDensity);
    params.put("screen_densityDpi", sDensityDpi);
    params.put("package_name", pkgName);
    params.put("android_id", androidId);
    // The network status is sent as 9 on Wi-Fi and 8 otherwise, including when disconnected.
    if (NetStatusObserver.lastStatus().isWifi) {
      params.put("yd_network_status", 9);
    } else {
      params.put("yd_network_status", 8);
    }
    if (!TextUtils.isEmpty(sMacAddress)) {
      params.put("mac", sMacAddress);
    }
    // If signing throws, genSign returns null and that null is what gets stored under sign.
    params.put("sign", genSign(url, params));
    String xyy = AppInstance.account().xyy();
    if (xyy != null) {
      params.put("xyy", xyy);
    }
  }

  public void fillExtraInfo(YDHttpParams params) {

  }

  @Override
  protected void onResponsePrint(String strMsg, String mStrUrl) {
    try {
      if (isPrintLog(mStrUrl)) {
        YDLog.logError("network", "url:" + mStrUrl + "\n response :" + strMsg);
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  @Override
  protected void progressResponse(NetResult result) {
    if (result.code() == kCodeSidFailure) {
      EventBus.getDefault().post(new EventSidFailure());
      try {
        YDLog.logError("network", "sid failure url:", result.call.request().url().toString());
      } catch (Throwable throwable) {

      }
    } else if (kCodeSSidFailure == result.code()) {
      try {
        SharedPreferences sharedPreferences = UserInstance.userPreferences("ssid");
        sharedPreferences.edit().putInt("id", result.data().optInt("ssid")).apply();
      } catch (Throwable throwable) {
        YDLog.logError("network", "progressResponse ", throwable);
      }
    }
  }

  @Override
  protected String progressUrl(String strUrl) {
    // Only logs; the URL is returned unchanged.
    if (ShadowApp.isDebug()) {
      Log.e("ydnetwork", "request url:" + strUrl);
    }
    return strUrl;
  }

  @Override
  protected String getHttpHost() {
    return Configs.HTTP_HOST;
  }

  @Override
  public boolean isNetConnected() {
    return NetStatusObserver.lastStatus().connected;
  }

  @Override
  protected void onError(String err) {
    // Reports network errors as an analytics event, and does nothing when the analytics module is
    // not registered.
    if (ModuleHub.moduleUmeng() == null) {
      return;
    }
    ModuleHub.moduleUmeng().onEvent(ShadowApp.context(), "net_error_2", err);
  }

  @Override
  public boolean isIllegalUrl(String url) {
    return TextUtils.isEmpty(url)
        || !(url.startsWith("http://") || url.startsWith("https://"));
  }

  /**
   * getSignkey runs first because it may add ssid to params, and that must be included in what is
   * signed. The excluded keys are removed from a copy made on first need, so the caller's params
   * keep them. When no excluded key is present, params is signed directly without copying.
   */
  private String genSign(String url, YDHttpParams params) {
    try {
      String signkey = getSignkey(url, params);
      HashMap temp = null;
      for (String key : kSignExcept) {
        if (params.containsKey(key)) {
          if (temp == null) {
            temp = new HashMap<>(params);
          }
          temp.remove(key);
        }
      }

      if (temp == null) {
        temp = params;
      }
      return OpenSign.makeSig("POST", getPathOfUrl(url), temp, signkey);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Only step-batch URLs switch keys. The stored ssid defaults to 5 when none was saved. The ssid
   * parameter is added only when covertKey actually produced a different key, so the server knows
   * which key was used.
   */
  private String getSignkey(String url, YDHttpParams params) {
    String signkey = Configs.getInstance().getSignkey();
    if (needChangeUrl(url)) {
      try {
        int id = UserInstance.userPreferences("ssid").getInt("id", 5);
        if (id > 0) {
          String temp = covertKey(id, signkey);
          if (!signkey.equals(temp)) {
            signkey = temp;
            params.put("ssid", id);
          }
        }
      } catch (Throwable e) {
      }
    }
    return signkey;
  }

  private boolean needChangeUrl(String url) {
    return url.indexOf("report_runner_info_step_batch") >= 0;
  }

  private static String getPathOfUrl(String strUrl) {
    try {
      URL phpUrl = new URL(strUrl);
      return phpUrl.getPath();
    } catch (MalformedURLException e) {
      e.printStackTrace();
      String message = e.getMessage();
      YDLog.logError(TAG, message == null ? "null" : message);

      int s = strUrl.indexOf("http://") != -1 ? strUrl.indexOf("/", 8) : strUrl.indexOf("/");
      return strUrl.substring(s);
    }
  }

  /**
   * Returns true when the URL contains none of the listed fragments. An empty URL passes because
   * indexOf on "" returns -1 for each.
   */
  private boolean isPrintLog(String mStrUrl) {
    return (TextUtils.isEmpty(mStrUrl) || mStrUrl.indexOf("get_user_group_run_step") == -1
        && mStrUrl.indexOf("banner") == -1
        && mStrUrl.indexOf("membership") == -1
        && mStrUrl.indexOf("dynamic") == -1
        && mStrUrl.indexOf("ydmessage") == -1
        && mStrUrl.indexOf("yd_honor") == -1
        && mStrUrl.indexOf("ydbody") == -1
        && mStrUrl.indexOf("circle") == -1
        && mStrUrl.indexOf("bind") == -1
        && mStrUrl.indexOf("yduser") == -1
        && mStrUrl.indexOf("get_heart_time") == -1
        && mStrUrl.indexOf("get_course_data") == -1
        && mStrUrl.indexOf("get_user_group_run_step") == -1
        && mStrUrl.indexOf("get_runner_info") == -1
        && mStrUrl.indexOf("query_android_module_info") == -1)
        && mStrUrl.indexOf("get_task_infos") == -1
        && mStrUrl.indexOf("get_my_pokemon_infos") == -1
        && mStrUrl.indexOf("get_user_group_run_client") == -1
        && mStrUrl.indexOf("get_online_group_info_client_v4") == -1
        && mStrUrl.indexOf("get_friend_list") == -1
        && mStrUrl.indexOf("get_runner_path_data") == -1
        && mStrUrl.indexOf("get_ydweight_data") == -1
        && mStrUrl.indexOf("get_user_score") == -1
        && mStrUrl.indexOf("get_homepage_info_v2") == -1
        && mStrUrl.indexOf("get_runner_top_new") == -1;
  }

  /**
   * Rewrites each character of the key as base-32 digits, most significant first, and maps every
   * digit through row id-1 of the radix table. The concatenation is then Base64-encoded. For
   * example, 'A' is 65 = 2*32+1, giving digits 2 then 1, so it appends row.charAt(2) then
   * row.charAt(1). If the table is missing, has fewer than id rows, or its first row is not 32
   * characters long, the key is returned unchanged. Any exception also returns it unchanged.
   */
  private String covertKey(int id, String signkey) {
    try {
      String[] keys = Configs.getInstance().get32Radix();
      if (keys != null &&
          keys.length >= id &&
          radix == keys[0].length()) {
        StringBuilder temp = new StringBuilder();
        char[] chars = signkey.toCharArray();
        for (int i = 0; i < signkey.length(); i++) {
          int c = chars[i];
          int index = 0;
          int[] buf = new int[radix];
          while (c > 0) {
            buf[index] = c % radix;
            c /= radix;
            index++;
          }
          for (int j = index - 1; j >= 0; j--) {
            char t = keys[id - 1].charAt(buf[j]);
            temp.append(t);
          }
        }
        signkey = Base64.encodeToString(temp.toString().getBytes(), Base64.NO_WRAP);
      }
    } catch (Throwable ignored) {
    }
    return signkey;
  }

  /**
   * A null input yields null rather than calling Gson.
   */
  public static <T> T fromJson(String from, Class<T> into) {
    if (from == null) {
      return null;
    }
    return sGson.fromJson(from, into);
  }

  /**
   * Returns null unless the result is ok and has data; the data object is re-serialised to a
   * string before Gson parses it.
   */
  public static <T> T fromJson(NetResult result, Class<T> into) {
    T val = null;
    if (result.ok() && result.data() != null) {
      val = sGson.fromJson(result.data().toString(), into);
    }
    return val;
  }

  /**
   * Prefixes "1" to the first dotted segment: "5.2.1" becomes "15.2.1" and "7" becomes "17". An
   * empty or null version returns "".
   */
  private String getVersionName(String version) {
    if (TextUtils.isEmpty(version)) {
      return "";
    }
    String[] temp = version.split("\\.");
    String postfix = null;
    if (temp.length > 0) {
      temp[0] = "1" + temp[0];
      StringBuilder stringBuilder = new StringBuilder();
      for (int i = 0; i < temp.length; i++) {
        stringBuilder.append(temp[i]);
        if (i < temp.length - 1) {
          stringBuilder.append(".");
        }
      }
      postfix = stringBuilder.toString();
    } else {
      postfix = "";
    }
    return postfix;
  }

  /**
   * Does work only while carrierId is still 0 and the phone-state permission is held. The IMSI
   * prefix selects the id. An empty IMSI or an unmatched prefix leaves 0, so a later call tries
   * again.
   */
  @SuppressLint("MissingPermission")
  public static void initCarrierId(Activity context) {
    if (carrierId == 0) {
      try {
        if (PermissionUtil.hasPermission(context, Manifest.permission.READ_PHONE_STATE,
            PermissionRequestCode.getValue(PermissionRequestCode.kRequestCodePhone))) {
          TelephonyManager telephonyManager =
              (TelephonyManager) ShadowApp.context()
                  .getSystemService(Context.TELEPHONY_SERVICE);
          String imsi = telephonyManager.getSubscriberId();
          if (!TextUtils.isEmpty(imsi)) {
            if (imsi.startsWith("46000") || imsi.startsWith("46002") ||
                imsi.startsWith("46007")) {
              // 中国移动
              carrierId = 70120;
            } else if (imsi.startsWith("46001")) {
              //中国联通
              carrierId = 70123;
            } else if (imsi.startsWith("46003")) {
              //中国电信
              carrierId = 70121;
            }
          }
        }
      } catch (Throwable e) {
        YDLog.logError("net", "initCarrierId", e);
        e.printStackTrace();
      }
    }
  }

}
