/*
 * Serializable wrapper for a status code and a list of Friend records, with a lookup by friend id.
 */
package com.talsaro.sport.message.domain;

import com.talsaro.yuebase.account.EventSidFailure;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FriendList implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private int code;
	private List<Friend> friends;
	/**
	 * When the code is 4004, each call posts an EventSidFailure on the default EventBus before
	 * returning the value.
	 */
	public int getCode() {
		if (this.code == 4004) {
			EventBus.getDefault().post(new EventSidFailure());
		}
		return code;
	}
	/**
	 * Scans linearly and matches the argument against friend_user_id, not user_id. It returns the
	 * first match, or null when the list is null or nothing matches.
	 */
	public Friend getFriendById(int user_id) {
		if (friends == null) {
			return null;
		}
		for (Friend friend : friends) {
			if (friend.getFriend_user_id() == user_id) {
				return friend;
			}
		}
		return null;
	}
	public List<Friend> getFriends() {
		return friends;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setFriends(List<Friend> friends) {
		this.friends = friends;
	}
	@Override
	public String toString() {
		return "FriendList [code=" + code + ", friends=" + friends + "]";
	}


}
