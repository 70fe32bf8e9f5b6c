/*
 * Holds a follow-list reply: code, message, count, status value and the list of follow entries,
 * set and read only through the accessors. infos stays null until setInfos runs, and toString
 * prints the list through its own toString.
 */
package com.talsaro.sport.person.domain;

import java.io.Serializable;
import java.util.List;

public class UserFollowList implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized forms readable across builds as long as the field
	 * set stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	private List<UserFollowInfos> infos;
	private int code;
	private int cnt;
	private String msg;
	private int status;

	public int getCnt() {
		return cnt;
	}

	public int getCode() {
		return code;
	}

	public List<UserFollowInfos> getInfos() {
		return infos;
	}

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public void setCnt(int cnt) {
		this.cnt = cnt;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setInfos(List<UserFollowInfos> infos) {
		this.infos = infos;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return "UserFollowList [infos=" + infos + ", code=" + code + ", cnt="
				+ cnt + ", msg=" + msg + ", status=" + status + "]";
	}

}
