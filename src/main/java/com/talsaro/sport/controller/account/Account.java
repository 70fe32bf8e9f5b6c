/*
 * Holds the signed-in user's account state (uid, the xyy value, three login flags, cached profile,
 * bind and relate-count data, avatar image) and sends the login, social connect, bind, unbind and
 * logout requests defined here. Login requests post to the backend and, on success, go through
 * onLoginSucc, onEnglishLoginSucc or onSchoolLoginSuccess, which write the uid to both
 * SetttingDBHelper and Configs and store xyy through updateXyy. Profile, bind and relate-count
 * data are cached as JSON strings in user preferences, loaded lazily by getBindInfo and
 * getUserObject, and refreshed by at most one RefreshAccountInfoImp at a time, which chains up to
 * three requests. Results reach the rest of the app as EventBus messages, several of them declared
 * as nested classes here.
 */
package com.talsaro.sport.controller.account;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.litesuits.android.async.TaskExecutor;
import com.talsaro.common.base.CancelAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.net.file.NetFile;
import com.talsaro.common.net.file.NetImage;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.bind.domain.BindInfoPackage;
import com.talsaro.sport.common.CommFuncs;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.NetStatusObserver;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.common.domain.UserObject;
import com.talsaro.sport.common.utils.DeviceUtil;
import com.talsaro.sport.config.NetConfig;
import com.talsaro.sport.controller.PathMgr;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.eventbus.UserLoginSucc;
import com.talsaro.sport.controller.net.NetWork;
import com.talsaro.sport.controller.net.PostFileImp;
import com.talsaro.sport.main.db.SetttingDBHelper;
import com.talsaro.sport.person.domain.UserRelativeNumInfo;
import com.talsaro.sport.register.adapter.SQLiteAdapter;
import com.talsaro.yuebase.configs.TabMallUserManager;
import com.talsaro.yuebase.controller.config.NetConfigs;
import com.talsaro.yuebase.controller.data.cache.ObjectCache;
import com.talsaro.yuebase.controller.tools.Utils;
import com.talsaro.yuebase.imodule.ModuleHub;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理用户账号数据
 */
public class Account {

    public static final String TAG = "Account";

    /**
     * Uid held before any login and written to both uid stores on logout; hasUser treats any uid
     * of 0 or below as no user, so this value reads as signed out.
     */
    private static final int kNoneUid = -1;


    /**
     * Utils action-timestamp keys: the first throttles unforced refreshes to one per 30 minutes
     * and is set by a successful user-info pull, the second decides whether relate counts are
     * included (every 3 hours) and is set by a successful relate-count pull.
     */
    private static final String kAccountInfoRefreshKey = "ts_account_info_refresh";
    private static final String kAccountRefreshExtInfoTsKey = "account_refresh_ext_info_ts";

    /**
     * Keys under UserInstance.userPreferences() where bind info, user info and relate counts are
     * cached as JSON strings; loadAccountInfo reads all three and forces a refresh if any is
     * missing or empty.
     */
    private static final String kBindInfo = "bind_info";
    private static final String kUserInfo = "user_info";
    private static final String kRelateNum = "relate_num";

    /**
     * Sent with value 1 by both phoneLogin and schoolPhoneLogin.
     */
    public static final String kNewpassFlag = "new_passwd_flag";
    public static class  MsgEventBindPhoneInfo
    {
        public boolean mbSucc ;
        public int mErrorCode ;

        public MsgEventBindPhoneInfo(boolean bSucc , int errcode ){
            mbSucc = bSucc ;
            mErrorCode = errcode ;
        }

    }


    /**
     * Empty marker posted by pullBindInfo after fresh bind data is stored in memory and
     * preferences; receivers read it through getBindInfo.
     */
    public static class  MsgEventBindInfo
    {
    }

    public static class  MsgEventQQAuth
    {
        public boolean mbAuthOK ;
        public int mErrCode ;

    }

    /**
     * Posted after every successful user-info pull, carrying userObject as it stands then: the
     * newly parsed one, or the previous (possibly null) one when the response held no info
     * entries.
     */
    public static class MsgEventAccounInfo {
        private UserObject userObject ;

        /**
         * Private, so only Account can create and post this event.
         */
        private MsgEventAccounInfo( UserObject userObject ) {
            this.userObject = userObject ;
        }

        public UserObject getUserObject() {
            return userObject;
        }
    }

    public static class MsgEventUserRelativeNumInfo {
        private UserRelativeNumInfo relativeNumInfo ;

        /**
         * Private, so only Account can create this wrapper.
         */
        private MsgEventUserRelativeNumInfo( UserRelativeNumInfo relativeNumInfo ) {
            this.relativeNumInfo = relativeNumInfo ;
        }

        public UserRelativeNumInfo getRelativeNumInfo() {
            return relativeNumInfo;
        }
    }

    /**
     * Empty marker posted by FacebookAvatarProgressImp once its avatar upload reports success.
     */
    public static class EventAccountInfoChanged {

    }

    /**
     * kKeySid is the SetttingDBHelper key-value entry that holds xyy; kKeyDeviceUserId is the
     * multi-process preference that holds the device-bound uid.
     */
    private static final String kKeySid = "sid";
    private static final String kKeyDeviceUserId = "device_user_id";// 与设备绑定的用户Id

    /**
     * Writes the flag on AppInstance.account() rather than on this, then persists it as 1 or 0 so
     * loadUidXyy restores it on the next construction.
     */
    public  static void setLoginStatus(boolean isLogin){
        AppInstance.account().hasLogin = isLogin;
        SetttingDBHelper.getIntance(ShadowApp.context()).setLogin(isLogin?1:0);
    }
    public static void setLoginOutSchool(boolean hasLogin){
        AppInstance.account().hasOutSchoolLogin = hasLogin;
        SetttingDBHelper.getIntance(ShadowApp.context()).setOutSchoolLogin(hasLogin?1:0);
    }
    /**
     * Persists through the same setOutSchoolLogin setter as setLoginOutSchool, but with 2 for true
     * and 0 for false; loadUidXyy reads the two flags through separate getters.
     */
    public static void setLoginSchoolTencent(boolean hasLogin){
        AppInstance.account().hasSchoolTencentLogin = hasLogin;
        SetttingDBHelper.getIntance(ShadowApp.context()).setOutSchoolLogin(hasLogin?2:0);
    }

    /**
     * In-memory copies of the three persisted login flags; they change only in loadUidXyy and in
     * the static setters above.
     */
    private boolean hasLogin = false;
    private boolean hasOutSchoolLogin = false;
    private  boolean hasSchoolTencentLogin = false;
    /**
     * Current user id, kNoneUid when signed out; set by the login success paths,
     * loginSchoolAccout, onAccountMerge and setUid.
     */
    private long uid ;

    final String url;
    final String testurl;

    /**
     * deviceUid starts at -2, below kNoneUid, so the first call reads the stored value. If nothing
     * is stored, the default -2 comes back and the next call reads again. Example: stored 12345,
     * so the first call caches and returns 12345 and later calls skip the read.
     */
    public long getDeviceUid() {
        if ( deviceUid < kNoneUid ) {
            deviceUid = AppInstance.mulProcessPreferences().getLong(kKeyDeviceUserId,-2);
        }
        return deviceUid;
    }

    /**
     * -2 means not yet read from preferences; see getDeviceUid.
     */
    private long deviceUid = -2;
    private String nickname ;
    /**
     * Kept in step with the sid entry in SetttingDBHelper by updateXyy.
     */
    private String xyy ;

    /**
     * Null until loaded from preferences, parsed from a user-info pull, or filled with a local
     * default by createLocalUserObject.
     */
    private UserObject userObject ;

    /**
     * The set* methods below create an empty package here on demand and write the whole package
     * back to user preferences after each change.
     */
    private BindInfoPackage bindInfo ;

    private UserRelativeNumInfo relativeNumInfo ;

    /**
     * Successful response kept by devicePreLogin so that deviceLogin can finish without sending a
     * second request.
     */
    private NetResult preDeviceResult ;

    /**
     * Portrait image for the current uid; rebuilt by each login success path and created lazily by
     * avatar().
     */
    private NetImage avatar ;

