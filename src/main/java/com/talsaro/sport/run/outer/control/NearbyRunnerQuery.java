/*
 * Pages nearby runners from the server for two oper types, recent and often, each with its own
 * RunInfos list. setParams picks the location and type, and query or queryMore sends a request.
 * onYDNetWorkCallback later replaces or extends the list chosen by requestOperType, fires the list
 * notification, and reports to the latest registered listener. The QueryList accessors data and
 * hasMore return null and false, so results are reachable only through the public infos and
 * ofenInfos fields.
 */
package com.talsaro.sport.run.outer.control;

import android.text.TextUtils;

import com.talsaro.common.base.CancelAble;
import com.talsaro.common.data.QueryList;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.net.IYDNetWorkCallback;
import com.talsaro.sport.controller.net.YDNetWorkRequest;
import com.talsaro.sport.run.outer.entries.RunInfos;
import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.List;

/**
 * Keeps two separate result sets, one per oper type; a response goes to the set of the oper type
 * it was requested with.
 */
public class NearbyRunnerQuery extends QueryList implements IYDNetWorkCallback {
    public static final String kRecentRun = "recent"; //最近跑
    public static final String kOftenRun = "often"; //经常跑
    public String Tag = "NearbyRunnerQuery";

    public final String RUNNER_NEAR_URL = Configs.HTTP_HOST + "/yd_runner/get_nearby_runner";

    private double latitude;
    private double longtitude;
    private String operType;
    private boolean queryMore;
    private String requestOperType;
    private OnQueryFinishedListener listener;
    private CancelAble cancelAble;

    public RunInfos infos = new RunInfos();
    public RunInfos ofenInfos = new RunInfos();

    public NearbyRunnerQuery() {
        // Recent is the default type until setParams changes it.
        operType = kRecentRun;
    }

    private CancelAble queryNearRunner(double latitude, double longtitude, String operType, boolean queryMore) {
        // A null or empty type, or a location of exactly 0,0, returns null without sending. The
        // latter is the default when setParams was never called.
        if ((TextUtils.isEmpty(operType) || (latitude == 0 && longtitude == 0))) {
            YDLog.logWannig(Tag, "params is illegal");
            return null;
        }

        this.queryMore = queryMore;
        // Snapshots the type actually sent, so a setParams call before the reply cannot redirect
        // the result to the other list.
        this.requestOperType = operType;
        YDNetWorkRequest request = new YDNetWorkRequest();
        YDHttpParams httpParams = YDHttpParams.genValidParams();
        httpParams.put("user_id", AppInstance.uid());
        httpParams.put("latitude", latitude);
        httpParams.put("longitude", longtitude);
        httpParams.put("oper_type", operType);
        int offset = 0;
        // Any type other than recent, compared case-insensitively, is counted against ofenInfos.
        // For example, recent with 15 runners held sends offset 15, and a first-page query sends
        // 0.
        if (queryMore) {
            if (operType.equalsIgnoreCase(kRecentRun)) {
                offset = infos.runnerInfos.size();
            } else {
                offset = ofenInfos.runnerInfos.size();
            }
        }
        httpParams.put("offset", offset);

        return request.execute(RUNNER_NEAR_URL, httpParams, this, new RunInfos());
    }

    public void setParams(double latitude, double longtitude, String operType) {
        this.latitude = latitude;
        this.longtitude = longtitude;
        this.operType = operType;
    }

    @Override
    public <T extends JSONCacheAble> void onYDNetWorkCallback(int err_code, String err_msg, T data, CancelAble cancelAbe) {
        if (err_code == 0) {
            if (data instanceof RunInfos) {
                RunInfos queryinfos = (RunInfos) data;
                if (!queryMore) {
                    // The reply goes to the list of the type it was requested with, not to the
                    // current operType.
                    if (requestOperType.equalsIgnoreCase(kRecentRun)) {
                        infos = queryinfos;
                    } else {
                        ofenInfos = queryinfos;
                    }
                    notifyListUpdate();
                } else {
                    // Only the runner list grows on an appended page; no hasMore value is copied
                    // from the reply.
                    int appendCount = queryinfos.runnerInfos.size();
                    if (requestOperType.equalsIgnoreCase(kRecentRun)) {
                        infos.runnerInfos.addAll(queryinfos.runnerInfos);
                    } else {
                        ofenInfos.runnerInfos.addAll(queryinfos.runnerInfos);
                    }
                    notifyAppend(appendCount);
                }

            }
        }

        // Called after every reply, error or not; success means err_code 0.
        if (listener != null) {
            listener.onQueryFinished(this, err_code == 0, queryMore, err_msg);
        }

    }

    @Override
    public void cancel() {
        if (cancelAble != null) {
            cancelAble.cancel();
        }
    }

    @Override
    public List data() {
        // Returns null rather than either list.
        return null;
    }

    @Override
    public boolean hasMore() {
        // Always false, whatever the server reports.
        return false;
    }

    @Override
    public void query(OnQueryFinishedListener listener) {
        this.listener = listener;
        cancelAble = queryNearRunner(latitude, longtitude, operType, false);
    }

    @Override
    public void queryMore(OnQueryFinishedListener listener) {
        this.listener = listener;
        cancelAble = queryNearRunner(latitude, longtitude, operType, true);
    }
}
