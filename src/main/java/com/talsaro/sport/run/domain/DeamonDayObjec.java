/*
 * Plain serializable holder for one day's cached step record: a long time value, a day string, an
 * upload status code and a total step count, each reachable only through a getter and setter with
 * no checks.
 */
package com.talsaro.sport.run.domain;

import java.io.Serializable;

/**
 * 记录守护服务器的上次缓存历史数据信息以及是否需要上传的序列化标记
 */
public class DeamonDayObjec implements Serializable {
    private long time;
    private String day;
    private int upload_status;
    private int total_step;

    public DeamonDayObjec() {
    }

    public String getDay() {
        return day;
    }

    public long getTime() {
        return time;
    }

    public int getTotal_step() {
        return this.total_step;
    }

    public int getUpload_status() {
        return this.upload_status;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTotal_step(int total_step) {
        this.total_step = total_step;
    }

    public void setUpload_status(int upload_status) {
        this.upload_status = upload_status;
    }

    /**
     * Prints all four fields, so a logged instance shows the whole cached record.
     */
    @Override
    public String toString() {
        return "DeamonDayObjec [time=" + time + ", day=" + day
                + ", upload_status=" + upload_status + ", total_step="
                + total_step + "]";
    }
}
