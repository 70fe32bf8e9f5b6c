/*
 * Builds and posts asynchronous requests for user-related server operations: login, following,
 * profile edits, messages, settings, photos, invitations, friend requests and phone-number
 * lookups. Most methods build a YDHttpParams from their arguments and usually the signed-in uid
 * from AppInstance.uid(), post it through the shared YDNetWorkBase.netWork() instance, and return
 * the okhttp Call so the caller can cancel it. Several methods wrap the raw YDNetCallBack so the
 * response is parsed into a domain object or a single field before a typed listener runs. Two
 * private helper classes chain requests, each starting the next one from the previous response:
 * one builds an invite message from a short URL and, for circle invites, the circle title; the
 * other sends a phone list to the server in batches. openInLimit joins a permission check to the
 * UI, opening the picture picker or showing a toast or dialog depending on the server status.
 */
package com.talsaro.sport.controller.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.talsaro.common.base.CancelAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.net.YDNetWorkBase.YDNetCallBack;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.widget.DialogClickListener;
import com.talsaro.sport.common.widget.SportsDialog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.net.NetWork;
import com.talsaro.sport.main.domain.CircleObject;
import com.talsaro.sport.main.domain.CircleResult;
import com.talsaro.sport.message.domain.BatchPhoneRegistedResult;
import com.talsaro.sport.message.domain.FriendList;
import com.talsaro.sport.message.domain.MessagesResult;
import com.talsaro.sport.message.domain.PhoneUser;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.controller.config.NetConfigs;
import com.talsaro.yuebase.ui.widget.ToastUtil;
import com.talsaro.yuebase.ui.widget.imagepicker.ImagePickerMgr;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

public class UserNetImp {
    /**
     * These endpoints are absolute URLs on Configs.HTTP_HOST rather than paths from
     * NetConfigs.urlWithSport. They are used by getVipInfo, checkSendTopicPermission, adUserAppeal
     * and reportBindClick.
     */
    public static final String kGetVipInfo = Configs.HTTP_HOST+"/membership/get_user_membership_info";
    public static final String kCheckSendTopicPermissionUrl = Configs.HTTP_HOST + "/circle/ads_user";
    public static final String kAppealUrl = Configs.HTTP_HOST+"/circle/ads_user_appeal";
    public static final String kReportClick = Configs.HTTP_HOST + "/yduser/report_user_ball";

    /**
     * The typed callbacks below are called from the wrapping YDNetCallBacks in this class. On a
     * failed NetResult the data argument is null, or 0 for the feed count, and the NetResult
     * carries the error.
     */
    public interface OnGetFriendListCallback {
        void onGetFriendList(FriendList list, NetResult res);
    }

    public interface GetFeedNotifyCountCallback {
        void onGetFeedNotifyCount(int cnt, NetResult netResult);
    }

    public interface GenInviteShotUrlCallback {
        void onGenInviteShotUrl(String shotUrl, NetResult netResult);
    }

    public interface GenInviteInfoListener {
        void onGetInviteInfo(String info, NetResult netResult);
    }

    public interface OnGetMessageListener {
        void onGetMessage(MessagesResult messageResult, NetResult netResult);
    }

    public static Call tryLogin(String phone, String password, YDNetCallBack netCallBack) {
        String api = NetConfigs.urlWithSport("login");
        YDHttpParams params = YDHttpParams.genValidParams("phone", phone, "passwd", password);
        // The password flag is always sent, as in modifyPasswd and changePasswd. fillExtraInfo
        // then adds more fields to the same params before posting. The cast means netWork() must
        // return a NetWork here, or a ClassCastException is thrown before any request is sent.
        params.put("new_passwd_flag", 1);
        ((NetWork)YDNetWorkBase.netWork()).fillExtraInfo(params);
        return YDNetWorkBase.netWork().asyncPostInternal(api, params, netCallBack);
    }

    /**
     * The user_follow endpoint is shared by addAttention, cancelFollow, getUserFollow,
     * getFollowStatus and checkFollow; only oper_type and the extra keys differ. This call makes
     * the current user follow to_uid.
     */
    public static Call addAttention(long to_uid, YDNetCallBack netCallBack) {
        String api = NetConfigs.urlWithSport("user_follow");
        YDHttpParams params = YDHttpParams.genValidParams("oper_type", "add_follow", "user_id", AppInstance.uid(), "follow_user_id", to_uid);
        return YDNetWorkBase.netWork().asyncPostInternal(api, params, netCallBack);
    }

