/*
 * Holds one kind entry with its image links, popularity count and intro, plus a local selection
 * flag; its id is kind_id as text.
 */
package com.talsaro.sport.common.domain;

import java.io.Serializable;

public class KindObject extends BaseObject implements Serializable {
    /**
     * isChoose starts false on each new object, and toString omits it, so two objects differing
     * only in selection print the same.
     */
    private boolean isChoose = false;

    private String bg_url;
    private int hot;
    private String hover_url;
    private String intro;
    private int kind_id;
    /**
     * update_time is an int here, while the other domain objects keep update times as long.
     */
    private int update_time;
    private String url;

    public String getBg_url() {
        return bg_url;
    }

    public int getHot() {
        return hot;
    }

    public String getHover_url() {
        return hover_url;
    }

    @Override
    public String getId() {
        return String.valueOf(kind_id);
    }

    public String getIntro() {
        return intro;
    }

    public int getKindId() {
        return kind_id;
    }

    public int getUpdateTime() {
        return update_time;
    }

    public String getUrl() {
        return url;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    /**
     * The boolean setters here always return true; the URL setters and setChoose return void.
     */
    public boolean setHot(int hot) {
        this.hot = hot;
        return true;
    }

    public void setHover_url(String hover_url) {
        this.hover_url = hover_url;
    }

    public boolean setIntro(String intro) {
        this.intro = intro;
        return true;
    }

    public boolean setKindId(int kindId) {
        this.kind_id = kindId;
        return true;
    }

    public boolean setUpdateTime(int updateTime) {
        update_time = updateTime;
        return true;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "KindObject [intro=" + intro + ", kind_id=" + kind_id + ", hot=" + hot + ", update_time=" + update_time
                + ", bg_url=" + bg_url + ", url=" + url + ", hover_url=" + hover_url + "]";
    }
}
