/*
 * Applies server-configured share overrides to a ShareUrlResBase and sends it to a share target.
 * share looks up the ShareExtraInfo for the area and target through
 * UserInstance.shareDelopyInfo(). It copies the non-empty title, summary, url, share kind and an
 * optional cached server image into the same object. It then routes by shareTo: 1 timeline, 2
 * WeChat session, 3 QQ session, 4 QZone, 5 Weibo. Almost every method is static synchronized on
 * the class, so these shares run one at a time. The shareType values mean: 2 image-only sharing, 3
 * a WeChat mini-app share.
 */
package com.talsaro.sport.ui.base;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.talsaro.common.bitmap.NEBitmap;
import com.talsaro.common.utils.ImageUtil;
import com.talsaro.open.tencent.TencentShare;
import com.talsaro.open.wechat.WechatAuth;
import com.talsaro.openutils.IShareCallback;
import com.talsaro.openutils.ShareUrlResBase;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.common.weibo.IWeiboShareCallback;
import com.talsaro.sport.common.weibo.WeiboShareHelper;
import com.talsaro.sport.controller.PathMgr;
import com.talsaro.sport.controller.UserInstance;

import java.io.File;

public class ShareConfigHelp {
    public final static String LogTag = "share_config_help";

    private synchronized static ShareUrlResBase getNewShareUrlBase(ShareUrlResBase baseIn, String share_area, int shareTo) {
        // baseOut is the same object as baseIn, so every override changes the caller's object in
        // place.
        ShareUrlResBase baseOut = baseIn;
        if (TextUtils.isEmpty(share_area))
            return baseOut;

        ShareDelopyInfo.ShareExtraInfo extraInfo = UserInstance.shareDelopyInfo().shareExtraInfo(share_area, shareTo);
        if (null == extraInfo) {
            return baseOut;
        }

        initinitShareExtraInfo(baseOut, extraInfo, share_area);
        return baseOut;
    }

    /**
     * Without configuration this returns defaultShare. Flags 0 and 2 give 2, and 1 gives 1. Unlike
     * the mapping applied by share, flag 2 gives 2 here, not 3.
     */
    public static int getShareType(String arear, int shareTo, int defaultShare) {
        ShareDelopyInfo.ShareExtraInfo extraInfo = UserInstance.shareDelopyInfo().shareExtraInfo(arear, shareTo);
        if (null == extraInfo) {
            return defaultShare;
        }
        switch (extraInfo.share_flag){
            case 0:
                return 2;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                    return defaultShare;

        }
    }

    private static void initinitShareExtraInfo(ShareUrlResBase baseOut, ShareDelopyInfo.ShareExtraInfo extraInfo, String sharearea) {
        if (!TextUtils.isEmpty(extraInfo.share_title)) {
            baseOut.title = extraInfo.share_title;
        }

        if (!TextUtils.isEmpty(extraInfo.share_content)) {
            baseOut.summary = extraInfo.share_content;
        }
        // Any other flag leaves the caller's shareType untouched.
        switch (extraInfo.share_flag) {
            case 0:
                baseOut.shareType = 2;
                break;
            case 1:
                baseOut.shareType = 1;
                break;
            case 2:
                // An empty path keeps whatever miniAppUrl the caller set.
                if (!TextUtils.isEmpty(extraInfo.share_mini_apps_path)){
                    baseOut.miniAppUrl = extraInfo.share_mini_apps_path;
                }

                baseOut.shareType = 3;
                break;
        }

        if (!TextUtils.isEmpty(extraInfo.share_url)) {
            baseOut.url = extraInfo.share_url;
        }

        // The server image replaces imageUrl only when the flag is 1 and the cached file, keyed by
        // area plus share_type, exists. Otherwise imageUrl and isUseServerImage stay as given.
        if (extraInfo.share_img_use_sever_flag == 1) {
            File serverImage = PathMgr.shareInfoFile(sharearea + extraInfo.share_type);
            if (null != serverImage && serverImage.exists()) {
                baseOut.imageUrl = serverImage.getAbsolutePath();
                baseOut.isUseServerImage = true;
            }
        }
    }

