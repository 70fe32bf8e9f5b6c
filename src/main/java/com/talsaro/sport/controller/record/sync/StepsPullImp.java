/*
 * Downloads the user's step records from the server and stores them in the local step database,
 * then asks the step service to reload when today's stored total exceeds the displayed one.
 * pullStep makes two requests: a small range whose reply carries the record count in cnt, then the
 * range from 0 to that count, whose infos array BatchInsertStep writes on a pool thread before
 * success is reported. pullLastStep makes one request for the range 0 to 7 and writes the reply
 * through updateLastStepData. The call field marks a request in flight for both paths: each starts
 * only when it is null, and onStepFinished clears it.
 */
package com.talsaro.sport.controller.record.sync;

import com.litesuits.android.async.SimpleTask;
import com.talsaro.common.base.CancelAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.YDExecutor;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.TodayAchievement;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.run.step.StepDBHelper;
import com.talsaro.yuebase.imodule.ModuleHub;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class StepsPullImp implements CancelAble {

    StepsPullListener listener;

    /**
     * Range end already requested; it is set to the total once the second request is issued, so
     * the non-final branch of BatchInsertStep can tell whether records beyond it remain.
     */
    private int curLoadCnt = 0;
    /**
     * Record count from the cnt key of pullStep's first reply; 0 when the key is absent.
     */
    private int totalCnt = 0;

    private static final int kPullStepCount = 1;

    private Call call;

    public StepsPullImp(StepsPullListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null instead of a call when building the parameters or posting throws; then no
     * callback follows, call stays null and inPulling reports false.
     */
    private Call getGroupRunStep(int st, int et, YDNetWorkBase.YDNetCallBack callBack) {

        try {
            YDHttpParams httpParams = YDHttpParams.genValidParams(
                    "user_id", AppInstance.uid(),
                    "begin_cnt", st,
                    "end_cnt", et
            );
            return YDNetWorkBase.netWork().asyncPostInternal(Configs.getApiBaseUrl() + "get_user_group_run_step", httpParams, callBack);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The listener is told first and call is cleared only afterwards, so a pullStep or
     * pullLastStep made from inside onStepsPullFinished returns without sending a request.
     */
    private void onStepFinished(NetResult result) {
        if (null != listener) {
            listener.onStepsPullFinished(result);
        }

        if (result.ok()) {
            int stepCount = TodayAchievement.getTodayUserStep(true);
            int displayCount = TodayAchievement.getTodayDisplayUserStepCount();
            // Example: 8000 steps in the database against 7500 displayed triggers a reload; equal
            // or lower counts leave the service alone.
            if (stepCount > displayCount) {
                try {
                    ModuleHub.moduleSport().iStepService().reloadStepCount(ShadowApp.context());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            YDLog.logInfo("StepPull", "stepCount : " + stepCount + " , displayCount : " + displayCount);
        }
        call = null;
    }

    @Override
    public void cancel() {
        if (null != call) {
            call.cancel();
            call = null;
        }
    }

    private class BatchInsertStep extends SimpleTask<Void> {

        private boolean loadFinish;

        private JSONArray jsonSteps;

        public BatchInsertStep(JSONObject result, boolean loadFinish) {
            jsonSteps = result.optJSONArray("infos");
            this.loadFinish = loadFinish;
        }

        @Override
        protected Void doInBackground() {
            StepDBHelper.getInstance(ShadowApp.context()).updateStepData(jsonSteps, true);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // With loadFinish false, a total above curLoadCnt requests the remaining range from
            // curLoadCnt to totalCnt and marks it loaded; otherwise the pull ends successfully.
            if (!loadFinish) {
                if (totalCnt > curLoadCnt) {
                    call = getGroupRunStep(curLoadCnt, totalCnt, callBack2);
                    curLoadCnt = totalCnt;
                } else {
                    onStepFinished(NetResult.sussRes());
                }
            } else {
                onStepFinished(NetResult.sussRes());
            }
        }
    }

    private YDNetWorkBase.YDNetCallBack callBack1 = new YDNetWorkBase.YDNetCallBack() {
        @Override
        public void onNetFinished(NetResult result) {
            if (result.ok()) {
                // Example: a cnt of 250 leads to a request for records 0 to 250, and curLoadCnt
                // becomes 250.
                totalCnt = result.data().optInt("cnt");
                call = getGroupRunStep(0, totalCnt, callBack2);
                curLoadCnt = totalCnt;
            } else {
                onStepFinished(new NetResult(1));
            }
        }
    };

    private YDNetWorkBase.YDNetCallBack callBack2 = new YDNetWorkBase.YDNetCallBack() {
        @Override
        public void onNetFinished(NetResult result) {
            if (result.ok()) {
                // The database write runs on YDExecutor.sPoolExecutor; with loadFinish true,
                // success is reported from onPostExecute only after the write is done.
                new BatchInsertStep(result.data(), true).executeOnExecutor(YDExecutor.sPoolExecutor);
            } else {
                onStepFinished(new NetResult(1));
            }
        }
    };

    private YDNetWorkBase.YDNetCallBack callBackUpdate = new YDNetWorkBase.YDNetCallBack() {
        @Override
        public void onNetFinished(NetResult result) {
            if (result.ok()) {
                // These records are written directly in the callback rather than through
                // BatchInsertStep.
                StepDBHelper.getInstance(ShadowApp.context()).updateLastStepData(result.data().optJSONArray("infos"));
                onStepFinished(NetResult.sussRes());
            } else {
                onStepFinished(new NetResult(1));
            }
        }
    };

    public boolean inPulling() {
        return call != null;
    }

    /**
     * Ignored while any pull is in flight; a failure of either request reports NetResult(1) to the
     * listener.
     */
    public void pullStep() {
        if (null != call) {
            return;
        }
        curLoadCnt = kPullStepCount;
        call = getGroupRunStep(0, kPullStepCount, callBack1);
    }

    //last seven step;
    public void pullLastStep() {
        if (null != call) {
            return;
        }
        call = getGroupRunStep(0, 7, callBackUpdate);
    }

    public interface StepsPullListener {
        void onStepsPullFinished(NetResult result);
    }
}
