/*
 * Builds request URLs by putting the host, or the host followed by "/sport/", in front of a path.
 * Both prefixes stay null until restHost copies Configs.HTTP_HOST into them, so restHost must run
 * before either builder is used.
 */
package com.talsaro.yuebase.controller.config;

import com.talsaro.sport.common.Configs;

public class NetConfigs {
    private static String kHttpHost;
    private static String kHttpSport;

    public static String urlWithHost(String action) {
        // If restHost has not run yet, kHttpHost is null and the result starts with the text
        // "null".
        return kHttpHost + action;
    }

    public static String urlWithSport(String url) {
        return kHttpSport + url;
    }

    public static final String kReportUrl = "http://report.example/ydreport/report_batch";

    private NetConfigs sInstance;

    public static void restHost() {
        Configs.setApiBaseUrl(Configs.HTTP_HOST);
        kHttpHost = Configs.HTTP_HOST;
        kHttpSport = kHttpHost + "/sport/";
    }

    public NetConfigs instance() {
        if (sInstance == null)
            sInstance = new NetConfigs();
        return sInstance;
    }
}
