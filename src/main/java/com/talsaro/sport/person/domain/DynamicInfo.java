/*
 * Holds one feed entry as a mutable bean: each field has a getter and a setter that store and
 * return the value unchanged, with no validation or derived state. DynamicInfoPackage keeps a list
 * of these in its feeds field. Numeric fields are 0 and string fields null until set.
 */
package com.talsaro.sport.person.domain;

/**
 * Counters and flags such as discuss_num, like_num and is_like are plain ints, so nothing here
 * keeps them non-negative or limits is_like to two values.
 */
public class DynamicInfo {
    private int status;
    private int discuss_num;
    private int user_id;
    private int is_like;
    private String feed_icon;
    private int type_id;
    private String url;
    private String title;
    private String ts;
    private String content;
    private String nick;
    private int feed_id;
    private int like_num;
    /**
     * media_ids and photo_ids are each kept as a single string and are not split here.
     */
    private String media_ids;
    /**
     * sec is the only long field, and ts is a string; neither is converted into the other here.
     */
    private long sec;
    private int type;
    private String photo_ids;
    private String source;

    public String getContent() {
        return content;
    }

    public int getDiscuss_num() {
        return discuss_num;
    }

    public String getFeed_icon() {
        return feed_icon;
    }

    public int getFeed_id() {
        return feed_id;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getLike_num() {
        return like_num;
    }

    public String getMedia_ids() {
        return media_ids;
    }

    public String getNick() {
        return nick;
    }

    public String getPhoto_ids() {
        return photo_ids;
    }

    public long getSec() {
        return sec;
    }

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTs() {
        return ts;
    }

    public int getType() {
        return type;
    }

    public int getType_id() {
        return type_id;
    }

    public String getUrl() {
        return url;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDiscuss_num(int discuss_num) {
        this.discuss_num = discuss_num;
    }

    public void setFeed_icon(String feed_icon) {
        this.feed_icon = feed_icon;
    }

    public void setFeed_id(int feed_id) {
        this.feed_id = feed_id;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setMedia_ids(String media_ids) {
        this.media_ids = media_ids;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPhoto_ids(String photo_ids) {
        this.photo_ids = photo_ids;
    }

    public void setSec(long sec) {
        this.sec = sec;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        // Reads content through getContent rather than the field, so a subclass that overrides
        // that getter changes this output; the label reads CircleInfo, not the class name.
        return "CircleInfo [status=" + status + ", discuss_num=" + discuss_num
                + ", user_id=" + user_id + ", is_like=" + is_like
                + ", feed_icon=" + feed_icon + ", type_id=" + type_id
                + ", url=" + url + ", title=" + title + ", ts=" + ts
                + ", content=" + getContent() + ", nick=" + nick
                + ", feed_id=" + feed_id + ", like_num=" + like_num
                + ", media_ids=" + media_ids + ", sec=" + sec + ", type="
                + type + ", photo_ids=" + photo_ids + ", source=" + source
                + "]";
    }

}
