// Stand-in for apng-view's ApngImageLoaderCallback (com.github.sahasbhop.apngview.assist): told when a load ends.
package com.github.sahasbhop.apngview.assist;

import android.view.View;

public interface ApngImageLoaderCallback {
    void onLoadFinish(boolean success, String imageUri, View view);
}
