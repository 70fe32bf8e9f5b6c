package com.talsaro.sport.main.db;

import android.content.Context;

import com.talsaro.sport.main.gen.DaoMaster;
import com.talsaro.sport.main.gen.DaoSession;

/**
 * Holds the one greenDAO session of the settings database ("yd_setting.db"). The application
 * opens it at start; a helper used before that opens it on first use.
 */
public class GreenDaoUtil {
    private static final String kDbName = "yd_setting.db";
    private static final GreenDaoUtil sInstance = new GreenDaoUtil();
    private DaoSession daoSession;

    public static GreenDaoUtil getsInstance() {
        return sInstance;
    }

    /**
     * Synchronized and idempotent: a second call, or one racing with getDaoSession, keeps the
     * first session.
     */
    public synchronized void init(Context context) {
        if (daoSession != null) {
            return;
        }
        // The application context keeps the open database from holding an activity.
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context.getApplicationContext(), kDbName);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Opens the database on first use, so callers need not know whether init ran.
     */
    public synchronized DaoSession getDaoSession(Context context) {
        init(context);
        return daoSession;
    }
}
