/*
 * Static helpers for Android runtime permissions and related system state: they check and request
 * dangerous permissions for an Activity or Fragment, and probe notification,
 * notification-listener, overlay and battery-optimization status, partly through reflection on
 * hidden framework methods. They also register and sync an app account and send the user to a
 * settings screen chosen by device brand and model. The methods keep no mutable state; they read
 * the app-wide context from ShadowApp.context() and a test-build flag from getConfigIRTest(). When
 * that flag is set, the settings-launching entry points return early. Brand-specific screens fall
 * back to handlePemissionGranted (the app-details page), and that method shows a toast if it fails
 * too.
 */
package com.talsaro.yuebase.permission;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.common.widget.SportsDialog;
import com.talsaro.sport.controller.net.NetWork;
import com.talsaro.sport.ui.utils.SystemPropertiesProxy;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.controller.tools.device.DeviceBrand;
import com.talsaro.yuebase.imodule.ModuleHub;
import com.talsaro.yuebase.ui.widget.ToastUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PermissionUtil {

    /**
     * Log tag passed to every YDLog call in this class.
     */
    private static final String TAG = "PermissionUtil";


    //检查通知监听权限
    public static boolean checkNotificationPermission(Context ctx) {
        try {
            final String packageName = ctx.getPackageName();
            // The secure setting holds the enabled notification listeners as one string; it is
            // read through the app-wide context, while the package name comes from the caller's
            // ctx.
            final String notificationPermissionStrings = Settings.Secure.getString(ShadowApp.context().getContentResolver(), "enabled_notification_listeners");
            // This is a plain substring test on the whole setting string, so the package name
            // counts as found wherever it appears in it; an empty or null setting means false.
            if (!TextUtils.isEmpty(notificationPermissionStrings) && notificationPermissionStrings.contains(packageName)) {
                return true;
            }
        } catch (Throwable th) {
        }
        return false;
    }

    public static void startOpenNotificationPremission(Context context) {
        // In the test build configuration nothing is opened.
        if(getConfigIRTest()) {
            return;
        }
        try {
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            // NEW_TASK lets a non-Activity context start the settings screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable th) {
        }
    }

    //建议添加系统权限 android.permission.WRITE_SYNC_SETTINGS
    @SuppressLint("MissingPermission")
    public static void syncAutoAccount(Context context) {
        // Any failure, such as the account service rejecting the call, is swallowed, so the caller
        // gets no sign that sync setup failed.
        try {
            AccountManager am = AccountManager.get(ShadowApp.context());
            Resources res = ShadowApp.context().getResources();
            // The Account is built from the app name and the account type string resource; it is
            // rebuilt each time, and Account equality depends only on name and type.
            Account account = new Account(res.getString(R.string.app_name), res.getString(R.string.account_auth_type));
            Account[] ams = am.getAccountsByType(res.getString(R.string.account_auth_type));
            // The account is added only when no account of this type exists yet, so repeated calls
            // do not try to add it again.
            if (ams == null || ams.length <= 0) {
                am.addAccountExplicitly(account, "123456", null);
            }
            // Marking the account syncable for the authority resource (1 = syncable) has to come
            // before automatic and periodic sync can apply.
            ContentResolver.setIsSyncable(account, res.getString(R.string.account_auth_provide), 1);
            ContentResolver.setSyncAutomatically(account, res.getString(R.string.account_auth_provide), true);
            // The period passed to addPeriodicSync is in seconds, so this asks for a sync about
            // every 30 seconds with empty extras.
            ContentResolver.addPeriodicSync(account, res.getString(R.string.account_auth_provide), new Bundle(), 30);
        } catch (Throwable th) {
        }
    }

    /**
     * 该方法，需要添加系统权限 android.permission.WRITE_SYNC_SETTINGS
     *
     * @param context
     */
    @SuppressLint("MissingPermission")
    public static void syncManualAccount(Context context) {
        // Same account setup as syncAutoAccount, but it asks for one immediate sync instead of
        // automatic and periodic syncing, and failures are printed rather than silently dropped.
        try {
            AccountManager am = AccountManager.get(ShadowApp.context());
            Resources res = ShadowApp.context().getResources();
            Account account = new Account(res.getString(R.string.app_name), res.getString(R.string.account_auth_type));
            Account[] ams = am.getAccountsByType(res.getString(R.string.account_auth_type));
            if (ams == null || ams.length <= 0) {
                am.addAccountExplicitly(account, "123456", null);
            }
            ContentResolver.setIsSyncable(account, res.getString(R.string.account_auth_provide), 1);
            ContentResolver.requestSync(account, res.getString(R.string.account_auth_provide), new Bundle());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void cannelSyncAccont(Context context) {
        try {
            Resources res = ShadowApp.context().getResources();
            // A fresh Account with the same name and type equals the registered one, so cancelSync
            // targets the syncs started by the two methods above for the same authority.
            Account account = new Account(res.getString(R.string.app_name), res.getString(R.string.account_auth_type));
            ContentResolver.cancelSync(account, res.getString(R.string.account_auth_provide));
        } catch (Throwable th) {
        }
    }


    /**
     * Names of a hidden AppOpsManager field and method that isNotificationEnabledV19 looks up by
     * reflection.
     */
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";

    //检查通知权限
    public static boolean isNotificationEnabled(Context context) {
        // API 26 and up use the NotificationManager service reflection; API 19 to 25 use AppOps;
        // older versions always report false.
        if (Build.VERSION.SDK_INT >= 26) {
            return isNotificationEnabledV26(context);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return isNotificationEnabledV19(context);
        }
        return false;
    }

    //android 8.0
    public static boolean isNotificationEnabledV26(Context context){
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        try {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // getService is a hidden method that returns the system notification service binder;
            // reflection gets around its access level.
            Method sService = mNotificationManager.getClass().getDeclaredMethod("getService");
            sService.setAccessible(true);
            Object sINM = sService.invoke(mNotificationManager);
            // The per-package query takes the package name and the app uid taken from
            // ApplicationInfo above.
            Method areNotificationsEnabledForPackage = sINM.getClass().getDeclaredMethod("areNotificationsEnabledForPackage", String.class, int.class);
            areNotificationsEnabledForPackage.setAccessible(true);
            // Any reflection failure, including a null result that fails to unbox, lands in the
            // catch and yields false.
            return  (Boolean) areNotificationsEnabledForPackage.invoke(sINM, pkg, uid);
        } catch (Exception e) {
            return false;
        }
    }

    // android 4.4-7.0
    //如果是8.0系统，不要调用这个方法
    @TargetApi(19)
    private static boolean isNotificationEnabledV19(Context context) {
        try {
            AppOpsManager appops = (AppOpsManager)
                    context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            // checkOpNoThrow is public in AppOpsManager but is fetched by reflection together with
            // the OP_POST_NOTIFICATION constant.
            Class appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            // The field is static, so the object passed to get is ignored and the op code is read
            // from the class.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as enabled; every other mode, and any exception, gives
            // false.
            return ((Integer) checkOpNoThrowMethod.invoke(appops, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Returns true only on API 18 or later with the Bluetooth LE system feature; otherwise it
     * shows a dialog and returns false.
     */
    public static boolean checkSupportBle(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Both failure branches build the same dialog: no title, left button hidden, right
            // button "OK", and not cancelable by touching outside. Only the message differs.
            SportsDialog dialog = new SportsDialog(activity);
            dialog.show();
            dialog.setNotitle();
            dialog.setMessage(activity.getString(R.string.jd_dostyle_not_support));
            dialog.setLeftButHide();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setRightButText(activity.getString(R.string.common_info_ok));
            return false;
        } else {
            if (!activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                SportsDialog dialog = new SportsDialog(activity);
                dialog.show();
                dialog.setNotitle();
                dialog.setMessage(activity.getString(R.string.jd_dostyle_not_support2));
                dialog.setLeftButHide();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setRightButText(activity.getString(R.string.common_info_ok));
                return false;
            }
        }
        return true;
    }


    /**
     * Checks each permission without requesting any. Below API 23 the result is always true, and
     * an empty array also gives true.
     */
    public static boolean hasPermissionWithoutRequest(Activity activity, String[] permissionArray) {
        boolean hasPermission = true;
        for (String permission : permissionArray) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int flag = PackageManager.PERMISSION_GRANTED;
                flag = ContextCompat.checkSelfPermission(activity, permission);

                if (flag != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                }
            }
        }
        return hasPermission;
    }

    /**
     * Returns true at once if the permission is already granted or the API is below 23. Otherwise
     * it starts a request and returns false, and the user's answer arrives later through the
     * Activity's permission-result callback under requestCode.
     */
    public static boolean hasPermission(final Activity activity, String permission, int requestCode) {
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flag = PackageManager.PERMISSION_GRANTED;
            flag = ContextCompat.checkSelfPermission(activity, permission);

            if (flag != PackageManager.PERMISSION_GRANTED) {
                hasPermission = false;
                ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            }
        }
        return hasPermission;
    }

    /**
     * Stops at the first denied entry, then requests the whole array, including entries already
     * granted. The result arrives in the Activity callback under requestCode.
     */
    public static boolean hasPermissions(final Activity activity, String[] permission, int requestCode) {
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String mpermission : permission){
                if (ContextCompat.checkSelfPermission(activity,
                        mpermission) != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                    break;
                }
            }
            if(!hasPermission){
                ActivityCompat.requestPermissions(activity, permission,
                        requestCode);
            }
        }
        return hasPermission;
    }

    /**
     * Same as the Activity overload, but it checks against the Fragment's context and requests
     * through Fragment.requestPermissions, so the result arrives in the Fragment's callback.
     */
    public static boolean hasPermissions(Fragment fragment, String[] permission, int requestCode) {
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String mpermission : permission){
                if (ContextCompat.checkSelfPermission(((fragment.getContext())),
                        mpermission) != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                    break;
                }
            }
            if(!hasPermission){
                fragment.requestPermissions(permission, requestCode);
            }
        }
        return hasPermission;
    }

    /**
     * Checks against the app-wide context without asking; below API 23 install-time permissions
     * are treated as granted.
     */
    public static boolean hasPermissionsGranted(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.checkSelfPermission(ShadowApp.context(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }


    /**
     * Meant for the grantResults array of a permission-result callback. Only PERMISSION_DENIED
     * entries fail, and an empty array gives true.
     */
    public static boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Goes through every entry, and each time it finds a denied one it calls requestPermissions
     * again with the full array. The return value is false if any entry was denied.
     */
    @Deprecated
    public static boolean hasPermissionsMore(final Activity activity, String[] permission, int requestCode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for(String mpermission : permission) {
                if(ContextCompat.checkSelfPermission(activity,
                        mpermission)!= PackageManager.PERMISSION_GRANTED){
                    hasPermission = false;
                    ActivityCompat.requestPermissions(activity, permission,
                            requestCode);
                }
            }
        }
        return hasPermission;
    }


    /**
     * 检查悬窗权限
     *
     * @param context
     * @return
     */
    @SuppressLint("WrongConstant")
    public static boolean checkFloatPermission(Context context) {
        // Reads an AppOps mode by reflection through the "appops" service; a mode of 0
        // (MODE_ALLOWED) is the only result that gives true.
        boolean result = false;
        try {
            Object systemService = context.getSystemService("appops");
            if (systemService == null) {
                return false;
            }
            Class clazz = (Class) systemService.getClass();
            Method checkMethod = clazz.getMethod("checkOp", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            if (checkMethod == null) {
                return false;
            }
            // Binder.getCallingUid() returns this process's own uid when the call is not inside a
            // binder transaction, so the check normally applies to this app.
            Object invoke = checkMethod.invoke(systemService, new Object[]{Integer.valueOf(24), Integer.valueOf(Binder.getCallingUid()), context.getPackageName()});
            if (invoke != null) {
                int intMode = ((Integer) invoke).intValue();
                if (intMode == 0) {
                    result = true;
                }
            }
        } catch (Exception e) {
        }
        return result;
    }


    /**
     * 华为手机相关权限跳转
     * @param context
     */
    public static void gotoHuaweiPermission(Context context) {
        YDLog.debegE(TAG, "gotoHuaweiPermission() start:");

        try {

            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("packageName", context.getPackageName());
            ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            intent.setComponent(comp);
            context.startActivity(intent);
        } catch (Throwable th) {
            th.printStackTrace();
            YDLog.debegE(TAG, "gotoHuaweiPermission() exception:");
            ToastUtil.showToast(ShadowApp.context(),"跳转失败，请手动到系统设置中打开",Toast.LENGTH_LONG);
        }
    }


    /**
     * Chooses a permission screen from NetWork.brand and the SDK level; brands with no dedicated
     * screen fall back to the app-details page on API 23 and up, or get a toast below that.
     */
    public static void gotoPermission(Context context){
        if (getConfigIRTest()) {
            return;
        }
        NetWork netWork = new NetWork(context);
        String brand = netWork.brand;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Most brand tests use exact equals against DeviceBrand.toString(), while the kVivo
            // test ignores case, so a brand string that differs only in case matches only kVivo.
            if (brand.equals(DeviceBrand.kXiaomi2.toString())) {
                gotoMiuiPermission(context);//小米
            } else if (brand.equals(DeviceBrand.kOppo.toString())) {
                // For these models the standard app-details screen is opened instead of the brand
                // screen. It is started without NEW_TASK and outside any try, so the caller should
                // pass an Activity context, and a launch failure propagates.
                if(NetWork.model.contains("pbam00") || NetWork.model.contains("R11") || NetWork.model.contains("r11")){
                    Intent intent = new Intent();
                    intent.setAction(
                            "android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                }else {
                    gotoOppoPermission(context);
                }
            } else if (brand.equals(DeviceBrand.kHuawei.toString())) {
                gotoHuaweiPermission(context);//华为权限
            } else if (brand.equalsIgnoreCase(DeviceBrand.kVivo.toString())) {
                gotoVivoPermission(context);//vivo
            } else {
                handlePemissionGranted(context);
            }
        }else {
            if (brand.equalsIgnoreCase(DeviceBrand.kVivo.toString())) {
                gotoVivoPermission(context);//vivo
            }
            else if (brand.equals(DeviceBrand.kOppo.toString())) {
                gotoOppoPermissionR7(context);
            }
            else {
                // Below API 23, only the kVivo and kOppo brands have a screen to open; every other
                // brand just gets a toast.
                ToastUtil.showToast(ShadowApp.context(),"系统权限受限!", Toast.LENGTH_LONG);
            }
        }
    }



    //oppo
    private void gotoR7Permission(Context context) {

    }

    /**
     * If the package has no launch intent, nothing happens and no fallback runs; only an exception
     * from startActivity falls back to the app-details page.
     */
    public static void gotoVivoPermission(Context context) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");
            if (null != intent)
                context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            handlePemissionGranted(context);
        }

    }

    /**
     * Opens an explicit power-management component; a failure is only printed, and no fallback or
     * toast follows.
     */
    public static void gotoVivoPower(Context context) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName comp = new ComponentName("com.vivo.abe", "com.vivo.applicationbehaviorengine.ui.ExcessivePowerManagerActivity");
            intent.setComponent(comp);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * The extra carries this package name to the permission editor. The intent has no NEW_TASK
     * flag, so the caller should pass an Activity context; if starting it fails, the app-details
     * page is tried next.
     */
    public static void gotoMiuiPermission(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        ComponentName componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
        intent.setComponent(componentName);
        intent.putExtra("extra_pkgname", context.getPackageName());
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            handlePemissionGranted(context);
        }
    }


    /**
     * OPPO 部分型号，按 ColorOS 版本选择权限页
     * @param context
     */
    public static void gotoOppoPermission(Context context)
    {

        try{
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("packageName", context.getPackageName());
            String prop = "ro.build.version.opporom";
            // Reads a system property through SystemPropertiesProxy; a null result throws on split
            // and lands in the catch, so nothing opens.
            String opporom = SystemPropertiesProxy.getString(context, prop);
            YDLog.logError("oppo color os " + opporom );
            // chs[2] and chs[4] are single characters of the property value parsed as ints; a
            // value that is too short or has a non-digit at those positions throws, and no screen
            // is started.
            String chs[] = opporom.split("");
            int big = Integer.parseInt(chs[2]);
            int small = Integer.parseInt(chs[4]);

            ComponentName comp;
            // The parsed numbers pick between two explicit permission-activity components; neither
            // choice has a fallback if the component is missing.
            if(big > 11 || (big == 11 && small >= 3)){
                comp = new ComponentName("com.oplus.securitypermission", "com.oplus.securitypermission.permission.PermissionAppAllPermissionActivity");//Oppo权限
            }else{
                comp = new ComponentName("com.coloros.securitypermission", "com.coloros.securitypermission.permission.PermissionAppAllPermissionActivity");
            }
            intent.setComponent(comp);
            context.startActivity(intent);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Used by gotoPermission below API 23 for the kOppo brand; if the explicit component cannot be
     * started, it shows the same restricted-permission toast used for other brands.
     */
    public static void gotoOppoPermissionR7(Context context) {

        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("packageName", context.getPackageName());
            ComponentName comp = new ComponentName("com.color.safecenter", "com.color.safecenter.permission.PermissionManagerActivity");

            intent.setComponent(comp);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(ShadowApp.context(), "系统权限受限!", Toast.LENGTH_LONG);
        }
    }


    /**
     * API 23 and up use the public overlay check; older versions fall back to the AppOps
     * reflection in hasPermissionBelowMarshmallow.
     */
    public static boolean hasFloatWinPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return hasPermissionBelowMarshmallow(context);
    }

    /**
     * Same as hasFloatWinPermission except on exactly API 26, where it always reports false
     * without checking.
     */
    public static boolean hasFloatWinPermissionOnResult(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return false;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return Settings.canDrawOverlays(context);
            }
            return hasPermissionBelowMarshmallow(context);
        }
    }


    /**
     * Reflects checkOp on AppOpsManager and compares the mode with MODE_ALLOWED; a null mode or
     * any reflection failure is caught and gives false.
     */
    private static boolean hasPermissionBelowMarshmallow(Context context) {
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AppOpsManager manager = (AppOpsManager) context.getSystemService("appops");
                Class baseOpClass = AppOpsManager.class;
                Method checkOp = baseOpClass.getMethod("checkOp", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
                // 24 为系统悬浮窗的 op 编号
                Object modeObject = checkOp.invoke(manager, new Object[]{Integer.valueOf(24), Integer.valueOf(Binder.getCallingUid()), context.getApplicationContext().getPackageName()});
                return ((Integer) modeObject).intValue() == AppOpsManager.MODE_ALLOWED;
            }
            else {
                // Below API 19 this check has no way to query the op, so it reports granted.
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Tests the overlay right by actually adding a zero-size window and removing it at once. If
     * the window manager accepts the add, the result is true; any exception gives false.
     */
    private static boolean hasPermissionForO(Context context) {
        try {
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (manager == null) {
                return false;
            }
            View smallView = new View(context);
            // The window type is TYPE_APPLICATION_OVERLAY on API 26 and up and TYPE_SYSTEM_ALERT
            // before; the not-touchable and not-focusable flags keep the probe from taking input.
            WindowManager.LayoutParams smallParams = new WindowManager.LayoutParams(0, 0,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSPARENT);
            smallView.setLayoutParams(smallParams);
            // removeView follows right away so the probe window does not stay on screen.
            manager.addView(smallView, smallParams);
            manager.removeView(smallView);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Reads the test-build flag from the main module through ModuleHub. When it is true,
     * startOpenNotificationPremission, gotoPermission and handlePemissionGranted return without
     * launching anything.
     */
    public static  boolean getConfigIRTest() {
        return ModuleHub.moduleMain().buildConfigIRTest();
    }

    /**
     * This is the common fallback for the brand screens: it opens the system app-details page for
     * this package and shows a toast if even that cannot be started.
     */
    public static void handlePemissionGranted(Context context) {
        YDLog.debegE(TAG, "handlePemissionGranted() start:");
        if(getConfigIRTest()) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The two branches together cover every SDK level: API 9 and up use the package: URI
            // on the details action, and older levels use the legacy settings component with the
            // package-name extra.
            if (Build.VERSION.SDK_INT >= 9) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.setAction("android.intent.action.VIEW");
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
            }
            context.startActivity(intent);
        } catch (Throwable th) {
            th.printStackTrace();
            YDLog.debegE(TAG, "handlePemissionGranted() Exception:", th.getMessage());
            ToastUtil.showToast(ShadowApp.context(),"跳转失败，请手动到系统设置中打开",Toast.LENGTH_LONG);
        }
    }


    /**
     * 检查电池管理是否允许使用后台功能
     *
     * @param context
     * @return
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        // Below API 23 there is no battery-optimization exemption to query, so the result is
        // false; it is also false when the PowerManager service is null.
        boolean isIgnoring = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                isIgnoring = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
            }
        }
        return isIgnoring;
    }


    /**
     * 根据品牌判断是否为 vivo 机型
     */
    public static boolean isVivo(){
        try {
            // Strips spaces from Build.BRAND and lowercases it before comparing, so for example
            // "Ab Cd" becomes "abcd". This is a separate check from the NetWork.brand string that
            // gotoPermission uses.
            return DeviceBrand.kVivo.toString().equals(Build.BRAND.replace(" ","").toLowerCase());

        } catch (Throwable th) {
        }
        return false;
    }
}
