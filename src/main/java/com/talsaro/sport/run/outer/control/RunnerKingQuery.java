/*
 * Sends a one-off POST asking for the run king near a location. It returns the okhttp Call and
 * leaves the result to the given callback.
 */
package com.talsaro.sport.run.outer.control;

import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.controller.account.AppInstance;

import okhttp3.Call;

public class RunnerKingQuery {
    public final String RUN_NEAR_ENTRANCE_URL = Configs.HTTP_HOST+ "/yd_runner/get_runner_king";

    public Call queryRunnerEntrance(double latitude,double longtitude,String operType,YDNetWorkBase.YDNetCallBack callBack) {
        YDHttpParams httpParams = YDHttpParams.genValidParams();
        httpParams.put("user_id", AppInstance.uid());
        httpParams.put("latitude",latitude);
        httpParams.put("longitude",longtitude);
        httpParams.put("oper_type",operType);  //operType -> single all
        // The returned okhttp Call can be used to cancel the request.
        return YDNetWorkBase.netWork().asyncPostInternal(RUN_NEAR_ENTRANCE_URL,httpParams, callBack);
    }
}
