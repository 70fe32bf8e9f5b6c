/*
 * Wraps a list of DynamicInfo entries with a count, a code, a message and the resp_max_feed and
 * resp_min_feed values, each set and read as-is.
 */
package com.talsaro.sport.person.domain;

import java.util.List;

public class DynamicInfoPackage {
    private int cnt;
    private int code;
    /**
     * Null until setFeeds is called; the list passed in is stored by reference, so later changes
     * to it show here too.
     */
    private List<DynamicInfo> feeds;
    private String msg;
    private int resp_max_feed;
    private int resp_min_feed;

    public int getCnt() {
        return cnt;
    }

    public int getCode() {
        return code;
    }

    public List<DynamicInfo> getFeeds() {
        return feeds;
    }

    public String getMsg() {
        return msg;
    }

    public int getResp_max_feed() {
        return resp_max_feed;
    }

    public int getResp_min_feed() {
        return resp_min_feed;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFeeds(List<DynamicInfo> feeds) {
        this.feeds = feeds;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResp_max_feed(int resp_max_feed) {
        this.resp_max_feed = resp_max_feed;
    }

    public void setResp_min_feed(int resp_min_feed) {
        this.resp_min_feed = resp_min_feed;
    }

    @Override
    public String toString() {
        // Prints feeds through List.toString, which calls toString on each DynamicInfo; the label
        // reads CircleInfoPackage.
        return "CircleInfoPackage [cnt=" + cnt + ", code=" + code + ", feeds="
                + feeds + ", msg=" + msg + ", resp_max_feed=" + resp_max_feed
                + ", resp_min_feed=" + resp_min_feed + "]";
    }
}
