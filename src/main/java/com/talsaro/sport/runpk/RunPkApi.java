/*
 * Sends the run PK requests asynchronously and hands each reply to the caller's callback rather
 * than returning it. Every call starts its params with user_id from AppInstance.uid() and posts
 * them through YDNetWorkBase. Homepage queries go to kRunPkHomepage. Join, acknowledge and pop
 * reports all go to kRunPkOperate and differ only in oper_type and in the extra id they add.
 */
package com.talsaro.sport.runpk;

import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.controller.account.AppInstance;

public class RunPkApi {

    final static public String TAG = "Sheldon";
 
    final static public String kRunPkOperate    = Configs.HTTP_HOST + "/run_pk/operate";    // pk操作
    final static public String kRunPkHomepage   = Configs.HTTP_HOST + "/run_pk/homepage";   // pk的数据信息

    public static void joinRunPk(int competitor_id, YDNetWorkBase.YDNetCallBack callBack) {
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid());
        // The join operation also needs competitor_id, which names the opponent being joined.
        params.put("oper_type", "join");
        params.put("competitor_id", competitor_id);
        YDNetWorkBase.netWork().asyncPostInternal(kRunPkOperate, params, callBack);
    }
    public static void queryRunPkHomepage(YDNetWorkBase.YDNetCallBack callBack) {
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid());
        YDNetWorkBase.netWork().asyncPostInternal(kRunPkHomepage, params, callBack);
    }
    public static void reportRunPkAck(int game_id, YDNetWorkBase.YDNetCallBack callBack) {
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid());
        // The report_ack operation names its game by game_id.
        params.put("oper_type", "report_ack");
        params.put("game_id", game_id);
        YDNetWorkBase.netWork().asyncPostInternal(kRunPkOperate, params, callBack);
    }
    public static void reportRunPkPop(YDNetWorkBase.YDNetCallBack callBack) {
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid());
        // The report_pop operation adds nothing beyond user_id and oper_type.
        params.put("oper_type", "report_pop");
        YDNetWorkBase.netWork().asyncPostInternal(kRunPkOperate, params, callBack);
    }
}
