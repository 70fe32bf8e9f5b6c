package com.talsaro.common.bitmap;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Decoded bitmaps by key, the least recently used dropped first once their bytes pass the limit.
 */
public class LruBitmapCache<K> {
    private final LruCache<K, NEBitmap> cache;

    public LruBitmapCache(int maxBytes) {
        cache = new LruCache<K, NEBitmap>(maxBytes) {
            @Override
            protected int sizeOf(K key, NEBitmap value) {
                Bitmap bmp = value.bitmap();
                return bmp == null ? 1 : Math.max(1, bmp.getByteCount());
            }
        };
    }

    public NEBitmap get(K key) {
        return key == null ? null : cache.get(key);
    }

    /**
     * A null bitmap is not kept.
     */
    public void put(K key, NEBitmap bitmap) {
        if (key != null && bitmap != null && bitmap.bitmap() != null) {
            cache.put(key, bitmap);
        }
    }

    public void removeByKey(K key, boolean release) {
        if (key == null) {
            return;
        }
        NEBitmap old = cache.remove(key);
        if (release && old != null) {
            old.release();
        }
    }
}
