/*
 * Starts Bugly crash reporting and lets only the main process upload reports; the current process
 * name is read from procfs and compared with the package name.
 */
package com.talsaro.yuebase.controller.tools;

import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.talsaro.common.uibase.ShadowApp;

import java.io.BufferedReader;
import java.io.FileReader;

public class BuglyHelper {
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        String processName = null;
        try {
            // cmdline holds NUL-separated arguments with no newline, so readLine returns the whole
            // file, and trim strips the trailing NULs because it removes every edge character up
            // to U+0020.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Throwable exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }

    public static  void reportBugly() {
        // Any failure during setup is swallowed, so the app keeps running without crash reporting.
        try {
            String pkgName = ShadowApp.context().getPackageName();
            String procName = getProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(ShadowApp.context());
            // True for the main process, whose name equals the package name, and also when the
            // name could not be read, so a failed read does not turn uploads off.
            strategy.setUploadProcess(procName == null || procName.equals(pkgName));

            CrashReport.initCrashReport(ShadowApp.context(), "YOUR_BUGLY_APP_ID", false, strategy);
        }catch (Throwable e){

        }
    }
}
