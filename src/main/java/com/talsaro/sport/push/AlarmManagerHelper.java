/*
 * Schedules a daily repeating wake-up broadcast alarm at 18:00 plus a random minute, through one
 * lazily created shared instance. trySetLocalPush is the entry point: it lets scheduling run at
 * most once per day, using hasSet and dayBeginLastSet, and catches any failure. setRepeatAlarmTime
 * then works out the next trigger time and registers a PendingIntent with AlarmManager. Because
 * the request code, action and FLAG_UPDATE_CURRENT stay the same, each new call replaces the
 * earlier alarm instead of adding another.
 */
package com.talsaro.sport.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.common.YDLog;

import java.util.Calendar;

public class AlarmManagerHelper {
    /**
     * Set to true once a scheduling attempt starts; cleared once more than 24 hours have passed
     * since dayBeginLastSet.
     */
    private boolean hasSet = false;
    /**
     * Holds the value from TimeUtil.dayBeginningOf at the last attempt; it is 0 until the first
     * call, so the first check always passes.
     */
    private long    dayBeginLastSet;
    //volatile 对所有线程是可见的，之前读的顺序和之后保证一致
    private static volatile AlarmManagerHelper sInstance = null;
    private AlarmManagerHelper(){
    }

    //双重锁定
    public static AlarmManagerHelper getInstance(){
        if (sInstance == null){
            synchronized (AlarmManagerHelper.class){
                if (sInstance == null){
                    sInstance = new AlarmManagerHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * setRepeating() 用于设置一个重复的定时器，与set()不同之处在于，其接受的第3个参数代表事件重复间隔。
     * set()、setRepeating()使用注意：
     * 循环闹钟在设定其超时间隔时，有一个时间单位的下限，太短的间隔时间将会被系统自动的被拉长到一个时间间隔下限值,
     * 间隔太短的话执行会出现意想不到的错误
     */
    private void setRepeatAlarmTime(Context context, int hour,
                                    int minute, int interval, String BroadcastString) {
        long systemTime = System.currentTimeMillis();
        AlarmManager am = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(systemTime);

        Intent intent = new Intent(BroadcastString);

        // Request code 1 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call, so
        // setRepeating replaces the earlier alarm.
        PendingIntent sender = PendingIntent.getBroadcast(context,
                1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long selectTime = calendar.getTimeInMillis();
        //如果当前时间大于设置的时间，那么就推后interval天再开始
        if (systemTime > selectTime) {
            calendar.add(Calendar.DATE, interval);
            selectTime = calendar.getTimeInMillis();
        }

        YDLog.logInfo("NotifyAlarmTime", "selectTime : " + selectTime + " , localSystemTime : " + systemTime);

        // The repeat period is interval whole days, so interval 1 fires daily.
        am.setRepeating(AlarmManager.RTC_WAKEUP, selectTime, AlarmManager.INTERVAL_DAY * interval, sender);
    }

    public void trySetLocalPush(){
        // Because dayBeginLastSet is a day start, the flag resets on the first call after the
        // following midnight.
        if (System.currentTimeMillis() - dayBeginLastSet > 86400*1000L)
            hasSet = false;

        if (hasSet)
            return;
        // The flag is set before scheduling, so a thrown exception still blocks retries until the
        // next day.
        hasSet = true;
        dayBeginLastSet = TimeUtil.dayBeginningOf(System.currentTimeMillis());

        Context ctx = ShadowApp.context();
        // Math.random() is in [0,1), so the cast gives 1..59 and the minute is 2..60; Calendar's
        // default lenient mode turns minute 60 into 19:00.
        int min = (int)(Math.random() * 59 + 1) + 1;
        try {
            setRepeatAlarmTime(ctx, 18, min, 1, "com.talsaro.sport.push.sportunchievementreceiver");
        }catch (Throwable e){
            e.printStackTrace();
        }
    }
}
