/*
 * Builds and sends every elfin-related request to endpoints under one shared path. Each static
 * method gets a fresh parameter set from YDHttpParams.genValidParams, adds user and elfin ids and,
 * where one endpoint serves several actions, an oper_type, then posts it. Most methods go through
 * YDNetWorkRequest.execute with a new instance of the data class for that response, or null when
 * no model is given, and return a CancelAble. stealEnergy, useElfinSkill and getElfinTalkInfo
 * instead call YDNetWorkBase.netWork().asyncPostInternal with a raw callback and return the okhttp
 * Call. No state is kept between calls. The current user comes from AppInstance.uid() at call
 * time, except in queryStolenInfo, which takes a caller-supplied user id.
 */
package com.talsaro.sport.ui.elfin;

import com.talsaro.common.base.CancelAble;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.net.IYDNetWorkCallback;
import com.talsaro.sport.controller.net.YDNetWorkRequest;
import com.talsaro.sport.ui.elfin.data.AllElfinSimpleInfo;
import com.talsaro.sport.ui.elfin.data.Elfin;
import com.talsaro.sport.ui.elfin.data.ElfinEnergy;
import com.talsaro.sport.ui.elfin.data.ElfinFriendList;
import com.talsaro.sport.ui.elfin.data.ElfinMainInfo;
import com.talsaro.sport.ui.elfin.data.ElfinUpgrade;
import com.talsaro.sport.ui.elfin.data.EnergyStolenInfo;

import okhttp3.Call;

/**
 * Elfin network helper
 */
public class ElfinNetworkHelper {


    /**
     * Every URL below is built from this prefix when the class initialises, so the host in
     * Configs.HTTP_HOST decides where all elfin requests go.
     */
    private final static String kElfinFileUrl = Configs.HTTP_HOST + "/yd_pokemon/";

    // oper_type: adopt / follow / use_skin / upgrade
    private final static String kOperatePokemonUrl = kElfinFileUrl + "operate_pokemon";

    /**
     * Used only by queryStolenInfo.
     */
    private final static String kGetUserStealInfoUrl = kElfinFileUrl + "get_user_steal_infos";

    /**
     * Despite the name, queryMyFollowedElfin posts any user id here, together with the current
     * user as from_user_id.
     */
    private final static String kGetMyElfinInfoUrl = kElfinFileUrl + "get_my_pokemon_infos";

    // oper_type: 'all' 获取全部精灵列表, 'alone' 获取某一特定精灵
    private final static String kGetAllElfinInfoUrl = kElfinFileUrl + "get_pokemon_infos";

    /**
     * Used by useElfinSkill, which sends skill_id and no oper_type.
     */
    private final static String kOperateElfinSkillUrl = kElfinFileUrl + "operate_pokemon_skill";

    /**
     * Used by queryFriendElfinList; the reply goes into ElfinFriendList.
     */
    private final static String kGetFriendElfinUrl = kElfinFileUrl + "get_user_friend_pokemon";

    // oper_type: collect / steal
    private final static String kOperateGrowthBallUrl = kElfinFileUrl + "operate_growth_ball";


    /**
     * Used by getElfinTalkInfo, which hands no model class over and leaves the reply to the raw
     * callback.
     */
    private static final String kGetElfinTalkingInfo = kElfinFileUrl + "get_pokemon_talking_info";


    /**
     * The "all" oper_type on the shared get_pokemon_infos endpoint returns the full list.
     * AllElfinSimpleInfo then reads its "infos" array.
     */
    public static CancelAble queryAllElfin(IYDNetWorkCallback callback) {
        YDHttpParams httpParams = YDHttpParams.genValidParams();

        httpParams.put("user_id", AppInstance.uid());
        httpParams.put("oper_type", "all");
        CancelAble op = new YDNetWorkRequest().execute(kGetAllElfinInfoUrl,
                                                        httpParams, callback, new AllElfinSimpleInfo());
        return op;
    }

    /**
     * This uses the same endpoint as queryAllElfin, but "alone" plus pokemon_id selects a single
     * elfin. The reply goes into Elfin, whose parseJson looks for a nested "pokemon_info" object.
     */
    public static CancelAble queryElfinDetail(int elfinId, IYDNetWorkCallback callback) {
        YDHttpParams httpParams = YDHttpParams.genValidParams();

        httpParams.put("user_id", AppInstance.uid());
        httpParams.put("oper_type", "alone");
        httpParams.put("pokemon_id", elfinId);
        CancelAble op = new YDNetWorkRequest().execute(kGetAllElfinInfoUrl,
                httpParams, callback, new Elfin());
        return op;
    }

    public static CancelAble queryFriendElfinList(IYDNetWorkCallback callback) {
        YDHttpParams httpParams = YDHttpParams.genValidParams();

        httpParams.put("user_id", AppInstance.uid());
        CancelAble op = new YDNetWorkRequest().execute(kGetFriendElfinUrl,
                httpParams, callback, new ElfinFriendList());
        return op;
    }

    /**
     * Collecting and stealing share one endpoint and identify the energy ball by pokemon_id,
     * sport_type and day_id. Those values are read straight from energy, so energy must not be
     * null.
     */
    public static CancelAble collectEnergy(int elfinId, ElfinEnergy energy, IYDNetWorkCallback callback) {
        YDHttpParams httpParams = YDHttpParams.genValidParams();
        httpParams.put("user_id", AppInstance.uid());
        httpParams.put("pokemon_id", elfinId);
        httpParams.put("sport_type", energy.sportType);
        httpParams.put("oper_type", "collect");
        httpParams.put("day_id", energy.dayId);
        CancelAble op = new YDNetWorkRequest().execute(kOperateGrowthBallUrl,
                httpParams, callback, null);
        return op;
    }


