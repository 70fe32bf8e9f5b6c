/*
 * Holds a batch result: a status code, a count cnt and a list of PhoneUser entries, each pairing a
 * phone string with a user id. All fields are filled through setters and read through getters.
 */
package com.talsaro.sport.message.domain;

import com.talsaro.yuebase.account.EventSidFailure;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BatchPhoneRegistedResult {
	private int cnt;
	private int code;
	private List<PhoneUser> register_phone;

	public int getCnt() {
		return cnt;
	}

	/**
	 * Reading the code has a side effect: when it equals 4004, an EventSidFailure is posted on the
	 * default EventBus on every call, before the value is returned.
	 */
	public int getCode() {
		if (this.code == 4004) {
			EventBus.getDefault().post(new EventSidFailure());
		}
		return code;
	}

	public List<PhoneUser> getRegister_phone() {
		return register_phone;
	}


	public void setCnt(int cnt) {
		this.cnt = cnt;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setRegister_phone(List<PhoneUser> register_phone) {
		this.register_phone = register_phone;
	}

	@Override
	public String toString() {
		return "BatchPhoneRegistedResult [code=" + code + ", register_phone="
				+ register_phone + ", cnt=" + cnt
				+ "]";
	}

}
