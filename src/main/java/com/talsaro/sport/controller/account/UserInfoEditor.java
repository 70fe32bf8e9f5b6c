/*
 * Uploads a new avatar image as a multipart post that carries the user's uid and xyy, and passes
 * the server result on to an optional callback.
 */
package com.talsaro.sport.controller.account;

import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.sport.common.Configs;

import java.io.File;

import okhttp3.Call;

public class UserInfoEditor {

    public static Call uploadUserAvatar(File file, final YDNetWorkBase.YDNetCallBack callBack) {
        String url = Configs.getApiBaseUrl() + "upload_head_web";
        YDHttpParams params = YDHttpParams.genValidParams("userid", AppInstance.uid(), "xyy", AppInstance.account().xyy());
        return YDNetWorkBase.netWork().asyncPostFile(url, params, "file", file, "logo_file", "avatar.jpg",
                new YDNetWorkBase.YDNetCallBack() {
                    @Override
                    public void onNetFinished(NetResult netResult) {
                        netResult.ok();
                        // The callback may be null; the upload still runs and the result is then
                        // dropped.
                        if (callBack != null)
                            callBack.onNetFinished(netResult);
                    }
                });
    }

}
