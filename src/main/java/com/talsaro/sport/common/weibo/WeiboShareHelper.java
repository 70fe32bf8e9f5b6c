package com.talsaro.sport.common.weibo;

import android.app.Activity;
import android.content.Intent;

import com.talsaro.common.base.ReleaseAble;
import com.talsaro.openutils.ShareUrlResBase;

/**
 * 微博分享
 */
public class WeiboShareHelper implements ReleaseAble {

    private WeiboShareHelper() {
    }

    /**
     * volatile so the double-checked lock below never hands out a partly built instance.
     */
    private static volatile WeiboShareHelper sInstance;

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
        // Only clears the shared reference; a later instance() call builds a new helper.
        if (sInstance != null) {
            sInstance = null;
        }
    }

    public void setNewIntent(Intent intent) {
    }



    /**
     * Does nothing yet and always reports true, and the callback is never invoked.
     */
    public boolean shareToWeibo(final Activity context, final ShareUrlResBase shareRes,
            final IWeiboShareCallback iWeiboShareCallback) {
        return true;
    }

}
