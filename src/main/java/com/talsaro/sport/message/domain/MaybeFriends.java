/*
 * Carries a status code and a list of Integer user ids; the list stays null until setUser_ids is
 * called.
 */
package com.talsaro.sport.message.domain;

import com.talsaro.yuebase.account.EventSidFailure;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MaybeFriends{
	private int code;
	private List<Integer> user_ids;

	/**
	 * When the code is 4004, each call posts an EventSidFailure on the default EventBus before
	 * returning.
	 */
	public int getCode() {
		if (this.code == 4004) {
			EventBus.getDefault().post(new EventSidFailure());
		}
		return code;
	}

	public List<Integer> getUser_ids() {
		return user_ids;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setUser_ids(List<Integer> user_ids) {
		this.user_ids = user_ids;
	}

	@Override
	public String toString() {
		return "MaybeFriends [code=" + code + ", user_ids=" + user_ids + "]";
	}

}
