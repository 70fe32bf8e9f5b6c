/*
 * Holds process-wide account and app state as static members: a lazily created Account, a
 * multi-process preferences store, device descriptors, and login/logout handling. The main process
 * runs onLogin/onLogout and then broadcasts kActionLogin or kActionLogout, limited to this app's
 * package. Other processes must call initForSubProcess so their receiver can mirror the change: on
 * login it drops the cached account and on logout it runs onLogout locally. Several values, such
 * as the last login and the share-crop flag, live in the shared preferences store rather than in
 * fields, so every process reads the same data.
 */
package com.talsaro.sport.controller.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.litesuits.android.async.TaskExecutor;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.JsonEx;
import com.talsaro.common.utils.UrlUtils;
import com.talsaro.sport.common.CommFuncs;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.net.RewardOP;
import com.talsaro.yue.statistics.YDStatistics;
import com.talsaro.yuebase.controller.config.preferences.IMulProcessPreferences;
import com.talsaro.yuebase.controller.config.preferences.MulProcessDBPreferences;
import com.talsaro.yuebase.controller.config.preferences.PrefixPreference;
import com.talsaro.yuebase.controller.tools.os.PhoneOS;
import com.talsaro.yuebase.imodule.ModuleHub;
import com.talsaro.yuebase.imodule.base.ModuleMgr;
import com.talsaro.yuebase.imodule.sport.IMainService;
import com.talsaro.yuebase.util.YDStringUtil;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * APP相关信息
 */
public class AppInstance {

    /**
     * Created on first account() call and set back to null on logout or on a login broadcast, so
     * the next account() call builds a fresh Account.
     */
    private static Account sAccount;
    public static final String kActionLogout = "yd_action_logout"; // 退出登录的广播
    public static final String kActionLogin = "yd_action_login"; // 登录的广播 - mulprocess
    private static BroadcastReceiver sLogoutBroadcastReceiver;
    private static ModuleMgr sModuleMgr;
    private static boolean isShareCropListening;
    public static String schoolLoginPhone = "";
    public static String schoolUrl =  "";
    public static String firstToCircleName;
    public static String fitnessSource = "";
    private static String kAppLanguage = "app_language"; // app语言

    private static final String TAG = "AppInstance";


    /**
     * Defaults to -1 until some caller assigns a tab.
     */
    public static int achieveTabName = -1;

    /**
     * Lazy creation without locking; uid(), xyy() and deviceUid() all go through here, so none of
     * them ever sees null.
     */
    public static Account account() {
        if (sAccount == null)
            sAccount = new Account();

        return sAccount;
    }


