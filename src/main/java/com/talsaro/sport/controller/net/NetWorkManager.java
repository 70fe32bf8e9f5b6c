/*
 * Sets up networking at startup. The host configuration is reset first, then a NetWork built from
 * the application is installed as the shared YDNetWorkBase instance, and finally NetWorkClient is
 * initialised.
 */
package com.talsaro.sport.controller.net;

import android.app.Application;

import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.yuebase.controller.config.NetConfigs;

public class NetWorkManager {
    public NetWorkManager() {
    }

    public static void init(Application application) {
        NetConfigs.restHost();
        YDNetWorkBase.setNetWork(new NetWork(application));
        NetWorkClient.init(application);
    }
}
