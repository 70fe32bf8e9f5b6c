/*
 * Downloads day peak step records for the current account and writes them to the step database.
 * pullPeakStep starts one request unless one is pending. StepPeakInsert turns a successful
 * response's peak_infos array into StepPeak objects on the pool executor, and its completion
 * reports success; a failed request reports NetResult(1) at once. Either path clears call, so
 * inPulling turns false and another pull may start.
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
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.run.step.StepDBHelper;
import com.talsaro.sport.run.step.StepPeak;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

public class StepPeakPullImp implements CancelAble {
    public final String kDayPeakRecord = Configs.HTTP_HOST + "/yd_runner/get_day_peak_record";

    public interface StepPeakPullListener {
        void onStepPeakPullFinished(NetResult netResult);
    }

    private StepPeakPullListener listener;
    private Call call;

    public StepPeakPullImp(StepPeakPullListener stepPeakPullListener) {
        listener = stepPeakPullListener;
    }

    /**
     * Sends user_id and kind_id 2. If building or sending the request throws, the error is
     * printed, null is returned, and the listener is never notified.
     */
    private Call getDayPeakRecord() {
        Call call = null;
        try {
            final YDHttpParams params = YDHttpParams.genValidParams();
            params.put("user_id", AppInstance.uid());
            params.put("kind_id", 2);
            call = YDNetWorkBase.netWork().asyncPostInternal(kDayPeakRecord, params, new YDNetWorkBase.YDNetCallBack() {
                @Override
                public void onNetFinished(NetResult netResult) {
                    if (netResult.ok()) {
                        JSONArray array = netResult.data().optJSONArray("peak_infos");
                        new StepPeakInsert(array).executeOnExecutor(YDExecutor.sPoolExecutor);
                    } else {
                        NetResult result = new NetResult(1);
                        onStepPeakFiished(result);
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return call;
    }

    private void onStepPeakFiished(NetResult netResult) {
        if (listener != null)
            listener.onStepPeakPullFinished(netResult);
        call = null;
    }

    /**
     * Aborts the pending request so a new pull can start; the listener stays registered.
     */
    @Override
    public void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    public boolean inPulling() {
        return call != null;
    }

    public void pullPeakStep() {
        if (call != null)
            return;
        call = getDayPeakRecord();
    }

    private class StepPeakInsert extends SimpleTask<Void> {
        private JSONArray array = null;

        public StepPeakInsert(JSONArray array) {
            this.array = array;
        }


        @Override
        protected Void doInBackground() {
            // A missing array writes nothing, but the completion still reports success; an empty
            // array skips the database update.
            if (array != null) {
                final List<StepPeak> stepPeakList = new ArrayList<>();
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        StepPeak peak = new StepPeak(array.optJSONObject(i));
                        stepPeakList.add(peak);
                    }
                }
                if (!stepPeakList.isEmpty())
                    StepDBHelper.getInstance(ShadowApp.context()).updateStepPeak(stepPeakList);

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void none) {
            // Runs after the background write, so the listener hears of success only once the
            // peaks are stored.
            onStepPeakFiished(NetResult.sussRes());
        }
    }
}
