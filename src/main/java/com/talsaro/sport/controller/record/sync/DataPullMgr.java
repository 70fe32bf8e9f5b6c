/*
 * Coordinates pulling sport data from the server. tryPull starts a chain that fetches kind 100,
 * then kind 3, then kind 6 records, each stage started from the previous stage's finish callback
 * on one shared RecordsPullImp. tryPullStep runs a separate step pull that, on success, also
 * fetches step peaks and triggers a step sync. Each finished stage posts a RecordPullFinish event
 * with its own code, whether or not the pull succeeded: 1 after kind 100, 2 after kind 3, 3 after
 * kind 6, and 5 after steps.
 */
package com.talsaro.sport.controller.record.sync;

import com.litesuits.android.async.TaskExecutor;
import com.talsaro.common.base.CancelAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.NetStatusObserver;
import com.talsaro.sport.controller.eventbus.RecordPullFinish;
import com.talsaro.yuebase.imodule.ModuleHub;

import org.greenrobot.eventbus.EventBus;

public class DataPullMgr implements CancelAble ,StepsPullImp.StepsPullListener {

    /**
     * Runs when the kind-100 pull ends. A successful result also starts the peak pull, and the
     * kind-3 stage starts regardless of success.
     */
    private RecordsPullImp.RecordsPullListener runRecordsPullListener = new RecordsPullImp.RecordsPullListener() {
        @Override
        public void onRecordsPullFinished(NetResult result) {
            if(result.ok()){
                pullRecordPeak();
            }
            // 通知数据拉取完成
            EventBus.getDefault().post(new RecordPullFinish(1));
            pullBicycle();
        }
    };

    /**
     * After the kind-3 pull, a success also asks the fitness video module, if present, to pull its
     * data. Any Throwable there is caught and printed, so the event and the kind-6 stage still
     * follow.
     */
    private RecordsPullImp.RecordsPullListener bicyclePullListener = new RecordsPullImp.RecordsPullListener() {
        @Override
        public void onRecordsPullFinished(NetResult result) {
            if(result.ok()){
                try{
                    if(ModuleHub.moduleFitnessVideo() == null){
                        ModuleHub.moduleFitnessVideo();
                    }
                    if(ModuleHub.moduleFitnessVideo()  != null){
                        ModuleHub.moduleFitnessVideo() .tryPullData();
                    }

                }catch (Throwable e){
                    e.printStackTrace();
                }
            }
            EventBus.getDefault().post(new RecordPullFinish(2));
            pullHiking();
        }
    };

    /**
     * Last stage of the chain; it posts code 3 and starts nothing further.
     */
    private RecordsPullImp.RecordsPullListener hikePullListener = new RecordsPullImp.RecordsPullListener() {
        @Override
        public void onRecordsPullFinished(NetResult result) {
            result.ok();
            EventBus.getDefault().post(new RecordPullFinish(3));

        }
    };

    private RecordsPullImp recordsPullImp = new RecordsPullImp();

    private StepsPullImp stepsPullImp = new StepsPullImp(this);

    private RecordsPeakPullImp recordsPeakPullImp = new RecordsPeakPullImp();

    private StepPeakPullImp stepPeakPullImp = new StepPeakPullImp(new StepPeakPullImp.StepPeakPullListener() {
        @Override
        public void onStepPeakPullFinished(NetResult netResult) {

        }
    });

    public static class EventDataPullFinished {
        public long sportType;
        public NetResult result;

        EventDataPullFinished(long sportType, NetResult result){
            this.sportType = sportType;
            this.result = result;
        }
    }


    /**
     * Cancels only the step and record pulls; the peak pulls are not cancelled here.
     */
    @Override
    public void cancel() {
        stepsPullImp.cancel();
        recordsPullImp.cancel();
    }

    /**
     * On success, starts the step peak pull and runs the moduleMisfit step sync as a TaskExecutor
     * task, swallowing any Throwable. The event with code 5 is posted either way.
     */
    @Override
    public void onStepsPullFinished(NetResult result) {
        if(result.ok()){
            pullStepPeak();
            TaskExecutor.start(new Runnable() {
                @Override
                public void run() {
                    try {
                        ModuleHub.moduleMisfit().trySyncStep();
                    }catch (Throwable e){

                    }
                }
            });
        }

        EventBus.getDefault().post(new RecordPullFinish(5));
    }


    private void pullBicycle() {
        recordsPullImp.pull(3L, bicyclePullListener);
    }

    private void pullHiking() {
        recordsPullImp.pull(6L, hikePullListener);
    }


    private void pullRecordPeak() {
        // Pulls with argument 0 and ignores the outcome.
        recordsPeakPullImp.pull(0,new RecordsPeakPullImp.RecordsPeakPullListener() {
            @Override
            public void onRecordsPeakPullFinished(NetResult result) {

            }
        });
    }

    private void pullRun() {
        recordsPullImp.pull(100L, runRecordsPullListener);

    }

    private void pullStepPeak() {
        stepPeakPullImp.pullPeakStep();
    }

    private void pullSteps() {
        stepsPullImp.pullStep();
    }


    //===============beg of public functions=========================

    public boolean tryPull(){
        boolean ret = false;
        if(ShadowApp.isMainProcess() && NetStatusObserver.lastStatus().connected) {
            if(!recordsPullImp.inRunning()) {
                pullRun();
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Same gates as tryPull, but for the step puller, checked through inPulling.
     */
    public boolean tryPullStep(){
        boolean ret = false;
        if(ShadowApp.isMainProcess() && NetStatusObserver.lastStatus().connected){
            if(!stepsPullImp.inPulling()) {
                pullSteps();
                ret = true;
            }
        }
        return ret;
    }

}