    private static final String GET_LOGOUT_COMMENT = "https://api.sport-service.example/yduser/get_logout_comment" ;
    private static final String UMC_QUERY_URL = Configs.HTTP_HOST + "/yd_auth/phone_connect_v2";
    private static final String USER_LOGOUT = "https://api.sport-service.example/yd_auth/user_logout" ;

    /**
     * uid starts at kNoneUid, then loadUidXyy replaces it from the settings DB or from Configs.
     */
    public Account() {
        url = "https://api.sport-service.example/bind/new_bind";
        testurl = "http://mock.sport-service.example/mock/17/bind/new_bind";
        uid = kNoneUid;
        loadUidXyy();
    }

    /**
     * Restores uid, xyy and the three login flags from SetttingDBHelper. The login paths write the
     * uid to both SetttingDBHelper and Configs, so Configs serves as the fallback source.
     */
    public void loadUidXyy() {
        uid = SetttingDBHelper.getIntance(ShadowApp.context()).getUserId();
        xyy = SetttingDBHelper.getIntance(ShadowApp.context()).getKeyValue(kKeySid);
        hasLogin = SetttingDBHelper.getIntance(ShadowApp.context()).getLogin();
        hasOutSchoolLogin = (SetttingDBHelper.getIntance(ShadowApp.context()).getOutSchoolLogin());
        hasSchoolTencentLogin  = SetttingDBHelper.getIntance(ShadowApp.context()).getOutSchoolLoginTencent();
        // A negative DB uid falls back to Configs' saved id; logout writes -1 to Configs as well,
        // so a signed-out app ends up with -1 in this case.
        if(uid < 0){
            uid = Configs.getInstance().getUserId() ;
            YDLog.logInfo(TAG,"uid,",uid);
        }
    }

