/*
 * Builds and sends an asynchronous POST that fetches the current user's sport footprint data
 * grouped by city.
 */
package com.talsaro.yuebase.ui.history.request;

import android.text.TextUtils;

import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.controller.account.AppInstance;

import okhttp3.Call;

public class TimelineRequest {

    private static final String GET_SPORT_PRINT_CITYS_URL = Configs.HTTP_HOST + "/sport/get_user_sport_city";

    /**读取用户脚印数据，精确到城市
     */
    public static Call getSportPrintCitys(int kindId ,String month_ids ,String year_ids,YDNetWorkBase.YDNetCallBack clbk) {

        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", AppInstance.uid());
        params.put("kind_id", kindId);
        // Each filter is sent only when it is non-empty, so null or "" leaves that parameter out
        // of the request.
        if(!TextUtils.isEmpty(month_ids)){
            params.put("month_ids", month_ids);
        }
        if(!TextUtils.isEmpty(year_ids)){
            params.put("year_ids", year_ids);
        }

        // The result arrives through clbk; the returned okhttp3 Call can be kept so the request
        // can be cancelled.
        return YDNetWorkBase.netWork().asyncPostInternal(GET_SPORT_PRINT_CITYS_URL ,params, clbk);
    }
}
