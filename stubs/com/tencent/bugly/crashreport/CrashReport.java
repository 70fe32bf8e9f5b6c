// Stand-in for Bugly's crash reporting (com.tencent.bugly:crashreport), a reporting service whose native
// library does not load in a JVM: it takes its settings, records nothing and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
    }

    public static class UserStrategy {
        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
        }
    }
}
