/*
 * Shapes every decoded image with ImageUtil.toRoundBitmap before wrapping it, so synchronous
 * loads, async loads and the bitmap cache all hold the round version.
 */
package com.talsaro.common.net.file;

import android.graphics.Bitmap;

import com.talsaro.common.bitmap.IImageLoader;
import com.talsaro.common.bitmap.LruBitmapCache;
import com.talsaro.common.bitmap.NEBitmap;
import com.talsaro.common.utils.ImageUtil;

import java.io.File;

public class RoundNetImage extends NetImage {

	public RoundNetImage(String url, File file) {
		super(url, file);
	}

	public RoundNetImage(String url, File file, LruBitmapCache<String> cache, IImageLoader loadImp) {
		super(url, file, cache, loadImp);
	}

	public RoundNetImage(String url, File file, IImageLoader loadImp) {
		super(url, file, loadImp);
	}

    @Override
    protected NEBitmap progressBitmap(Bitmap bitmap) {
        // The true flag is passed to ImageUtil unchanged.
        Bitmap bmp = ImageUtil.toRoundBitmap(bitmap, true);
        return new NEBitmap(bmp);
    }
}
