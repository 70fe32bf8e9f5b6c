/*
 * Serializable holder of one user's user_id and nick, plus three int fields: follow_status,
 * incirlce and isMembership. Values are set and read through accessors that pass them through
 * unchanged.
 */
package com.talsaro.sport.message.domain;

import java.io.Serializable;

public class InviteFriend implements Serializable{
    private int user_id;
    private String nick;
    private int follow_status;
    private int incirlce;



    /**
     * Kept as an int rather than a boolean, so any value a setter receives is stored as is.
     */
    private int isMembership;

    public int getFollow_status() {
        return follow_status;
    }

    public int getIncirlce() {
        return incirlce;
    }

    public int getIsMembership() {
        return isMembership;
    }

    public String getNick() {
        return nick;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public void setIncirlce(int incirlce) {
        this.incirlce = incirlce;
    }

    public void setIsMembership(int isMembership) {
        this.isMembership = isMembership;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        // The text covers user_id, nick, follow_status and incirlce, but leaves isMembership out.
        return "InviteFriend{" +
                "user_id=" + user_id +
                ", nick='" + nick + '\'' +
                ", follow_status=" + follow_status +
                ", incirlce=" + incirlce +
                '}';
    }
}
