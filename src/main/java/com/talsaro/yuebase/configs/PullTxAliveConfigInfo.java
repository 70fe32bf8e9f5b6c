/*
 * Fetches a per-user setting from the server and stores it locally: tryPullConfigInfo posts the
 * user id and, on a successful reply, copies the pull_tecent_news string into the multi-process
 * preferences and records when it was fetched.
 */
package com.talsaro.yuebase.configs;

import com.litesuits.android.async.TaskExecutor;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.account.AppInstance;

public class PullTxAliveConfigInfo  {

    public static final String kGetTencentConfig = Configs.HTTP_HOST + "/module/get_tencent_config";

    public static final String PULL_TENCENT_NEWS = "pull_tecent_news";


    public void tryPullConfigInfo() {

        YDNetWorkBase.netWork().asyncPostInternal(kGetTencentConfig,
                YDHttpParams.genValidParams("user_id", Long.valueOf(AppInstance.uid())),
                new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(final NetResult result) {

                // Failed requests are ignored, leaving the value and timestamp from the last
                // success.
                if (result.ok()) {

                    // A missing key gives an empty string, which is stored as is.
                    final String pullTecentNews = result.data().optString(PULL_TENCENT_NEWS);
                    // The preference writes run as a background task, so the network callback does
                    // not wait on storage; the value is captured in a final local before the
                    // hand-off.
                    TaskExecutor.start(new Runnable() {
                        @Override
                        public void run() {
                            UserInstance.userMulProcessPreferences().setString(PULL_TENCENT_NEWS, pullTecentNews);
                            UserInstance.userPreferences().edit().putLong("pull_config_time", System.currentTimeMillis()).apply();
                        }
                    });


                }

            }
        });


    }


}
