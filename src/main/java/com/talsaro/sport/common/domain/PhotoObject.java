/*
 * Holds one photo record with original and thumbnail links, owner, activity, upload and discussion
 * counters. It also has two public fields that callers set directly. Its id is photo_id as text,
 * read through getPhoto_id.
 */
package com.talsaro.sport.common.domain;

import java.io.Serializable;

public class PhotoObject extends BaseObject implements Serializable {
    /**
     * isSelected and imageId are public and bypass accessors; toString prints neither, and
     * isSelected starts false on each new object.
     */
    public boolean isSelected = false;
    private int activity_id;
    private int discussion_cnt;

    /**
     * feed_id has a getter and setter but toString doesn't print it.
     */
    private int feed_id;
    public String imageId;
    private String note;
    private String orig_url;
    private int photo_id;
    private String thumb_url;
    private long time;
    private int upload_id;
    private int user_id;

    public int getActivityId() {
        return activity_id;
    }

    public int getDiscussionCnt() {
        return discussion_cnt;
    }

    public int getFeed_id() {
        return feed_id;
    }

    @Override
    public String getId() {
        // Goes through getPhoto_id rather than the field, so a subclass overriding that getter
        // changes the id too.
        return String.valueOf(getPhoto_id());
    }

    public String getNote() {
        return note;
    }

    /**
     * 原图链接
     */
    public String getOrigUrl() {
        return orig_url;
    }

    /**
     * getPhotoId and getPhoto_id read the same field, and setPhotoId and setPhoto_id both write
     * it, so either pair works the same.
     */
    public int getPhotoId() {
        return photo_id;
    }

    public int getPhoto_id() {
        return photo_id;
    }

    /**
     * 缩略图链接
     */
    public String getThumbUrl() {
        return thumb_url;
    }

    public long getTime() {
        return time;
    }

    public int getUploadId() {
        return upload_id;
    }

    public int getUserId() {
        return user_id;
    }

    /**
     * Boolean setters always return true; setFeed_id and the two photo id setters return void.
     */
    public boolean setActivityId(int activityId) {
        this.activity_id = activityId;
        return true;
    }

    public boolean setDiscussionCnt(int discussionCnt) {
        this.discussion_cnt = discussionCnt;
        return true;
    }

    public void setFeed_id(int feed_id) {
        this.feed_id = feed_id;
    }

    public boolean setNote(String note) {
        this.note = note;
        return true;
    }

    /**
     * 原图链接
     */
    public boolean setOrigUrl(String origUrl) {
        this.orig_url = origUrl;
        return true;
    }

    public void setPhotoId(int photoId) {
        photo_id = photoId;
    }

    public void setPhoto_id(int photo_id) {
        this.photo_id = photo_id;
    }

    /**
     * 缩略图链接
     */
    public boolean setThumbUrl(String thumbUrl) {
        this.thumb_url = thumbUrl;
        return true;
    }

    public boolean setTime(long time) {
        this.time = time;
        return true;
    }

    public boolean setUploadId(int uploadId) {
        this.upload_id = uploadId;
        return true;
    }

    public boolean setUserId(int userId) {
        this.user_id = userId;
        return true;
    }

    @Override
    public String toString() {
        // For photo_id 5 the text starts "toString: photo_id:5 upload_id:". A null link or note
        // prints as "null".
        StringBuffer sb = new StringBuffer();

        sb.append("toString:");
        sb.append(" photo_id:").append(getPhoto_id());
        sb.append(" upload_id:").append(upload_id);
        sb.append(" discussion_cnt:").append(discussion_cnt);
        sb.append(" user_id:").append(user_id);
        sb.append(" activity_id:").append(activity_id);
        sb.append(" time:").append(time);
        sb.append(" orig_url:").append(orig_url);
        sb.append(" thumb_url:").append(thumb_url);
        sb.append(" note:").append(note);

        return sb.toString();
    }
}