    /**
     * Matches case-insensitively against hightRecyclerPhone, so "LenovoK50-t5" in the list also
     * matches "lenovok50-t5"; null or empty input returns false.
     */
    public static boolean belongHightRecyclePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        for (String tempPhone : hightRecyclerPhone) {
            if (phone.equalsIgnoreCase(tempPhone)) {
                return true;
            }
        }
        return false;
    }

    public static void clearLastLogin() {
        // -1 marks "no last login type"; the nick and id are blanked in the same shared store so
        // every process sees the reset.
        mulProcessPreferences().setInt("last_login_type", -1);
        mulProcessPreferences().setString("last_login_nick", "");
        mulProcessPreferences().setString("last_login_id", "");
    }

    public static long deviceUid() {
        return account().getDeviceUid();
    }

    public static String getDeviceInfo() {
        String display = "";
        try {
            // Spaces are stripped before URL-encoding, so "Foo Bar" becomes "FooBar".
            String manufacturer = UrlUtils.encode(Build.MANUFACTURER.replaceAll(" ", ""));
            String model = YDStringUtil.toLowerCase(Build.MODEL.replace(" ", ""));
            String version = UrlUtils.encode(Build.VERSION.RELEASE);
            String miui = "";
            if (PhoneOS.phoneOS() == PhoneOS.kMiUI) {
                // The MIUI version name is only read on MIUI; elsewhere miui stays empty and no
                // suffix is added.
                miui = CommFuncs.getSystemProperty("ro.miui.ui.version.name");
            }
            // Example: manufacturer "Foo Bar", model "X 1", release "12" gives "FooBar_x1_12",
            // which is lowercased below to "foobar_x1_12".
            display = manufacturer + "_" + model + "_" + version;
            if (!TextUtils.isEmpty(miui)) {
                display += "_" + miui.replaceAll(" ", "");
            }
            display = YDStringUtil.toLowerCase(display);
        } catch (Throwable e) {
        }
        return display;
    }

    public static String[] getLoadinText() {
        // The cached array is only used when non-empty; this method never fills it, so otherwise
        // each call parses the stored JSON again.
        if (loadingText != null && loadingText.length > 0) {
            return loadingText;
        }
        // Reads the JSON array text saved under "loading_infos"; if it is missing or does not
        // parse, null is returned.
        JSONArray array = JsonEx.jsonArrayFromString(mulProcessPreferences().getString("loading_infos", ""));
        if (array != null) {
            String texts[] = new String[array.length()];
            for (int i = 0; i < array.length(); i++) {
                try {
                    // An element that getString rejects stays null in the result while the other
                    // slots are still filled.
                    texts[i] = array.getString(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return texts;
        }
        return null;
    }

    public static String getModel() {
        String model = "";
        try {
            model = YDStringUtil.toLowerCase(Build.MODEL.replace(" ", ""));
        } catch (Exception e) {

        }
        return model;
    }

    /**
     * Call once per non-main process. The receiver keeps that process's cached account and
     * statistics user id in step with logins and logouts in the main process.
     */
    public static void initForSubProcess(Context context) {
        sLogoutBroadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals(kActionLogout)) {
                    AppInstance.onLogout();
                    YDStatistics.setUserId("-1");
                } else if (kActionLogin.equalsIgnoreCase(action)) {
                    // Dropping the cache makes the next account() call rebuild the Account instead
                    // of serving the pre-login copy.
                    sAccount = null;
                    UserInstance.onLogin(false);
                    YDStatistics.setUserId(AppInstance.uidStr());
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(kActionLogout);
        intentFilter.addAction(kActionLogin);
        // On API 33 and above the receiver must be flagged; RECEIVER_NOT_EXPORTED means only
        // broadcasts from this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(sLogoutBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(sLogoutBroadcastReceiver, intentFilter);
        }
    }

    public static boolean isDeveloper(){
        return false;
    }
    public static boolean isExceptionUser() {
        long tempId = uid();
        // Linear scan over the exception-user ids; with no login, uid() is whatever account()
        // reports.
        for (long developerId : kExceptionUserId) {
            if (tempId == developerId) {
                return true;
            }
        }
        return false;
    }

    public static boolean isShareCropListening() {
        // Stored as int 1/0 in the shared store; any other value, or no value, reads as false.
        return mulProcessPreferences().getInt("is_share_crop_listening", 0) == 1;
    }

    /**
     * Volatile so a newly created store is visible to other threads; creation itself is unguarded.
     */
    private static volatile IMulProcessPreferences sMulProcessPreferences;

    //获取多进程文件
    public static IMulProcessPreferences mulProcessPreferences() {
        if (sMulProcessPreferences == null) {
            sMulProcessPreferences = new MulProcessDBPreferences();
        }
        return sMulProcessPreferences;
    }


    public static void onLogin() {
        // The subprocess receiver passes false here, while the main process passes true.
        UserInstance.onLogin(true);

        // Only the main process notifies modules and broadcasts. Subprocesses learn of the login
        // through kActionLogin.
        if (ShadowApp.isMainProcess()) {
            try {
                // A failure in the hardware module is printed and skipped so the remaining login
                // steps still run.
                ModuleHub.moduleHardwareOpen().onLogin();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            ModuleHub.onLogin();
            Intent intent = new Intent(kActionLogin);
            // Restricting the intent to this package lets only this app's processes receive it,
            // which pairs with the not-exported receiver.
            intent.setPackage(ShadowApp.context().getPackageName());
            ShadowApp.context().sendBroadcast(intent);

            RewardOP.clear();
            YDStatistics.setUserId(uidStr());
        }
    }

    /**
     * Runs in both kinds of process: directly in the main process and from the receiver in
     * subprocesses. The broadcast at the end is limited to the main process, so a subprocess never
     * re-sends kActionLogout.
     */
    public static void onLogout() {
        // Flags the config so UI data is refreshed and the token is treated as expired before the
        // account cache is dropped.
        Configs.getInstance().mbNeedFreshUIData = true;
        Configs.getInstance().setIsTokenOut(true);
        UserInstance.onLogout();
        if (sAccount != null) {
            sAccount = null;
        }

        try {
            ModuleHub.moduleHardwareOpen().onLogout();
        } catch (Throwable e) {
            YDLog.logError(TAG ,"HardwareOpen logout fail");
        }

        if (ShadowApp.isMainProcess()) {
            Intent intent = new Intent(kActionLogout);
            intent.setPackage(ShadowApp.context().getPackageName());
            ShadowApp.context().sendBroadcast(intent);
            YDStatistics.setUserId("-1");
        }
    }

    public static void reLoginSucc() {
        // If the service is already marked running it is restarted so it uses the new login;
        // otherwise start2 launches it.
        if (Configs.isServicingRunning.get()) {
            try {
                if (ModuleHub.moduleSport() != null
                        && ModuleHub.moduleSport().iMainService() != null) {
                    ModuleHub.moduleSport().iMainService().restart(ShadowApp.context());
                }
            } catch (Throwable e) {
                YDLog.logError(TAG, "reLoginSucc", e);
            }
        } else {
            // 还没跑起来，就起来吧
            try {
                IMainService.start2(ShadowApp.context());
            } catch (Throwable e) {

            }
        }
        // The flag is set after either branch, even if restart or start2 threw.
        Configs.isServicingRunning.set(true);
    }

    public static void reloadAccountUid() {
        account().loadUidXyy();
    }

    public static long reportUid() {
        // Uses the login uid when it is positive and otherwise the device uid. Example: uid 0
        // falls back to getDeviceUid().
        long account = account().uid();
        if (account() != null && account > 0) {
            account = account().uid();
        } else
            account = account().getDeviceUid();
        return account;
    }

    public static void setShareCropListening(final boolean enable) {
        // The write runs on a background task, so isShareCropListening() called right afterwards
        // may still return the old value.
        TaskExecutor.start(new Runnable() {
            @Override
            public void run() {
                mulProcessPreferences().setInt("is_share_crop_listening", enable ? 1 : 0);
            }
        });
    }

    public static long uid() {
        return account().uid();
    }

    public static String uidStr() {
        return Long.toString(uid());
    }

    public static String xyy() {
        return account().xyy();
    }

    public static IMulProcessPreferences mulProcessPreferences(String suffix) {
        // Returns a new wrapper over the shared store on each call. Suffix "abc" gives the prefix
        // "suffix_abc", which keeps its keys apart from the plain ones.
        return new PrefixPreference(mulProcessPreferences(), "suffix_" + suffix);
    }

    private static final long[] kDeveloperIds = {
            47419973,
            150344908,
            142890916,
            258834296,
            33433938,
            150344908,
            89083229,
            75905411,
            67920426,
            75640717,
            93057210,
            75639306,
            75532317,
            63793529,
            184674501,
            76421938,
            289664617
    };
    private static final long[] kExceptionUserId = {
            47419973,
            11110,
            150344908
    };

    public static String[] hightRecyclerPhone = {"1505-a02", "huaweirio-al00", "mha-al00",
            "huaweitit-al00", "huaweitit-tl00", "trt-al00a", "bla-al00", "clt-al00", "col-al10", "fla-al10",
            "lld-al00", "mya-al10", "eml-al00", "fla-al10", "hwi-tl00", "lld-al10", "fig-al00",
            "fla-al10", "mha-tl00", "ane-al00", "ple-703l", "bac-tl00", "bkl-al00", "pic-tl00", "was-tl10",
            "bnd-tl10", "oppoa37m", "oppoa57", "oppoa59m", "oppoa59s", "oppor11", "oppor9m", "oppor9s",
            "oppor9sk", "oppoa53", "oppoa77", "oppoa57t", "paam00", "oppoa37t", "oppoa83t",
            "oppor11plusk", "oppor11t", "vivox20a", "vivox9", "vivox9s", "vivox9splus", "vivox20plus", "vivox21", "vivox21ia",
            "vivox21uda", "vivox9splus", "vivox9splusl", "vivoy55l", "vivoy66i", "vivoy66ia", "vivoy75a", "vivoy85",
            "vivox9plusl", "vivoy67l", "vivoy83a", "vivoxplay6l", "vivoy55", "vivox21i", "vivoy75", "vivoy79", "vivoy71a",
            "vivoy83", "vivox21uda", "vivoy79a",
            "mi4lte", "oneplusa5000", "oneplusa6000", "oneplusa3000", "oneplusa3010", "oneplusa5010", "m2note", "LenovoK50-t5",
            "LenovoPB2-670N"
    };


    private static String[] loadingText = null;
    public static boolean isUpdateRedPoint = false;
    public static boolean isNotifyAuthoritySetting = false;
    public static boolean isUpdate3rdIcon = false;
}
