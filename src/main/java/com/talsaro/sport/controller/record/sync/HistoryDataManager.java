/*
 * Pulls the user's sport history from the server through one lazily created shared instance.
 * tryPullPartData starts a chain: run records (part 100), then bicycle (3), then hiking (6). Each
 * link posts a RecordPullFinish event (1, 2, 3) whether or not its pull succeeded, and a
 * successful bicycle pull also asks the fitness-video module to pull. tryPullLastSteps fetches the
 * newest step entry, and its callback posts event 5 and, on success, syncs steps on a background
 * task. Both entry points refuse to start outside the main process, when the last seen network
 * status is disconnected, or while their puller is busy.
 */
package com.talsaro.sport.controller.record.sync;

import com.litesuits.android.async.TaskExecutor;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.NetStatusObserver;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.eventbus.RecordPullFinish;
import com.talsaro.yuebase.imodule.ModuleHub;

import org.greenrobot.eventbus.EventBus;

/**
 * 从服务端拉取运动记录
 */
public class HistoryDataManager implements StepsPullImp.StepsPullListener {
    /**
     * Created by the first getsInstance call and cleared by release.
     */
    private static HistoryDataManager sInstance;

    private RecordsPullImp recordsPullImp = new RecordsPullImp();
    private StepsPullImp stepsPullImp = new StepsPullImp(this);
    /**
     * Becomes true only when the data-pull manager accepts a pull. After that, tryPullData returns
     * false without asking again. A refused pull leaves it false, so a later call retries.
     */
    private boolean hasPull;

    private HistoryDataManager() {
    }

    public static HistoryDataManager getsInstance() {
        if (sInstance == null) {
            sInstance = new HistoryDataManager();
        }
        return sInstance;
    }

    private void pullBicycle() {
        recordsPullImp.pullPart(3, bicyclePullListener);
    }

    private RecordsPullImp.RecordsPullListener bicyclePullListener = new RecordsPullImp.RecordsPullListener() {
        @Override
        public void onRecordsPullFinished(NetResult data) {
            if (data.ok()) {
                try {
                    if (ModuleHub.moduleFitnessVideo() == null) {
                        ModuleHub.moduleFitnessVideo();
                    }
                    if (ModuleHub.moduleFitnessVideo() != null) {
                        ModuleHub.moduleFitnessVideo().tryPullData();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }

            // Posted even when the bicycle pull failed, so the chain always goes on to hiking.
            EventBus.getDefault().post(new RecordPullFinish(2));

            pullHiking();
        }
    };

    private void pullHiking() {
        recordsPullImp.pullPart(6, hikePullListener);
    }

    private RecordsPullImp.RecordsPullListener hikePullListener = new RecordsPullImp.RecordsPullListener() {
        @Override
        public void onRecordsPullFinished(NetResult data) {
            // Last link of the chain. Nothing else is started here.
            EventBus.getDefault().post(new RecordPullFinish(3));
        }
    };

    private void pullLastSteps() {
        stepsPullImp.pullLastStep();
    }

    private void pullRun() {
        recordsPullImp.pullPart(100, runRecordsPullListener);
    }

    private RecordsPullImp.RecordsPullListener runRecordsPullListener = new RecordsPullImp.RecordsPullListener() {
        @Override
        public void onRecordsPullFinished(NetResult data) {
            // Posted regardless of the run pull's result, before the bicycle pull begins.
            EventBus.getDefault().post(new RecordPullFinish(1));
            pullBicycle();
        }
    };


    @Override
    public void onStepsPullFinished(NetResult ret) {
        // The event goes out before the result is checked, so listeners hear of failures too.
        EventBus.getDefault().post(new RecordPullFinish(5));

        if (ret.ok()) {
            // trySyncStep runs on a TaskExecutor task rather than the callback's thread, and any
            // throwable it raises is swallowed.
            TaskExecutor.start(new Runnable() {
                @Override
                public void run() {
                    try {
                        ModuleHub.moduleMisfit().trySyncStep();
                    } catch (Throwable e) {
                    }

                }
            });
        }
    }

    /**
     * Only the static reference is cleared. The next getsInstance builds a new instance with
     * hasPull false and fresh pullers.
     */
    public void release() {
        if (sInstance != null) {
            sInstance = null;
        }

    }

    public boolean tryPullData() {
        if (hasPull) {
            return false;
        }
        // The assignment's value is returned, so the caller sees the same result that was stored
        // in hasPull.
        return hasPull = UserInstance.dataPullMgr().tryPull();
    }

    /**
     * 拉取最新的一条步数数据
     */
    public boolean tryPullLastSteps() {
        if (!ShadowApp.isMainProcess() || !NetStatusObserver.lastStatus().connected) {
            return false;
        }
        if (stepsPullImp.inPulling()) {
            return false;
        }

        pullLastSteps();
        return true;
    }

    /**
     * 拉取最新的部分数据：依次拉取跑步、骑行、徒步记录
     */
    public boolean tryPullPartData() {
        if (!ShadowApp.isMainProcess() || !NetStatusObserver.lastStatus().connected) {
            return false;
        }
        if (recordsPullImp.inRunning()) {
            return false;
        }

        pullRun();
        return true;
    }
}
