/*
 * Holds one message between two users: sender and receiver ids, sender nick, text, time, and read
 * and friend markers. Its id is message_id as text.
 */
package com.talsaro.sport.common.domain;

import java.io.Serializable;

public class MessageObject extends BaseObject implements Serializable {
    private String content;
    private long from_user_id;
    private String from_user_id_nick;
    /**
     * is_friend and is_read are ints with no range enforced here; whatever value is set is
     * returned and printed unchanged.
     */
    private int is_friend;
    private int is_read;
    /**
     * message_id is an int while both user ids are long, so setMessageId accepts only int values.
     */
    private int message_id;

    private long time;
    private long to_user_id;

    public String getContent() {
        return content;
    }

    public long getFromUserId() {
        return from_user_id;
    }

    public String getFrom_user_id_nick() {
        return from_user_id_nick;
    }

    @Override
    public String getId() {
        return String.valueOf(message_id);
    }

    public int getIs_friend() {
        return is_friend;
    }

    public int getIs_read() {
        return is_read;
    }

    public int getMessageId() {
        return message_id;
    }

    public long getTime() {
        return time;
    }

    public long getToUserId() {
        return to_user_id;
    }

    /**
     * Boolean setters return true unconditionally; the nick, friend and read setters return void.
     */
    public boolean setContent(String content) {
        this.content = content;
        return true;
    }

    public boolean setFromUserId(long fromUserId) {
        this.from_user_id = fromUserId;
        return true;
    }

    public void setFrom_user_id_nick(String from_user_id_nick) {
        this.from_user_id_nick = from_user_id_nick;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public boolean setMessageId(int msgId) {
        this.message_id = msgId;
        return true;
    }

    public boolean setTime(long time) {
        this.time = time;
        return true;
    }

    public boolean setToUserId(long userId) {
        this.to_user_id = userId;
        return true;
    }

    @Override
    public String toString() {
        // Prints every field except from_user_id_nick, reading the two markers through their
        // getters; a null content prints as "null".
        StringBuffer sb = new StringBuffer();

        sb.append("toString:");
        sb.append(" message_id:").append(message_id);
        sb.append(" content:").append(content);
        sb.append(" to_user_id:").append(to_user_id);
        sb.append(" from_user_id:").append(from_user_id);
        sb.append(" time:").append(time);
        sb.append(" is_read:").append(getIs_read());
        sb.append(" is_friend:").append(getIs_friend());

        return sb.toString();
    }
}
