/*
 * A lazy singleton that shares content to the Weibo app through an `ACTION_SEND` intent.
 * `shareToWeibo` joins the text fields. When there is a thumbnail bitmap, it writes it as a JPEG
 * into the cache directory and attaches it through a `FileProvider` URI. `release` drops the
 * shared instance, so the next `instance()` call builds a new one. `setNewIntent` does nothing.
 */
package com.talsaro.sport.common.weibo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.talsaro.common.base.ReleaseAble;
import com.talsaro.openutils.ShareUrlResBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 微博分享
 */
public class WeiboShareHelper implements ReleaseAble {

    private WeiboShareHelper() {
    }

    private static volatile WeiboShareHelper sInstance;

    /**
     * Double-checked locking: `volatile` on `sInstance` lets the first, unsynchronized check see
     * only a fully built object.
     */
    public static WeiboShareHelper instance() {
        if (sInstance == null) {
            synchronized (WeiboShareHelper.class) {
                if (sInstance == null) {
                    sInstance = new WeiboShareHelper();
                }
            }
        }

        return sInstance;
    }

    @Override
    public void release() {
        // Only clears the static reference; callers that still hold the old object keep using it.
        if (sInstance != null) {
            sInstance = null;
        }
    }

    public void setNewIntent(Intent intent) {
    }



    /**
     * Hands the share to the Weibo app through the system's share intent: the title, summary and
     * url as its text, the thumbnail as its image. Without the Weibo app the callback is told and
     * false returned; the Weibo app answers nothing back.
     */
    public boolean shareToWeibo(final Activity context, final ShareUrlResBase shareRes,
            final IWeiboShareCallback iWeiboShareCallback) {
        StringBuilder text = new StringBuilder();
        // Joins the non-empty parts with single spaces: title "Run", empty summary and url "u"
        // give "Run u".
        for (String part : new String[]{shareRes.title, shareRes.summary, shareRes.url}) {
            if (!TextUtils.isEmpty(part)) {
                text.append(text.length() > 0 ? " " : "").append(part);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage("com.sina.weibo").setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        if (shareRes.thumbnail != null && shareRes.thumbnail.bitmap() != null) {
            // A fixed file name, so each share overwrites the image from the one before.
            File file = new File(context.getCacheDir(), "weibo_share.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                shareRes.thumbnail.bitmap().compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Switches the type to `image/jpeg` and keeps the text extra. The read flag lets Weibo
            // open the content URI. `getUriForFile` throws `IllegalArgumentException` unless a
            // provider with the authority package name + ".fileProvider" is configured to cover
            // the cache directory.
            intent.setType("image/jpeg").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file));
        }
        try {
            context.startActivity(intent);
            // True means only that the Weibo activity was started, not that the post was made.
            return true;
        } catch (ActivityNotFoundException e) {
            if (iWeiboShareCallback != null) {
                iWeiboShareCallback.onError("未安装微博");
            }
            return false;
        }
    }

}
