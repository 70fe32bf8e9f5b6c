/*
 * Serializable bean for one entry in the list held by InviteTopResult, carrying user ids, nick,
 * money, people count and rank, each stored and returned unchanged.
 */
package com.talsaro.sport.person.domain;

import java.io.Serializable;

public class InviteTopItem implements Serializable{

    private int from_user_id;
    private int money;
    private String nick;
    /**
     * money, people_cnt and rank are plain ints with no range checks; unset values read as 0.
     */
    private int people_cnt;
    private int rank;
    private int user_id;

    public int getFrom_user_id() {
        return from_user_id;
    }

    public int getMoney() {
        return money;
    }

    public String getNick() {
        return nick;
    }

    public int getPeople_cnt() {
        return people_cnt;
    }

    public int getRank() {
        return rank;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setFrom_user_id(int from_user_id) {
        this.from_user_id = from_user_id;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPeople_cnt(int people_cnt) {
        this.people_cnt = people_cnt;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        // rank is left out of this string, so logs show only the other five fields; a null nick
        // prints as 'null' in quotes.
        return "InviteTopItem{" +
                "from_user_id=" + from_user_id +
                ", money=" + money +
                ", nick='" + nick + '\'' +
                ", people_cnt=" + people_cnt +
                ", user_id=" + user_id +
                '}';
    }
}
