/*
 * Handles QQ login through the Tencent SDK as a singleton created on first use, and keeps the
 * session across restarts in the open preferences. The constructor reads the app id and scope from
 * the open config, registers this object for activity results and restores any saved session.
 * tryAuth sets a pending listener in sWaitListener and starts login. The SDK result comes back
 * through onActivityResult, which hands it to that listener and clears it. On success the listener
 * puts openid, token and expiry into the SDK and into preferences. clearSession logs out and
 * removes the saved entry.
 */
package com.talsaro.open.tencent;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.talsaro.common.utils.JsonEx;
import com.talsaro.openutils.IHandleActivityResult;
import com.talsaro.openutils.IOpenAuth;
import com.talsaro.openutils.IOpenAuthListener;
import com.talsaro.openutils.IOpenConfig;
import com.talsaro.openutils.YDOpen;

import org.json.JSONException;
import org.json.JSONObject;

public class TencentAuth extends IOpenAuth implements IHandleActivityResult {
    /**
     * QQ的授权类
     */
    Tencent tencent;

    /**
     * Holds one pending SDK listener, which TencentShare also assigns. A newer login or share
     * replaces it, and onActivityResult clears it once the result has been delivered.
     */
    IUiListener sWaitListener;

    private String scope;

    private static TencentAuth sInstance;

    private final String kkeyTencentAuthInfo = "tencentAuth";

    public static TencentAuth instance() {
        if ( sInstance == null) {
            sInstance = new TencentAuth();
        }
        return sInstance;
    }

    private TencentAuth() {
        IOpenConfig openConfig = YDOpen.instance().openConfig();
        scope = openConfig.tencentScope();
        tencent = Tencent.createInstance(openConfig.tencentAppId(),
                YDOpen.instance().getAppContext(),YDOpen.instance().getAppContext().getPackageName() + ".fileProvider");
        YDOpen.instance().registerHandleActivityResult(this);
        // Runs after tencent is assigned so the saved openId and token can be pushed into the SDK.
        // If createInstance gave null, loadSessionInfo restores nothing.
        loadSessionInfo();
    }

    /**
     * 将保存的过期时间戳转为剩余秒数
     */
    private String expireStr(long expireT) {
        // Integer division truncates, so a deadline 7,200,500 ms ahead gives "7200". A deadline
        // already passed gives a negative count.
        return String.valueOf( (expireT - System.currentTimeMillis())/1000);
    }

    private Long expireT(String expireStr) {
        // Reverses expireStr: "7200" becomes now plus 7,200,000 ms. A non-numeric string throws
        // NumberFormatException.
        return System.currentTimeMillis() + Long.parseLong(expireStr) * 1000;
    }

    private void saveSessionInfo(String openId,String token,String expire) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("openId",openId);
            jsonObject.put("accessId",token);
            // The expiry is stored as an absolute deadline so the remaining lifetime can be worked
            // out again at load. When expire is empty the key is left out.
            if ( !TextUtils.isEmpty( expire)) {
                jsonObject.put("expireT",expireT(expire));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        YDOpen.instance().openPreferences().edit().putString(kkeyTencentAuthInfo,jsonObject.toString()).apply();
    }

    private void loadSessionInfo() {
        String json = YDOpen.instance().openPreferences().getString(kkeyTencentAuthInfo,null);
        JSONObject jsonObject = JsonEx.jsonFromString(json);
        if ( jsonObject != null && tencent != null) {
            tencent.setOpenId( jsonObject.optString("openId"));
            // The stored deadline is turned back into remaining seconds because setAccessToken
            // takes a lifetime in seconds, as the login response does.
            tencent.setAccessToken( jsonObject.optString("accessId"),expireStr(jsonObject.optLong("expireT")));
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no pending listener, false reports the result as not handled here.
        if ( sWaitListener == null) {
            return false;
        }
        // 10100: API请求, 11101: 登录
        if ( requestCode == 10100 || requestCode == 11101) {
            // The listener is cleared right after delivery, so a later result cannot reach it a
            // second time.
            Tencent.handleResultData( data,sWaitListener);
            sWaitListener = null;
            return true;
        } else if ( requestCode == 10103 || requestCode == 10104){
            // 10103: 分享到QQ, 10104: 分享到QQ空间
            if (Tencent.onActivityResultData(requestCode, resultCode, data, sWaitListener)) {
                sWaitListener = null;
                return true;
            }
        }
        return false;
    }


    @Override
    public void tryAuth( Activity activity, IOpenAuthListener listener) {
        if ( tencent != null) {
            sWaitListener = new TencentAuthUiListener( listener);
            tencent.login( activity, scope, sWaitListener);
        } else {
            if ( listener != null ) {
                String error = YDOpen.instance().getAppContext().getString(R.string.qq_instance_ex);
                listener.onError( error);
            }
        }
    }

    /**
     * 流程: 授权成功->onComplete->用户名登录操作
     * 授权失败->onError,
     * 授权取消->onCancel
     */
    private class TencentAuthUiListener implements IUiListener {
        private IOpenAuthListener authListener;

        TencentAuthUiListener(IOpenAuthListener listener){
            authListener = listener;
        }
        /**
         * 授权成功
         * @param o 其中json中包括了accessToken,openID,expires_in
         */
        @Override
        public void onComplete(Object o) {
            JSONObject jsonObject = (JSONObject)o;
            String openId = jsonObject.optString("openid");
            String accessToken = jsonObject.optString("access_token");
            String expires = jsonObject.optString("expires_in");
            // The session is set in the SDK before it is saved and before onSuccess runs, so
            // valid(), uid() and token() already reflect it there.
            tencent.setOpenId( openId);
            tencent.setAccessToken( accessToken,expires);
            saveSessionInfo( openId,accessToken,expires);
            authListener.onSuccess();
        }

        @Override
        public void onError(UiError uiError) {
            String errorMsg = uiError.errorMessage;
            if ( TextUtils.isEmpty( errorMsg)) {
                errorMsg = YDOpen.instance().getAppContext().getString(R.string.qq_login_fail);
            }
            authListener.onError( errorMsg);
        }

        @Override
        public void onCancel() {
            authListener.onUserCancel();
        }

        @Override
        public void onWarning(int i) {

        }
    }

    @Override
    public boolean valid() {
        return  tencent == null ? false : tencent.isSessionValid();
    }

    public String uid() {
        return tencent == null ? "" : tencent.getOpenId();
    }

    public String token() {
        return tencent == null ? "" : tencent.getAccessToken();
    }

    @Override
    public void clearSession() {
        if ( tencent != null) {
            tencent.logout(YDOpen.instance().getAppContext());
        }
        // commit() writes synchronously, so the saved entry is removed before this returns, even
        // when there is no SDK instance.
        YDOpen.instance().openPreferences().edit().remove(kkeyTencentAuthInfo).commit();
    }
}
