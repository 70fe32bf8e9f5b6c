/*
 * Routes log messages to YDLog2File and, while debug mode is on, also to the Android console. For
 * the YDLog2File copy, the level methods put a marker such as "info@" in front of the tag. The
 * console copy keeps the bare tag and always goes through Log.e, whatever the level. The shared
 * static sDebug flag is set from the developer-mode check at class load or by resetDebug, and the
 * debug-only methods do nothing while it is off. Throwables given to logException go only to the
 * callback registered through setExceptionCallback.
 */
package com.talsaro.sport.common;

import android.text.TextUtils;
import android.util.Log;

import com.talsaro.sport.common.log.YDLog2File;
import com.talsaro.sport.controller.account.AppInstance;

public class YDLog {
    public interface ExceptionCallback {
        void onException(Throwable e);
    }

    /**
     * Replaces any earlier callback; passing null makes logException do nothing.
     */
    public static void setExceptionCallback(ExceptionCallback exceptionCallback) {
        sExceptionCallback = exceptionCallback;
    }

    /**
     * Every caller in this class passes true, so once sDebug is on it stays on for the life of the
     * class.
     */
    private static void init(boolean debug) {
        sDebug = debug;
    }

    private static boolean sDebug = false;

    private static final String LOG_LEVEL_DEBUG = "debug@";
    private static final String LOG_LEVEL_INFO = "info@";
    private static final String LOG_LEVEL_WARNING = "warning@";
    private static final String LOG_LEVEL_ERROR = "error@";

    static private ExceptionCallback sExceptionCallback = null;

    /**
     * static{}的作用是在类加载时根据开发者模式设置是否为debug。
     */
    static {
        // This block runs after the field initializers above it, so sDebug = false is applied
        // first and can't undo a true set here; moving the block above the sDebug declaration
        // would let that initializer reset it.
        if (AppInstance.isDeveloper()) {
            init(true);
        }
    }

    //跟随开发者模式
    public static void resetDebug() {
        // Re-reads developer mode but can only switch debug on; when developer mode is off, sDebug
        // keeps whatever value it already has.
        if (AppInstance.isDeveloper()) {
            init(true);
        }
    }

    public static void logInfo(String logTag, String logMessage) {
        // Null or empty messages are dropped from both outputs.
        if (TextUtils.isEmpty(logMessage))
            return;
        YDLog2File.i(LOG_LEVEL_INFO + logTag, logMessage);
        if (sDebug) {
            Log.e(logTag, logMessage);
        }
    }

    /**
     * An explicit null array logs the text "null". Otherwise the arguments are joined with no
     * separator: ("Net", "code=", 200) sends "code=200" under tag "info@Net". Unlike the String
     * overload there is no empty check, so a call with no arguments passes on an empty message.
     */
    public static void logInfo(String logTag, Object... logMessage) {
        if (null == logMessage) {
            logInfo(logTag, "null");
            return;
        } else {
            StringBuilder sb = new StringBuilder();
            int sz = logMessage.length;
            for (int i = 0; i < sz; i++) {
                sb.append(logMessage[i]);
            }
            String log = sb.toString();
            YDLog2File.i(LOG_LEVEL_INFO + logTag, log);
            if (sDebug) {
                Log.e(logTag, log);
            }
        }
    }

    public static void logWannig(String logTag, String logMessage) {
        if (TextUtils.isEmpty(logMessage))
            return;
        YDLog2File.w(LOG_LEVEL_WARNING + logTag, logMessage);
        if (sDebug) {
            Log.e(logTag, logMessage);
        }
    }

    public static void logWannig(String logTag, Object... logMessage) {
        if (null == logMessage) {
            logWannig(logTag, "null");
            return;
        } else {
            StringBuilder sb = new StringBuilder();
            int sz = logMessage.length;
            for (int i = 0; i < sz; i++) {
                sb.append(logMessage[i]);
            }
            String log = sb.toString();
            YDLog2File.w(LOG_LEVEL_WARNING + logTag, log);
            if (sDebug) {
                Log.e(logTag, log);
            }
        }
    }

    public static void logError(String logTag, String logMessage) {
        if (TextUtils.isEmpty(logMessage))
            return;
        YDLog2File.e(LOG_LEVEL_ERROR + logTag, logMessage);
        if (sDebug) {
            Log.e(logTag, TextUtils.isEmpty(logMessage) ? "null" : logMessage);
        }
    }

    public static void logError(String logTag, String logMessage, Throwable e) {
        // Nothing is logged when the throwable is null or the message is empty. YDLog2File
        // receives the throwable itself, while the console gets only its getMessage text after "
        // errorMsg: ".
        if (null == e || TextUtils.isEmpty(logMessage))
            return;
        YDLog2File.e(LOG_LEVEL_ERROR + logTag, logMessage, e);
        if (sDebug) {
            Log.e(logTag, logMessage + " errorMsg: " + e.getMessage());
        }
    }

    public static void logError(String logTag, Object... logMessage) {
        if (null == logMessage) {
            logError(logTag, "null");
            return;
        } else {
            StringBuilder sb = new StringBuilder();
            int sz = logMessage.length;
            for (int i = 0; i < sz; i++) {
                sb.append(logMessage[i]);
            }
            String log = sb.toString();
            YDLog2File.e(LOG_LEVEL_ERROR + logTag, log);
            if (sDebug) {
                Log.e(logTag, log);
            }
        }
    }

    public static void logException(Throwable throwable) {
        // With no callback registered the throwable is discarded, and it is not passed to
        // YDLog2File either.
        if (sExceptionCallback != null) {
            sExceptionCallback.onException(throwable);
        }
    }

    public static void logDebeg(String logTag, Object... logMessage) {
        // Runs only while sDebug is on and puts the current thread's id, labelled pid, in front of
        // the text: ("T", "step=", 3) on thread 1 gives "pid:1, step=3", handed to YDLog2File at
        // info level.
        if (null == logMessage) {
            return;
        } else if (sDebug) {
            StringBuilder sb = new StringBuilder();
            sb.append("pid:" + Thread.currentThread().getId() + ", ");
            int sz = logMessage.length;
            for (int i = 0; i < sz; i++) {
                sb.append(logMessage[i]);
            }
            YDLog2File.i(LOG_LEVEL_INFO + logTag, sb.toString());
            Log.e(logTag, sb.toString());

        }
    }

    public static void debegE(String tag, Object... args) {
        // Same as logDebeg but without the thread prefix.
        if (null == args) {
            return;
        } else if (sDebug) {
            StringBuilder sb = new StringBuilder();
            int sz = args.length;
            for (int i = 0; i < sz; i++) {
                sb.append(args[i]);
            }
            YDLog2File.i(LOG_LEVEL_INFO + tag, sb.toString());
            Log.e(tag, sb.toString());
        }
    }

    public static void logDebegV2(String logTag, Object... logMessage) {
        // Produces the same output as logDebeg.
        if (null == logMessage) {
            return;
        } else if (sDebug) {
            StringBuilder sb = new StringBuilder();
            sb.append("pid:" + Thread.currentThread().getId() + ", ");
            int sz = logMessage.length;
            for (int i = 0; i < sz; i++) {
                sb.append(logMessage[i]);
            }
            YDLog2File.i(LOG_LEVEL_INFO + logTag, sb.toString());
            Log.e(logTag, sb.toString());
        }
    }

    public static void e(String logTag, String msg) {
    }
}