    public synchronized static ShareUrlResBase share(Activity ctx, ShareUrlResBase baseIn, String share_area, int shareTo, IShareCallback callback, IWeiboShareCallback wcallback) {
        ShareUrlResBase baseOut = baseIn;
        try {
            // Any Throwable from the lookup or dispatch is logged and null is returned, even
            // though baseIn may already have been changed. Callers must handle null.
            baseOut = getNewShareUrlBase(baseIn, share_area, shareTo);

            switch (shareTo) {
                case 1:
                    // A null or finishing activity skips sending but still returns the updated
                    // object. shareTo values outside 1 to 5 send nothing.
                    if (null != ctx && !ctx.isFinishing())
                        shareToTimeLine(ctx, baseOut, callback);

                    break;
                case 2:
                    if (null != ctx && !ctx.isFinishing())
                        shareToWeChat(ctx, baseOut, callback);

                    break;
                case 3:
                    if (null != ctx && !ctx.isFinishing())
                        shareToQQSession(ctx, baseOut, callback);

                    break;
                case 4:
                    if (null != ctx && !ctx.isFinishing())
                        shareToQQTone(ctx, baseOut, callback);

                    break;
                case 5:
                    if (null != ctx && !ctx.isFinishing())
                        shareToWibo(ctx, baseOut, wcallback);
                    break;
            }
        } catch (Throwable err) {
            YDLog.logError("ShareConfigHelp", "error :" + err.getMessage());
            return null;
        }

        return baseOut;
    }

    private synchronized static void shareToQQSession(Activity ctx, ShareUrlResBase baseIn, IShareCallback callback) {
        // Types other than 2 share the whole object. Type 2 sends only imageUrl as a picture.
        if (baseIn.shareType != 2) {
            TencentShare.shareToQQSession(ctx, baseIn, callback);
        } else {
            TencentShare.shareImageToQQSession(ctx, baseIn.imageUrl, callback);
        }
    }

    private synchronized static void shareToQQTone(Activity ctx, ShareUrlResBase baseIn, IShareCallback callback) {
        TencentShare.shareToQzone(ctx, baseIn, callback);
    }

    private synchronized static void shareToTimeLine(Activity ctx, ShareUrlResBase baseIn, IShareCallback callback) {
        shareToWeiXin(baseIn, callback, true);
    }

    private synchronized static void shareToWeChat(Activity ctx, ShareUrlResBase baseIn, IShareCallback callback) {
        shareToWeiXin(baseIn, callback, false);
    }

    private synchronized static void shareToWeiXin(ShareUrlResBase baseIn, IShareCallback callback, boolean timeline) {
        // Mini-app sharing is only for the chat session. On the timeline, type 3 takes the
        // non-image branch below.
        if (!timeline && baseIn.shareType == 3) {
            WechatAuth.instance().shareMiniApp(baseIn, false, callback);
        } else {
            if (baseIn.shareType != 2) {
                if (baseIn.isUseServerImage) {
                    // When a server image is used, the file is decoded and passed through
                    // ImageUtil.rotateAndScale with 0 and 600 to replace any thumbnail the caller
                    // set.
                    Bitmap bitmap = BitmapFactory.decodeFile(baseIn.imageUrl);
                    bitmap = ImageUtil.rotateAndScale(bitmap, 0, 600);
                    baseIn.thumbnail = new NEBitmap(bitmap);
                }
                WechatAuth.instance().share(baseIn, timeline, callback);
            } else {
                if (baseIn.isUseServerImage) {
                    Bitmap bitmap = BitmapFactory.decodeFile(baseIn.imageUrl);
                    bitmap = ImageUtil.rotateAndScale(bitmap, 0, 600);
                    baseIn.thumbnail = new NEBitmap(bitmap);
                }
                YDLog.logInfo(LogTag, "weixin_image");
                // The image branch passes the image path, thumbnail, title and summary as separate
                // arguments instead of the object.
                WechatAuth.instance().share(baseIn.imageUrl, baseIn.thumbnail, baseIn.title, baseIn.summary, timeline, callback);
            }
        }
    }


    private synchronized static void shareToWibo(Activity ctx, ShareUrlResBase baseIn, IWeiboShareCallback callback) {
        if(baseIn.isUseServerImage) {
            // Weibo gets the decoded server image as its thumbnail without the scaling step used
            // for WeChat.
            Bitmap bitmap = BitmapFactory.decodeFile(baseIn.imageUrl);
            baseIn.thumbnail = new NEBitmap(bitmap);
        }
        WeiboShareHelper.instance().shareToWeibo(ctx, baseIn, callback);
    }

}
