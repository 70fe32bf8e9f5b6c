package com.talsaro.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Process;

import java.util.List;

public class AndroidUtils {
    public static boolean isDebugMode(Context context) {
        try {
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Throwable e) {
            return false;
        }
    }

    private static List<ActivityManager.RunningAppProcessInfo> processes(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am == null ? null : am.getRunningAppProcesses();
    }

    /**
     * This process's entry among the running ones, null when it can't be found.
     */
    public static ActivityManager.RunningAppProcessInfo getCurrentProcessInfo(Context context) {
        List<ActivityManager.RunningAppProcessInfo> list = processes(context);
        if (list != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo p : list) {
                if (p.pid == pid) {
                    return p;
                }
            }
        }
        return null;
    }

    /**
     * Whether the app's main process (named as the package) is running.
     */
    public static boolean haveRunProcess(Context context) {
        List<ActivityManager.RunningAppProcessInfo> list = processes(context);
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo p : list) {
                if (context.getPackageName().equals(p.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Whether one of the app's processes is shown in the foreground.
     */
    public static boolean isAppRunningForeground(Context context) {
        List<ActivityManager.RunningAppProcessInfo> list = processes(context);
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo p : list) {
                if (p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && p.processName != null && p.processName.startsWith(context.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Opens the url with the app that the system picks for it.
     */
    public static void openDefault(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
