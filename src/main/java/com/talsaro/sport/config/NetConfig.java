package com.talsaro.sport.config;

import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.sport.controller.net.NetWork;

/**
 * The global (English) API that the Facebook and Twitter connections use.
 */
public class NetConfig {
    public static final String kGlobalHost = "https://api.global-sport.example";

    /**
     * No separator is added, so suffix must begin with "/".
     */
    public static String urlWithSuffix(String suffix) {
        return kGlobalHost + suffix;
    }

    /**
     * Adds what the sport network adds to such requests.
     */
    public static void fillExtraInfo(YDHttpParams params) {
        ((NetWork) YDNetWorkBase.netWork()).fillExtraInfo(params);
    }
}
