package com.talsaro.sport.ad;

import com.talsaro.common.net.YDNetWorkBase;

import java.util.List;

/**
 * Calls the notify urls an ad carries (shown, clicked, download started or finished); the
 * answers are not read.
 */
public class AdReport {
    public static void accessNet(List<String> urls) {
        // Without urls or a network layer, nothing is sent.
        if (urls == null || YDNetWorkBase.netWork() == null) {
            return;
        }
        for (String url : urls) {
            // No params and no callback.
            YDNetWorkBase.netWork().asyncGet(url, null, null);
        }
    }
}
