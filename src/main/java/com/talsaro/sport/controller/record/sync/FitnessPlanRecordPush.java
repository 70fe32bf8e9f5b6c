/*
 * Uploads fitness plan records after run records have synced. startPush checks the in-push flag
 * and the network. A background task then loads fitness entries with state 3 and fills in each
 * entry's remote run id from the run database. The entries go out one at a time through
 * FitnessPushImp, whose callback removes the head and sends the next. fitnessList is the shared
 * queue, and the listener gets at most one outcome per start.
 */
package com.talsaro.sport.controller.record.sync;

import com.litesuits.android.async.SimpleSafeTask;
import com.talsaro.common.net.NetResult;
import com.talsaro.sport.common.NetStatusObserver;
import com.talsaro.sport.db.fitness.CFitness;
import com.talsaro.sport.db.fitness.FitnessDbHelper;
import com.talsaro.sport.run.outer.db.master.RunnerMasterDBHelper;

import java.util.ArrayList;
import java.util.Map;

/**
 * 运动推送到服务器之后，推送状态发生变化，进行计划记录的推送
 *
 */

public class FitnessPlanRecordPush implements FitnessPushImp.PushListener {

    class AsyncReadRunId extends SimpleSafeTask<ArrayList<CFitness> > {

        RunnerMasterDBHelper runnerDbHelper ;
        FitnessDbHelper fitnessDbHelper;
        public AsyncReadRunId()
        {
            runnerDbHelper = RunnerMasterDBHelper.getInstance();
            fitnessDbHelper = FitnessDbHelper.getInstance();
        }

        @Override
        protected ArrayList<CFitness>  doInBackgroundSafely() throws Exception {

            fillRemoteRunIds();
            return null;
        }

        /**
         * Local ids are collected first so that remote ids come from one batched lookup. A local
         * id with no mapping gets null from the map.
         */
        void fillRemoteRunIds()
        {
            fitnessList = fitnessDbHelper.getFitnessInfoByState(3L);
            ArrayList<Long> localIds = new ArrayList<Long>(fitnessList.size());
            for(CFitness fitness:fitnessList)
            {
                localIds.add(fitness.m_run_local_id);
            }
            if(!localIds.isEmpty()){
                Map<Long,Long> remoteIds  = runnerDbHelper.getRemoteIdByLocalId(localIds);
                for(CFitness fitness:fitnessList)
                {
                    fitness.m_run_id = remoteIds.get(fitness.m_run_local_id);
                }
            }
        }

        /**
         * Runs after the background read, so afterReadFitnessData sees the list that
         * fillRemoteRunIds filled.
         */
        @Override
        protected void onPostExecuteSafely(ArrayList<CFitness> cFitnesses, Exception e) throws Exception {
            super.onPostExecuteSafely(cFitnesses, e);
            afterReadFitnessData();
        }
    }

    private DataUploadListener listener;
    private FitnessPushImp mFitnessPushImp ;
    ArrayList<CFitness> fitnessList = null;
    private boolean inPush = false;

    public FitnessPlanRecordPush()
    {
        mFitnessPushImp = new FitnessPushImp(this);
    }

    private void afterReadFitnessData()
    {
        if(fitnessList == null || fitnessList.isEmpty())
        { // 没有需要推的fitness
            onAllPushFinished(NetResult.sussRes());
        }else{
            pushList(fitnessList);
        }
    }

    /**
     * Reports once and then clears the listener, so later results in the same pass go unreported.
     */
    private void notifyPushResult(NetResult res)
    {
        if(listener!=null){
            if(res.ok())listener.onUploadSuccess();
            else listener.onUploadFail();
            listener = null;
        }
    }


    private void pushFitness()
    {
        new AsyncReadRunId().execute();
    }

    private void pushList(ArrayList<CFitness> objects)
    {
        fitnessList = objects;
        pushOne();
    }
    private void pushOne()
    {
        if(!(fitnessList == null) && fitnessList.size() > 0){
            mFitnessPushImp.pushOne(fitnessList.get(0));
        }
    }

    void onAllPushFinished(NetResult res)
    {
        inPush = false;
        notifyPushResult(res);
    }
    /**
     * The listener is replaced before the in-push check, so a call made during a push takes over
     * the result callback. When offline, the failure goes to the caller and inPush stays false, so
     * a later call can retry.
     */
    void startPush(DataUploadListener dataUploadListener)
    {
        this.listener = dataUploadListener;
        if(inPush) return;
        if (!NetStatusObserver.lastStatus().connected) {
            {
                if (dataUploadListener != null) dataUploadListener.onUploadFail();
                return;
            }
        }
        inPush = true;
        pushFitness();
    }
    @Override
    public void onPushFinished(CFitness fitness, NetResult netRes) {
        fitnessList.remove(fitness); //不管是否推送成功,都从fitness_list里面移除掉,以便推送下一个
        if(!fitnessList.isEmpty()){
            pushOne();
            if(!netRes.ok()){
                notifyPushResult(netRes);
            }
        }
        else {
            onAllPushFinished(netRes);
        }
    }
}
