/*
 * Stores the NEBitmap it is given in a protected field and shows that wrapper's Android bitmap.
 */
package com.talsaro.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.talsaro.common.bitmap.NEBitmap;

/**
 * An ImageView that shows an NEBitmap and keeps it for its subclasses.
 */
public class NEImageView extends ImageView {
    protected NEBitmap neBitmap;

    public NEImageView(Context context) {
        super(context);
    }

    public NEImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NEImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NEImageView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public void setNeBitmap(NEBitmap bitmap) {
        neBitmap = bitmap;
        // A null NEBitmap clears the image instead of being unwrapped.
        setImageBitmap(bitmap == null ? null : bitmap.bitmap());
        // Asks for a new measure pass so the view's size can follow the new picture.
        requestLayout();
    }
}
