/*
 * Serializable holder for a list of InviteTopItem entries, plus a count, code, flag, message,
 * title and a creation timestamp.
 */
package com.talsaro.sport.person.domain;

import java.io.Serializable;
import java.util.List;

public class InviteTopResult implements Serializable{

    private int cnt;
    private int code;
    private int flag;
    private String msg;
    private List<InviteTopItem> infos;
    /**
     * Set when the object is built to whole seconds since the epoch, with milliseconds cut off:
     * 12345 ms gives 12. Java deserialization restores the saved value instead of running this
     * initializer again, and setTimeslamp can overwrite it.
     */
    private long timeslamp = System.currentTimeMillis()/1000;
    private String title;

    public int getCnt() {
        return cnt;
    }

    public int getCode() {
        return code;
    }

    public int getFlag() {
        return flag;
    }

    public List<InviteTopItem> getInfos() {
        return infos;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimeslamp() {
        return timeslamp;
    }

    public String getTitle() {
        return title;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setInfos(List<InviteTopItem> infos) {
        this.infos = infos;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimeslamp(long timeslamp) {
        this.timeslamp = timeslamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Leaves out timeslamp and title, so two results that differ only in those print the same.
        return "InviteTopResult{" +
                "cnt=" + cnt +
                ", code=" + code +
                ", flag=" + flag +
                ", msg='" + msg + '\'' +
                ", infos=" + infos +
                '}';
    }
}
