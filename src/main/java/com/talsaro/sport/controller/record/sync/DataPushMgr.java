/*
 * Uploads locally stored sport records and step data to the server, and only from the main
 * process. A pass is started by a direct call, by a broadcast from another process, or by a
 * network-connected EventBus event, and each of these goes through tryPushRecord. A pass reads
 * pending run records in the background and uploads them one at a time. It then reports the
 * result, may start a step push, reads and uploads bicycle-status records, and starts the fitness
 * plan push. Progress and outcome go to the optional DataUploadProgressListener and, as
 * EventDataSync events, to EventBus.
 */
package com.talsaro.sport.controller.record.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.litesuits.android.async.AsyncTask;
import com.litesuits.android.async.SimpleSafeTask;
import com.talsaro.common.base.CancelAble;
import com.talsaro.common.base.ReleaseAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.EventNetWorkChange;
import com.talsaro.sport.common.NetStatusObserver;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.tools.YDAssert;
import com.talsaro.sport.run.outer.db.master.RunnerMasterDBHelper;
import com.talsaro.sport.run.outer.domain.RunObject;
import com.talsaro.yuebase.imodule.ModuleHub;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataPushMgr implements StepsPushImp.StepsPushListener, CancelAble, ReleaseAble {
    public static enum UploadType {
        kUploadTypeRun,
        kUploadTypeWalk
    };


    /**
     * The sender in mulProcessTryPushRecord and the receiver registered in the constructor must
     * share this action, or cross-process triggers never arrive.
     */
    private static final String kActionPushRecord = "action_talsaro_push_records";


    /**
     * 一是负责记录的推送
     * 二是负责步数的推送
     */

    private RecordsPushControl recordsPushControl;
    /**
     * A second record controller, started right after the current one in each pass. It is built
     * lazily, and any throwable it raises is ignored.
     */
    private RecordsPushControlOld recordsPushControlOld;
    private StepsPushImp stepsPushImp;
    private DataUploadProgressListener dataUploadProgressListener;
    private boolean needPushStep = false; // 是否需要推步数
    private StepsPushImp.StepsPushListener pushListener;
    /**
     * Wall-clock milliseconds of the last pass that actually started, set only after the user and
     * network checks pass.
     */
    public long lastPushTs;
    /**
     * Set when a record pass is refused because the network is down, and cleared when a pass
     * starts.
     */
    public boolean waitPushOnNetConnect = false;
    /**
     * Started with no listener at the end of each run phase, from finishPush.
     */
    FitnessPlanRecordPush fitnessPlanRecordPush;

    private BroadcastReceiver mulProcessTryPushReceiver;

    /**
     * Registering here means every instance listens for the push broadcast and subscribes to
     * EventBus as soon as it is built; release undoes only the broadcast registration.
     */
    public DataPushMgr() {
        recordsPushControlOld = null;
        fitnessPlanRecordPush = new FitnessPlanRecordPush();
        registerReceiver();
    }

    /**
     * Lets another process ask for a record push: the broadcast reaches the receiver registered in
     * the constructor, which calls tryPushRecord(false) in this manager's process.
     */
    public static void mulProcessTryPushRecord() {
        Intent intent = new Intent(kActionPushRecord);
        ShadowApp.context().sendBroadcast(intent);
        YDLog.logInfo("DataPushMgr", " mulProcessTryPushRecord ");
    }

    /**
     * Posts success or failure according to bSuccess.
     */
    private void notifyPushResult(boolean bSuccess) {
        EventBus.getDefault().post(new EventDataSync(bSuccess ? EventDataSync.Action.kPushRecordSuccess :
                EventDataSync.Action.kPushRecordFail));
        YDLog.logInfo("DataPushMgr", " bSuccess : " + bSuccess);
    }

    private void registerReceiver() {
        mulProcessTryPushReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                tryPushRecord(false);
                YDLog.logInfo("DataPushMgr", " onReceive tryPushRecord");
            }
        };

        // A registration failure is swallowed, which leaves network events and direct calls as the
        // only triggers.
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(kActionPushRecord);
            ShadowApp.context().registerReceiver(mulProcessTryPushReceiver, intentFilter);
        } catch (Throwable e) {

        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void cancel() {
        if (recordsPushControl != null) {
            recordsPushControl.cancel();
            recordsPushControl = null;
        }
        if (stepsPushImp != null) {
            stepsPushImp.cancel();
            stepsPushImp = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventNetWorkChange eventNetWorkChange) {
        if (eventNetWorkChange.connected) {
            tryPushRecord(true);
        }
    }

    @Override
    public void onProgress(int pushed, int all) {
        if (dataUploadProgressListener != null && all > 0) {
            dataUploadProgressListener.onUploadProgressUpdate(pushed * 100 / all, UploadType.kUploadTypeWalk);
        }
    }

    @Override
    public void onStepPushFinished(NetResult netRes) {
        if (dataUploadProgressListener != null) {
            if (netRes.ok())
                dataUploadProgressListener.onSuccess(UploadType.kUploadTypeWalk);
            else
                dataUploadProgressListener.onFail();
            dataUploadProgressListener = null;
        }

        if (netRes.ok()) {
            try {
                if (ModuleHub.moduleHardwareOpen() != null) {
                    ModuleHub.moduleHardwareOpen().tryPushSportData();
                }
            } catch (Throwable e) {
                YDLog.logError("DataPushMgr", " start trypushdata error :", e);
            }
        }
    }

    @Override
    public void release() {
        if (mulProcessTryPushReceiver != null) {
            try {
                ShadowApp.context().unregisterReceiver(mulProcessTryPushReceiver);
            } catch (Throwable e) {

            }
            mulProcessTryPushReceiver = null;
        }
    }

    public void setDataUploadProgressListener(DataUploadProgressListener l) {
        dataUploadProgressListener = l;
    }

    /**
     * Any throwable from the module lookup or its push is caught and printed, not passed to the
     * caller.
     */
    public void tryPushFitnessVideoRecord(DataUploadListener listener) {
        try {
            if (ModuleHub.moduleFitnessVideo() == null) {
                ModuleHub.moduleFitnessVideo();
            }
            if (ModuleHub.moduleFitnessVideo() != null) {
                ModuleHub.moduleFitnessVideo().tryPushData(listener);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void tryPushRecord() {
        tryPushRecord(false);
        YDLog.logInfo("DataPushMgr", "tryPushRecord 主进程调用");
    }

    /**
     * Steps are pushed only when no step push is running and the network was last seen as
     * connected. When offline, the listener gets onFail and is cleared, but no EventDataSync
     * failure is posted. Otherwise kPushStepStart is posted before the push begins.
     */
    public void tryPushStep() {
        YDLog.logInfo("DataPushMgr", "tryPushStep ");
        YDAssert.assertTrue(ShadowApp.isMainProcess());
        if (null == stepsPushImp) {
            stepsPushImp = new StepsPushImp(this);
        }
        if (stepsPushImp.inPush()) {
            YDLog.logInfo("DataPushMgr", "tryPushStep is push");
            return;
        }
        if (!NetStatusObserver.lastStatus().connected) {
            if (dataUploadProgressListener != null) {
                dataUploadProgressListener.onFail();
                dataUploadProgressListener = null;
            }
            YDLog.logWannig("DataPushMgr", "tryPushStep net is not connect ");
            return;
        }
        EventBus.getDefault().post(new EventDataSync(EventDataSync.Action.kPushStepStart));
        stepsPushImp.tryPush();
    }

    /**
     * Delegates to the sport module; throwables are printed, not rethrown.
     */
    public void tryPushTreasureRecord(DataUploadListener listener) {
        try {
            ModuleHub.moduleSport().pushTreasureRecord(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips users with a uid of zero or less. While a read or upload is still pending, it only
     * records that steps are wanted, so that finishPush runs them later. When offline, it fails
     * the listener, posts a record failure and sets waitPushOnNetConnect. Otherwise it resets
     * needPushStep to this call's flag and starts both controllers.
     */
    public void tryPushRecord(boolean pushStep) {
        long userId = AppInstance.uid();
        YDLog.logInfo("DataPushMgr", "tryPushRecord withPushStep : " + pushStep + " ,userId: " + userId);
        if (userId <= 0) {
            return;
        }
        YDAssert.assertTrue(ShadowApp.isMainProcess());
        if (null == recordsPushControl) {
            recordsPushControl = new RecordsPushControl(userId);
        }
        if (recordsPushControl.hasPendingData()) {
            YDLog.logInfo("DataPushMgr", "tryPushRecord is push ");
            if (pushStep) needPushStep = true;
            return;
        }
        if (!NetStatusObserver.lastStatus().connected) {
            if (dataUploadProgressListener != null) {
                dataUploadProgressListener.onFail();
                dataUploadProgressListener = null;
            }
            YDLog.logInfo("DataPushMgr", "tryPushRecord net is not connect ");
            notifyPushResult(false);
            waitPushOnNetConnect = true;
            return;
        }
        waitPushOnNetConnect = false;

        lastPushTs = System.currentTimeMillis();
        //推送重置
        needPushStep = pushStep;
        recordsPushControl.startPush();

        try {
            if (recordsPushControlOld == null) {
                recordsPushControlOld = new RecordsPushControlOld(userId);
            }
            recordsPushControlOld.startPush();
        }catch (Throwable e){}
    }

    public interface DataUploadProgressListener {
        public void onUploadProgressUpdate(int progess, UploadType uploadType);

        public void onSuccess(UploadType uploadType);

        public void onFail();
    }

    /**
     * Reads pending records from the master database in the background and hands them to the
     * controller in onPostExecuteSafely. With isBicycle false it fills runObjects and
     * totalRunCount and calls pushNextRun; with true it fills bicycleObjects and calls
     * pushNextBicycle.
     */
    static class AsyncReadData extends SimpleSafeTask<List<RunObject>> {
        boolean isBicycle = false;
        RunnerMasterDBHelper dbHelper;
        RecordsPushControl pushControl;

        public AsyncReadData(boolean mbBicycle,
                             RunnerMasterDBHelper dbHelperV2,
                             RecordsPushControl pushControl) {
            isBicycle = mbBicycle;
            dbHelper = dbHelperV2;
            this.pushControl = pushControl;
        }

        @Override
        protected List<RunObject> doInBackgroundSafely() throws Exception {
            List<RunObject> runObjects = null;
            try {
                // Both reads cover data types 3 and 7, and only the status list differs. A read
                // error is logged and gives a null result.
                ArrayList<Long> dataTypes = new ArrayList<Long>();
                dataTypes.add(3L);
                dataTypes.add(7L);
                if (isBicycle) {
                    runObjects = dbHelper.getLocalDataByStatus(dataTypes, new long[]{3L});
                } else {
                    runObjects = dbHelper.getLocalDataByStatus(dataTypes, new long[]{0L, 1L, 4L, 6L});
                }
            } catch (Throwable e) {
                YDLog.logError("DataPushMgr", " AsyncReadData getLocalDataByStatus error mbBicycle : " + isBicycle, e);
            }

            return runObjects;
        }

        @Override
        protected void onPostExecuteSafely(List<RunObject> runObjects, Exception e) throws Exception {
            super.onPostExecuteSafely(runObjects, e);
            // A null result throws at runObjects.size(). The catch then clears mpAsyncReadData, so
            // hasPendingData no longer blocks later passes.
            try
            {
                YDLog.logInfo("DataPushMgr", " AsyncReadData onPostExecuteSafely size : " + runObjects.size() + " , mbBicycle : " + isBicycle);
                if (isBicycle) {
                    pushControl.bicycleObjects = runObjects;
                    pushControl.pushNextBicycle();
                } else {
                    pushControl.runObjects = runObjects;
                    pushControl.totalRunCount = runObjects.size();
                    pushControl.pushNextRun();
                }
            } catch (Throwable e1) {
                e1.printStackTrace();
                YDLog.logError("DataPushMgr", " AsyncReadData onPostExecuteSafely error mbBicycle : " + isBicycle, e1);
                pushControl.mpAsyncReadData = null;
            }
        }
    }
    //推送记录数据到服务器
    private class RecordsPushControl implements RecordPushImp.PushListener {

        private RecordPushImp recordPushImp;
        private List<RunObject> runObjects;
        private List<RunObject> bicycleObjects;
        private int totalRunCount;
        private boolean isPushRun = true;
        private boolean mNeedPushFitness = true;
        private AsyncReadData mpAsyncReadData = null;
        private boolean mbCancelTask = false;

        private RunnerMasterDBHelper dbHelper;
        RecordsPushControl(long userId) {
            recordPushImp = new RecordPushImp(this, userId);
        }

        public void cancel() {
            mbCancelTask = true;
        }

        void startPush() {
            dbHelper = RunnerMasterDBHelper.getInstance();
            EventBus.getDefault().post(new EventDataSync(EventDataSync.Action.kPushRecordStart));

            startReadRun();//推送运动记录数据到服务器

        }

        /**
         * A pass counts as busy while either list exists or a read is tracked. The pushNext
         * methods null their list once it is empty or cancelled, and that ends the busy state.
         */
        boolean hasPendingData() {
            return runObjects != null || bicycleObjects != null || mpAsyncReadData != null;
        }

        /**
         * Posts success only if the run read found at least one record, so zero pending runs posts
         * kPushRecordFail. It then reports run success to any listener still set, runs a deferred
         * step push, and moves on to bicycle records and fitness plans.
         */
        void finishPush() {
            // 记录推送完后，可能有步数推送
            mpAsyncReadData = null;
            notifyPushResult(totalRunCount > 0);
            if (dataUploadProgressListener != null) {
                dataUploadProgressListener.onSuccess(UploadType.kUploadTypeRun);
            }
            if (needPushStep) tryPushStep();
            needPushStep = false;

            startReadBicycle(); // 推送记录结束 读取单车记录
            fitnessPlanRecordPush.startPush(null);

        }

        /**
         * Clearing mpAsyncReadData marks the read as consumed. An empty or missing list ends the
         * phase with a success event whatever the earlier uploads returned; otherwise the head is
         * uploaded and onRecordPushFinished calls back here.
         */
        void pushNextBicycle() {
            mpAsyncReadData = null;
            if (mbCancelTask) {
                bicycleObjects = null;
                return;
            }
            if (bicycleObjects == null || bicycleObjects.isEmpty()) {
                bicycleObjects = null;
                notifyPushResult(true);
                return;
            }
            recordPushImp.tryPush(bicycleObjects.get(0));
        }

        /**
         * Progress is the share of the list already consumed, e.g. 4 records with 3 left gives (4
         * - 3) * 100 / 4 = 25 before the second upload.
         */
        void pushNextRun() {
            mpAsyncReadData = null;
            if (mbCancelTask) {
                runObjects = null;
                return;
            }
            if (runObjects == null || runObjects.isEmpty()) {
                runObjects = null;
                finishPush();
                return;
            }
            if (dataUploadProgressListener != null && totalRunCount > 0) {
                dataUploadProgressListener.onUploadProgressUpdate((totalRunCount - runObjects.size()) * 100 / totalRunCount, UploadType.kUploadTypeRun);
            }
            recordPushImp.tryPush(runObjects.get(0));
        }

        /**
         * isPushRun is switched before the read, so later callbacks are routed to the bicycle
         * list. A tracked read prevents a second one from starting.
         */
        void startReadBicycle() {
            isPushRun = false;
            if (mpAsyncReadData != null) return;
            mpAsyncReadData = new AsyncReadData(true, dbHelper, this);
            if (mpAsyncReadData.getStatus() == AsyncTask.Status.PENDING) {
                mpAsyncReadData.execute(); // 推送单车记录
            }
        }

        /**
         * A tracked read blocks a new one. isPushRun is set only when the new task is still
         * pending and about to run.
         */
        void startReadRun() {
            if (mpAsyncReadData != null) { return;}
            try {
                mpAsyncReadData = new AsyncReadData(false, dbHelper, this);
                if (mpAsyncReadData.getStatus() == AsyncTask.Status.PENDING) {
                    isPushRun = true;
                    mpAsyncReadData.execute();// 推送运动记录
                }
            } catch (Throwable e) {
                YDLog.logError("DataPushMgr", " tryPushRun error: " + e.getMessage());
            }
        }

        @Override
        public void onRecordPushFinished(RunObject record, NetResult netRes) {
            try {
                if (isPushRun) {
                    runObjects.remove(record);
                    if (!netRes.ok() && dataUploadProgressListener != null) {
                        dataUploadProgressListener.onFail();
                        dataUploadProgressListener = null;
                    }
                    pushNextRun();
                } else {
                    bicycleObjects.remove(record);
                    pushNextBicycle();
                }
            } catch (Throwable e) {
                e.printStackTrace();
                bicycleObjects = null;
                if (dataUploadProgressListener != null) {
                    dataUploadProgressListener.onSuccess(UploadType.kUploadTypeRun);
                }
                if (needPushStep) tryPushStep();
                needPushStep = false;
            }
        }
    }
}
