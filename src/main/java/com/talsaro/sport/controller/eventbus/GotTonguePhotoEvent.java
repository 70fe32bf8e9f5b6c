/*
 * Holds a result code and a photo string, both set by the constructor and replaceable through
 * setters. The getters return the last stored values unchecked, so the photo may be null.
 */
package com.talsaro.sport.controller.eventbus;

/**
 * 获取舌尖舌诊图片事件通知
 */
public class GotTonguePhotoEvent {

    private int result;
    private String photoString;

    public GotTonguePhotoEvent(int code, String photo) {
        this.result = code;
        this.photoString = photo;
    }

    public void setResult(int code) {
        this.result = code;
    }

    public int getResult() {
        return this.result;
    }

    public void setPhotoString(String photo) {
        this.photoString = photo;
    }

    public String getPhotoString() {
        return this.photoString;
    }
}