    /**
     * This differs from collectEnergy only by steal_user_id and oper_type "steal", and it bypasses
     * YDNetWorkRequest. The caller therefore cancels through the returned Call rather than a
     * CancelAble.
     */
    public static Call stealEnergy(long targetId, int elfinId, ElfinEnergy energy, YDNetWorkBase.YDNetCallBack inCallBack) {
        YDHttpParams httpParams = YDHttpParams.genValidParams();
        httpParams.put("user_id", AppInstance.uid());
        httpParams.put("steal_user_id", targetId);
        httpParams.put("pokemon_id", elfinId);
        httpParams.put("sport_type", energy.sportType);
        httpParams.put("oper_type", "steal");
        httpParams.put("day_id", energy.dayId);
        Call op = YDNetWorkBase.netWork().asyncPostInternal(kOperateGrowthBallUrl,
                httpParams, inCallBack);
        return op;
    }

    /**
     * cur_rank sends the rank the caller currently shows for the elfin, and the reply is handed to
     * a new ElfinUpgrade.
     */
    public static CancelAble upgradeElfin(int elfinId, int curRank, IYDNetWorkCallback callback) {
        YDHttpParams httpParams = YDHttpParams.genValidParams();
        httpParams.put("user_id", AppInstance.uid());
        httpParams.put("pokemon_id", elfinId);
        httpParams.put("oper_type", "upgrade");
        httpParams.put("cur_rank", curRank);
        CancelAble op = new YDNetWorkRequest().execute(kOperatePokemonUrl,
                httpParams, callback, new ElfinUpgrade());
        return op;
    }

    // 状态修改
    public static CancelAble adoptElfin(int elfinId, IYDNetWorkCallback callback) {
        YDHttpParams httpParams = YDHttpParams.genValidParams();
        httpParams.put("user_id", AppInstance.uid());
        httpParams.put("pokemon_id", elfinId);
        // adopt, follow and use_skin all post to operate_pokemon and differ only by oper_type and,
        // for use_skin, skin_id.
        httpParams.put("oper_type", "adopt");
        CancelAble op = new YDNetWorkRequest().execute(kOperatePokemonUrl,
                httpParams, callback, null);
        return op;
    }

    // 状态修改
    public static CancelAble followChange(int elfinId, IYDNetWorkCallback callback) {
        YDHttpParams httpParams = YDHttpParams.genValidParams();
        httpParams.put("user_id", AppInstance.uid());
        httpParams.put("pokemon_id", elfinId);
        // Only the elfin id is sent, with no on or off value, so the same request is posted
        // whatever the current follow state is.
        httpParams.put("oper_type", "follow");
        CancelAble op = new YDNetWorkRequest().execute(kOperatePokemonUrl,
                httpParams, callback, null);
        return op;
    }

    // 状态修改
    public static CancelAble useSkin(int elfinId, int skinId, IYDNetWorkCallback callback) {

        YDHttpParams httpParams = YDHttpParams.genValidParams();
        httpParams.put("user_id", AppInstance.uid());
        httpParams.put("pokemon_id", elfinId);
        httpParams.put("oper_type", "use_skin");
        httpParams.put("skin_id", skinId);
        CancelAble op = new YDNetWorkRequest().execute(kOperatePokemonUrl,
                httpParams, callback, null);
        return op;
    }

    /**
     * This request carries no oper_type; the endpoint is chosen by URL alone.
     */
    public static Call useElfinSkill(int elfinId, int skillId, YDNetWorkBase.YDNetCallBack inCallBack) {
        YDHttpParams httpParams = YDHttpParams.genValidParams();

        httpParams.put("user_id", AppInstance.uid());
        httpParams.put("pokemon_id", elfinId);
        httpParams.put("skill_id", skillId);

        Call op = YDNetWorkBase.netWork().asyncPostInternal(kOperateElfinSkillUrl,
                httpParams, inCallBack);
        return op;
    }


    public static Call getElfinTalkInfo(int elfinId, YDNetWorkBase.YDNetCallBack inCallBack) {

        YDHttpParams httpParams = YDHttpParams.genValidParams();
        httpParams.put("user_id", AppInstance.uid());
        httpParams.put("pokemon_id", elfinId);

        // The okhttp Call is returned directly, so the response reaches inCallBack without any
        // parsing here.
        return YDNetWorkBase.netWork().asyncPostInternal(kGetElfinTalkingInfo, httpParams, inCallBack);
    }

    // 获取偷精灵的信息
    public static CancelAble queryStolenInfo(long userId, int offset,
                                             IYDNetWorkCallback callback) {
        YDHttpParams httpParams = YDHttpParams.genValidParams();
        // user_id here is the caller's userId, not AppInstance.uid(), so any user's steal records
        // can be asked for; offset is passed through unchanged.
        httpParams.put("user_id", userId);
        httpParams.put("offset", offset);
        CancelAble op = new YDNetWorkRequest().execute(kGetUserStealInfoUrl,
                httpParams, callback, new EnergyStolenInfo());
        return op;
    }

    // 获取指定用户的精灵信息
    public static CancelAble queryMyFollowedElfin(long userId,
                                                  IYDNetWorkCallback callback) {
        YDHttpParams httpParams = YDHttpParams.genValidParams();
        // user_id names the user whose elfin is shown, while from_user_id always carries the
        // current user.
        httpParams.put("user_id", userId);
        httpParams.put("from_user_id", AppInstance.uid());
        CancelAble op = new YDNetWorkRequest().execute(kGetMyElfinInfoUrl,
                httpParams, callback, new ElfinMainInfo());
        return op;
    }
}
