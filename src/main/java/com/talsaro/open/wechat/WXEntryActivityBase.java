/*
 * Serves as the short-lived activity that receives calls from WeChat. onCreate registers a request
 * listener on the WechatAuth singleton, lets the WeChat API dispatch the incoming intent to
 * WechatAuth, and then finishes at once. For a show-message request, the listener opens the app's
 * welcome screen and passes the message's extInfo as the intent data when present.
 */
package com.talsaro.open.wechat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;

/**
 * 微信调起本应用回调的activity类
 */
public class WXEntryActivityBase extends Activity {

    /**
     * 微信打开app回调接口
     */
    private WechatAuth.OnWechatAuthOnReqListener wechatAuthOnReqListener = new WechatAuth.OnWechatAuthOnReqListener() {
        @Override
        public void onWechatAuthOnReq(BaseReq baseReq) {
            // 微信发来的展示消息请求
            if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {

                // The cast expects a show-message request to carry a WXAppExtendObject; any other
                // media type throws ClassCastException.
                WXAppExtendObject extendObject = (WXAppExtendObject) ((ShowMessageFromWX.Req) baseReq).message.mediaObject;

                Intent intent = new Intent();
                intent.setClassName("com.talsaro.sport", "com.talsaro.sport.main.WelcomeActivity_");
                intent.setAction(Intent.ACTION_VIEW);

                if (!TextUtils.isEmpty(extendObject.extInfo)) {
                    intent.setData(Uri.parse(extendObject.extInfo));
                }
                startActivity(intent);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is set before handleIntent so a request dispatched during handling reaches
        // this activity.
        WechatAuth.instance().setOnWechatAuthOnReqListener(wechatAuthOnReqListener);

        WechatAuth.instance().api().handleIntent(getIntent(), WechatAuth.instance());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wechatAuthOnReqListener != null) {
            wechatAuthOnReqListener = null;
        }
    }
}
