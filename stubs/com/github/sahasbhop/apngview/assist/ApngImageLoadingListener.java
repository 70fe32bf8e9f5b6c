// Stand-in for apng-view's ApngImageLoadingListener (com.github.sahasbhop.apngview.assist): the loader tells it
// how a load ended and it hands that on to its callback, if it has one.
package com.github.sahasbhop.apngview.assist;

import android.content.Context;
import android.net.Uri;
import android.view.View;

public class ApngImageLoadingListener {
    private final ApngImageLoaderCallback callback;

    public ApngImageLoadingListener(Context context, Uri uri, ApngImageLoaderCallback callback) {
        this.callback = callback;
    }

    public void onLoadingComplete(String imageUri, View view) {
        if (callback != null) {
            callback.onLoadFinish(true, imageUri, view);
        }
    }

    public void onLoadingFailed(String imageUri, View view) {
        if (callback != null) {
            callback.onLoadFinish(false, imageUri, view);
        }
    }
}
