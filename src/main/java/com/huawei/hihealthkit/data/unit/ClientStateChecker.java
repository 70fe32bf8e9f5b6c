/*
 * Decides whether a given package's process is the first foreground or visible process that the
 * activity manager reports. The constructor stores the package name and the system activity
 * service, and isCallingApiEnable scans the running processes again on each call.
 */
package com.huawei.hihealthkit.data.unit;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ClientStateChecker {
    private ActivityManager mActivityManager;
    private String mPackageName;

    /**
     * A null context or name throws at once, so later checks can compare against mPackageName
     * without a null test.
     */
    public ClientStateChecker(Context context, String pkgName) {
        if (context == null || pkgName == null) {
            throw new RuntimeException("ClientstateChecker param inavlied");
        }

        mPackageName = pkgName;
        this.mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    private String getFocusPackageName() {
        if (mActivityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = mActivityManager.getRunningAppProcesses();
            if (appProcesses == null) {
                return null;
            }
            // Returns the first foreground or visible entry in list order, so when several apps
            // are visible only that one is compared.
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    return appProcess.processName;
                }
            }
        }
        return null;
    }

    public boolean isCallingApiEnable() {
        String focusPackageName = getFocusPackageName();
        if (focusPackageName == null) {
            return false;
        }
        if (focusPackageName.equals(mPackageName)) {
            return true;
        }
        return false;
    }
}
