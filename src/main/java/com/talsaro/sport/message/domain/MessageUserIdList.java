/*
 * Serializable result with a message, a status code, an apply_cnt count and a user_ids list.
 * Despite its name, the list holds MessageObject entries rather than plain ids.
 */
package com.talsaro.sport.message.domain;

import com.talsaro.sport.common.domain.MessageObject;
import com.talsaro.yuebase.account.EventSidFailure;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageUserIdList implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private String msg;
	private int code;
	private List<MessageObject> user_ids;
	private int apply_cnt;
	public int getApply_cnt() {
		return apply_cnt;
	}
	/**
	 * A code of 4004 makes each call post an EventSidFailure on the default EventBus, then return
	 * the code.
	 */
	public int getCode() {
		if (this.code == 4004) {
			EventBus.getDefault().post(new EventSidFailure());
		}
		return code;
	}
	public String getMsg() {
		return msg;
	}
	public List<MessageObject> getUser_ids() {
		return user_ids;
	}
	public void setApply_cnt(int apply_cnt) {
		this.apply_cnt = apply_cnt;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setUser_ids(List<MessageObject> user_ids) {
		this.user_ids = user_ids;
	}
	@Override
	public String toString() {
		// The text covers msg, code and user_ids, but leaves apply_cnt out.
		return "MessageUserIdList [msg=" + msg + ", code=" + code
				+ ", user_ids=" + user_ids + "]";
	}

}
