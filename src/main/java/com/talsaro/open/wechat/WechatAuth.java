/*
 * Wraps the WeChat open SDK in a lazily created singleton. The singleton registers the configured
 * app id once, then sends authorization, share, mini-program launch and subscribe-message
 * requests. Each request kind is built by a small inner helper kept in a field. onResp routes each
 * reply by command type to the stored helper, so only the most recent request of each kind
 * receives a reply. A successful authorization stores the returned code, which valid() and
 * getCode() expose. Static helpers turn bitmaps into size-limited JPEG bytes for thumbnails and
 * build file URIs that WeChat can open.
 */
package com.talsaro.open.wechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.litesuits.common.utils.PackageUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talsaro.common.bitmap.NEBitmap;
import com.talsaro.common.utils.ImageUtil;
import com.talsaro.openutils.IOpenAuth;
import com.talsaro.openutils.IOpenAuthListener;
import com.talsaro.openutils.IShareCallback;
import com.talsaro.openutils.ShareUrlResBase;
import com.talsaro.openutils.YDOpen;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.json.JSONObject;

/**
 * Results arrive only through onReq and onResp, so every helper stays pending until onResp
 * receives the matching command type.
 */
public class WechatAuth extends IOpenAuth implements IWXAPIEventHandler {

    // 微信分享缩略图尺寸
    private static final int kThumbnailSize = 100;

    /**
     * Created by the first instance() call and never reset in this class, so every caller shares
     * one registered API and one set of pending helpers.
     */
    private static WechatAuth sInstance;

    private IWXAPI api;

    /**
     * Written only on an ERR_OK authorization reply, so valid() and getCode() stay unchanged after
     * cancel or error replies.
     */
    private String code; // 用户授权code

    public String openId; // 用户的openid
    public String accessToken;
    public String unionId;

    /**
     * Values accepted by the four-argument share overload; any other value sends nothing and never
     * calls the callback.
     */
    public final static int kTypeShareUrl = 1;
    public final static int kTypeShareImage = 2;
    public final static int kTypeShareMiniApp = 3;


    /**
     * The API is bound to the application context rather than an Activity, and registration runs
     * only here, so it happens once per singleton.
     */
    private WechatAuth() {
        IWXAPI api = WXAPIFactory.createWXAPI(YDOpen.instance().getAppContext(), null);
        this.api = api;
        api.registerApp(YDOpen.instance().openConfig().wechatAppId());
    }

    public static WechatAuth instance() {
        if (null == sInstance) {
            sInstance = new WechatAuth();
        }
        return sInstance;
    }

    /**
     * Package-private so WechatMiniProgram can send launch requests through the same registered
     * API.
     */
    IWXAPI api() {
       return api;
    }

    @Override
    public boolean valid() {
        // Stays true after the first successful authorization, because clearSession does not reset
        // code.
        return code != null;
    }

    @Override
    public void clearSession() {
    }


    /**
     * Base for a single share request, holding the caller's callback and target scene; the object
     * sits in shareImp until onResp delivers the COMMAND_SENDMESSAGE_TO_WX reply.
     */
    private abstract class ShareImp {
        IShareCallback callback;
        boolean toTimeline;

        ShareImp(IShareCallback callback, boolean toTimeline) {
            this.callback = callback;
            this.toTimeline = toTimeline;
        }

        /**
         * ERR_OK maps to onSuccess, ERR_USER_CANCEL to onCancel, and every other code to onError
         * with the SDK's errStr; a null callback drops the reply.
         */
        void onAuthResp(BaseResp resp) {
            if (null == callback) {
                return;
            }
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK: {
                    callback.onSuccess();
                    break;
                }
                case BaseResp.ErrCode.ERR_USER_CANCEL: {
                    callback.onCancel();
                    break;
                }
                default: {
                    callback.onError(resp.errStr);
                    break;
                }
            }
        }

        /**
         * On failure it reports the localized not-installed message, and each doShare stops before
         * building a request.
         */
        boolean checkWechat() {
            if (!isWeixinAvilible()) {
                if (null != callback) {
                    callback.onError(YDOpen.instance().getAppContext().getString(R.string.error_wechat_un_install));
                }
                return false;
            }
            return true;
        }

