/*
 * Shapes every decoded image with ImageUtil.createRoundRecFImage using the round value given at
 * construction, so loaded and cached bitmaps all hold the shaped version.
 */
package com.talsaro.common.net.file;

import android.graphics.Bitmap;

import com.talsaro.common.bitmap.IImageLoader;
import com.talsaro.common.bitmap.LruBitmapCache;
import com.talsaro.common.bitmap.NEBitmap;
import com.talsaro.common.utils.ImageUtil;

import java.io.File;

public class RoundRectNetImage extends NetImage {

	/**
	 * Passed unchanged as the second argument to createRoundRecFImage for every bitmap this
	 * instance decodes.
	 */
	private float round;

	public RoundRectNetImage(String url, File file, float round) {
		super(url, file);
		this.round = round;
	}

	public RoundRectNetImage(String url, File file, float round, LruBitmapCache<String> cache, IImageLoader loadImp) {
		super(url, file, cache, loadImp);
		this.round = round;
	}

	public RoundRectNetImage(String url, File file, float round, IImageLoader loadImp) {
		super(url, file, loadImp);
		this.round = round;
	}

    @Override
    protected NEBitmap progressBitmap(Bitmap bitmap) {
        Bitmap bmp = ImageUtil.createRoundRecFImage(bitmap, round, true);
        return new NEBitmap(bmp);
    }
}
