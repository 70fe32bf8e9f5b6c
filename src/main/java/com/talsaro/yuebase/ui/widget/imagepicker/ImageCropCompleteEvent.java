/*
 * Carries a crop result as public fields set once in the constructor: the bitmap, a save path and
 * an integer ratio.
 */
package com.talsaro.yuebase.ui.widget.imagepicker;

import android.graphics.Bitmap;

public class ImageCropCompleteEvent {
    public Bitmap bmp;
    public String savePath;
    public int ratio;

    public ImageCropCompleteEvent(Bitmap bmp, String savePath, int ratio) {
        super();
        this.bmp = bmp;
        this.savePath = savePath;
        this.ratio = ratio;
    }
}
