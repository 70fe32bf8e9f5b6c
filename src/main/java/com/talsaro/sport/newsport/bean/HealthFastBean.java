/*
 * Mutable holder for one shortcut button: the label shown over its image, the image URL and a
 * native id for the image. Each is read and written through plain getters and setters with no
 * checks, and all start as null or 0.
 */
package com.talsaro.sport.newsport.bean;

/**
 * 快捷入口bean
 */

public class HealthFastBean {

    /**
     * ImageView上面的TextView
     */
    private String buttonName;
    /**
     * ImageView图片的url
     */
    private String buttonUrl;

    /**
     * ImageView图片的id
     */
    private int nativeId;

    public String getButtonName() {
        return buttonName;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public int getNativeId() {
        return nativeId;
    }


    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public void setNativeId(int nativeId) {
        this.nativeId = nativeId;
    }
}
