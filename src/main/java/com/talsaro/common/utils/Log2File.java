/*
 * Sends tagged log lines to a file through one java.util.logging logger that the static
 * initializer configures once. That setup closes and removes any existing handlers, then attaches
 * a UTF-8 FileStreamHandler formatted by WLogFormatter. It also turns off parent handlers so that
 * lines do not go to the default output as well. Each log_ method joins tag and message with " , "
 * and logs at its own level.
 */
package com.talsaro.common.utils;

import com.talsaro.common.utils.log.FileStreamHandler;
import com.talsaro.common.utils.log.WLogFormatter;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

public class Log2File {
    private static Logger mFileLogger = Logger.getLogger("talsaro.sport");

    static {
        // FINEST lets all five levels pass the logger's own level check.
        mFileLogger.setLevel(Level.FINEST);
        for (Handler hd : mFileLogger.getHandlers()) {
            hd.close();
            mFileLogger.removeHandler(hd);
        }

        try {
            String logDir = AndroidRComp.getPrivateDir(null) +"/.talsaro/log/";
            StreamHandler shd = new FileStreamHandler(logDir, 10 * 1024 * 1024,
                    5, true);
            shd.setEncoding("UTF-8");

            shd.setFormatter(new WLogFormatter());

            // 取消默认的日志内容输出。
            mFileLogger.setUseParentHandlers(false);
            mFileLogger.addHandler(shd);

        } catch (Throwable tr) {
            // If the handler cannot be built, parent handlers stay enabled and the logger has no
            // file handler.
            tr.printStackTrace();
        }
    }

    /**
     * Synchronized on the class, so calls from different threads are serialized.
     */
    public synchronized static void log_d(String atG, String msg) {
        mFileLogger.log(Level.FINE, atG + " , " + msg);
    }

    public synchronized static void log_e(String atG, String msg) {
        mFileLogger.log(Level.SEVERE, atG + " , " + msg);
    }

    public synchronized static void log_i(String atG, String msg) {
        mFileLogger.log(Level.INFO, atG + " , " + msg);
    }

    public synchronized static void log_v(String atG, String msg) {
        mFileLogger.log(Level.FINEST, atG + " , " + msg);
    }

    public synchronized static void log_w(String atG, String msg) {
        mFileLogger.log(Level.WARNING, atG + " , " + msg);
    }

}
