/*
 * Holds five per-user counters, dynamic_num, follow_num, followed_num, new_followed_num and
 * new_message_num, as plain ints set and read through the accessors. Each counter stays 0 until
 * its setter runs, and toString prints all five with follow_num first and dynamic_num last.
 */
package com.talsaro.sport.person.domain;

import java.io.Serializable;

public class UserRelativeNumInfo implements Serializable {
	private int dynamic_num;
	private int follow_num;
	private int followed_num;
	private int new_followed_num;
	private int new_message_num;

	public int getDynamic_num() {
		return dynamic_num;
	}

	public int getFollow_num() {
		return follow_num;
	}

	public int getFollowed_num() {
		return followed_num;
	}

	public int getNew_followed_num() {
		return new_followed_num;
	}

	public int getNew_message_num() {
		return new_message_num;
	}

	public void setDynamic_num(int dynamic_num) {
		this.dynamic_num = dynamic_num;
	}

	public void setFollow_num(int follow_num) {
		this.follow_num = follow_num;
	}

	public void setFollowed_num(int followed_num) {
		this.followed_num = followed_num;
	}

	public void setNew_followed_num(int new_followed_num) {
		this.new_followed_num = new_followed_num;
	}

	public void setNew_message_num(int new_message_num) {
		this.new_message_num = new_message_num;
	}

	@Override
	public String toString() {
		return "UserRelativeNumInfo [follow_num=" + follow_num
				+ ", followed_num=" + followed_num + ", new_followed_num="
				+ new_followed_num + ", new_message_num=" + new_message_num
				+ ", dynamic_num=" + dynamic_num + "]";
	}
}
