/*
 * Mutable pair of strings holding one history record's time and value as text. The fields are
 * package-private, so classes in this package can also set them directly.
 */
package com.talsaro.sport.newsport.bean;

public class HistoryAdapterBean {


    /**
     * 记录时间
     */
    String time;
    /**
     * 记录值
     */
    String value;

    public HistoryAdapterBean(String time, String value) {
        this.time = time;
        this.value = value;
    }

    public String getTime() {

        return time;
    }

    public String getValue() {
        return value;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
