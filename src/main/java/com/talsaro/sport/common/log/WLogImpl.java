/*
 * Writes log entries to files under PathMgr.logDir() through java.util.logging, each as key and
 * value joined by " , ". The static Logger is configured only by the first instance constructed;
 * later instances, whatever name they get, write through that same Logger.
 */
package com.talsaro.sport.common.log;

import android.content.Context;

import com.talsaro.common.utils.log.FileStreamHandler;
import com.talsaro.common.utils.log.IWLogImpl;
import com.talsaro.common.utils.log.WLogFormatter;
import com.talsaro.sport.controller.PathMgr;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

public class WLogImpl implements IWLogImpl {
    private String mPreName;
    private Context mContext;

    public WLogImpl(Context context, String preName) {
        mContext = context;
        mPreName = preName;
        setupFileLogger();
    }

    protected void setupFileLogger() {
        if (mFileLogger == null) {
            // initialize logging to go to a log file
            mFileLogger = Logger.getLogger(mPreName);
            // Records below INFO, such as the FINE and FINEST entries YDLog2File sends for d and
            // v, are discarded.
            mFileLogger.setLevel(Level.INFO);

            // drop any handlers already attached
            Handler[] handlers = mFileLogger.getHandlers();
            // Closing and removing existing handlers first keeps a reused Logger of this name from
            // writing each record twice.
            for (Handler handler : handlers) {
                handler.close();
                mFileLogger.removeHandler(handler);
            }

            try {
                // 10M
                String logPath = PathMgr.logDir();
                StreamHandler fileHandler = new FileStreamHandler(logPath, 10 * 1024 * 1000, 15, true);
                fileHandler
                        .setEncoding("UTF-8");
                fileHandler.setFormatter(new WLogFormatter(false));
                // Stops records from also going to parent handlers, so they land only in the file.
                mFileLogger.setUseParentHandlers(false);
                mFileLogger.addHandler(fileHandler);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    private static Logger mFileLogger;

    @Override
    public void setWLogString(String key, String values) {
        mFileLogger.log(Level.INFO, key + " , " + values);
    }

    @Override
    public void setWLogString(String key, String values, Level level) {
        mFileLogger.log(level, key + " , " + values);
    }

}
