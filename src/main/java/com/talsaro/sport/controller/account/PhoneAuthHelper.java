/*
 * Builds the phone-related account requests: checking, verifying and sending codes, registering,
 * changing the bound phone, and reporting SMS results. Each request method posts through
 * YDNetWorkBase.asyncPostInternal and returns the okhttp Call, so the caller can cancel it.
 * checkRegisterStatus and phoneRegister wrap the caller's callback: the first extracts the user id
 * and xyy, and the second records a successful login before passing the result on.
 */
package com.talsaro.sport.controller.account;

import android.text.TextUtils;

import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.open.tencent.TencentAuth;
import com.talsaro.open.wechat.WechatAuth;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.controller.eventbus.UserLoginSucc;
import com.talsaro.sport.controller.net.NetWork;
import com.talsaro.sport.controller.net.Report;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PhoneAuthHelper {

    public static final String SEND_TYPE_QQCLOUD = "qcloud";
    public static final String SEND_TYPE_MOB = "mob";

    public static Call mobCheck(String phone, YDNetWorkBase.YDNetCallBack callBack) {
        YDHttpParams params = YDHttpParams.genValidParams("phone", phone);
        return YDNetWorkBase.netWork().asyncPostInternal(Configs.URL_MOB_CHECK, params, callBack);
    }

    public static Call modifyPhone(String phone, final int isBindNew, String nick, YDNetWorkBase.YDNetCallBack callBack) {
        String url = Configs.API_BASE_URL + "modify_phone_info";
        // isBindNew is sent under the key "check_old_phone", and the current uid is added from
        // AppInstance.
        YDHttpParams params = YDHttpParams.genValidParams("phone", phone, "nick", nick, "check_old_phone", isBindNew, "user_id", AppInstance.uid());
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, callBack);
    }

    public static Call jVerificationModifyPhone(String phone_token, YDNetWorkBase.YDNetCallBack callBack) {
        // Reads the nick from the logged-in account's user object, so a user object must exist
        // before this is called. The phone is sent empty and the phone token is sent instead.
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid(), "phone", "", "nick", AppInstance.account().getUserObject().getNick(),
                "login_source", 3, "phone_token", phone_token);
        return YDNetWorkBase.netWork().asyncPostInternal("https://api.fitapp.example/sport/modify_phone_info", params, callBack);
    }

    public static Call checkRegisterStatus(String phone, final CheckPhoneRegisterStatusCallback callback) {

        YDHttpParams params = YDHttpParams.genValidParams("phone", phone);
        String url = Configs.API_BASE_URL + "get_phone_registerd";

        return YDNetWorkBase.netWork().asyncPostInternal(url, params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult netResult) {
                if (netResult.ok()) {
                    // optLong/optString fall back to 0 and "" when the fields are absent, so a
                    // successful reply can still carry user_id 0.
                    long user_id = netResult.data().optLong("user_id");
                    String xyy = netResult.data().optString("xyy");
                    callback.onCheckFinished(netResult, user_id, xyy);
                } else {
                    // On failure the callback gets -1 and a null xyy alongside the raw result.
                    callback.onCheckFinished(netResult, -1, null);
                }
            }
        });
    }


    public interface CheckPhoneRegisterStatusCallback {
        void onCheckFinished(NetResult netResult, long user_id, String xyy);
    }


    public static Call phoneRegister(final String phone, String passwd, String nick, String sex, String invite_user_id, final YDNetWorkBase.YDNetCallBack callBack) {
        String url = Configs.API_BASE_URL + "register";
        YDHttpParams params = YDHttpParams.genValidParams("phone", phone, "passwd", passwd, "nick", nick,
                "sex", sex);
        params.put("new_passwd_flag", 1);

        // The first third-party credential pair is attached only when both its uid and token are
        // non-empty.
        if (!TextUtils.isEmpty(TencentAuth.instance().uid()) &&
                !TextUtils.isEmpty(TencentAuth.instance().token())) {
            params.put("open_id", TencentAuth.instance().uid());
            params.put("access_token", TencentAuth.instance().token());
        }
        // The second set is attached only when code, access token and open id are all non-empty;
        // unionId goes along unchecked.
        if (!TextUtils.isEmpty(WechatAuth.instance().getCode()) &&
                !TextUtils.isEmpty(WechatAuth.instance().accessToken) &&
                !TextUtils.isEmpty(WechatAuth.instance().openId)) {
            params.put("code", WechatAuth.instance().getCode());
            params.put("wx_openid",WechatAuth.instance().openId);
            params.put("wx_access_token", WechatAuth.instance().accessToken);
            params.put("wx_union",WechatAuth.instance().unionId);
        }
        if (!TextUtils.isEmpty(invite_user_id)) {
            params.put("invite_user_id", invite_user_id);
        }

        ((NetWork) YDNetWorkBase.netWork()).fillExtraInfo(params);
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult netResult) {
                if (netResult.ok()) {
                    //注册成功直接登录，没有再进入登录页的过程
                    Account.setLoginStatus(true);
                    AppInstance.account().setPhoneNum(phone);
                    AppInstance.account().onLoginSucc(netResult);
                    EventBus.getDefault().post(new UserLoginSucc());
                }
                // Called for both success and failure, so callBack must not be null.
                callBack.onNetFinished(netResult);
            }
        });
    }

    public static Call checkVerifyCode(String phone, String code, YDNetWorkBase.YDNetCallBack callBack) {
        YDHttpParams params = YDHttpParams.genValidParams("phone", phone, "verify_code", code);
        String url = Configs.API_BASE_URL + "check_phone_verify_code";
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, callBack);
    }

    public static Call sendVerifyCode(String phone, String sms_source, YDNetWorkBase.YDNetCallBack callBack) {
        YDHttpParams params = YDHttpParams.genValidParams("phone", phone, "sms_source", sms_source);
        String url = Configs.API_BASE_URL + "send_phone_verify_code";
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, callBack);
    }

    /**
     * Sends status, phone, duration and type as one "sms_status" report; any error while building
     * or sending it is printed and not thrown.
     */
    public static void smsReport(int status, String phone, long duration, String type) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", status);
            jsonObject.put("phone", phone);
            jsonObject.put("duration", duration);
            jsonObject.put("type", type);
            Report.reportData("sms_status", jsonObject);
        } catch (Throwable rr) {
            rr.printStackTrace();
        }
    }
}
