/*
 * Pages nearby run-king results from the server into a QueryList. setParams stores the location
 * and oper type; query loads the first page, and queryMore asks for the next page starting at the
 * current list size. Each reply arrives in onYDNetWorkCallback. On a first-page load it replaces
 * runKingInfos, and on a later page it appends to it. It then fires the list notification and
 * tells the listener registered by the latest query or queryMore call. The queryMore flag is
 * shared state set per request, so a reply is handled according to whichever request was sent
 * last.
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
import com.talsaro.sport.run.outer.entries.RunKingInfos;
import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.List;

// 获取节点的跑王信息
public class NearbyRunKingQuery extends QueryList implements IYDNetWorkCallback {
    public static final String Tag = "NearbyRunKingQuery";
    public static final String kAll = "all";
    public static final String kSingle = "single";

    private static final String kGetNearbyRunnerKing = Configs.HTTP_HOST + "/yd_runner/get_nearby_runner_king";

    private CancelAble cancelAble;
    public RunKingInfos runKingInfos = new RunKingInfos();
    private QueryList.OnQueryFinishedListener listener;
    private double latitude = 0;
    private double longitude = 0;
    private String operType = kAll;
    private boolean queryMore = false;  //是否是第二页查询

    //获取节点的跑王信息
    public CancelAble queryRunKing(double latitude, double longitude, String operType, boolean queryMore) {
        // A null or empty oper type, or a location of exactly 0,0, rejects the request. That
        // location is the field default before setParams runs. The method then returns null, and
        // no callback or listener call follows.
        if (TextUtils.isEmpty(operType) || (latitude == 0 && longitude == 0)) {
            YDLog.logWannig(Tag, "params is illegal");
            return null;
        }
        // Stored before sending so the callback knows whether to replace or append.
        this.queryMore = queryMore;
        YDNetWorkRequest request = new YDNetWorkRequest();
        YDHttpParams httpParams = YDHttpParams.genValidParams();
        httpParams.put("user_id", AppInstance.uid());
        httpParams.put("latitude", latitude);
        httpParams.put("longitude", longitude);
        httpParams.put("oper_type", operType);
        // The offset is the count already held: with 20 items loaded, the next page sends offset
        // 20. A first-page query always sends 0.
        httpParams.put("offset", queryMore ? runKingInfos.runKingInfos.size() : 0);
        return request.execute(kGetNearbyRunnerKing, httpParams, this, new RunKingInfos());
    }

    public void setParams(double latitude, double longtitude, String operType) {
        this.latitude = latitude;
        this.longitude = longtitude;
        this.operType = operType;
    }

    @Override
    public void cancel() {
        if (cancelAble != null) {
            cancelAble.cancel();
        }
    }

    @Override
    public List data() {
        return runKingInfos.runKingInfos;
    }

    @Override
    public boolean hasMore() {
        return runKingInfos.hasMore;
    }

    @Override
    public void query(OnQueryFinishedListener listener) {
        this.listener = listener;
        // cancelAble becomes null when the parameters are rejected, so a later cancel does
        // nothing.
        cancelAble = queryRunKing(latitude, longitude, operType, false);
    }

    @Override
    public void queryMore(OnQueryFinishedListener listener) {
        this.listener = listener;
        cancelAble = queryRunKing(latitude, longitude, operType, true);
    }

    @Override
    public <T extends JSONCacheAble> void onYDNetWorkCallback(int err_code, String err_msg, T data, CancelAble cancelAbe) {
        if (err_code == 0) {
            if (data instanceof RunKingInfos) {
                if (!queryMore) {
                    this.runKingInfos = (RunKingInfos) data;
                    notifyListUpdate();
                } else {
                    // Appended pages add to the list; hasMore takes the value from the latest
                    // page.
                    RunKingInfos queryInfo = (RunKingInfos) data;
                    int appendedCount = queryInfo.runKingInfos.size();
                    this.runKingInfos.runKingInfos.addAll(queryInfo.runKingInfos);
                    this.runKingInfos.hasMore = queryInfo.hasMore;
                    notifyAppend(appendedCount);
                }

            }
        }
        // The listener hears of every callback, success or error. Success means err_code 0, and
        // data of another type still counts as success without changing the list.
        if (listener != null) {
            listener.onQueryFinished(this, err_code == 0, queryMore, err_msg);
        }

    }
}
