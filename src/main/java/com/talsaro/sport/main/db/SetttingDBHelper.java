/*
 * Keeps all login settings in one row with the fixed id 1. Each getter loads that row. Each setter
 * loads it, changes one field and writes the whole row back with insertOrReplace, so the other
 * fields keep their values. A missing row reads as a default bean, which is written only by the
 * first setter. The key/value pairs live in their own table, one row per key. The instance is a
 * lazily built singleton, and its methods are synchronized so that a load and the write after it
 * do not interleave with another call.
 */
package com.talsaro.sport.main.db;

import android.content.Context;

import com.talsaro.sport.main.gen.ExpandSettingBeanDao;
import com.talsaro.sport.main.gen.SettingBeanDao;

/**
 * The account settings kept in the greenDAO database: one SettingBean row (user id, login flags,
 * phone) and free key/value pairs in ExpandSettingBean. Before anything is saved the user id is
 * -1 and every flag is off.
 */
public class SetttingDBHelper {
    /**
     * Every read and write here targets this id.
     */
    private static final long kRowId = 1L;
    private static SetttingDBHelper sInstance;
    private final SettingBeanDao settingDao;
    private final ExpandSettingBeanDao expandDao;

    private SetttingDBHelper(Context context) {
        settingDao = GreenDaoUtil.getsInstance().getDaoSession(context).getSettingBeanDao();
        expandDao = GreenDaoUtil.getsInstance().getDaoSession(context).getExpandSettingBeanDao();
    }

    /**
     * The context is used only on the first call, to open the session; later calls ignore it.
     */
    public static synchronized SetttingDBHelper getIntance(Context context) {
        if (sInstance == null) {
            sInstance = new SetttingDBHelper(context);
        }
        return sInstance;
    }

    private SettingBean setting() {
        SettingBean bean = settingDao.load(kRowId);
        // The default is not saved here; the first setter stores it, with its other fields at
        // these values.
        return bean != null ? bean : new SettingBean(kRowId, -1L, 0, 0, null);
    }

    public synchronized long getUserId() {
        return setting().getUserId();
    }

    public synchronized void saveUserId(long userId) {
        SettingBean bean = setting();
        bean.setUserId(userId);
        // insertOrReplace writes the whole row, so the other fields survive only because setting()
        // loaded them first.
        settingDao.insertOrReplace(bean);
    }

    public synchronized boolean getLogin() {
        // Only 1 counts as logged in; any other stored value reads false.
        return setting().getLogin() == 1;
    }

    public synchronized void setLogin(int login) {
        SettingBean bean = setting();
        bean.setLogin(login);
        settingDao.insertOrReplace(bean);
    }

    public synchronized boolean getOutSchoolLogin() {
        return setting().getOutSchoolLogin() == 1;
    }

    /**
     * 2 marks a Tencent-Edu sign-in and getOutSchoolLogin is true only for 1, so the two getters
     * are never both true.
     */
    public synchronized boolean getOutSchoolLoginTencent() {
        return setting().getOutSchoolLogin() == 2;
    }

    public synchronized void setOutSchoolLogin(int outSchoolLogin) {
        SettingBean bean = setting();
        bean.setOutSchoolLogin(outSchoolLogin);
        settingDao.insertOrReplace(bean);
    }

    public synchronized String getPhone() {
        return setting().getPhone();
    }

    public synchronized void setPhoneId(String phone) {
        SettingBean bean = setting();
        bean.setPhone(phone);
        settingDao.insertOrReplace(bean);
    }

    public synchronized String getKeyValue(String key) {
        ExpandSettingBean bean = expandDao.load(key);
        // Returns null when the key was never saved.
        return bean == null ? null : bean.getValue();
    }

    public synchronized void saveKeyValue(String key, String value) {
        // Saving a key again replaces its earlier value.
        expandDao.insertOrReplace(new ExpandSettingBean(key, value));
    }
}
