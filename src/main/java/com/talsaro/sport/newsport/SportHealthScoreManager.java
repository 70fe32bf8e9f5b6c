/*
 * Keeps today's health-score totals and turns computed step and ride results into stored records.
 * Its receiver handles the two broadcasts sent by ScoreCalculate. ACTION_SCORE_CALCULATE lists go
 * through ComputeUtil to saveHealthScore, and ACTION_REPORT queues an upload of stored rows
 * through NewSportSyncData; a finished ride reaches calculateRideNew directly. saveHealthScore
 * adds each result to the cached day totals, notifies the registered listeners and inserts the
 * record on a three-thread pool that also runs uploads. The receiver and calculateRideNew do
 * nothing unless isStartNewSport is set, and the constructor sets it only when both health score
 * and activity time are switched on.
 */
package com.talsaro.sport.newsport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.newsport.bean.CalculateBean;
import com.talsaro.sport.newsport.bean.HealthTimeAndScoreBean;
import com.talsaro.sport.newsport.bean.NewSportBaseBean;
import com.talsaro.sport.newsport.bean.OneTimeTotalBean;
import com.talsaro.sport.newsport.db.NewSportDatabaseManager;
import com.talsaro.yuebase.imodule.ModuleHub;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class SportHealthScoreManager {
    private static SportHealthScoreManager sInstance = null;
    private static final String TAG = "SportHealthScoreManager";
    /**
     * Copy-on-write, so saveHealthScore can iterate while listeners register or unregister.
     */
    private CopyOnWriteArrayList<HealthSportTimeListener> healthSportTimeListeners = new CopyOnWriteArrayList<>();
    private ExecutorService mThreadPool = null;
    /**
     * Both default to -1 and are only set and read through the accessors here.
     */
    public int firstCurrent = -1;
    public int zeroCurrentId = -1;
    private DataSyncListener dataSyncListener;
    private MyRunBroadCastReciver calculateReceiver = new MyRunBroadCastReciver();
    /**
     * Cached totals for the day from todayBegin to todayEnd; getTodaySport reloads them from the
     * database when the cache is empty or the clock leaves that range.
     */
    private NewSportBaseBean toDaySportBaseInfo;
    private long todayBegin;
    private long todayEnd;
    /**
     * Set by syncDeviceData and cleared by either sync result, so only a full device sync drops
     * the cache and posts HealthScoreMsg.
     */
    private boolean isSyncAll;

    private NewSportSyncData newSportSyncDataManager;

    private NewSportSyncData.SyncDataCallback syncDataCallback = new NewSportSyncData.SyncDataCallback() {

        @Override
        public void syncDataSuccess() {
            // resetSportInfo drops the cached totals so the next getTodaySport rereads them with
            // the synced rows included.
            if (isSyncAll) {
                resetSportInfo();
                YDLog.logError("SportDataManager", "syncDataSuccess");
                EventBus.getDefault().post(new HealthScoreMsg());
            }
            isSyncAll = false;
            // The listener hears every sync result, whether the sync was full or not.
            if (dataSyncListener != null) {
                dataSyncListener.onSuccess();
            }
        }

        @Override
        public void syncDataFailed() {
            YDLog.logError("SportDataManager", "syncDataFailed");
            isSyncAll = false;
            if (dataSyncListener != null) {
                dataSyncListener.onFail();
            }
        }

        // Upload results are not acted on here.
        @Override
        public void reportDataSuccess() {
        }

        @Override
        public void reportDataFailed(ArrayList<NewSportBaseBean> failSportBaseBeans) {
        }
    };

    /**
     * Starts false; the constructor overwrites it from the user's switches.
     */
    private volatile boolean isStartNewSport = false;

    public SportHealthScoreManager() {
        // The pool is made first because NewSportSyncData receives the same pool.
        if (mThreadPool == null) {
            mThreadPool = Executors.newFixedThreadPool(3);
        }
        if (newSportSyncDataManager == null) {
            newSportSyncDataManager = new NewSportSyncData(mThreadPool);
            newSportSyncDataManager.registerCallback(syncDataCallback);
        }

        // Receiver registration and the first load of today's totals happen during construction,
        // so the first caller of getsInstance waits for a database read on its own thread.
        this.registerBroadCast(ShadowApp.context());
        getTodaySport();
        // The switch is read only here; later changes must go through setStartNewSport.
        HealthTimeAndScoreBean healthTimeAndScoreBean = ModuleHub.moduleMain().getHealthTimeAndScoreBean();
        boolean openSwitch = checkScoreSwitch(healthTimeAndScoreBean);
        setStartNewSport(openSwitch);
    }


    /**
     * Double-checked lazy creation, as in ScoreCalculate.getsInstance.
     */
    public static SportHealthScoreManager getsInstance() {
        if (sInstance == null) {
            synchronized (SportHealthScoreManager.class) {
                if (sInstance == null) {
                    sInstance = new SportHealthScoreManager();
                }
            }
        }
        return sInstance;
    }


    /**
     * Called only from the pool thread that saveHealthScore starts.
     */
    private void inserLocToDb(NewSportBaseBean newSportBaseBean) {
        NewSportDatabaseManager.getsInstance(ShadowApp.context()).insertDataItem(newSportBaseBean);
    }

    private void registerBroadCast(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ScoreCalculate.ACTION_REPORT);
        filter.addAction(ScoreCalculate.ACTION_SCORE_CALCULATE);
        // RECEIVER_NOT_EXPORTED matches the package-scoped broadcasts sent by ScoreCalculate;
        // ContextCompat applies it below Android 13 too, through the app's signature permission.
        ContextCompat.registerReceiver(context, calculateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    public class MyRunBroadCastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            // With the switch off both broadcasts are dropped, not queued.
            if (!isStartNewSport()) {
                return;//默认关闭;
            }
            YDLog.logError(TAG, "MyRunBroadCastReciver"
                    + "processName:" + ScoreCalculate.getProcessName(android.os.Process.myPid()) + "//    action:" + action);

            if (action.equalsIgnoreCase(ScoreCalculate.ACTION_REPORT)) {
                // When the extra is missing the count defaults to 2, the same threshold at which
                // ScoreCalculate reports.
                int count = intent.getIntExtra(ScoreCalculate.KEY_COUNT, 2);
                reportDbToServer(count);
            } else if (action.equalsIgnoreCase(ScoreCalculate.ACTION_SCORE_CALCULATE)) {
                // Unchecked cast of the extra; a null or empty list is skipped.
                List<CalculateBean> calculateBeans = (List<CalculateBean>) intent.getSerializableExtra(ScoreCalculate.KEY_LIST);
                YDLog.logError(TAG, "ACTION_SCORE_CALCULATE" + "//    calculateBeans:" + calculateBeans);

                if (calculateBeans != null && !calculateBeans.isEmpty()) {
                    calculateValueNewByList(calculateBeans);
                }
            }
        }
    }

    /**
     * 拿到运动结果计算健康数据
     *
     * @param seconds 计时时间
     * @param steps   实际的步数
     * @param kindId  运动类型
     */
    public void calculateRideNew(long seconds, long steps, long kindId) {
        // A kFinish from ScoreCalculate arrives here by a direct call rather than through the
        // receiver, so the switch is checked again.
        if (!isStartNewSport()) {
            return;//默认关闭;
        }
        // doRunNew passes 0 for steps.
        OneTimeTotalBean oneTimeTotalBean = ComputeUtil.getOneTotalValue(seconds, steps, kindId);
        // A null result stores nothing and does not notify listeners.
        if (oneTimeTotalBean == null) {
            return;
        }
        saveHealthScore(oneTimeTotalBean);


    }

    /**
     * Not gated itself; the receiver checks the switch before calling it.
     */
    public void calculateValueNewByList(List<CalculateBean> calculateBeans) {
        OneTimeTotalBean oneTimeTotalBean = ComputeUtil.getOneTotalValueByList(calculateBeans);
        if (oneTimeTotalBean == null) {
            return;
        }
        YDLog.logError(TAG, "calculateValueNewByList");
        saveHealthScore(oneTimeTotalBean);


    }

    private void saveHealthScore(OneTimeTotalBean oneTimeTotalBean) {
        YDLog.logError(TAG, "saveHealthScore sportBaseBean"
                , "totalInrScore=", oneTimeTotalBean.getTotalInrScore(), "costTime==", oneTimeTotalBean.getTotalCostTime(), "kingId：", oneTimeTotalBean.getKindId());

        // The cast applies before the multiply, so getTotalCostTime is truncated to int and then
        // multiplied by 60; for example, 3 becomes 180.
        NewSportBaseBean sportBaseBean = new NewSportBaseBean((int) oneTimeTotalBean.getTotalCostTime() * 60, oneTimeTotalBean.getTotalInrScore(), (int) oneTimeTotalBean.getKindId());
        sportBaseBean.setFlag(1);//只是本地存储
        //本地累加
        updateTodaySportInfo(sportBaseBean);

        // Listeners get flag 0 and only the new record, after the cached totals already include
        // it.
        for (HealthSportTimeListener listener : healthSportTimeListeners) {//监听器通知。
            if (listener != null) {
                listener.timeAndScore(0, sportBaseBean);
            }
        }
        // The insert runs on the pool so the caller doesn't wait for the database; the cached
        // totals are updated before the row exists.
        mThreadPool.submit(new Runnable() {
            @Override
            public void run() {
                inserLocToDb(sportBaseBean);
            }
        });
    }

    public interface HealthSportTimeListener {
        void timeAndScore(int flag, NewSportBaseBean newSportBaseBean);
    }

    public void register(HealthSportTimeListener healthSportTimeListener) {
        // A listener that is already registered is not added again.
        if (!healthSportTimeListeners.contains(healthSportTimeListener)) {
            healthSportTimeListeners.add(healthSportTimeListener);
        }
    }

    public void unregister(HealthSportTimeListener healthSportTimeListener) {
        if (healthSportTimeListeners.contains(healthSportTimeListener)) {
            healthSportTimeListeners.remove(healthSportTimeListener);
        }
    }


    public void syncDeviceData() {
        // The sync is marked as full before it starts, so syncDataSuccess drops the cache and
        // posts HealthScoreMsg.
        isSyncAll = true;
        newSportSyncDataManager.syncDeviceData();
    }

    public void reportDbToServer(final int pageSize) {
        // On a pool thread, uploads the page that getHealthInfoBeanByStatusPage(1, pageSize)
        // returns in one reportData call; an empty page sends nothing.
        mThreadPool.submit(new Runnable() {
            @Override
            public void run() {
                List<NewSportBaseBean> sportBaseBeans = NewSportDatabaseManager.getsInstance(ShadowApp.context()).getHealthInfoBeanByStatusPage(1, pageSize);
                if (!sportBaseBeans.isEmpty()) {
                    YDLog.logError(TAG, "reportDbToServer:", sportBaseBeans.size(), sportBaseBeans.toString());
                    newSportSyncDataManager.reportData((ArrayList<NewSportBaseBean>) sportBaseBeans);
                }
            }
        });

    }


    public void setFirstCurrent(int firstCurrent) {
        this.firstCurrent = firstCurrent;
    }

    public void setZeroCurrentId(int zeroCurrentId) {
        this.zeroCurrentId = zeroCurrentId;
    }

    public boolean isStartNewSport() {
        return isStartNewSport;
    }

    public void setStartNewSport(boolean startNewSport) {
        isStartNewSport = startNewSport;
    }

    public int getFirstCurrent() {
        return firstCurrent;
    }

    /**
     * 重置同步状态
     */
    public void resetSyncFlag() {
        newSportSyncDataManager.setSynchronizing(false);
    }


    /**
     * 健康分和活动时间都开启时返回true
     */
    public boolean checkScoreSwitch(HealthTimeAndScoreBean healthTimeAndScoreBean) {
        // A null bean or a zero in either field gives false; any nonzero value, negative included,
        // counts as on.
        if (healthTimeAndScoreBean == null) {
            return false;
        }
        int health_score = healthTimeAndScoreBean.getHealthScore();
        int health_time = healthTimeAndScoreBean.getActivityTime();
        return health_score != 0 && health_time != 0;
    }

    public void setDataSyncListener(DataSyncListener dataSyncListener) {
        this.dataSyncListener = dataSyncListener;
    }

    public interface DataSyncListener {
        void onSuccess();

        void onFail();
    }


    public NewSportBaseBean getToDaySportInfo() {
        // A non-null cache is returned as it is, without the day check that getTodaySport makes,
        // so after midnight this can return the previous day's totals until something calls
        // getTodaySport.
        if (toDaySportBaseInfo != null) {
            return toDaySportBaseInfo;
        }
        getTodaySport();
        return toDaySportBaseInfo;
    }

    /**
     * 更新今天的运动信息。
     */
    public void updateTodaySportInfo(NewSportBaseBean sportBaseBean) {
        // getTodaySport reloads the totals from the DB when nothing or another day's totals (e.g.
        // after midnight) are cached. This record is added on top, because its insert runs later
        // on the pool.
        getTodaySport();

        // The totals are summed as long but stored back as int.
        long newTotalTime = toDaySportBaseInfo.getTotalActivityTime() + sportBaseBean.getActivity_time();
        int newTotalScore = toDaySportBaseInfo.getTotalHealthScore() + sportBaseBean.getHealth_score();
        toDaySportBaseInfo.setTotalActivityTime((int) newTotalTime);
        toDaySportBaseInfo.setTotalHealthScore(newTotalScore);

    }

    public NewSportBaseBean getTodaySport() {
        NewSportBaseBean newSportBaseBean;
        // Reloads when nothing is cached or the clock lies outside todayBegin to todayEnd; a time
        // exactly equal to todayEnd still uses the cache.
        if (toDaySportBaseInfo == null || System.currentTimeMillis() > todayEnd || System.currentTimeMillis() < todayBegin) {
            todayBegin = TimeUtil.dayBeginningOf(System.currentTimeMillis());
            // 24*60*60*1000 = 86,400,000 fits in an int, so the product doesn't overflow before it
            // is widened to long.
            todayEnd = todayBegin + 1 * 24 * 60 * 60 * 1000;
            newSportBaseBean = NewSportDatabaseManager.getsInstance(ShadowApp.context())
                    .queryTodayAllDateToDate(todayBegin, todayEnd);
            toDaySportBaseInfo = newSportBaseBean;
            YDLog.logError(TAG, "toDaySportBaseInfo == null" + this.toDaySportBaseInfo.toString());
        } else {
            newSportBaseBean = toDaySportBaseInfo;
            YDLog.logError(TAG, "toDaySportBaseInfo cache data" + this.toDaySportBaseInfo.toString());

        }
        return newSportBaseBean;
    }

    public void resetSportInfo() {
        // Only clears the cache; the next getTodaySport rereads it from the database.
        toDaySportBaseInfo = null;
    }
}
