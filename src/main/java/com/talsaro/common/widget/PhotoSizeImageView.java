/*
 * Image view whose height follows the bitmap's aspect ratio at the width given by the parent;
 * without a bitmap it measures as the superclass does.
 */
package com.talsaro.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.talsaro.common.bitmap.NEBitmap;

/**
 * 按图片宽高比例，以给定宽度计算高度的ImageView。
 */
public class PhotoSizeImageView extends NEImageView {

	public PhotoSizeImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PhotoSizeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PhotoSizeImageView(Context context) {
		super(context);
	}
	public PhotoSizeImageView(Context context, AttributeSet attrs,
			int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		NEBitmap info = this.neBitmap;
		if (info==null) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		Bitmap bitmap = info.bitmap();
		if (bitmap==null) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		int width = MeasureSpec.getSize(widthMeasureSpec);

		// Multiplies before dividing to keep integer precision: a 300 width with an 800 by 600
		// bitmap gives 225. The width spec size is used whatever its mode.
		int height = width
				* bitmap.getHeight() / bitmap.getWidth();
		this.setMeasuredDimension(width, height);
	}
}
