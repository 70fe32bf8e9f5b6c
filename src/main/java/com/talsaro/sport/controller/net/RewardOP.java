/*
 * Wraps reward-related POST requests, each returning the okhttp Call, or null, so callers can
 * cancel. Share-reward status is cached in static fields for one hour. checkShareRewardStatus
 * answers from that cache inside the window without a request. Otherwise it queries
 * draw_share_reward with operation 1, and a success or code 17 refreshes the cache.
 * drawShareReward (operation 2) marks the reward as used on success, clear() resets the cache, and
 * the ydtask methods post the user and task ids unchanged.
 */
package com.talsaro.sport.controller.net;

import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.run.domain.Reward;

import okhttp3.Call;

public class RewardOP {

    /**
     * Time in ms of the last decisive status reply; 0 makes the next status check go to the
     * network.
     */
    public static long lastQueryTime = 0;
    /**
     * Cached answer: true means a share reward is still available.
     */
    public static boolean hasShareReward = true;

    public static Call checkShareReward(final YDNetWorkBase.YDNetCallBack callBack) {
        YDHttpParams params = YDHttpParams.genValidParams("user_id",AppInstance.uid(),"operation",1);
        return YDNetWorkBase.netWork().asyncPostInternal(Configs.getApiBaseUrl() + "draw_share_reward", params, callBack);
    }

    public static Call checkShareRewardStatus(final YDNetWorkBase.YDNetCallBack callBack) {
        // Within 3,600,000 ms of the last decisive reply, the cached flag is replayed at once:
        // true as sussRes(), false as netUnConnected(). null is returned because no request was
        // made.
        if (System.currentTimeMillis() - lastQueryTime < 60 * 60 * 1000) {
            callBack.onNetFinished(hasShareReward ? NetResult.sussRes()
                    : NetResult.netUnConnected());
            return null;
        } else {
            return checkShareReward(new YDNetWorkBase.YDNetCallBack() {
                @Override
                public void onNetFinished(NetResult res) {
                    if (res.ok()) {
                        lastQueryTime = System.currentTimeMillis();
                        hasShareReward = true;
                    } else if (res.code() == 17){
                        lastQueryTime = System.currentTimeMillis();
                        hasShareReward = false;
                    }
                    callBack.onNetFinished(res);
                }
            });
        }
    }

    /**
     * Resets the cache so the next status check queries the server.
     */
    public static void clear() {
        lastQueryTime = 0;
        hasShareReward = true;
    }

    public static Call drawShareReward(Reward reward, final YDNetWorkBase.YDNetCallBack callBack) {
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid(), "operation", 2);
        // Each share field is sent only when set on the Reward.
        if (reward.shareTo != null) {
            params.put("share_to", reward.shareTo);
        }
        if (reward.shareFrom != null) {
            params.put("share_from", reward.shareFrom);
        }
        if (reward.shareSource != null) {
            params.put("share_source", reward.shareSource);
        }
        return YDNetWorkBase.netWork().asyncPostInternal(Configs.getApiBaseUrl() + "draw_share_reward", params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult res) {
                if (res.ok()) {
                    // A successful draw sets the flag to false without updating lastQueryTime; if
                    // the hour window is still open, status checks report no reward until it
                    // expires.
                    hasShareReward = false;
                }
                callBack.onNetFinished(res);
            }
        });
    }

    /**
     * Posts user_id and task_id to get_reward_infos on HTTP_HOST and hands the reply to callBack
     * unchanged.
     */
    public static Call getNewUserRewardInfos(int taskId,YDNetWorkBase.YDNetCallBack callBack){
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", AppInstance.uid());
        params.put("task_id",taskId);
        return YDNetWorkBase.netWork().asyncPostInternal(Configs.HTTP_HOST + "/ydtask/get_reward_infos", params, callBack);
    }

    public static Call getTaskYuebInfo(int taskId,YDNetWorkBase.YDNetCallBack callBack){
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", AppInstance.uid());
        params.put("task_id",taskId);
        return YDNetWorkBase.netWork().asyncPostInternal(Configs.HTTP_HOST + "/ydtask/get_task_yueb_info", params, callBack);
    }

    public static Call drawTaskYueb(int taskId,YDNetWorkBase.YDNetCallBack callBack) {
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", AppInstance.uid());
        params.put("task_id",taskId);
        return YDNetWorkBase.netWork().asyncPostInternal(Configs.HTTP_HOST + "/ydtask/draw_task_yueb", params, callBack);
    }
}
