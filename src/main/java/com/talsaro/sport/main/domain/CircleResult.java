/*
 * Plain holder for a list request's count, status code, message and items, filled through its
 * setters.
 */
package com.talsaro.sport.main.domain;

import com.talsaro.yuebase.account.EventSidFailure;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 运动圈列表请求结果
 */
public class CircleResult {

	private int cnt;

	private int code;

	private String msg;

	private List<CircleObject>infos;

	public int getCnt() {
		return cnt;
	}

	/**
	 * Reading code 4004 posts a new EventSidFailure on the default EventBus on every call, so two
	 * calls post two events. toString reads the field directly and posts nothing.
	 */
	public int getCode() {
		if(code == 4004)
			EventBus.getDefault().post(new EventSidFailure());
		return code;
	}

	public List<CircleObject> getInfos() {
		// Null until setInfos is called.
		return infos;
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

	public void setInfos(List<CircleObject> infos) {
		this.infos = infos;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	@Override
	public String toString() {
		return "CircleResult [cnt=" + cnt + ", code=" + code + ", msg=" + msg + ", infos=" + infos + "]";
	}

}
