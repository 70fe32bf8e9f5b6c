// Stand-in for apng-view's ApngImageLoader (com.github.sahasbhop.apngview): fetches an image (http(s), file: or
// a path) on a worker thread, decodes it (an animated PNG into an ApngDrawable, any other image into a
// bitmap), shows it in the ImageView and tells the listener, on the main thread.
package com.github.sahasbhop.apngview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.github.sahasbhop.apngview.assist.ApngImageLoadingListener;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApngImageLoader {
    private static ApngImageLoader instance;

    /**
     * One daemon thread loads every image here, one after another in call order. Universal Image
     * Loader, which the library builds on, loads on a pool of three threads by default, so its
     * loads can finish out of order.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "apng-loader");
        t.setDaemon(true);
        return t;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * This stub's instance is ready at once. The library's loader must first be given
     * init(context), because Universal Image Loader throws when it is used before it is
     * configured.
     */
    public static synchronized ApngImageLoader getInstance() {
        if (instance == null) {
            instance = new ApngImageLoader();
        }
        return instance;
    }

    public void displayImage(String uri, ImageView imageView, ApngImageLoadingListener listener) {
        worker.execute(() -> {
            Drawable drawable = null;
            try {
                byte[] bytes = read(uri);
                drawable = ApngDrawable.decode(imageView.getResources(), bytes);
                if (drawable == null) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    drawable = bitmap == null ? null : new BitmapDrawable(imageView.getResources(), bitmap);
                }
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
            Drawable result = drawable;
            mainHandler.post(() -> {
                if (result != null) {
                    imageView.setImageDrawable(result);
                    if (listener != null) {
                        listener.onLoadingComplete(uri, imageView);
                    }
                } else if (listener != null) {
                    listener.onLoadingFailed(uri, imageView);
                }
            });
        });
    }

    private static byte[] read(String uri) throws IOException {
        InputStream in = uri.startsWith("http://") || uri.startsWith("https://")
                ? new URL(uri).openStream()
                : new FileInputStream(uri.startsWith("file://") ? uri.substring("file://".length()) : uri);
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    public static class ApngConfig {
        public int numPlays;
        public boolean autoPlay;

        public ApngConfig(int numPlays, boolean autoPlay) {
            this.numPlays = numPlays;
            this.autoPlay = autoPlay;
        }
    }
}
