package com.talsaro.openutils;

import com.talsaro.common.bitmap.NEBitmap;

/**
 * What one share sends: a web page, an image or a mini program card.
 */
public class ShareUrlResBase {
    public String title;
    public String summary;
    public String url;
    public String imageUrl;
    public NEBitmap thumbnail;
    /**
     * Selects which of the three kinds this share is.
     */
    public int shareType;
    public String miniAppID;
    public String miniAppUrl;
    public boolean isUseServerImage;
}
