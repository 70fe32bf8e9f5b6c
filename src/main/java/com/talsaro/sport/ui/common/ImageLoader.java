/*
 * Hands out one shared instance each of six IImageLoader implementations, each turning a file path
 * into a Bitmap. Two of them bound the result by a fixed size through ImageUtil: the thumbnail and
 * avatar loaders pass 200 and 100 to getPhotoFileRectangleThumbnail, and the mid and large loaders
 * pass 640 and 1280 to loadImage. The other two decode the whole file with BitmapFactory and a
 * preferred pixel config that is set once in their constructor. All instances are created when the
 * class loads and are never replaced, so every caller of an accessor gets the same object.
 */
package com.talsaro.sport.ui.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.talsaro.common.bitmap.IImageLoader;
import com.talsaro.common.utils.ImageUtil;

/**
 * shared image loaders for different sizes and bitmap configs
 */
public class ImageLoader {

    /**
     * These are built eagerly during class initialisation, so the accessors below never return
     * null and need no locking.
     */
    private static ThumbnailImageLoader sThumbnailImageLoader = new ThumbnailImageLoader();
    private static AvatarLoader sAvatarLoader = new AvatarLoader();
    private static MidImageLoader sMidImageLoader = new MidImageLoader();
    private static LargeImageLoader sLargeImageLoader = new LargeImageLoader();
    private static Rgb565Loader sRgb565Loader = new Rgb565Loader();
    private static ARGB4444Loader sARGB4444Loader = new ARGB4444Loader();

    public static IImageLoader thumbnailLoader() {
        return sThumbnailImageLoader;
    }

    public static IImageLoader avatarLoader() {
        return sAvatarLoader;
    }

    public static IImageLoader midImageLoader() {
        return sMidImageLoader;
    }

    public static IImageLoader largeImageLoader() {
        return sLargeImageLoader;
    }

    public static IImageLoader argb4444Loader() {
        return sARGB4444Loader;
    }

    public static IImageLoader rgb565Loader() {
        return sRgb565Loader;
    }


    private static class ThumbnailImageLoader implements IImageLoader {
        public Bitmap loadBitmap(String filePath) {
            return ImageUtil.getPhotoFileRectangleThumbnail(filePath, 200.0F);
        }
    }

    private static class AvatarLoader implements IImageLoader {
        public Bitmap loadBitmap(String filePath) {
            return ImageUtil.getPhotoFileRectangleThumbnail(filePath, 100.0F);
        }
    }

    private static class MidImageLoader implements IImageLoader {
        public Bitmap loadBitmap(String filePath) {
            return ImageUtil.loadImage(filePath, 640);
        }
    }


    private static class LargeImageLoader implements IImageLoader {
        public Bitmap loadBitmap(String filePath) {
            return ImageUtil.loadImage(filePath, 1280);
        }
    }


    private static class Rgb565Loader implements IImageLoader {
        /**
         * One Options object is reused for every decode on this instance, so anything set on it
         * applies to all later calls.
         */
        private BitmapFactory.Options options = new BitmapFactory.Options();

        Rgb565Loader() {
            // RGB_565 drops alpha and uses 2 bytes per pixel instead of the 4 of ARGB_8888, so a
            // 1000x1000 image takes about 2 MB instead of 4 MB. It is only a preference that the
            // decoder may not honour.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }

        @Override
        public Bitmap loadBitmap(String filePath) {
            // BitmapFactory.decodeFile returns null when the file cannot be decoded, and this
            // loader passes that null straight through to the caller.
            return BitmapFactory.decodeFile(filePath, options);
        }
    }

    private static class ARGB4444Loader implements IImageLoader {
        private BitmapFactory.Options options = new BitmapFactory.Options();

        ARGB4444Loader() {
            // ARGB_4444 keeps an alpha channel at 2 bytes per pixel, trading colour depth for
            // memory.
            options.inPreferredConfig = Bitmap.Config.ARGB_4444;
        }

        @Override
        public Bitmap loadBitmap(String filePath) {
            return BitmapFactory.decodeFile(filePath, options);
        }
    }
}
