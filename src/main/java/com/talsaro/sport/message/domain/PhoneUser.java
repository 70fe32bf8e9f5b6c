/*
 * Pairs a phone string with a user_id; BatchPhoneRegistedResult carries a list of these. Neither
 * field is validated.
 */
package com.talsaro.sport.message.domain;

public class PhoneUser {
	private String phone;
	private int user_id;
	public String getPhone() {
		return phone;
	}
	public int getUser_id() {
		return user_id;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
	@Override
	public String toString() {
		return "PhoneUser [phone=" + phone + ", user_id=" + user_id + "]";
	}
}
