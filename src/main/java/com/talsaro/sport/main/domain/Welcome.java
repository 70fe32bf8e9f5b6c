/*
 * Plain holder for one welcome entry: the sending user's id, a message text and a type code, all
 * set through setters.
 */
package com.talsaro.sport.main.domain;

public class Welcome {
	private int from_user_id;
	private String welcome_msg;
	private int welcome_type;
	public int getFrom_user_id() {
		return from_user_id;
	}
	public String getWelcome_msg() {
		return welcome_msg;
	}
	public int getWelcome_type() {
		return welcome_type;
	}
	public void setFrom_user_id(int from_user_id) {
		this.from_user_id = from_user_id;
	}
	public void setWelcome_msg(String welcome_msg) {
		this.welcome_msg = welcome_msg;
	}
	public void setWelcome_type(int welcome_type) {
		this.welcome_type = welcome_type;
	}
	/**
	 * Prints the sender id and type only, not welcome_msg.
	 */
	@Override
	public String toString() {
		return "Welcome [from_user_id=" + from_user_id + ", welcome_type="
				+ welcome_type + "]";
	}
	
	
}