        abstract void doShare();
    }

    /**
     * APP分享网页
     */
    private class ShareUrlImp extends ShareImp {
        ShareUrlResBase shareRes;

        ShareUrlImp(ShareUrlResBase shareRes, IShareCallback callback, boolean toTimeline) {
            super(callback, toTimeline);
            this.shareRes = shareRes;
        }

        @Override
        void doShare() {
            if (!checkWechat()) {
                return;
            }

            WXWebpageObject webPage = new WXWebpageObject();
            webPage.webpageUrl = shareRes.url;
            WXMediaMessage msg = new WXMediaMessage(webPage);
            msg.title = shareRes.title;
            msg.description = shareRes.summary;
            // A thumbnail conversion failure is swallowed, so the share still goes out without
            // thumbData; the NEBitmap is released either way once conversion is attempted.
            if (shareRes.thumbnail != null) {
                try {
                    msg.thumbData = bmpToByteArray(shareRes.thumbnail.bitmap(), false);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                shareRes.thumbnail.release();
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction is the type label plus the current millis; for example, "webpage" at
            // millis 500 gives "webpage500".
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // Timeline posts to the user's moments feed, while Session sends to a chat the user
            // picks.
            req.scene = toTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        }

    }

    /**
     * 分享图片
     */
    private class ShareImageImp extends ShareImp {
        String imagePath;
        NEBitmap thumbnail;
        String title;
        String summary;

        /**
         * True for the NEBitmap constructor; the byte-array constructor clears it, so doShare
         * sends those bytes unchanged.
         */
        boolean mbNeedCompressThumbnail = true;
        byte[] mArrayThumbnail;

        ShareImageImp(String imagePath, NEBitmap thumbnail, String title, String summary, boolean toTimeline, IShareCallback callback) {
            super(callback, toTimeline);
            this.imagePath = imagePath;
            this.thumbnail = thumbnail;
            this.title = title;
            this.summary = summary;
        }

        ShareImageImp(String imagePath, byte[] arrayThumbnail, String title, String summary, boolean toTimeline, IShareCallback callback) {
            super(callback, toTimeline);
            this.imagePath = imagePath;
            this.mArrayThumbnail = arrayThumbnail;
            this.title = title;
            this.summary = summary;
            mbNeedCompressThumbnail = false;
        }


        @Override
        void doShare() {
            if (!checkWechat()) {
                return;
            }
            WXImageObject imgObj = new WXImageObject();
            // getFileUri yields null for a missing file; on API 24 and up it returns a
            // FileProvider content URI that WeChat has been granted read access to.
            imgObj.setImagePath(getFileUri(YDOpen.instance().getAppContext(), new File(imagePath)));
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            msg.title = title;
            msg.description = summary;
            // If the NEBitmap constructor received a null thumbnail, bitmap() throws here, the
            // throw is caught, and the message goes out without thumbData.
            if (mbNeedCompressThumbnail) {
                try {
                    msg.thumbData = bmpToByteArray(thumbnail.bitmap(), false);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            } else {
                msg.thumbData = mArrayThumbnail;
            }

            // Only the NEBitmap constructor sets thumbnail, so the byte-array path has nothing to
            // release.
            if (thumbnail != null) {
                thumbnail.release();
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;
            req.scene = toTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        }

    }

    /**
     * APP分享小程序
     */
    private class ShareMiniApp extends ShareImp {
        ShareUrlResBase shareRes;

        ShareMiniApp(ShareUrlResBase shareRes, IShareCallback callback, boolean toTimeline) {
            super(callback, toTimeline);
            this.shareRes = shareRes;
        }

        @Override
        void doShare() {
            if (!checkWechat()) {
                return;
            }

            WXMiniProgramObject webPage = new WXMiniProgramObject();
            webPage.webpageUrl = shareRes.url;// 兼容低版本的网页链接
            webPage.userName = shareRes.miniAppID;// 小程序的userName
            webPage.path = shareRes.miniAppUrl;// 小程序的path
            webPage.withShareTicket = true;
            WXMediaMessage msg = new WXMediaMessage(webPage);
            msg.title = shareRes.title;
            msg.description = shareRes.summary;
            // Mini-program thumbnails go through compressMiniAppImg, which keeps the original
            // dimensions and allows up to 120 KB, instead of the 100x100, 30 KB path used for web
            // pages.
            if (shareRes.thumbnail != null) {
                try {
                    Bitmap bmp = shareRes.thumbnail.bitmap();
                    msg.thumbData = compressMiniAppImg(bmp);
                    Log.e("WechatAuth", "msg_thumbData_length" + msg.thumbData.length);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                shareRes.thumbnail.release();
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // 0为分享到好友，1为分享到朋友圈；小程序总是分享到好友
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        }
    }


    /**
     * Returns null when the file is absent. On API 24 and up it returns a content URI under the
     * authority "<package>.fileProvider", which must match a provider in the manifest or
     * getUriForFile throws IllegalArgumentException. Below API 24 it returns the plain path.
     */
    public static String getFileUri(Context context, File file) {
        if (file == null || !file.exists()) {
            return null;
        }

        if (Build.VERSION.SDK_INT >= 24) {
            // 安卓7.0以后
            String appPackageName = context.getApplicationInfo().packageName;
            String packageName = appPackageName + ".fileProvider";
            // N及以上版本,需要配置FileProvider
            Uri uri = FileProvider.getUriForFile(context, packageName, file);
            // WeChat runs in another process, so without this grant it cannot open the content
            // URI.
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri.toString();
        } else {
            return file.toString();
        }
    }


    /**
     * Handles one login request; it lives in authImp until the COMMAND_SENDAUTH reply arrives,
     * after which onResp discards it.
     */
    private class AuthImp {
        IOpenAuthListener authListener;

        AuthImp(IOpenAuthListener authListener) {
            this.authListener = authListener;
        }

        void execute() {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = YDOpen.instance().openConfig().wechatScope();
            req.state = kState;
            api.sendReq(req);
        }

        /**
         * Unsupported, send-failed and unrecognized codes become onError with localized text,
         * while cancel and auth-denied both become onUserCancel. On ERR_OK the code is stored
         * before onSuccess, so getCode() already returns it inside the callback.
         */
        private void onAuthResp(BaseResp resp) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    if (null != authListener) {
                        authListener.onError(YDOpen.instance().getAppContext().getResources().getString(com.talsaro.openutils.R.string.un_support));
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    if (null != authListener) {
                        authListener.onUserCancel();
                    }
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    if (null != authListener) {
                        authListener.onError(YDOpen.instance().getAppContext().getResources().getString(com.talsaro.openutils.R.string.send_fail));
                    }
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // onResp only routes COMMAND_SENDAUTH replies here, so this cast matches the
                    // reply type.
                    SendAuth.Resp rsp = (SendAuth.Resp) resp;
                    code = rsp.code;
                    if (null != authListener) {
                        authListener.onSuccess();
                    }
                    break;
                default:
                    if (null != authListener) {
                        authListener.onError(YDOpen.instance().getAppContext().getResources().getString(com.talsaro.openutils.R.string.error_un_know));
                    }
                    break;
            }
        }

        /**
         * With the listener cleared, a late reply completes without calling back into its released
         * owner.
         */
        public void release() {
            this.authListener = null;
        }
    }

    /**
     * Each new request replaces the pending helper of its kind, so a reply still outstanding for
     * the replaced request is delivered to the new helper.
     */
    private ShareImp shareImp;
    private AuthImp authImp;


    /**
     * The branch is chosen by raw pixel bytes from getByteCount, not encoded size. A 180x180
     * ARGB_8888 bitmap is 129600 bytes, under 131072, so it is encoded once at quality 100. A
     * 200x200 bitmap (160000 bytes) goes to bmpCompressToMiniApp, which starts at quality 20.
     */
    private byte[] compressMiniAppImg(Bitmap bitmap) {
        byte[] src = null;
        int datalen = bitmap.getByteCount();
        // Under 128 KB of raw pixels the bitmap is written as JPEG at full quality, without the
        // lowering loop below.
        if (datalen < 32 * 1024 * 4) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            src = baos.toByteArray();
            try {
                baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmpCompressToMiniApp(bitmap, Bitmap.CompressFormat.JPEG, 20, baos);
            src = baos.toByteArray();
            try {
                baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return src;
    }


    @Override
    public void tryAuth(Activity activity, IOpenAuthListener listener) {
        // The not-installed error is sent straight to listener, so listener must be non-null here,
        // unlike the null-tolerant reply handling.
        if (!isWeixinAvilible()) {
            listener.onError(YDOpen.instance().getAppContext().getString(R.string.error_wechat_un_install));
            return;
        }
        // Replacing authImp means an earlier pending login's listener will no longer be called.
        this.authImp = new AuthImp(listener);
        this.authImp.execute();
    }

    /**
     * 按分享类型分享
     */
    public void share(ShareUrlResBase shareRes, boolean toTimeline, int typeShare,IShareCallback callback) {
        if (typeShare == kTypeShareUrl) {
            share(shareRes, toTimeline, callback);
        } else if (typeShare == kTypeShareImage) {
            shareImage(shareRes, toTimeline, typeShare, callback);
        } else if (typeShare == kTypeShareMiniApp) {
            shareMiniApp(shareRes, false, callback);
        }
    }

    /**
     * 分享图片
     */
    public void shareImage(ShareUrlResBase shareRes, boolean toTimeline, int typeShare, IShareCallback callback) {
        // imageUrl is treated as a local file path; if no file exists there, the image object gets
        // a null path.
        share(shareRes.imageUrl, shareRes.thumbnail, shareRes.title, shareRes.summary, toTimeline, callback);
    }

    public void shareMiniApp(ShareUrlResBase shareRes, boolean toTimeline, IShareCallback callback) {
        shareImp = new ShareMiniApp(shareRes, callback, toTimeline);
        shareImp.doShare();
    }

    public void share(ShareUrlResBase shareRes, boolean toTimeline, IShareCallback callback) {
        shareImp = new ShareUrlImp(shareRes, callback, toTimeline);
        shareImp.doShare();
    }

    public void share(String imagePath, NEBitmap thumbnail, String title, String summary, boolean toTimeline, IShareCallback callback) {
        shareImp = new ShareImageImp(imagePath, thumbnail, title, summary, toTimeline, callback);
        shareImp.doShare();
    }

    /**
     * The cut-off is API 24, the same one getFileUri uses to switch to FileProvider URIs.
     */
    public boolean checkAndroidNotBelowN() {
        if (Build.VERSION.SDK_INT >= 24) {
            return true;
        }
        return false;
    }

    public boolean isWeixinAvilible() {
        try {
            // Any exception from the lookup counts as not installed, so callers only ever see a
            // boolean.
            return PackageUtil.isPackageInstalled(YDOpen.instance().getAppContext(), "com.tencent.mm");
        } catch (Throwable t) {
            return false;
        }
    }

    public boolean checkVersionValid(){
        // Compares the API level reported by the installed WeChat with a fixed minimum.
        return api().getWXAppSupportAPI() >= 0x27000D00;
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests started from WeChat are only forwarded, and nothing happens until
        // setOnWechatAuthOnReqListener supplies a listener.
        if (null != onWechatAuthOnReqListener) {
            onWechatAuthOnReqListener.onWechatAuthOnReq(baseReq);
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int type = baseResp.getType();
        switch (type) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                if (null != authImp) {
                    authImp.onAuthResp(baseResp);
                    authImp = null;
                }
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM: {
                WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
                if (this.launchMiniProgramImp != null) {
                    this.launchMiniProgramImp.onLaunchResp(launchMiniProResp);
                }
                break;
            }
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                if (null != shareImp) {
                    shareImp.onAuthResp(baseResp);
                    shareImp = null;
                }
                break;
            case ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE:
                if (null != subscribeMessageImp) {
                    subscribeMessageImp.onAuthSubscribe(baseResp);
                    subscribeMessageImp = null;
                }

                break;
            default:
                break;
        }
    }

    private String buildTransaction(final String type) {
        // A null type yields only the millis digits; for example, "img" at millis 500 gives
        // "img500".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Only the share and auth helpers are dropped; the launch and subscribe helpers and the stored
     * code are left as they are.
     */
    public void release() {
        this.shareImp = null;
        if (this.authImp != null) {
            this.authImp.release();
            this.authImp = null;
        }
    }

    /**
     * Sent as the state of every authorization request.
     */
    private static final String kState = "talsaro_nb";

    public String getCode() {
        return code;
    }


    /**
     * 拉起小程序
     *
     */
    public void LaunchMiniProgram(String userName, String path, int miniProgramType, LaunchMiniProgramListener listener){
        // The reply for this launch comes back through onResp under COMMAND_LAUNCH_WX_MINIPROGRAM
        // and goes to this helper.
        launchMiniProgramImp = new LaunchMiniProgramImp(listener);
        launchMiniProgramImp.execute(userName, path, miniProgramType);
    }

    private class LaunchMiniProgramImp {
        LaunchMiniProgramListener launchListener;

        LaunchMiniProgramImp(LaunchMiniProgramListener l) {
            launchListener = l;
        }


        void execute(String userName, String path, int miniProgramType) {
            // The install check is the only failure reported to onError; after sendReq, only
            // extMsg reaches the listener.
            if (!isWeixinAvilible()) {
                if (null != launchListener) {
                    launchListener.onError(YDOpen.instance().getAppContext().getString(R.string.error_wechat_un_install));
                }
                return;
            }

            api.isWXAppInstalled();
            api.getWXAppSupportAPI();

            // 填充调用拉起小程序的请求参数
            WXLaunchMiniProgram.Req launchReq = new WXLaunchMiniProgram.Req();
            launchReq.userName = userName;
            launchReq.path = path;
            launchReq.miniprogramType = miniProgramType;
            api.sendReq(launchReq);
        }


        /**
         * A reply with a null extMsg produces no callback at all.
         */
        void onLaunchResp(WXLaunchMiniProgram.Resp launchResp) {
            String extraData = launchResp.extMsg;
            if (extraData != null) {
                if (null != launchListener) {
                    launchListener.onExtraMsg(extraData);
                }
            }
        }


    }

    private LaunchMiniProgramImp launchMiniProgramImp;

    /**
     * 压缩bitmap直到不超过30kb，用于分享到微信
     */
    public static void bmpCompressToWechat(Bitmap bitmap, Bitmap.CompressFormat format, int quality, ByteArrayOutputStream baos) {
        if (bitmap == null || baos == null) {
            return;
        }

        boolean bs = bitmap.compress(format, quality, baos);
        // 压缩失败
        if (!bs) {
            return;
        }

        int options = quality;
        // 循环判断如果压缩后图片是否大于30kb,大于继续压缩，质量<=1说明压缩到不能再压缩了
        while (baos.toByteArray().length>>10 > 30 && options > 1) {
            // 重置baos即清空baos
            baos.reset();
            // 每次质量减1
            options--;
            bs = bitmap.compress(format, options, baos);
            // 压缩失败
            if (!bs) {
                return;
            }
        }
    }

    /**
     * 压缩bitmap直到不超过120kb，用于分享小程序
     */
    public static void bmpCompressToMiniApp(Bitmap bitmap, Bitmap.CompressFormat format, int quality, ByteArrayOutputStream baos) {
        if (bitmap == null || baos == null) {
            return;
        }

        boolean bs = bitmap.compress(format, quality, baos);
        // 压缩失败
        if (!bs) {
            return;
        }

        int options = quality;
        // 循环判断如果压缩后图片是否大于120kb,大于继续压缩，质量<=1说明压缩到不能再压缩了
        while (baos.toByteArray().length>>10 > 120 && options > 1) {
            // 重置baos即清空baos
            baos.reset();
            // 每次质量减1
            options--;
            bs = bitmap.compress(format, options, baos);
            // 压缩失败
            if (!bs) {
                return;
            }
        }
    }

    /**
     * 将bitmap压缩为微信缩略图的字节数组
     *
     * @param bmp
     * @param needRecycle 是否回收原bitmap
     * @return 压缩后的数据
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        if (bmp != null) {
            // 尺寸已不超过缩略图大小，无需再缩放
            if (bmp.getWidth() <= kThumbnailSize && bmp.getHeight() <= kThumbnailSize) {
                bmpCompressToWechat(bmp, Bitmap.CompressFormat.JPEG, 75, output);
            } else {
                bmpCompressToWechat(ImageUtil.getPhotoThumbnail(bmp, kThumbnailSize, kThumbnailSize), Bitmap.CompressFormat.JPEG, 75, output);
            }
            if (needRecycle) {
                bmp.recycle();
            }
        }

        byte[] result = output.toByteArray();

        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Pending subscribe request, cleared by onResp once its COMMAND_SUBSCRIBE_MESSAGE reply is
     * delivered.
     */
    private SubscribeMessageImp subscribeMessageImp;

    /**
     * 申请一次性订阅消息
     *
     * @param templateId  消息模板id
     * @param reserved    用于保持请求和回调的状态，授权请求后原样带回
     */
    public void tryAuthSubscribe(int scene, String templateId, String reserved, OnAuthSubscribeListener listener) {
        // Without WeChat installed it returns silently, so the listener receives nothing.
        if (!isWeixinAvilible()) {
            return;
        }

        subscribeMessageImp = new SubscribeMessageImp(listener);
        subscribeMessageImp.execute(scene, templateId, reserved);
    }


    private class SubscribeMessageImp{
        private OnAuthSubscribeListener listener;

        SubscribeMessageImp(OnAuthSubscribeListener l) {
            this.listener = l;
        }

        /**
         * The "code" key is 1 only when action equals "confirm" ignoring case, otherwise 0.
         * JSONObject.put with a null value removes the key, so missing reply fields are simply
         * absent. The listener is called even if a put failed, and it must be non-null.
         */
        private void onAuthSubscribe(BaseResp baseResp) {
            SubscribeMessage.Resp resp = (SubscribeMessage.Resp) baseResp;
            JSONObject obj = new JSONObject();
            try {
                obj.put("code", "confirm".equalsIgnoreCase(resp.action) ? 1 : 0);
                obj.put("scene", resp.scene);
                obj.put("template_id", resp.templateID);
                obj.put("reserved",resp.reserved);
                obj.put("action", resp.action);
                obj.put("open_id", resp.openId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            listener.onAuthSubscribe(obj);
        }

        void execute(int scene, String templateId, String reserved){
            SubscribeMessage.Req subscribeMsg = new SubscribeMessage.Req();
            // scene and reserved come from the caller, while the template ID is the fixed string
            // set below.
            subscribeMsg.scene = scene;
            // 填写在微信MP平台配置的模板 ID
            subscribeMsg.templateID = "fpgreOjuI9OlVJ4I6rzutN1OdEEopDVpWSeo5-mWdcY";
            subscribeMsg.reserved = reserved;
            api.sendReq(subscribeMsg);
        }
    }

    /**
     * In this class onError fires only when WeChat is not installed.
     */
    public interface LaunchMiniProgramListener{
        void onExtraMsg(String msg);
        void onError(String msg);
    }

    /**
     * In this class onError is never called; the not-installed case in tryAuthSubscribe returns
     * without calling back.
     */
    public interface OnAuthSubscribeListener {
        void onAuthSubscribe(JSONObject jsonObject);
        void onError(String msg);
    }

    public interface OnWechatAuthOnReqListener {
        void onWechatAuthOnReq(BaseReq baseReq);
    }

    private OnWechatAuthOnReqListener onWechatAuthOnReqListener;

    /**
     * Passing null stops forwarding of requests started from WeChat.
     */
    public void setOnWechatAuthOnReqListener(OnWechatAuthOnReqListener onWechatAuthOnReqListener) {
        this.onWechatAuthOnReqListener = onWechatAuthOnReqListener;
    }
}
