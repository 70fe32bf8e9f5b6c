/*
 * Holder for a status code, count, message and flag, filled through its setters.
 */
package com.talsaro.sport.main.domain;

import com.talsaro.yuebase.account.EventSidFailure;

import org.greenrobot.eventbus.EventBus;

public class FeedNumObject {
	private int code;
	
	private int cnt;
	
	private String msg;
	
	private int flag;

	public int getCnt() {
		return cnt;
	}

	/**
	 * Same side effect as CircleResult.getCode: every call that sees 4004 posts a new
	 * EventSidFailure, while toString posts nothing.
	 */
	public int getCode() {
		if(code == 4004)
			EventBus.getDefault().post(new EventSidFailure());
		return code;
	}

	public int getFlag() {
		return flag;
	}

	public String getMsg() {
		return msg;
	}

	public void setCnt(int cnt) {
		this.cnt = cnt;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
	
	@Override
	public String toString() {
		return "FeedNumObject [code=" + code + ", cnt=" + cnt + ", msg=" + msg
				+ ", flag=" + flag + "]";
	}
}
