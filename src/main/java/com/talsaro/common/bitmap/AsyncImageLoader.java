package com.talsaro.common.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decodes image files on a background thread and hands each bitmap back on the main thread.
 */
public class AsyncImageLoader {
    private static AsyncImageLoader sInstance;

    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface Listener {
        void imageLoadFinish(Object tag, Bitmap bmp);
    }

    public static synchronized AsyncImageLoader instance() {
        if (sInstance == null) {
            sInstance = new AsyncImageLoader();
        }
        return sInstance;
    }

    /**
     * The loader decodes the file when given, else it is decoded as it is. A failed decode gives a
     * null bitmap.
     */
    public void loadImage(final String path, final Object tag, final IImageLoader loader, final Listener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bmp = null;
                try {
                    bmp = loader != null ? loader.loadBitmap(path) : BitmapFactory.decodeFile(path);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                final Bitmap result = bmp;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.imageLoadFinish(tag, result);
                    }
                });
            }
        });
    }
}
