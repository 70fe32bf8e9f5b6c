/*
 * Sends one fitness plan record to the report endpoint and, on success, stores it with data status
 * 2 in the fitness database before telling the listener. Only one record is tracked at a time, in
 * mCurFitness: pushOne starts a request and onNetFinished ends it. cancel drops the call so that a
 * late result is not forwarded.
 */
package com.talsaro.sport.controller.record.sync;

import com.talsaro.common.base.CancelAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.db.fitness.CFitness;
import com.talsaro.sport.db.fitness.FitnessDbHelper;

import okhttp3.Call;

/**
 *
 * 运动记录上传成功之后，
 * 推送课程计划记录 到服务
 */

public class FitnessPushImp implements CancelAble, YDNetWorkBase.YDNetCallBack{

    final private static String kUrl = Configs.HTTP_HOST + "/fitness/report_fitness";

    public interface PushListener{
        void onPushFinished(CFitness fitness, NetResult netRes);
    }

    private PushListener mListener;
    private FitnessDbHelper mFitnessDb;

    private Call mCall = null;
    private CFitness mCurFitness;

    public FitnessPushImp(PushListener pushListener)
    {
        mListener = pushListener;
        mFitnessDb = FitnessDbHelper.getInstance();
    }

    /**
     * A null mCall means cancel ran, so the result is dropped. The current record is cleared
     * before the callback because the listener may call pushOne for the next record right away.
     */
    private void onPushFinished(NetResult netRes)
    {
        if (mCall == null) { //取消返回
            mCurFitness = null;
            return;
        }
        CFitness runObject = mCurFitness; //回调前先重置当前记录
        mCurFitness = null;
        mListener.onPushFinished(runObject, netRes);
    }

    /**
     * All fields come from mCurFitness, so pushOne must set it first. The returned call is kept so
     * that cancel can stop it.
     */
    protected void sendPushRequest()
    {
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", AppInstance.uid());
        params.put("fitness_id", mCurFitness.m_fitness_id);
        params.put("day_index", mCurFitness.m_fitness_day_id);
        params.put("runner_id", mCurFitness.m_run_id) ;
        params.put("cost_time", mCurFitness.m_cost_time);
        params.put("distance",mCurFitness.m_distance);
        mCall = YDNetWorkBase.netWork().asyncPostInternal(kUrl,params, this);
    }
    @Override
    public void cancel() {

        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }

    }

    @Override
    public void onNetFinished(NetResult netRes) {
        if(netRes.ok()){
            if(mCurFitness != null){
                mCurFitness.m_data_status = 2L;
                mFitnessDb.updateFitness(mCurFitness.m_fitness_id, mCurFitness.m_fitness_day_id,mCurFitness);
                YDLog.logInfo("FitnessPushImp","onNetFinished id : " + mCurFitness.m_fitness_id);
            }
        }
        onPushFinished(netRes);
    }

    /**
     * A null record is ignored, and no callback follows.
     */
    public void pushOne(CFitness localFitness) {
        if(localFitness != null){
            mCurFitness = localFitness;
            sendPushRequest();
            YDLog.logInfo("FitnessPushImp","pushOne id : " + mCurFitness.m_fitness_id);
        }
    }
}