    public static Call cancelFollow(long to_uid, YDNetCallBack netCallBack) {
        String api = NetConfigs.urlWithSport("user_follow");
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid(), "oper_type", "cancel_follow", "follow_user_id", to_uid);
        return YDNetWorkBase.netWork().asyncPostInternal(api, params, netCallBack);
    }

    /**
     * Pages a follow list selected by oper_type, using the begin_cnt and end_cnt window for the
     * current uid.
     */
    public static Call getUserFollow(String oper_type, long gotUserIdWhenFollowMe,int begin_cnt , int end_cnt, YDNetCallBack netCallBack) {
        String api = NetConfigs.urlWithSport("user_follow");
        YDHttpParams params = YDHttpParams.genValidParams("oper_type", oper_type,
                "begin_cnt", begin_cnt,"end_cnt",end_cnt,"user_id",AppInstance.uid());
        // got_user_id is added only when viewing someone else's list. For example, 0 or the user's
        // own uid leaves it out, so only user_id is sent; 12345 (another user) adds
        // got_user_id=12345.
        if (gotUserIdWhenFollowMe > 0 && gotUserIdWhenFollowMe != AppInstance.uid()){
            params.put("got_user_id",gotUserIdWhenFollowMe);
        }
        return YDNetWorkBase.netWork().asyncPostInternal(api, params, netCallBack);
    }

    /**
     * The ids string is sent under the key topic_ids. GenInviteInfoImp calls this with a single
     * circle id and oper_type "topic_ids" to fetch the circle title.
     */
    public static Call getUserCircleTopicInfo(String circle_ids,String oper_type, YDNetCallBack netCallBack){
        String api = Configs.API_CIRCLE_URL + "get_topic_info";
        YDHttpParams params = YDHttpParams.genValidParams("topic_ids", circle_ids, "oper_type", oper_type);
        return YDNetWorkBase.netWork().asyncPostInternal(api, params, netCallBack);
    }

    public static Call getUsersInfo(String user_ids, YDNetCallBack netCallBack) {
        String api = NetConfigs.urlWithSport("get_user_info");
        // Besides the ids, every call asks for get_hx=1, head_size 160 and head_protocal http, so
        // callers cannot choose other values.
        YDHttpParams params = YDHttpParams.genValidParams("user_ids", user_ids, "get_hx", "1", "head_size", "160", "head_protocal", "http");
        return YDNetWorkBase.netWork().asyncPostInternal(api, params, netCallBack);
    }

    public static Call getUserCircleListLatest(long user_id, String oper_type,YDNetCallBack netCallBack){
        String api = Configs.API_CIRCLE_URL + "get_circle_info";
        // This differs from getUserCircleList only by latest_topic=1; both post to get_circle_info
        // for any given user.
        YDHttpParams params = YDHttpParams.genValidParams("user_id", user_id, "oper_type", oper_type,"latest_topic",1);
        return YDNetWorkBase.netWork().asyncPostInternal(api, params, netCallBack);
    }

    public static Call getUserCircleList(long user_id, String oper_type,YDNetCallBack netCallBack){
        String api = Configs.API_CIRCLE_URL + "get_circle_info";
        YDHttpParams params = YDHttpParams.genValidParams("user_id", user_id, "oper_type", oper_type);
        return YDNetWorkBase.netWork().asyncPostInternal(api, params, netCallBack);
    }

    public static Call checkUserBind(long uidA, long uidB, YDNetCallBack netCallBack) {
        String url = Configs.API_BIND_URL + "check_bind";
        // Both uids are explicit, so the bind check can be run between any two users, not only the
        // signed-in one.
        YDHttpParams params = YDHttpParams.genValidParams("user_id_a", uidA, "user_id_b", uidB);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }


    /**
     * Sends the whole profile in one request to Configs.getApiBaseUrl() rather than through
     * urlWithSport.
     */
    public static Call modifyUserInfo(int sex, String province, String city, String love_sports, String signature,
                                      String nick, long birthday,int weight,int height,String honorTile,  YDNetCallBack netCallBack) {
        String url = Configs.getApiBaseUrl() + "modify_user_info";
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid());
        // love_sports and honor_title are put only when non-empty. Every other field, including
        // null strings and zero numbers, is put unconditionally, so callers must pass the current
        // values of fields they do not mean to change.
        if (!TextUtils.isEmpty(love_sports)) {
            params.put("love_sports", love_sports);
        }
        params.put("sex", sex);
        params.put("province", province);
        params.put("city", city);
        params.put("signature", signature);
        params.put("birthday", birthday);
        params.put("nick", nick);
        params.put("weight",weight);
        params.put("height", height);
        if (!TextUtils.isEmpty(honorTile)){
            params.put("honor_title", honorTile);
        }
        // new_flag=1 is appended to every profile update sent from here.
        params.put("new_flag",1);

        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call modifyUserExtraInfo(int single,String work, YDNetCallBack netCallBack) {
        String url = Configs.getApiBaseUrl() + "modify_user_info";

        YDHttpParams params = YDHttpParams.genValidParams(
                "user_id", AppInstance.uid());

        if (single >= 0) {
            params.put("single", single);
        }
        if (work != null) {
            params.put("work", work);
        }

        // 参数已组装，但不发送请求
        Call call = null;
        return call;

    }

    public static Call modifyUserBodyInfo(int weight,int height,YDNetCallBack netCallBack) {
        String url = NetConfigs.urlWithSport("modify_user_info");
        // Only weight and height are sent, and the uid is keyed as userId here.
        YDHttpParams params = YDHttpParams.genValidParams("userId",AppInstance.uid(),
                "weight",weight,"height",height);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call modifyUserHobby(String hobbyStr,YDNetCallBack netCallBack) {
        String url = NetConfigs.urlWithSport("modify_user_info");
        // Unlike modifyUserInfo, love_sports is sent even when hobbyStr is empty.
        YDHttpParams params = YDHttpParams.genValidParams("user_id",AppInstance.uid(),
                "love_sports",hobbyStr);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call sendMsg(long to_uid, String content, YDNetCallBack netCallBack) {
        String url = NetConfigs.urlWithSport("send_message");
        // The sender is always the signed-in user; only the receiver is chosen by the caller.
        YDHttpParams params = YDHttpParams.genValidParams("from_user_id", AppInstance.uid(), "to_user_id", to_uid, "content", content);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    /**
     * Passes a null callback and discards the Call, so the caller cannot observe or cancel the
     * result. Both ids are explicit, so either direction of a conversation can be marked read.
     */
    public static void userReadMsg(long fromUserId, long toUserId) {
        String url = NetConfigs.urlWithSport("read_message");
        YDHttpParams params = YDHttpParams.genValidParams("from_user_id", fromUserId, "to_user_id", toUserId);
        YDNetWorkBase.netWork().asyncPostInternal(url, params, null);
    }

    /**
     * Pages a conversation with a friend. The wrapper parses a MessagesResult with
     * NetWork.fromJson on success and passes null otherwise. listener is used in both branches, so
     * it must not be null.
     */
    public static Call getFriendMsg(long friendUserId, int beginCnt, int endCnt, final OnGetMessageListener listener) {
        String url = NetConfigs.urlWithSport("get_message");
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid(), "friend_user_id", friendUserId,
                "begin_cnt", beginCnt, "end_cnt", endCnt);
        Call call = YDNetWorkBase.netWork().asyncPostInternal(url, params, new YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult netResult) {
                if (netResult.ok()) {
                    MessagesResult messages = NetWork.fromJson(netResult, MessagesResult.class);
                    listener.onGetMessage(messages, netResult);
                } else {
                    listener.onGetMessage(null, netResult);
                }
            }
        });
        return call;
    }

    public static Call getStrangerMessage(long strangeUserId, int beginCnt, int endCnt, final OnGetMessageListener listener) {
        String url = NetConfigs.urlWithSport("get_message");
        // This uses the same get_message endpoint as getFriendMsg, but the other party goes under
        // strange_user_id, so the server picks the stranger conversation.
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid(), "strange_user_id", strangeUserId,
                "begin_cnt", beginCnt, "end_cnt", endCnt);
        Call call = YDNetWorkBase.netWork().asyncPostInternal(url, params, new YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult netResult) {
                if (netResult.ok()) {
                    MessagesResult messages = NetWork.fromJson(netResult, MessagesResult.class);
                    listener.onGetMessage(messages, netResult);
                } else {
                    listener.onGetMessage(null, netResult);
                }
            }
        });
        return call;
    }

    public static Call getUserPhoto(long user_id, int begin_cnt, int end_cnt, YDNetCallBack netCallBack) {
        String url = NetConfigs.urlWithSport("get_user_photo");
        // Pages any user's photos; the uid is not forced to the signed-in user.
        YDHttpParams params = YDHttpParams.genValidParams("user_id", user_id, "begin_cnt", begin_cnt, "end_cnt", end_cnt);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call queryWeather(YDNetCallBack netCallBack) {
        // The URL is a literal here rather than built from Configs, so host settings elsewhere do
        // not affect this call.
        String url = "https://api.sportapp.example/sport/get_weather";

        YDHttpParams params = YDHttpParams.genValidParams(
                "user_id", AppInstance.uid(),
                "from_new",1,
                "support_hiking",1);
        // The four capability flags (from_new, support_hiking, button_new_flag, support_new_sport)
        // are all sent as 1 on every call.
        params.put("button_new_flag", 1);
        params.put("support_new_sport", 1);

        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call getFriendList(final OnGetFriendListCallback callback) {
        String url = NetConfigs.urlWithSport("get_friend_list");
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid());
        // On success the body is parsed into a FriendList; on failure the callback gets null
        // together with the failing NetResult.
        Call call = YDNetWorkBase.netWork().asyncPostInternal(url, params, new YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult netResult) {
                if (netResult.ok()) {
                    FriendList friends = NetWork.fromJson(netResult, FriendList.class);
                    callback.onGetFriendList(friends, netResult);
                } else {
                    callback.onGetFriendList(null, netResult);
                }
            }
        });
        return call;
    }

    /**
     * modify_setting is shared by modifySetting, setFootprint and setAutoFriend. Each call sends
     * only its own keys, so one setting can change without resending the others.
     */
    public static Call modifySetting(int isallowcirclenotify,YDNetCallBack netCallBack){
        String url = NetConfigs.urlWithSport("modify_setting");
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid(), "allow_circle_notify", isallowcirclenotify);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call setFootprint(boolean allow, YDNetCallBack netCallBack) {
        String url = NetConfigs.urlWithSport("modify_setting");
        // The boolean becomes 1 or 0; for example, allow=false sends foot_print=0.
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid(), "foot_print", allow?1:0);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    /**
     * The argument order differs from the key order: autoBeFriend goes to allow_be_add_friend and
     * autoFriend to auto_add_friend. For example, setAutoFriend(true, false) sends
     * allow_be_add_friend=0 and auto_add_friend=1. A null callback is passed, so the outcome can
     * only be tracked through the returned Call.
     */
    public static Call setAutoFriend(boolean autoFriend, boolean autoBeFriend) {
        String url = NetConfigs.urlWithSport("modify_setting");
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid(), "allow_be_add_friend", autoBeFriend ? 1 : 0, "auto_add_friend", autoFriend ? 1 : 0);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, null);
    }

    public static Call getFollowStatus(String user_ids,YDNetCallBack netCallBack){
        String url = NetConfigs.urlWithSport("user_follow");
        // Asks for the current user's follow status toward each user in user_ids in a single
        // request.
        YDHttpParams params = YDHttpParams.genValidParams("user_id",AppInstance.uid(),
                                        "oper_type","get_follow_status",
                                        "user_ids",user_ids);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call getUserNum(long user_id, YDNetCallBack netCallBack) {
        String url = NetConfigs.urlWithSport("get_user_num");
        YDHttpParams params = YDHttpParams.genValidParams("user_id", user_id);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call searchUser(String query, long begin_cnt, long end_cnt, YDNetCallBack netCallBack) {
        String url = NetConfigs.urlWithSport("search_user");
        // The paging bounds are long here, while the other paged calls in this class take int.
        YDHttpParams params = YDHttpParams.genValidParams("query", query, "begin_cnt", begin_cnt, "end_cnt", end_cnt);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    /**
     * Returns only the unread feed notification count from the dynamic API.
     */
    public static Call getFeedNotifyCount(final GetFeedNotifyCountCallback callback) {
        String url = Configs.API_DYNAMIC_URL + "get_feed_notify";
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid(), "notify_type", "num");
        Call call = YDNetWorkBase.netWork().asyncPostInternal(url, params, new YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult netResult) {
                if (netResult.ok()) {
                    // optInt gives 0 when "cnt" is missing, the same value sent on failure, so
                    // callers need netResult.ok() to tell "no notifications" from an error.
                    callback.onGetFeedNotifyCount(netResult.data().optInt("cnt"), netResult);
                } else {
                    callback.onGetFeedNotifyCount(0, netResult);
                }
            }
        });
        return call;
    }

    public static Call userDeletePhoto(int photo_id, int status, YDNetCallBack netCallBack) {
        String url = NetConfigs.urlWithSport("delete_photo");
        // Sends the photo id and a caller-chosen status for the current user.
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid(), "photo_id", photo_id, "status", status);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call userPhotoUploadFinished(String photo_ids, String source, YDNetCallBack netCallBack) {
        String url = NetConfigs.urlWithSport("upload_finish");
        // Reports which uploaded photo ids, from which source, are finished for the current user.
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid(), "photo_ids", photo_ids, "source", source);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call getRunDataInfo(long user_id,YDNetCallBack netCallBack){
        String url = NetConfigs.urlWithSport("get_user_runner_num");
        YDHttpParams params = YDHttpParams.genValidParams("user_id", user_id);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call joinGroupRun(int group_run_id, YDNetCallBack netCallBack) {
        String url = NetConfigs.urlWithSport("join_group_run");
        // join_group_run and draw_group_run_reward take the same two keys, the current uid and the
        // group run id.
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid(), "group_run_id", group_run_id);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call getKindList(YDNetCallBack netCallBack) {
        String url = NetConfigs.urlWithSport("get_kind_list");
        // Posts with no arguments of its own.
        YDHttpParams params = YDHttpParams.genValidParams();
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call drawUserReward(int group_run_id, YDNetCallBack netCallBack) {
        String url = NetConfigs.urlWithSport("draw_group_run_reward");
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid(), "group_run_id", group_run_id);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call getActivityPhoto(int Activity_id) {
        String url = NetConfigs.urlWithSport("get_activity_photo");
        YDHttpParams params = YDHttpParams.genValidParams("activity_id", Activity_id);
        // Posts with a null callback, so this method passes the response to no one; only the
        // returned Call is left.
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, null);

    }

    public static Call getWeekReport(YDNetCallBack netCallBack) {
        String url = NetConfigs.urlWithSport("get_user_week");
        YDHttpParams params = YDHttpParams.genValidParams("user_id",AppInstance.uid());
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call getVipInfo(long uid, YDNetCallBack netCallBack){
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", uid);
        // oper_type "privilege" is fixed. The uid is caller-supplied, so another user's membership
        // can be looked up.
        params.put("oper_type", "privilege");
        return YDNetWorkBase.netWork().asyncPostInternal(kGetVipInfo, params, netCallBack);
    }

    public static Call checkFollow(long user_id,long follow_user_id,YDNetCallBack netCallBack){
        String url = NetConfigs.urlWithSport("user_follow");
        // Both ids are explicit, so this checks whether any user follows any other, not only the
        // signed-in one.
        YDHttpParams params = YDHttpParams.genValidParams("user_id",user_id,
                "oper_type","check_follow","follow_user_id",follow_user_id);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call modifyPasswd(long user_id, String passwd,YDNetCallBack netCallBack){
        // Sets the password through modify_user_info without a verification code; changePasswd is
        // the variant that sends one.
        String url = NetConfigs.urlWithSport("modify_user_info");
        YDHttpParams params = YDHttpParams.genValidParams("user_id",user_id,
                "passwd",passwd);
        params.put("new_passwd_flag", 1);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call changePasswd(long user_id, String passwd,String vericode,YDNetCallBack netCallBack){
        String url = Configs.HTTP_HOST+"/sport/change_passwd";
        // security is sent as the string "1", and the separate change_passwd endpoint also
        // receives the verification code.
        YDHttpParams params = YDHttpParams.genValidParams("user_id",user_id,
                "passwd",passwd,"verify_code",vericode,"security","1");
        params.put("new_passwd_flag", 1);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call getInviteReward(int begin_cnt, int end_cnt, YDNetCallBack netCallBack) {
        String url = Configs.API_INVITE_URL + "get_invite_reward";
        // Uses oper_type "hot" with a paging window; getInviteTop sends the same keys to
        // get_invite_top.
        YDHttpParams params = YDHttpParams.genValidParams(
                "user_id", AppInstance.uid(),
                "oper_type", "hot",
                "begin_cnt", begin_cnt,
                "end_cnt", end_cnt);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call inviteUserById(String inviteUserId, int fromThirdPlatType, YDNetCallBack netCallBack){
        String url = Configs.API_INVITE_URL + "invite_userid";
        // invite_circle_id is fixed at 0 and invite_type at 1, so this always sends a plain user
        // invite. fromThirdPlatType is sent as invite_source.
        YDHttpParams params = YDHttpParams.genValidParams(
                "user_id", AppInstance.uid(),
                "invite_source", fromThirdPlatType,
                "invite_user_id", inviteUserId,
                "invite_circle_id", 0,
                "invite_type", 1);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call genInviteShotUrl(int invited_source, int invited_type,
            String invited_phone, int invited_circle_id, final GenInviteShotUrlCallback callback) {
        String url = Configs.API_INVITE_URL + "invite_sms";
        YDHttpParams params = YDHttpParams.genValidParams(
                "invited_source", invited_source,
                "invited_type", invited_type,
                "invited_phone", invited_phone,
                "user_id", AppInstance.uid());
        // The circle id is sent only when positive; for example, 0 leaves it out and the request
        // describes a plain app invite.
        if (invited_circle_id > 0)
            params.put("invited_circle_id", invited_circle_id);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, new YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult netResult) {
                String shortUrl = null;
                if (netResult.ok()) {
                    // optString with a null fallback means the callback gets null both on failure
                    // and when short_url is absent from a successful response.
                    shortUrl = netResult.data().optString("short_url", null);
                }
                callback.onGenInviteShotUrl(shortUrl, netResult);
            }
        });
    }

    /**
     * Runs a two-step invite flow. It is the GenInviteShotUrlCallback for the short-URL request
     * and also the raw YDNetCallBack for the circle-title request. shortUrl is stored by the first
     * step and read by the second. The in-flight requests hold the instance as their callback,
     * which keeps it alive until the listener is called.
     */
    private static class GenInviteInfoImp implements CancelAble, GenInviteShotUrlCallback, YDNetCallBack {
        String phone;
        int circleId;
        GenInviteInfoListener listener;
        String shortUrl;

        GenInviteInfoImp(String phone, int circleId, GenInviteInfoListener listener) {
            this.phone = phone;
            this.circleId = circleId;
            this.listener = listener;
        }

        GenInviteInfoImp requestInviteUrl() {
            // invited_source is always 3. The invite type is 2 for a circle invite and 1
            // otherwise. For example, circleId 57 sends type 2 with invited_circle_id 57, while
            // circleId 0 sends type 1 with no circle id.
            if (circleId > 0)
                genInviteShotUrl(3, 2, phone, circleId, this);
            else
                genInviteShotUrl(3, 1, phone, circleId, this);
            return this;
        }

        void fetchCircleTitle() {
            // Passes this as the callback, so the title response arrives in onNetFinished rather
            // than in a separate listener.
            getUserCircleTopicInfo(Integer.toString(circleId), "topic_ids", this);
        }

        @Override
        public void onGenInviteShotUrl(String shotUrl, NetResult netResult) {
            // The URL is saved before the status check. For a circle invite the listener is not
            // called here; it waits for the title response from fetchCircleTitle.
            shortUrl = shotUrl;
            if (netResult.ok()) {
                if (circleId > 0) {
                    fetchCircleTitle();
                } else {
                    // The template has one %s, which takes the short URL. A null URL is formatted
                    // by String.format as the text "null".
                    String inviteInfo = String.format(
                            "快来我最爱的跑步软件#悦动圈#和我一起运动吧。点击%s 接受邀请我还能得到红包呢！",
                            shotUrl);
                    listener.onGetInviteInfo(inviteInfo, netResult);
                }
            } else {
                listener.onGetInviteInfo(null, netResult);
            }
        }

        @Override
        public void onNetFinished(NetResult netResult) {
            if (netResult.ok()) {
                String circleTitle = "";
                try {
                    // Takes the title of the first parsed circle. Any exception, such as an empty
                    // list, a null result or a failed cast, is swallowed, and circleTitle stays
                    // empty, so the message is still sent without a title.
                    String text = ((CircleObject) NetWork.fromJson(netResult, CircleResult.class).getInfos().get(0)).getTitle();
                    circleTitle = "\"" + text + "\"";
                } catch (Exception e) {}
                // The first %s takes the quoted title and the second the short URL. For example,
                // title Runners and URL u give a message containing "Runners" and u in those two
                // places.
                String inviteinfo = String.format(
                        "加入我的%s圈子,和我一起在#悦动圈#里跑步吧。点击%s 接受邀请",
                        circleTitle, shortUrl);
                listener.onGetInviteInfo(inviteinfo, netResult);
            } else {
                listener.onGetInviteInfo(null, netResult);
            }
        }

        @Override
        public void cancel() {

        }
    }

    /**
     * 获取邀请信息，异步
     */
    public static CancelAble genInviteInfo(String phone, int circleId, GenInviteInfoListener listener) {
        // Starts the first request immediately and returns the helper itself as the CancelAble
        // handle.
        return new GenInviteInfoImp(phone, circleId, listener).requestInviteUrl();
    }

    public static Call getInviteTop(int begin_cnt, int end_cnt, YDNetCallBack netCallBack) {
        String url = Configs.API_INVITE_URL + "get_invite_top";
        YDHttpParams params = YDHttpParams.genValidParams(
                "user_id", AppInstance.uid(),
                "begin_cnt", begin_cnt,
                "end_cnt", end_cnt,
                "oper_type", "hot");

        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call reportBindClick(String sourceType, YDNetCallBack iNetCallBack) {
        // Records a bind-related click: the current uid and the caller's source_type are posted to
        // kReportClick.
        YDHttpParams v2Params = YDHttpParams.genValidParams();
        v2Params.put("user_id", AppInstance.uid());
        v2Params.put("source_type", sourceType);
        return YDNetWorkBase.netWork().asyncPostInternal(kReportClick, v2Params, iNetCallBack);
    }

    /**
     * Asks whether a user may post, then sends the answer to one of four callback methods. Status
     * 0 goes to normalUser, 1 to adUser, 2 to appealing, and any other value, including negatives,
     * to wainingTips with the server message.
     */
    public static Call checkSendTopicPermission(long uid, final CheckAdUserCallBack callback) {
        YDHttpParams v2Params = YDHttpParams.genValidParams();
        v2Params.put("user_id", uid);
        return YDNetWorkBase.netWork().asyncPostInternal(kCheckSendTopicPermissionUrl, v2Params, new YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult netResult) {
                if (netResult.ok()) {
                    // optInt yields 0 when status is missing, so a successful response without
                    // that key is treated as a normal user.
                    int status = netResult.data().optInt("status");
                    String blockText = netResult.data().optString("msg");
                    // This check comes after the fields are read, so a successful response with a
                    // null callback is silently dropped.
                    if (callback == null) {
                        return;
                    }
                    switch (status) {
                        case 0:
                            callback.normalUser();
                            break;
                        case 1:
                            callback.adUser(blockText);
                            break;
                        case 2:
                            callback.appealing(blockText);
                            break;
                        default:
                            callback.wainingTips(blockText);
                            break;
                    }
                } else {
                    // A failure shows a long Toast on the application context whenever the server
                    // message is non-empty, whether or not a callback was given.
                    if (!TextUtils.isEmpty(netResult.msg())) {

                        Toast.makeText(ShadowApp.context(), netResult.msg(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }


    //检查发帖权限，正常用户打开图片选择器
    public static void openInLimit(final Context context, int maxSelectAmount) {
        // The picker limit is set before the check, so it is already in place when the picker
        // opens, and it stays set even if the user is blocked.
        ImagePickerMgr.getInstance().setSelectLimit(maxSelectAmount);
        checkSendTopicPermission(AppInstance.uid(), new CheckAdUserCallBack() {
            @Override
            public void normalUser() {
                // A null context skips opening the picker. The activity is named by a string, so a
                // wrong class name fails only at runtime.
                if (context != null) {
                    Intent intent = new Intent();
                    intent.setClassName(context, "com.talsaro.sport.ui.main.circle.editor.ActivitySelectorPicture");
                    context.startActivity(intent);
                }
            }

            @Override
            public void appealing(String blockText) {
                // An empty message means nothing is shown for the appealing state.
                if (TextUtils.isEmpty(blockText))
                    return;
                ToastUtil.showToast(ShadowApp.context(), blockText);
            }

            @Override
            public void adUser(String blockText) {
                if (TextUtils.isEmpty(blockText))
                    return;
                // The dialog is built on the caller's context, while the toasts use
                // ShadowApp.context(). The message is a single space and the server text goes in
                // the title.
                final SportsDialog dialog = new SportsDialog(context);
                dialog.show();
                dialog.setMessage(" ");
                dialog.setTitle(blockText);
                dialog.setLeftButText(ShadowApp.context().getString(R.string.cancel));
                dialog.setRightButText(ShadowApp.context().getString(R.string.go_to_appeal));
                dialog.setOnDialogClick(new DialogClickListener() {
                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        // The right button files an appeal for the signed-in user and then toasts
                        // either the success string or the server message.
                        adUserAppeal(AppInstance.uid(), new YDNetCallBack() {
                            @Override
                            public void onNetFinished(NetResult netResult) {
                                if (netResult.ok()) {
                                    ToastUtil.showToast(ShadowApp.context(), ShadowApp.context().getString(R.string.appeal_success));
                                } else {
                                    ToastUtil.showToast(ShadowApp.context(), netResult.msg());
                                }
                            }
                        });
                    }
                });

            }

            @Override
            public void wainingTips(String blockText) {
                // Any unknown status shows its message as a toast, but only when the message is
                // non-empty.
                if (TextUtils.isEmpty(blockText))
                    return;
                ToastUtil.showToast(ShadowApp.context(), blockText);
            }
        });
    }

    public static Call adUserAppeal(long uid, YDNetCallBack callback) {
        YDHttpParams v2Params = YDHttpParams.genValidParams();
        // Posts only the uid to kAppealUrl; openInLimit calls this from the dialog's appeal
        // button.
        v2Params.put("user_id", uid);
        return YDNetWorkBase.netWork().asyncPostInternal(kAppealUrl, v2Params, callback);
    }

    public static Call getUserHonor(long user_id, YDNetCallBack netCallBack) {
        String url = NetConfigs.urlWithSport("get_user_honor_num");
        // Fetches honor counts for any given user.
        YDHttpParams params = YDHttpParams.genValidParams("user_id", user_id);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call applyAddFriend(long friendId, YDNetCallBack netCallBack) {
        String url = NetConfigs.urlWithSport("apply_add_friend");
        // The current uid is keyed as userId in this request, while verifyAddFriend sends the same
        // value as user_id.
        YDHttpParams params = YDHttpParams.genValidParams("userId", AppInstance.uid(), "friend_user_id", friendId);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    public static Call verifyAddFriend(long friendId, YDNetCallBack netCallBack) {
        String url = NetConfigs.urlWithSport("verify_add_friend");
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid(), "friend_user_id", friendId);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, netCallBack);
    }

    /**
     * On success the callback receives every registered user gathered across all batches; on the
     * first failed batch it receives null.
     */
    public interface OnGetPhoneRegisterUsersCallback {
        void onGetPhoneRegisterStatus(List<PhoneUser> phoneUsers, NetResult netResult);
    }

    /**
     * Walks the phone iterator in batches with only one request in flight, because each response
     * starts the next request. registeredUsers gathers results across batches. The iterator is
     * read from callback code, so nothing else should advance it while the chain runs.
     */
    private static class GetPhonesUserInp implements YDNetCallBack {
        OnGetPhoneRegisterUsersCallback callback;
        Iterator<String> phoneIterator;
        List<PhoneUser> registeredUsers = new ArrayList<>();

        GetPhonesUserInp(Iterator<String> iterator, OnGetPhoneRegisterUsersCallback callback) {
            this.phoneIterator = iterator;
            this.callback = callback;
        }

        void requestNextBatch() {
            // An exhausted iterator ends the chain with NetResult.sussRes(). An empty iterator
            // reports an empty list right away without sending any request.
            if (!phoneIterator.hasNext()) {
                callback.onGetPhoneRegisterStatus(registeredUsers, NetResult.sussRes());
                return;
            }
            StringBuilder phones = new StringBuilder();
            // Each batch holds at most 100 numbers, and each number is followed by a comma, so the
            // string ends with one. For example, 250 phones give batches of 100, 100 and 50; a
            // fourth call then finds the iterator empty and reports.
            for (int i = 0; phoneIterator.hasNext() && i < 100; ++i) {
                phones.append(phoneIterator.next());
                phones.append(",");
            }
            String url = NetConfigs.urlWithSport("get_batch_phone_registerd");
            YDHttpParams params = YDHttpParams.genValidParams("phones", phones.toString());
            // Passes this as the callback so onNetFinished continues the chain; the returned Call
            // is not kept.
            YDNetWorkBase.netWork().asyncPostInternal(url, params, this);
        }

        void start() {
            requestNextBatch();
        }

        @Override
        public void onNetFinished(NetResult netResult) {
            // On failure the users gathered so far are not passed on, and the remaining phones are
            // never sent.
            if (netResult.ok()) {
                BatchPhoneRegistedResult result = NetWork.fromJson(netResult, BatchPhoneRegistedResult.class);
                if (registeredUsers != null)
                    registeredUsers.addAll(result.getRegister_phone());
                requestNextBatch();
            } else {
                callback.onGetPhoneRegisterStatus(null, netResult);
            }
        }
    }

    public static void getPhonesUser(Iterator<String> iterator, OnGetPhoneRegisterUsersCallback callback) {
        // Returns right after the first batch is posted; results arrive only through the callback.
        new GetPhonesUserInp(iterator, callback).start();
    }

}