    /**
     * 异步
     * @param callback
     */
    public Call deviceLogin(final YDNetWorkBase.YDNetCallBack callback) {
        // A stored successful pre-login result short-circuits the request: login state is applied,
        // the callback fires synchronously on the caller's thread, and null is returned because no
        // Call was made. preDeviceResult is not cleared, so later calls reuse it too.
        if (preDeviceResult != null && preDeviceResult.ok()) {
            onLoginSucc(preDeviceResult);
            callback.onNetFinished(preDeviceResult);
            return null;
        }

        String deviceId = DeviceUtil.getDeviceID(ShadowApp.context());
        // Identifies the user by device id with source android_app; fillExtraInfo then adds
        // NetWork's common extra fields to the same params.
        YDHttpParams params = YDHttpParams.genValidParams("device_id",deviceId, "source", "android_app");
        ((NetWork)YDNetWorkBase.netWork()).fillExtraInfo(params);

        Call call = YDNetWorkBase.netWork().asyncPostInternal(Configs.getApiBaseUrl() + "get_user_id_by_device",params,new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult ret) {

                // The device path sets hasLogin to false on every response, and onLoginSucc does
                // not set it, so after a device login hasUser can be true while the has-bind
                // checks return false.
                setLoginStatus(false);
                if (ret.ok()) {
                    onLoginSucc(ret);
                }
                // The caller's callback runs for every outcome, after any login state has been
                // applied.
                callback.onNetFinished(ret);
            }
        });

        return call;
    }

    public Call devicePreLogin() {
        String deviceId = DeviceUtil.getDeviceID(ShadowApp.context());
        YDHttpParams params = YDHttpParams.genValidParams("device_id",deviceId, "source", "android_app");
        ((NetWork)YDNetWorkBase.netWork()).fillExtraInfo(params);

        // Same request as deviceLogin; on success only the result and the device uid are recorded,
        // and login state is left untouched.
        Call call = YDNetWorkBase.netWork().asyncPostInternal(Configs.getApiBaseUrl() + "get_user_id_by_device",params,new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult ret) {
                if (ret.ok()) {
                    preDeviceResult = ret;
                    long preUid = ret.data().optLong("user_id");
                    setDeviceUid(preUid);
                }
            }
        });

        return call;
    }

    public void setDeviceUid(long uid) {
        // Ids of 0 or below are ignored, including the 0 that optLong gives for a missing user_id.
        if ( uid <= 0 ) {
            return;
        }

        if ( uid != deviceUid ) {
            deviceUid = uid;
            // Memory is updated at once; the preference write runs on a TaskExecutor thread and
            // reads the field when it runs, so if a newer id is set before then, that newer id is
            // what gets stored.
            TaskExecutor.start(new Runnable() {
                @Override
                public void run() {
                    AppInstance.mulProcessPreferences().setLong(kKeyDeviceUserId, deviceUid);
                }
            });
        }

    }

    public void loginSchoolAccout(long id,String xyy)
    {
        // Ids of 0 or below are ignored. Otherwise the steps match onSchoolLoginSuccess, with uid
        // and xyy passed in directly instead of read from a response, and no login flags or
        // events.
        if(id <= 0)
            return;
        uid = id ;

        String imageUrl = CommFuncs.getPortraitUrl(uid);
        // The local file sits in the app directory, named from the URL key plus .jpga; a download
        // starts only when NetImage reports one is needed.
        avatar = new NetImage(imageUrl,new File(PathMgr.appDir(), PathMgr.urlKey(imageUrl) + ".jpga"));
        if (avatar.needDownload()) {
            avatar.download();
        }

        SetttingDBHelper.getIntance(ShadowApp.context()).saveUserId(uid);
        Configs.getInstance().saveUserId(uid);
        updateXyy(xyy);
    }
    /**
     * Central success handler for most login paths. It applies uid, xyy and nick from the
     * response, persists the uid to both stores, notifies AppInstance, starts a forced refresh,
     * makes sure a userObject exists, posts MsgLoginInfo and records the new_user flag. It does
     * not set hasLogin; the callers do that, some before and some after calling it.
     */
    public void onLoginSucc(NetResult ret) {
        YDLog.resetDebug();
        long  tmStart = System.currentTimeMillis();
        // optLong yields 0 if user_id is absent, and that 0 is persisted like any other id.
        uid = ret.data().optLong("user_id");

        String imageUrl = CommFuncs.getPortraitUrl(uid);
        avatar = new NetImage(imageUrl,new File(PathMgr.appDir(), PathMgr.urlKey(imageUrl) + ".jpga"));
        if (avatar.needDownload()) {
            avatar.download();
        }

        SetttingDBHelper.getIntance(ShadowApp.context()).saveUserId(uid);
        Configs.getInstance().saveUserId(uid);
        // The null fallback means a response without xyy leaves the stored value in place, because
        // updateXyy ignores null.
        updateXyy(ret.data().optString("xyy", null));
        // Nick is replaced only when present, so an earlier nickname survives a response that
        // lacks it.
        if (ret.data().has("nick")) {
            nickname = ret.data().optString("nick");
        }

        AppInstance.onLogin();

        // The forced refresh is asynchronous (or skipped when offline, or merged into one in
        // flight), so userObject may still be null here; a local default gives
        // setUse_new_style_flag a target.
        refreshAccountInfo(true,null);
        if (userObject == null) {
            createLocalUserObject();
        }

        userObject.setUse_new_style_flag(ret.data().optInt("new_style_flag"));

        try {
            // EventBus caches are cleared before posting, and any throwable from the post is
            // logged instead of stopping the remaining login steps.
            EventBus.clearCaches();
            EventBus.getDefault().post(new MsgLoginInfo());
        } catch (Throwable ex) {
            YDLog.logError("AccountEventBus", " onLoginSucc error: " + ex.getMessage());
        }

        // Recorded in ShadowApp preferences, separate from the UserInstance preferences used for
        // the new-user flag below.
        ShadowApp.preferences().edit().putBoolean("has_login_device", true).apply();

        YDLog.logInfo("account","uid : " + uid + " , nick : " + nickname);


        long  tmEnd = System.currentTimeMillis();
        long tmLong = tmEnd - tmStart ;
        android.util.Log.w("ActivityLoginByPsw" , "onLoginSucc:" + tmLong);
        YDLog.logError("ActivityLoginByPsw" , "onLoginSucc:" + tmLong);

        // Only new_user equal to 1 stores true; an absent field (optInt gives 0) or any other
        // value stores false.
        int newUser = ret.data().optInt("new_user");
        boolean plus = false;
        if (newUser == 1){
            plus = true;
        }
        UserInstance.userPreferences().edit().putBoolean("is_new_user", plus).apply();//新用户登录，为true
        TabMallUserManager.getsInstance().init();
    }

    public void onEnglishLoginSucc(NetResult ret) {
        // For the Facebook and Twitter responses, user_id and nick are read from a nested
        // user_info object while xyy stays at the top level. Unlike onLoginSucc, this skips the
        // avatar, the local user default, the style flag and the new-user flag.
        uid = ret.data().optJSONObject("user_info").optLong("user_id");
        SetttingDBHelper.getIntance(ShadowApp.context()).saveUserId(uid);
        Configs.getInstance().saveUserId(uid);
        updateXyy(ret.data().optString("xyy", null));
        if (ret.data().optJSONObject("user_info").has("nick")) {
            nickname = ret.data().optJSONObject("user_info").optString("nick");
        }

        AppInstance.onLogin();

        refreshAccountInfo(true,null);



        // Posted directly, without the cache clearing and error catch that onLoginSucc uses.
        EventBus.getDefault().post(new MsgLoginInfo());
    }
    //创建本地的默认用户数据
    private void createLocalUserObject() {
        // Placeholder with the current uid, a fixed default nick and rank 0; replaced when a
        // user-info pull parses real data.
        userObject = new UserObject();
        userObject.setUserId(uid());
        userObject.setNick("小悦");
        userObject.setRank(0);
    }

    /**
     * An empty phone string comes back as null, so callers need only a null check. This reads the
     * field directly and, unlike getBindInfo, does not load cached preferences first.
     */
    public String phoneNum() {
        if (bindInfo != null && !TextUtils.isEmpty(bindInfo.getPhone_num())) {
            return bindInfo.getPhone_num();
        }
        return null;
    }

    public NetImage avatar(){
        // Built from the current uid the first time it is needed; later uid changes through setUid
        // or onAccountMerge do not rebuild it.
        if (avatar == null) {
            String imageUrl = CommFuncs.getPortraitUrl(uid);
            avatar = new NetImage(imageUrl,new File(PathMgr.appDir(), PathMgr.urlKey(imageUrl) + ".jpga"));
        }
        return avatar;
    }
    /**
     * Local sign-out: resets uid and xyy, writes -1 to both uid stores, clears all three login
     * flags and clears ObjectCache. No request is sent; logout(LogoutListener) handles the server
     * side. bindInfo, userObject and relativeNumInfo stay in memory.
     */
    public void logout() {
        uid = kNoneUid;
        // xyy is set to null first so that updateXyy("") sees a change and writes the empty string
        // to the sid entry; if xyy were already "" it would skip the write.
        xyy = null;
        updateXyy("");

        SetttingDBHelper.getIntance(ShadowApp.context()).saveUserId((long)kNoneUid);
        Configs.getInstance().saveUserId(uid);
        setLoginStatus(false);

        setLoginOutSchool(false);
        setLoginSchoolTencent(false);

        ObjectCache.onLogout();
    }

    public void setWechatOpenId(String openId) {
        // Checks the field rather than getBindInfo, then rewrites the whole bind JSON in user
        // preferences with the new open id.
        if (bindInfo == null) {
            bindInfo = new BindInfoPackage();
        }
        bindInfo.setWeixin_openid(openId);
        saveBindInfo(bindInfo.toJson());
    }


    public Call unbindWechat(final YDNetWorkBase.YDNetCallBack callback) {
        // Sends the current uid with oper_type unbind_wx; unbindQQ uses the same endpoint with
        // unbind_qq.
        YDHttpParams params = YDHttpParams.genValidParams("user_id", uid, "oper_type", "unbind_wx");
        Call call = YDNetWorkBase.netWork().asyncPostInternal(Configs.API_BIND_URL + "unbind_qqwx", params,
                new YDNetWorkBase.YDNetCallBack() {
                    @Override
                    public void onNetFinished(NetResult ret) {
                        // On success only the in-memory open id is cleared; the caller's callback
                        // is invoked only while bindInfo is non-null.
                        if (bindInfo != null) {
                            if (ret.ok()) {
                                bindInfo.setWeixin_openid(null);
                            }
                            callback.onNetFinished(ret);
                        }
                    }
                });
        return call;
    }

    /**
     * Stores the account and password in the bind package and persists the whole package as JSON
     * in user preferences.
     */
    public void setSchoolAccount(String account ,String pwd){
        if (bindInfo == null) {
            bindInfo = new BindInfoPackage();
        }
        bindInfo.setSchool_account(account);
        bindInfo.setSchool_account_pwd(pwd);
        saveBindInfo(bindInfo.toJson());
    }

    public Call unbindQQ(final YDNetWorkBase.YDNetCallBack callback) {
        YDHttpParams params = YDHttpParams.genValidParams("user_id", uid(), "oper_type", "unbind_qq");
        Call call = YDNetWorkBase.netWork().asyncPostInternal(Configs.API_BIND_URL + "unbind_qqwx", params,
                new YDNetWorkBase.YDNetCallBack() {
                    @Override
                    public void onNetFinished(NetResult ret) {
                        if (bindInfo != null) {
                            if (ret.ok()) {
                                bindInfo.setQq_openid(null);
                            }
                            callback.onNetFinished(ret);
                        }
                    }
                });
        return call;
    }
    /**
     * The returned handle can cancel whichever request WechatBindImp currently has running.
     */
    public CancelAble tryBindWechat(final String auth_code,final Bind3rdCallback callback) {
        return new WechatBindImp(auth_code, callback).startBind();
    }
    public CancelAble tryBindTencent(final String openId, final String accessToken, final Bind3rdCallback callback) {
        return new TencentBindImp(openId, accessToken, callback).execute();
    }

    public void updateXyy(final String xyy) {
        // Null means the response had no value and is ignored. Any other string, including empty,
        // replaces the field, and the DB write happens only when it differs from the current
        // value.
        if (null == xyy) {
            return;
        }
        if(!xyy.equals(this.xyy)) {
            this.xyy = xyy;
            SetttingDBHelper.getIntance(ShadowApp.context()).saveKeyValue(kKeySid, xyy);
        }
    }

    public String xyy() {
        return this.xyy;
    }
    public long uid() {
        return uid;
    }

    /**
     * Changes the in-memory uid only; nothing is persisted, so the next loadUidXyy would restore
     * the stored id.
     */
    public void setUid(long user_id)
    {
        uid=user_id;
    }
    public boolean hasUser() {
        // Any positive uid counts, whatever the hasLogin flag says.
        return uid > 0;
    }

    /**
     * Each of the four has-bind checks requires hasLogin first, then reads through getBindInfo,
     * which may load the cached JSON and start a forced refresh when the cache is incomplete.
     */
    public boolean hasBindSchoolAccount(){
        if (!hasLogin()) return false;

        if ( null == getBindInfo() ) return false;

        return !TextUtils.isEmpty(getBindInfo().getSchool_account());
    }

    public boolean hasBindPhone() {
        if (!hasLogin()) return false;

        if ( null == getBindInfo() ) return false;

        return !TextUtils.isEmpty(getBindInfo().getPhone_num());
    }

    public boolean hasBindQQ() {
        if (!hasLogin()) return false;

        if ( null == getBindInfo() ) return false;

        return !TextUtils.isEmpty(getBindInfo().getQq_openid());

    }

    public boolean hasBindWechat() {
        if (!hasLogin()) return false;

        if ( null == getBindInfo() ) return false;

        return !TextUtils.isEmpty(getBindInfo().getWeixin_openid());

    }

    public boolean hasLogin() {
        return hasLogin;
    }
    public boolean hasOutSchoolLogin() {
        // True for either kind of school login; hasSchoolLogin tests only the first flag.
        return  (hasOutSchoolLogin)||(hasSchoolTencentLogin);
    }

    public  boolean hasSchoolLogin(){
        return  (hasOutSchoolLogin);
    }

    public  boolean   hasSchoolTencentLogin(){
        return hasSchoolTencentLogin;
    }
    /**
     * Pulls user info only, with no network or throttle check. If a refresh is in flight, start is
     * called again on that same object, which resets its flags to user info only and replaces its
     * pending callback with null.
     */
    public void refreshAccountUserInfo() {
        if (refreshAccountInfoImp != null) {
            refreshAccountInfoImp.start(RefreshAccountInfoImp.FLAG_USER_INFO,null);
        } else {
            refreshAccountInfoImp = new RefreshAccountInfoImp().start(RefreshAccountInfoImp.FLAG_USER_INFO,null);
        }
    }
    /**
     * The single refresh in flight, or null; the chain clears it when it ends, which lets the next
     * refresh start.
     */
    private RefreshAccountInfoImp refreshAccountInfoImp ;

    /**
     * 刷新帐号信息
     */
    public void refreshAccountInfo(boolean force,final YDNetWorkBase.YDNetCallBack callback) {
        // When offline, the callback (if any) receives the not-connected result at once and
        // nothing is scheduled.
        if (!NetStatusObserver.lastStatus().connected ) {
            if (callback != null) {
                callback.onNetFinished(NetResult.netUnConnected());
            }
            return;
        }

        //限定刷新从30分钟一次
        if (refreshAccountInfoImp != null) {
            // While a refresh is in flight, the call joins it: a non-null callback replaces the
            // pending one, so only the latest caller hears the result, and force has no effect.
            if (null != callback) {
                refreshAccountInfoImp.callback = callback;
            }
            return;
        }

        // An unforced call returns without calling the callback unless isActionExpiry reports the
        // user-info key older than 30 minutes (1000*60*30 ms).
        if ( !force ) {
            boolean isExpiry = Utils.isActionExpiry(kAccountInfoRefreshKey, 1000 * 60 * 30);
            if (!isExpiry) {
                return;
            }
        }

        //限定刷新扩展信息从3小时刷新一次
        int refreshFlag = RefreshAccountInfoImp.FLAG_USER_INFO ;

        // A forced call, or an unforced one whose 3-hour relate-count span (1000*60*60*3 ms) has
        // expired, fetches all three parts (FLAG_ALL 0x07); otherwise only user info (0x01) is
        // fetched.
        if ( force || Utils.isActionExpiry(kAccountRefreshExtInfoTsKey,1000 * 60 * 60 * 3) ) {
            refreshFlag = RefreshAccountInfoImp.FLAG_ALL ;
        }


        refreshAccountInfoImp = new RefreshAccountInfoImp().start(refreshFlag, callback);

    }

    /**
     * Sends AppInstance.uid() and reports logout_comment on success (empty if the field is
     * absent); a success without a data object goes to onFail with the result's code and message.
     */
    public Call checkLogoutComment(final CheckLogoutCommentListener listener){
        YDHttpParams params=YDHttpParams.genValidParams();
        params.put("user_id",AppInstance.uid());
        Call call = YDNetWorkBase.netWork().asyncPostInternal(GET_LOGOUT_COMMENT, params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult result) {
                if (result.ok()){
                    JSONObject object = result.data();
                    if (object != null) {
                        String comment = object.optString("logout_comment");
                        listener.onSuccess(comment);
                    }else {
                        listener.onFail(result.code(),result.msg());
                    }
                }else{
                    listener.onFail(result.code(),result.msg());
                }
            }
        });
        return call;
    }



    //保存BindInfo
    private void saveBindInfo(JSONObject json)
    {
        // A null JSON is skipped so the stored copy stays; otherwise the whole string replaces the
        // kBindInfo entry.
        if ( null == json ) {
            return;
        }
        UserInstance.userPreferences().edit().putString(kBindInfo, json.toString()).apply();
    }


    private void saveRelateNum(JSONObject relateNumJson) {
        // Follows the same null-skip-then-overwrite pattern as saveBindInfo, under kRelateNum.
        if ( null == relateNumJson ) {
            return;
        }

        UserInstance.userPreferences().edit().putString(kRelateNum, relateNumJson.toString()).apply();
    }

    private void onGetNewRelateNum(JSONObject relateNumJson) {
        if ( null == relateNumJson ) {
            return;
        }

        // Parsed by turning the JSON back into a string for NetWork.fromJson; the result replaces
        // relativeNumInfo.
        relativeNumInfo = NetWork.fromJson(relateNumJson.toString(),UserRelativeNumInfo.class);
    }

    private void saveUserInfo(JSONObject userInfoJson) {
        if (null == userInfoJson) {
            return;
        }

        UserInstance.userPreferences().edit().putString(kUserInfo, userInfoJson.toString()).apply();
    }

    //收到用户信息刷新消息
    private void onGetNewUserInfo(JSONObject userInfoJson) {
        if ( null == userInfoJson ) {
            return;
        }

        // The parsed object replaces userObject. When both it and the main module exist, its gps_g
        // value is pushed to the main module's user config as the GPS radius.
        userObject = NetWork.fromJson(userInfoJson.toString(),UserObject.class);
        if(userObject!=null&&ModuleHub.moduleMain()!=null){
            int gpsRadios=userObject.gps_g;
            ModuleHub.moduleMain().userConfig().setUserGPSRadius(gpsRadios);
        }
    }



    private void onGetNewBindInfo(JSONObject bindInfoJson)
    {
        if ( bindInfoJson == null ){
            return;
        }

        // Replaced wholesale from the response, the same data that saveBindInfo writes to
        // preferences right after.
        bindInfo = NetWork.fromJson(bindInfoJson.toString(),BindInfoPackage.class);
    }

    /**
     * Restores the three cached parts from user preferences. Bind info uses the BindInfoPackage
     * JSON constructor, while user info and relate counts go through NetWork.fromJson. Parse
     * errors are swallowed and leave the field unchanged, so getBindInfo and getUserObject can
     * start network work through the refresh below.
     */
    private void loadAccountInfo(){

        SharedPreferences preferences = UserInstance.userPreferences();

        String bindInfoStr = preferences.getString(kBindInfo, null);
        if ( bindInfoStr != null ) {
            try {
                JSONObject bindJson = new JSONObject(bindInfoStr);
                bindInfo = new BindInfoPackage(bindJson);
            } catch (Throwable e) {
            }
        }

        String userInfoStr = preferences.getString(kUserInfo, null);
        String relateNumStr = preferences.getString(kRelateNum, null);

        try {
            if ( userInfoStr != null ) {
                userObject = NetWork.fromJson(userInfoStr,UserObject.class);
            }

            if ( relateNumStr != null ) {
                relativeNumInfo = NetWork.fromJson(relateNumStr,UserRelativeNumInfo.class);
            }
        } catch (Throwable e) {
        }


        //检测数据是否存在，存在不用刷新
        if ( TextUtils.isEmpty(bindInfoStr) || TextUtils.isEmpty(userInfoStr) || TextUtils.isEmpty(relateNumStr) ) {
            // Example: only bind info is cached, so userInfoStr is null and a forced refresh of
            // all three parts starts, while the bind data already loaded is kept.
            refreshAccountInfo(true,null);
        }
    }

    public BindInfoPackage getBindInfo() {
        // Loads only while bindInfo is null; if nothing is cached, this starts a refresh and still
        // returns null on this call.
        if ( bindInfo == null ) {
            loadAccountInfo();
        }

        return bindInfo;
    }

    public UserRelativeNumInfo getRelativeNumInfo() {
        return relativeNumInfo;
    }

    public UserObject getUserObject() {
        // Falls back from memory to preferences to a local default, so the result is not null.
        if (userObject == null) {
            loadAccountInfo();
        }

        if (userObject == null) {
            createLocalUserObject();
        }

        return userObject;
    }



    //合账号成功
    public void onAccountMerge(long finalUid) {
        // Adopts the merged uid, starts a forced refresh, then persists the uid to both stores.
        // The refresh reads uid() when each request is built, so it already uses finalUid.
        YDLog.logInfo("account", "onAccountMerge finalUid :" + finalUid + " , uid :" + uid);
        uid = finalUid;
        refreshAccountInfo(true,null);
        SetttingDBHelper.getIntance(ShadowApp.context()).saveUserId(uid);
        Configs.getInstance().saveUserId(uid);
    }


    /**
     * Downloads the Facebook profile picture to the current user's avatar path and, if that
     * succeeds, uploads it as the avatar; a successful upload posts EventAccountInfoChanged. A
     * failure at either step is not reported anywhere.
     */
    private static class FacebookAvatarProgressImp implements NetFile.DownloadListener {
        void startDownload(String facebookUid) {
            String url = String.format("https://graph.facebook.com/%s/picture?type=large", facebookUid);
            // The target path comes from AppInstance.uid() when the download starts, so the file
            // is named after the current user.
            netFile = new NetFile(url, new File(PathMgr.avatarPath(String.valueOf(AppInstance.uid()))));
            netFile.registerDownloadListener(this);
            netFile.download();
        }

        NetFile netFile;

        @Override
        public void onFileDownloadFinished(NetFile file, NetResult ret) {
            // The listener is removed first, so this one-shot object gets no further notifications
            // from the same NetFile.
            file.unregisterDownloadListener(this);
            if (ret.ok()) {
                YDHttpParams params = YDHttpParams.genValidParams();
                params.put("user_id", AppInstance.uid());
                params.put("source", "avatar");
                PostFileImp imp = new PostFileImp(NetConfig.urlWithSuffix("/v2/app/file/upload_file"),
                        "image/jpeg",
                        "avatar.jpg",
                        file.file(),
                        params,
                        new PostFileImp.PostFileListener() {
                            @Override
                            public void onPostFileFinished(NetResult ret, String imgUrl) {
                                if (ret.ok()) {
                                    EventBus.getDefault().post(new EventAccountInfoChanged());
                                }
                            }
                        });
                imp.execute();
            }
        }
    }

    private void onFacebookConnectSucc(String facebookUid) {
        new FacebookAvatarProgressImp().startDownload(facebookUid);
    }

    public interface FacebookConnectListener {
        public void onFacebookConnectFinished(NetResult ret);
    }

    /**
     * Posts the Facebook uid and token, adding user_id when a user is present. On success it
     * applies the login through onEnglishLoginSucc, stores the whole response data as the bind
     * JSON and sets hasLogin. The listener hears every outcome, and the Call is not returned.
     */
    public void facebookConnect(final String facebookUid, final String accessToken , final FacebookConnectListener listener) {
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("facebook_uid", facebookUid);
        params.put("access_token", accessToken);

        if (hasUser()) {
            params.put("user_id", AppInstance.uid());
        }

        NetConfig.fillExtraInfo(params);

        YDNetWorkBase.netWork().asyncPostInternal("https://api.global-sport.example/v2/user/facebook_connect",
                params,
                new YDNetWorkBase.YDNetCallBack() {
                    @Override
                    public void onNetFinished(NetResult ret) {
                        if (ret.ok()) {
                            onEnglishLoginSucc(ret);
                            saveBindInfo(ret.data());
                            setLoginStatus(true);

                            // need_avatar equal to 1 copies the Facebook picture into the account
                            // avatar; absent means 0.
                            if (ret.data().optInt("need_avatar", 0) == 1) {
                                onFacebookConnectSucc(facebookUid);
                            }

                        }
                        listener.onFacebookConnectFinished(ret);
                    }
                });
    }

    /**
     * twitter接口
     */
    public static interface TwitterConnectListener {
        public void onTwitterConnectFinished(NetResult ret);
    }

    /**
     * Same flow as facebookConnect without the avatar step; the authMap entries are copied into a
     * JSON object that is sent as a string under auth.
     */
    public Call twitterConnect(String userName, long twitterId, String token, String secret,
                                                  Map<String, String> authMap, final TwitterConnectListener listener) {
        YDHttpParams params = YDHttpParams.genValidParams();

        params.put("name",userName);
        params.put("token",token);
        params.put("secret",secret);
        params.put("twitter_id",twitterId);

        //auth
        JSONObject authObj=new JSONObject();
        // If a put throws, the exception is printed and the pairs copied so far are still sent.
        try {
            Iterator<Map.Entry<String,String>> it=authMap.entrySet().iterator();
            while(it.hasNext()){
                Map.Entry<String, String> entry=it.next();
                authObj.put(entry.getKey(),entry.getValue());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String authString=authObj.toString();
        params.put("auth",authString);

        if (hasUser()) {
            params.put("user_id", AppInstance.uid());
        }

        NetConfig.fillExtraInfo(params);

        Call call = YDNetWorkBase.netWork().asyncPostInternal("https://api.global-sport.example/v2/app/account/twitter_connect",
                params,
                new YDNetWorkBase.YDNetCallBack() {
                    @Override
                    public void onNetFinished(NetResult ret) {
                        if (ret.ok()) {
                            onEnglishLoginSucc(ret);
                            saveBindInfo(ret.data());
                            setLoginStatus(true);
                        }
                        listener.onTwitterConnectFinished(ret);
                    }
                });

        return call;
    }

    public  static interface LogoutListener{
        public void onSuccess(int flag);
        public void onFail(int code,String msg);
    }

    /**
     * Server-side logout for AppInstance.uid(); it does not call the local logout(). Success
     * reports the flag field (0 if absent), and a success with no data goes to onFail.
     */
    public Call logout(final LogoutListener listener){
        YDHttpParams params=YDHttpParams.genValidParams();
        params.put("user_id",AppInstance.uid());
        return YDNetWorkBase.netWork().asyncPostInternal(USER_LOGOUT, params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult result) {
                if (result.ok()){
                    JSONObject object=result.data();
                    if(object!=null){
                        int flag = object.optInt("flag");
                        listener.onSuccess(flag);
                    }else
                        listener.onFail(result.code(),result.msg());
                }else
                    listener.onFail(result.code(),result.msg());
            }
        });
    }

    public static interface CheckLogoutCommentListener {
        public void onSuccess(String comment);

        public void onFail(int code, String msg);
    }

    /**
     * newUser is true only for a non-school response that succeeds with new_user equal to 1.
     */
    public static interface SocialConnectCallback {
        public void onConnectFinished(NetResult ret, boolean newUser);
    }

    public CancelAble tencentConnect(String openId, String accessToken, SocialConnectCallback callback) {
        return new TencentConnectImp(openId, accessToken, callback).connect();
    }
    public CancelAble wechatConnect(String code, SocialConnectCallback callback) {
        return new WechatConnectionHelper(code, callback).connect();
    }
    /**
     * School variant: on success it stores the WeChat open id and applies onSchoolLoginSuccess
     * only, with no login flag, AppInstance call or login event, and newUser reported as false.
     */
    public CancelAble schoolWechatConnect(String code, SocialConnectCallback callback) {
        return new WechatConnectionHelper(code, callback,true).connect();
    }
    /**
     * Handle for one QQ connect request that acts as its own network callback, so cancel can both
     * stop the call and detach the caller.
     */
    private class TencentConnectImp implements CancelAble, YDNetWorkBase.YDNetCallBack {
        Call            call;
        SocialConnectCallback callback;
        String          openId;
        String          accessToken;

        TencentConnectImp(String openId, String accessToken, SocialConnectCallback callback) {
            this.openId = openId;
            this.accessToken = accessToken;
            this.callback = callback;
        }

        @Override
        public void cancel() {
            if (call != null) {
                call.cancel();
            }
            // With the callback set to null, a response that still arrives is applied to the
            // account but not reported.
            callback = null;
        }

        @Override
        public void onNetFinished(NetResult ret) {
            boolean newUser = false;
            // On success the order is onLoginSucc (uid, xyy, refresh), then QQ credentials into
            // Configs with the token-out flag cleared, hasLogin set, the open id saved into bind
            // info, and finally AppInstance and UserLoginSucc notified.
            if (ret.ok()) {
                onLoginSucc(ret);
                Configs.getInstance().saveOpenId(openId);
                Configs.getInstance().saveToken(accessToken);
                Configs.getInstance().setIsTokenOut(false);
                setLoginStatus(true);
                setQQOpenId(openId);
                newUser = ret.data().optInt("new_user") == 1;

                AppInstance.reLoginSucc();
                EventBus.getDefault().post(new UserLoginSucc());
            }

            if (null != callback) {
                callback.onConnectFinished(ret, newUser);
            }
        }

        TencentConnectImp connect() {
            YDHttpParams params = YDHttpParams.genValidParams();
            params.put("open_id", openId);
            params.put("access_token", accessToken);
            // check_phone 1 is also sent by the WeChat connect request.
            params.put("check_phone",1);
            ((NetWork)YDNetWorkBase.netWork()).fillExtraInfo(params);

            call = YDNetWorkBase.netWork().asyncPostInternal(Configs.HTTP_HOST + "/yd_auth/qq_connect_v2",
                    params,
                    this);
            return this;
        }
    }

    /**
     * Same shape as TencentConnectImp, with a schoolLogin switch chosen by the constructor; the
     * two-argument form means a normal login.
     */
    private class WechatConnectionHelper implements CancelAble, YDNetWorkBase.YDNetCallBack {
        Call                call;
        SocialConnectCallback callback;
        String              authCode;
        boolean             schoolLogin ;

        WechatConnectionHelper(String authCode, SocialConnectCallback callback) {
            this.authCode = authCode;
            this.callback = callback;
            this.schoolLogin = false;
        }
        WechatConnectionHelper(String authCode, SocialConnectCallback callback,boolean schoolLogin) {
            this.authCode = authCode;
            this.callback = callback;
            this.schoolLogin = schoolLogin;
        }

        @Override
        public void cancel() {
            if (call != null) {
                call.cancel();
                call = null;
            }
            callback = null;
        }

        @Override
        public void onNetFinished(NetResult ret) {
            boolean newUser = false;
            if (ret.ok()) {
                // The school branch stores the open id and applies onSchoolLoginSuccess, leaving
                // hasLogin, AppInstance and the login event untouched.
                if(schoolLogin) {
                    setWechatOpenId(ret.data().optString("open_id"));
                    onSchoolLoginSuccess(ret);
                }
                else
                {
                    onLoginSucc(ret);
                    setWechatOpenId(ret.data().optString("open_id"));
                    setLoginStatus(true);
                    newUser = ret.data().optInt("new_user") == 1;
                    AppInstance.reLoginSucc();
                    EventBus.getDefault().post(new UserLoginSucc());
                }
            }

            if (null != callback) {
                callback.onConnectFinished(ret, newUser);
            }
        }

        WechatConnectionHelper connect() {
            YDHttpParams params = YDHttpParams.genValidParams();
            params.put("code", authCode);
            params.put("check_phone",1);
            ((NetWork)YDNetWorkBase.netWork()).fillExtraInfo(params);
            call = YDNetWorkBase.netWork().asyncPostInternal(Configs.HTTP_HOST + "/yd_auth/wechat_connect_v2",
                    params,
                    this);
            return this;
        }
    }

    /**
     * 验证码登陆
     * @param code
     * @param callback
     * @return
     */
    public Call jVerificationLogin( String code, int selNotice,final  YDNetWorkBase.YDNetCallBack callback)
    {
        // Token login (login_source 3) against the phone query endpoint, also sending the caller's
        // notice selection with notice version 1.
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("login_source" , 3);
        params.put("token" , code);
        params.put("new_notice_flag", selNotice);
        params.put("new_notice_ver", 1);
        return YDNetWorkBase.netWork().asyncPostInternal(UMC_QUERY_URL, params , new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult ret) {
                if (ret.ok()) {
                    String phoneNum = ret.data().optString("phone");
                    Configs.getInstance().savePhoneId(phoneNum);
                    // hasLogin is set before onLoginSucc runs, so receivers of the MsgLoginInfo it
                    // posts already see a logged-in state.
                    setLoginStatus(true);
                    //校验后进行存储数据.
                    SQLiteAdapter sqLiteAdapter=new SQLiteAdapter(ShadowApp.context());
                    // Opened, written and closed on each login; the phone is inserted each time,
                    // and any handling of duplicates is left to SQLiteAdapter.insert.
                    sqLiteAdapter.openToWrite();
                    sqLiteAdapter.insert(phoneNum);
                    sqLiteAdapter.close();
                    onLoginSucc(ret);

                    AppInstance.reLoginSucc();
                    EventBus.getDefault().post(new UserLoginSucc());

                }
                callback.onNetFinished(ret);
            }
        });
    }
    public Call schoolQueryPhoneInfo(String token, String phonenumber, final YDNetWorkBase.YDNetCallBack callback) {
        YDHttpParams params= null;
        // An empty phonenumber sends the token with login_source 2; otherwise the number is sent
        // with an empty token and login_source 1.
        if (TextUtils.isEmpty(phonenumber)) {
            params= YDHttpParams.genValidParams("token",token,"phone","","login_source",2);
        }else{
            params = YDHttpParams.genValidParams("token","","phone",phonenumber,"login_source",1);
        }
        params.put("new_ver_flag",1);
        Call call=YDNetWorkBase.netWork().asyncPostInternal(UMC_QUERY_URL,
                params,
                new YDNetWorkBase.YDNetCallBack() {
                    @Override
                    public void onNetFinished(NetResult ret) {
                        if (ret.ok()) {
                            String sid=ret.data().optString("xyy",null);
                            long uid = ret.data().optLong("user_id");
                            // A success without a non-empty xyy or a positive user_id becomes a
                            // local -50 "bad response" result and changes no account state; for
                            // example, user_id 0 with any xyy gives -50.
                            if(TextUtils.isEmpty(sid)||uid<=0){
                                callback.onNetFinished(new NetResult(-50,"bad response"));
                                return;
                            }
                            onSchoolLoginSuccess(ret);
                        }
                        callback.onNetFinished(ret);
                    }
                });
        return call;
    }
    /*校园注册登陆部分*/
    public Call schoolPhoneLogin(final String phone, final String password,
                           final YDNetWorkBase.YDNetCallBack callback) {
        // Password login whose success applies onSchoolLoginSuccess only: no hasLogin, no saved
        // phone or password, and no login events, unlike phoneLogin.
        YDHttpParams params= YDHttpParams.genValidParams("phone", phone, "passwd",
                password, "source", "android_app");
        params.put(kNewpassFlag,1);

        Call call = YDNetWorkBase.netWork().asyncPostInternal(Configs.API_BASE_URL+"login",
                params,
                new YDNetWorkBase.YDNetCallBack() {
                    @Override
                    public void onNetFinished(NetResult ret) {
                        if(ret.ok()) {
                            onSchoolLoginSuccess(ret);
                        }
                        callback.onNetFinished(ret);
                    }
                    });
        return call ;
    }
    //校园注册登陆
    private void onSchoolLoginSuccess(NetResult ret)
    {
        // Sets the uid, refreshes the avatar and persists uid and xyy as onLoginSucc does, but
        // posts nothing, starts no refresh and leaves hasLogin unchanged.
        uid = ret.data().optLong("user_id");

        String imageUrl = CommFuncs.getPortraitUrl(uid);
        avatar = new NetImage(imageUrl,new File(PathMgr.appDir(), PathMgr.urlKey(imageUrl) + ".jpga"));
        if (avatar.needDownload()) {
            avatar.download();
        }
        SetttingDBHelper.getIntance(ShadowApp.context()).saveUserId(uid);
        Configs.getInstance().saveUserId(uid);
        updateXyy(ret.data().optString("xyy", null));
    }
    public Call bindNewPhone( final String phone,final YDNetWorkBase.YDNetCallBack callBack)
    {
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", uid());
        params.put("phone_num", phone);
        return YDNetWorkBase.netWork().asyncPostInternal("https://api.sport-service.example/bind/new_bind", params , new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult ret) {
                // On success the phone is stored in bind info and preferences before the callback
                // runs, so phoneNum and hasBindPhone reflect it inside the callback.
                if ( ret.ok() ){
                    setPhoneNum(phone);
                }

                callBack.onNetFinished(ret);
            }
        });
    }

    public Call jVerificationBindNewPhone( final String phoneToken,final YDNetWorkBase.YDNetCallBack callBack)
    {
        // Token-based bind (login_source 3); the response goes straight to the caller and no local
        // bind state changes here.
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", uid());
        params.put("phone_token", phoneToken);
        params.put("login_source" , 3);
        return YDNetWorkBase.netWork().asyncPostInternal("https://api.sport-service.example/bind/new_bind", params , callBack);
    }

    public Call phoneLogin(final String phone, final String password,
                           final YDNetWorkBase.YDNetCallBack callback) {
        // The start time is captured for the timing log written when the response arrives.
        long  tmStart = System.currentTimeMillis();
        YDHttpParams params= YDHttpParams.genValidParams("phone", phone, "passwd",
                password, "source", "android_app");
        params.put(kNewpassFlag,1);
        Call call = YDNetWorkBase.netWork().asyncPostInternal(Configs.API_BASE_URL+"login",
                params,
                new YDNetWorkBase.YDNetCallBack() {
                    @Override
                    public void onNetFinished(NetResult ret) {
                        long  tmEnd = 0 ;
                        // On success the phone and password are saved to Configs, hasLogin is set
                        // and the phone is inserted through SQLiteAdapter before onLoginSucc and
                        // the login notifications run; the callback follows in every case.
                        if (ret.ok()) {
                            tmEnd = System.currentTimeMillis();
                            long tmLong = tmEnd - tmStart;
                            android.util.Log.w("ActivityLoginByPsw" , "phoneLogin  onNetFinished  timeLong:"+tmLong );
                            Configs.getInstance().savePhoneId(phone);
                            setLoginStatus(true);
                            Configs.getInstance().saveUserPassword(password);
                            //校验后进行存储数据.
                            SQLiteAdapter sqLiteAdapter=new SQLiteAdapter(ShadowApp.context());
                            sqLiteAdapter.openToWrite();
                            sqLiteAdapter.insert(phone);
                            sqLiteAdapter.close();
                            onLoginSucc(ret);

                            AppInstance.reLoginSucc();
                            EventBus.getDefault().post(new UserLoginSucc());
                        }else{
                            tmEnd = System.currentTimeMillis();
                        }
                        long tmLong = System.currentTimeMillis() - tmEnd;
                        android.util.Log.w("ActivityLoginByPsw" , "phoneLogin 插入之后回调 onNetFinished  timeLong:"+tmLong);
                        callback.onNetFinished(ret);
                    }
                });
        return call ;
    }

    public Call queryBindPhoneInfo(String token,String phonenumber,final YDNetWorkBase.YDNetCallBack callback) {
        // Same parameter choice as schoolQueryPhoneInfo but without new_ver_flag; the response
        // goes straight to the caller with no account change.
        YDHttpParams params= null;
        if (TextUtils.isEmpty(phonenumber)) {
            params= YDHttpParams.genValidParams("token",token,"phone","","login_source",2);
        }else{
            params = YDHttpParams.genValidParams("token","","phone",phonenumber,"login_source",1);
        }
        Call call=YDNetWorkBase.netWork().asyncPostInternal(UMC_QUERY_URL,
                params,
                callback);
        return call;
    }

    /**
     * Uses the phone query as a login, with the same xyy and user_id validation as
     * schoolQueryPhoneInfo; a valid success then follows the jVerificationLogin steps with the
     * returned phone.
     */
    public Call QueryPhoneInfo(final String token, String phonenumber, final YDNetWorkBase.YDNetCallBack callback){
        YDHttpParams params= null;
        if (TextUtils.isEmpty(phonenumber)) {
            params= YDHttpParams.genValidParams("token",token,"phone","","login_source",2);
        }else{
            params = YDHttpParams.genValidParams("token","","phone",phonenumber,"login_source",1);
        }
        params.put("new_ver_flag",1);
        Call call=YDNetWorkBase.netWork().asyncPostInternal(UMC_QUERY_URL,
                params,
                new YDNetWorkBase.YDNetCallBack() {
                    @Override
                    public void onNetFinished(NetResult ret) {
                        if (ret.ok()) {
                            String sid=ret.data().optString("xyy",null);
                            long uid = ret.data().optLong("user_id");
                            if(TextUtils.isEmpty(sid)||uid<=0){
                                callback.onNetFinished(new NetResult(-50,"bad response"));
                                return;
                            }
                            String phoneNum = ret.data().optString("phone");
                            Configs.getInstance().savePhoneId(phoneNum);
                            setLoginStatus(true);
                            //校验后进行存储数据.
                            SQLiteAdapter sqLiteAdapter=new SQLiteAdapter(ShadowApp.context());
                            sqLiteAdapter.openToWrite();
                            sqLiteAdapter.insert(phoneNum);
                            sqLiteAdapter.close();
                            onLoginSucc(ret);

                            AppInstance.reLoginSucc();
                            EventBus.getDefault().post(new UserLoginSucc());
                        }
                        callback.onNetFinished(ret);
                    }
                });
        return call;
    }
    public void setQQOpenId(String openId) {
        // Like setWechatOpenId: creates the package if the field is null, then rewrites the whole
        // bind JSON.
        if (bindInfo == null) {
            bindInfo = new BindInfoPackage();
        }
        bindInfo.setQq_openid(openId);
        saveBindInfo(bindInfo.toJson());
    }

    public void setPhoneNum(String phone_num){
        if (bindInfo == null) {
            bindInfo = new BindInfoPackage();
        }
        bindInfo.setPhone_num(phone_num);
        saveBindInfo(bindInfo.toJson());
    }

    /**
     * Binds QQ to the current user. A code-2 response goes to onFindQQHasBind, which either asks
     * check_bind about merging when logged in, or logs in as the returned user when not.
     */
    private class TencentBindImp implements CancelAble {
        Call            call;
        Bind3rdCallback callback;
        CancelAble      pending;
        String          openId;
        String          accessToken;

        TencentBindImp(String openId, String accessToken, Bind3rdCallback callback) {
            this.openId = openId;
            this.accessToken = accessToken;
            this.callback = callback;
        }

        @Override
        public void cancel() {

        }

        private TencentBindImp execute() {
            YDHttpParams params = YDHttpParams.genValidParams();
            params.put("user_id", uid());
            params.put("open_id", openId);
            params.put("access_token", accessToken);
            call = YDNetWorkBase.netWork().asyncPostInternal(Configs.HTTP_HOST + "/yd_auth/qq_bind_v2",
                    params,
                    new YDNetWorkBase.YDNetCallBack() {

                        @Override
                        public void onNetFinished(NetResult ret) {
                            if (ret.ok()) {
                                outerAccount().setQQOpenId(openId);
                            } else if (ret.code() == 2) {// 该qq号已被绑定
                                onFindQQHasBind(ret);
                                return;
                            }

                            callback.onBindFinished(ret);

                        }
                    });
            return this;
        }

        /**
         * When logged out, the code-2 response is applied as a full login through onLoginSucc plus
         * the QQ credentials in Configs, reported through onBindFinished and announced with
         * UserLoginSucc; hasLogin is not set here.
         */
        private void onFindQQHasBind(NetResult ret)
        {
            if(Account.this.hasLogin()) {
                // user_id and xyy come from the code-2 response and describe the other user; they
                // are carried on to toMerge if check_bind succeeds.
                checkCanBind(ret.data().optInt("user_id"), ret.data().optString("xyy"));
            } else {
                Account.this.onLoginSucc(ret);
                Configs.getInstance().saveOpenId(openId);
                Configs.getInstance().saveToken(accessToken);
                callback.onBindFinished(ret);
                EventBus.getDefault().post(new UserLoginSucc());
            }
        }

        /**
         * A check_bind success tells the caller to merge through toMerge with the other uid and
         * xyy; a failure is reported as the bind result.
         */
        private void checkCanBind(final int uidB, final String xyyb) {
            call = checkBind(uidB, new YDNetWorkBase.YDNetCallBack() {
                @Override
                public void onNetFinished(NetResult ret) {
                    if (ret.ok()) {
                        callback.toMerge(uidB, xyyb);
                    } else {
                        callback.onBindFinished(ret);
                    }
                }
            });
        }

        final Account outerAccount() {
            return Account.this;
        }
    }

    /**
     * Sends the current uid as user_id_a and the other user as user_id_b; the raw result goes to
     * the callback.
     */
    private Call checkBind(int userB, final YDNetWorkBase.YDNetCallBack callback) {
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id_a", uid());
        params.put("user_id_b", userB);
        String url = Configs.API_BIND_URL + "check_bind";
        return YDNetWorkBase.netWork().asyncPostInternal(url, params , callback);
    }

    /**
     * Binds WeChat to the current user; a code-2 response leads to the same check_bind and merge
     * decision as the QQ flow, but this one is always for a logged-in user.
     */
    private class WechatBindImp implements CancelAble {
        Call call;
        String authCode;
        Bind3rdCallback callback;

        WechatBindImp(String authCode, Bind3rdCallback callback) {
            this.authCode = authCode;
            this.callback = callback;
        }

        @Override
        public void cancel() {
            if (call != null) {
                call.cancel();
                call = null;
            }
        }

        void checkMerge(NetResult ret) {
            int uidB = ret.data().optInt("user_id");
            String xyyB = ret.data().optString("xyy");
            checkCanBind(uidB, xyyB);
        }

        private void checkCanBind(final int uidB, final String xyyB) {
            call = checkBind(uidB, new YDNetWorkBase.YDNetCallBack() {
                @Override
                public void onNetFinished(NetResult ret) {
                    // cancel sets call to null, so a check_bind response that arrives after cancel
                    // is dropped; the first bind response checks only that the callback is
                    // non-null.
                    if (call == null) {
                        return;
                    }

                    if (ret.ok()) {
                        callback.toMerge(uidB, xyyB);
                    } else {
                        callback.onBindFinished(ret);
                    }
                }
            });
        }

        WechatBindImp startBind() {
            YDHttpParams params = YDHttpParams.genValidParams();
            params.put("code", authCode);
            // The current uid is read when the request is built, so a later uid change does not
            // affect this bind.
            params.put("user_id", uid());
            ((NetWork)YDNetWorkBase.netWork()).fillExtraInfo(params);

            String url = Configs.HTTP_HOST + "/yd_auth/wechat_bind_v2";
            call = YDNetWorkBase.netWork().asyncPostInternal(url, params, new YDNetWorkBase.YDNetCallBack() {
                @Override
                public void onNetFinished(NetResult ret) {
                    if (ret.ok()) {
                        setWechatOpenId(ret.data().optString("open_id"));
                    } else if (ret.code() == 2) { //合账号
                        checkMerge(ret);
                        return;
                    }

                    if (callback != null) {
                        callback.onBindFinished(ret);
                    }
                }
            });
            return this;
        }
    }

    /**
     * Runs up to three pulls one after another, driven by a bit set: each response clears its bit
     * and calls doPull, which starts the lowest remaining one. Example: FLAG_ALL 0x07 gives user
     * info, then 0x06 gives bind info, then 0x04 gives relate counts.
     */
    private class RefreshAccountInfoImp implements  CancelAble {
        static final int FLAG_USER_INFO = 0x01;
        static final int FLAG_BIND_INFO = 0x02;
        static final int FLAG_EXT_INFO = 0x04;
        static final int FLAG_ALL = 0x07;

        private Call call;
        int flags;
        /**
         * result keeps the latest failed response and lastRet the latest response of any kind; the
         * final callback prefers a failure, so one failed part is not hidden by a later success.
         */
        NetResult result;
        NetResult lastRet;
        YDNetWorkBase.YDNetCallBack callback;

        RefreshAccountInfoImp start(int flags,YDNetWorkBase.YDNetCallBack callback) {
            this.callback = callback;
            this.flags = flags;
            doPull();
            return this;
        }

        /**
         * With no bits left, the chain ends here: the slot is cleared and result or lastRet is
         * reported; for example, flags 0x01 end here after user info. pullRelateNum ends the chain
         * itself instead of returning here.
         */
        private void doPull() {
            if ( (flags & FLAG_USER_INFO) > 0 ) {
                pullUserInfo();
            } else {
                if ( (flags & FLAG_BIND_INFO) > 0 ) {
                    pullBindInfo();
                } else if ( (flags & FLAG_EXT_INFO) > 0 ) {
                    pullRelateNum();
                } else {
                    refreshAccountInfoImp = null;
                    if ( callback != null ) {
                        callback.onNetFinished(result != null ? result : lastRet);
                    }
                }
            }
        }

        void pullUserInfo() {
            YDHttpParams params = YDHttpParams.genValidParams();
            // user_ids is a single id sent as a string, read from uid() when the request is built.
            params.put("user_ids", Long.toString(uid()));
            params.put("get_hx", 1);
            params.put("head_size",160);
            params.put("head_protocal", "http");

            String url = NetConfigs.urlWithSport("get_user_info");

            call = YDNetWorkBase.netWork().asyncPostInternal(url, params, new YDNetWorkBase.YDNetCallBack() {
                @Override
                public void onNetFinished(NetResult ret) {
                    if (ret.ok()) {
                        // Only a successful user-info pull restarts the 30-minute throttle window.
                        Utils.setActionLastTs(kAccountInfoRefreshKey);
                        if (ret.data().has("xyy")) {
                            updateXyy(ret.data().optString("xyy"));
                        }
                        JSONArray array = ret.data().optJSONArray("info");
                        if (array != null && array.length() != 0) {
                            // Only the first info entry is used, which matches the single id sent.
                            JSONObject userInfoJson = array.optJSONObject(0);
                            if (userInfoJson != null) {
                                saveUserInfo(userInfoJson);
                                onGetNewUserInfo(userInfoJson);

                                // 保存性别是否有效
                                int sex_invalid = userInfoJson.optInt("sex_invalid", 0);
                                // sex_invalid (0 if absent) is written to multi-process
                                // preferences so other processes can read it.
                                AppInstance.mulProcessPreferences().setInt("user_info_sex_invalid", sex_invalid);
                            }
                        }

                        // Both events are posted on every successful pull, even when info was
                        // empty and userObject did not change.
                        EventBus.getDefault().post(new MsgEventAccounInfo(userObject));
                        EventBus.getDefault().post(new UserLoginSucc());
                        int test_user_flag = ret.data().optInt("is_test_user", 0);
                        // is_test_user equal to 1 starts an asynchronous database upload through
                        // the main module, when that module exists.
                        if (test_user_flag == 1 && ModuleHub.moduleMain() != null) {
                            ModuleHub.moduleMain().asyncUploadDb(ShadowApp.context(), null, false);
                        }
                    } else {
                        result = ret;
                    }

                    lastRet = ret;
                    // The bit is cleared and the chain continues whatever the outcome, so one
                    // failed part does not stop the others.
                    flags &= ~RefreshAccountInfoImp.FLAG_USER_INFO;

                    doPull();
                }
            });
        }

        void pullBindInfo() {
            YDHttpParams params = YDHttpParams.genValidParams();
            params.put("user_id", uid);
            String url = Configs.getInstance().getHostUrl() + "/bind/get_bind";

            call = YDNetWorkBase.netWork().asyncPostInternal(url, params, new YDNetWorkBase.YDNetCallBack() {
                @Override
                public void onNetFinished(NetResult ret) {
                    if (ret.ok()) {
                        // Memory is updated first, then preferences, then MsgEventBindInfo is
                        // posted, so receivers read the new data.
                        onGetNewBindInfo(ret.data());
                        saveBindInfo(ret.data());

                        EventBus.getDefault().post(new MsgEventBindInfo());
                    } else {
                        result = ret;
                        // A bind failure clears the user-info timestamp, so the next unforced
                        // refreshAccountInfo is not throttled.
                        Utils.clearActionTs(kAccountInfoRefreshKey);
                    }

                    lastRet = ret;
                    flags &= ~RefreshAccountInfoImp.FLAG_BIND_INFO;

                    doPull();
                }
            });

        }

        void pullRelateNum() {
            YDHttpParams params = YDHttpParams.genValidParams();
            params.put("user_id", uid());
            String url = NetConfigs.urlWithSport("get_user_num");
            call = YDNetWorkBase.netWork().asyncPostInternal(url,
                    params,
                    new YDNetWorkBase.YDNetCallBack() {
                        @Override
                        public void onNetFinished(NetResult ret) {
                            if (ret.ok()) {
                                // Only a successful relate-count pull restarts the 3-hour window
                                // that decides whether later refreshes include this part.
                                Utils.setActionLastTs(kAccountRefreshExtInfoTsKey);
                                saveRelateNum(ret.data());
                                onGetNewRelateNum(ret.data());

                            } else {
                                result = ret;
                            }

                            // The slot is cleared before the callback runs, so a callback that
                            // starts another refresh gets a new one instead of joining this
                            // finished chain.
                            refreshAccountInfoImp = null;

                            if ( callback != null ) {
                                if ( result != null ) {
                                    callback.onNetFinished(result);
                                } else {
                                    callback.onNetFinished(ret);
                                }
                            }
                        }
                    });
        }

        /**
         * Cancels the request of the current step only.
         */
        @Override
        public void cancel() {
            if (call != null) {
                call.cancel();
                call = null;
            }
        }
    }

    /**
     * toMerge receives the other user's uid and xyy when check_bind allows a merge; onBindFinished
     * receives every other final result of a bind.
     */
    public interface Bind3rdCallback {
        public void onBindFinished(NetResult ret);

        public void toMerge(int uid, String xyy);
    }

    public interface OnCreateDefaultAccount {
        public void onCreateDefault(NetResult ret);
    }


}
