/*
 * Serializable bean describing one medal: an int id, title and content text, two icon URLs, a
 * click URL, a key, an int icon, a time string, a status, info text, and a current and a total
 * count. The accessors store and return values unchanged with no checks.
 */
package com.talsaro.sport.person.domain;

import java.io.Serializable;

public class MedalDetail implements Serializable{
    private int medalId;
    private String title;
    private String content;
    private String iconUrl;
    private String iconThumbUrl;
    private String clickUrl;
    private String key;
    /**
     * icon is an int kept apart from the iconUrl and iconThumbUrl strings, and nothing here
     * chooses between them.
     */
    private int icon;
    /**
     * time is a plain string and is never parsed here.
     */
    private String time;
    private int status;
    private String info;

    /**
     * curCount and totalCount are independent ints: nothing keeps curCount at or below totalCount
     * or either of them non-negative, so a ratio computed from them needs a guard for a totalCount
     * of 0.
     */
    private int curCount;
    private int totalCount;

    public int getMedalId() {
        return medalId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconThumbUrl() {
        return iconThumbUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getKey() {
        return key;
    }

    public int getIcon() {
        return icon;
    }

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public int getCurCount() {
        return curCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setMedalId(int medalId) {
        this.medalId = medalId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIconThumbUrl(String iconThumbUrl) {
        this.iconThumbUrl = iconThumbUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setCurCount(int curCount) {
        this.curCount = curCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        // Lists all thirteen fields; strings are wrapped in single quotes, so an unset title
        // prints as title='null'.
        return "MedalDetail{" +
                "medalId=" + medalId +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", iconThumbUrl='" + iconThumbUrl + '\'' +
                ", clickUrl='" + clickUrl + '\'' +
                ", key='" + key + '\'' +
                ", icon=" + icon +
                ", time='" + time + '\'' +
                ", status=" + status +
                ", info='" + info + '\'' +
                ", curCount=" + curCount +
                ", totalCount=" + totalCount +
                '}';
    }
}
