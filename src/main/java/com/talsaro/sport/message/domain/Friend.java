/*
 * Serializable record linking a user_id to a friend_user_id with an int status, using plain
 * accessors with no checks.
 */
package com.talsaro.sport.message.domain;

import java.io.Serializable;

public class Friend implements Serializable{
	
	/**
	 * Fixed at 1, so serialized instances stay readable as long as the fields remain compatible.
	 */
	private static final long serialVersionUID = 1L;
	private int friend_user_id;
	private int status;
	private int user_id;
	public int getFriend_user_id() {
		return friend_user_id;
	}
	public int getStatus() {
		return status;
	}
	public int getUser_id() {
		return user_id;
	}
	public void setFriend_user_id(int friend_user_id) {
		this.friend_user_id = friend_user_id;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
	@Override
	public String toString() {
		return "Friend [friend_user_id=" + friend_user_id + ", status="
				+ status + ", user_id=" + user_id + "]";
	}


}
