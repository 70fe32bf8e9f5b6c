/*
 * Static request helpers that send the current uid as user_id to one of two configured endpoints.
 * Each passes YDNetWorkRequest a fresh ShareDelopyInfo or ShareDynaicInfo as the result object and
 * returns a CancelAble for the request. Both methods lock the class object, so concurrent calls
 * build and start their requests one after another.
 */
package com.talsaro.sport.ui.base;

import com.talsaro.common.base.CancelAble;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.net.IYDNetWorkCallback;
import com.talsaro.sport.controller.net.YDNetWorkRequest;

public class ShareDelopyOperator {

    public static final synchronized CancelAble getShareInfo(IYDNetWorkCallback iydNetWorkCallback) {

        YDHttpParams getParams = new YDHttpParams();

        getParams.put("user_id", AppInstance.uid());

        YDNetWorkRequest request = new YDNetWorkRequest();
        return request.execute(Configs.SHARE_EXPLOY_URL, getParams, iydNetWorkCallback, new ShareDelopyInfo());

    }

    public static final synchronized CancelAble getShareDynamic(int uId,IYDNetWorkCallback iydNetWorkCallback) {

        YDHttpParams getParams = new YDHttpParams();

        getParams.put("user_id", AppInstance.uid());

        YDNetWorkRequest request = new YDNetWorkRequest();
        return request.execute(Configs.SHARE_EXPLOY_DYNAMIC, getParams, iydNetWorkCallback, new ShareDynaicInfo());

    }

}
