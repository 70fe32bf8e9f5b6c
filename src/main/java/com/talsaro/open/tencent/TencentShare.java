/*
 * Shares images and link cards to QQ chats and QZone through the SDK instance held by TencentAuth.
 * Each method builds a Bundle of share parameters and stores a ShareUiListener wrapping the
 * caller's callback in TencentAuth's shared sWaitListener. It then starts the share, and the
 * result comes back later through TencentAuth.onActivityResult, which forwards it to that
 * listener. Both link shares release the resource's thumbnail after the call, whether or not a
 * share was started.
 */
package com.talsaro.open.tencent;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.talsaro.openutils.IShareCallback;
import com.talsaro.openutils.ShareUrlResBase;
import com.talsaro.openutils.YDOpen;

import java.util.ArrayList;

public class TencentShare {

    /**
     * 分享本地图片到qq
     */
    public static void shareImageToQQSession(Activity activity, String imagePath, final IShareCallback callback) {
        // With no SDK instance the method returns and the callback is never called.
        if ( TencentAuth.instance().tencent == null) {
            return;
        }
        final Bundle params = new Bundle();
        params.putInt("req_type", 5);
        params.putString("appName", YDOpen.instance().openConfig().appName());
        params.putString("imageLocalUrl",imagePath);

        // The listener is set before shareToQQ so it is in place when the result arrives. It
        // replaces any pending login listener.
        TencentAuth.instance().sWaitListener = new ShareUiListener(callback);
        TencentAuth.instance().tencent.shareToQQ(activity,params,  TencentAuth.instance().sWaitListener);
    }

    public static void shareImageToQQZone(Activity activity, String imagePath, final IShareCallback callback) {
        if ( TencentAuth.instance().tencent == null) {
            return;
        }
        final Bundle params = new Bundle();
        // Uses the same req_type as the chat image share above. The QZone variant adds cflag and
        // leaves out appName.
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl",imagePath);
        params.putInt("cflag", 1);
        TencentAuth.instance().sWaitListener = new ShareUiListener(callback);
        TencentAuth.instance().tencent.shareToQQ(activity,params, TencentAuth.instance().sWaitListener);
    }

    /**
     * 分享到QQ
     */
    public static void shareToQQSession(Activity activity, ShareUrlResBase shareRes, final IShareCallback callback) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", shareRes.title);
        params.putString("summary", shareRes.summary);
        // targetUrl and imageUrl are added only when non-empty. Title and summary are always put,
        // even if null.
        if (!TextUtils.isEmpty( shareRes.url)) {
            params.putString("targetUrl",shareRes.url);
        }

        if (!TextUtils.isEmpty( shareRes.imageUrl)) {
            params.putString("imageUrl",shareRes.imageUrl);
        }

        params.putString("appName", YDOpen.instance().openConfig().appName());

        TencentAuth.instance().sWaitListener = new ShareUiListener(callback);

        if ( TencentAuth.instance().tencent != null) {
            TencentAuth.instance().tencent.shareToQQ(activity, params,  TencentAuth.instance().sWaitListener);
        }
        // The thumbnail is released once the call returns, including when no SDK instance existed.
        if ( shareRes.thumbnail != null) {
            shareRes.thumbnail.release();
        }
    }

    /**
     * 分享到QQ空间
     */
    public static void shareToQzone(Activity activity, ShareUrlResBase shareRes, final IShareCallback callback){

        final Bundle params = new Bundle();
        // Parameters are built only when an SDK instance exists. Otherwise only the thumbnail is
        // released.
        if (TencentAuth.instance().tencent != null ) {
            params.putInt("req_type", 1);
            params.putString("title", shareRes.title);
            params.putString("summary", shareRes.summary);
            // targetUrl is put even when empty, unlike in shareToQQSession.
            params.putString("targetUrl", shareRes.url);
            // QZone takes imageUrl as a list. It gets a single entry, which is null if the
            // resource has no image URL.
            ArrayList<String> imageUrls = new ArrayList<String>();//有序
            imageUrls.add(shareRes.imageUrl);
            params.putStringArrayList("imageUrl", imageUrls);
            TencentAuth.instance().sWaitListener = new ShareUiListener(callback);



            TencentAuth.instance().tencent.shareToQzone( activity, params,  TencentAuth.instance().sWaitListener);

        }
        if ( shareRes.thumbnail != null) {
            shareRes.thumbnail.release();
        }
    }

    /**
     * Maps SDK results one-to-one onto the share callback and ignores warnings. With no callback
     * given the results are dropped.
     */
    public static class ShareUiListener implements IUiListener {
        IShareCallback callback;
        ShareUiListener( IShareCallback callback) {
            this.callback = callback;
        }
        @Override
        public void onComplete(Object response) {
            if ( callback != null) {
                callback.onSuccess();
            }
        }

        @Override
        public void onError(UiError e) {
            if ( callback != null) {
                callback.onError(e.errorMessage);
            }
        }

        @Override
        public void onCancel() {
            if ( callback != null) {
                callback.onCancel();
            }
        }

        @Override
        public void onWarning(int code) {

        }
    }

}
